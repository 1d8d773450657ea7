/*
 * Builds StandardLoginFragmentViewModel instances for Dagger from three providers. create and the
 * constructor only store the providers; get asks each of them for a value in constructor order and
 * passes the values to newInstance, which calls the view model's constructor directly, so each get
 * returns a new view model.
 */
package com.velrotor.reader.login;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.preferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandardLoginFragmentViewModel_Factory implements Factory<StandardLoginFragmentViewModel> {
  private final Provider<AuthenticateManager> authenticateManagerProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<UserPreferences> userPrefsProvider;

  public StandardLoginFragmentViewModel_Factory(Provider<AuthenticateManager> authenticateManagerProvider, Provider<AppResources> appResourcesProvider, Provider<UserPreferences> userPrefsProvider) {
    this.authenticateManagerProvider = authenticateManagerProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public StandardLoginFragmentViewModel get() {
    // Every call asks all three providers again, so whether dependencies are shared between view
    // models depends on how the providers are scoped, not on this factory.
    return newInstance(authenticateManagerProvider.get(), appResourcesProvider.get(), userPrefsProvider.get());
  }

  public static StandardLoginFragmentViewModel_Factory create(Provider<AuthenticateManager> authenticateManagerProvider, Provider<AppResources> appResourcesProvider, Provider<UserPreferences> userPrefsProvider) {
    return new StandardLoginFragmentViewModel_Factory(authenticateManagerProvider, appResourcesProvider, userPrefsProvider);
  }

  public static StandardLoginFragmentViewModel newInstance(AuthenticateManager authenticateManager, AppResources appResources, UserPreferences userPrefs) {
    return new StandardLoginFragmentViewModel(authenticateManager, appResources, userPrefs);
  }
}
