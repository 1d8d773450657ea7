package com.velrotor.reader.base;

import com.velrotor.reader.base.di.factory.ViewModelFactory;

/**
 * Sets the injected fields of BaseFragment, one static setter per field.
 */
public final class BaseFragment_MembersInjector {
  /**
   * These writes go straight to the lateinit fields, so those fields must stay public.
   */
  public static void injectViewModelFactory(BaseFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppResources(BaseFragment instance, AppResources appResources) {
    instance.appResources = appResources;
  }
}
