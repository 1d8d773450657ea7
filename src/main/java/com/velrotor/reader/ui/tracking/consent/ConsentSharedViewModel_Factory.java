/*
 * Builds ConsentSharedViewModel instances for Dagger from one app-resources provider. get asks the
 * provider for a value on every call and passes it to newInstance, so each call returns a new view
 * model.
 */
package com.velrotor.reader.ui.tracking.consent;

import com.velrotor.reader.base.AppResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentSharedViewModel_Factory implements Factory<ConsentSharedViewModel> {
  private final Provider<AppResources> appResourcesProvider;

  /**
   * The provider is only stored; it is not read yet.
   */
  public ConsentSharedViewModel_Factory(Provider<AppResources> appResourcesProvider) {
    this.appResourcesProvider = appResourcesProvider;
  }

  @Override
  public ConsentSharedViewModel get() {
    return newInstance(appResourcesProvider.get());
  }

  public static ConsentSharedViewModel_Factory create(Provider<AppResources> appResourcesProvider) {
    return new ConsentSharedViewModel_Factory(appResourcesProvider);
  }

  public static ConsentSharedViewModel newInstance(AppResources appResources) {
    return new ConsentSharedViewModel(appResources);
  }
}
