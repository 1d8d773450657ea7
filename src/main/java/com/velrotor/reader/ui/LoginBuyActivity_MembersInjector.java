/*
 * Fills the dependency fields of a LoginBuyActivity through Dagger's MembersInjector contract. It
 * holds thirteen javax.inject Providers, and injectMembers takes one value from each and hands it
 * to a static inject method. The first nine go through BaseKtActivity_MembersInjector, the next
 * three through BaseActivity_MembersInjector, and the last one into LoginBuyActivity's own
 * authenticateManager field, in that order. Several providers share a type, so each value's
 * position in the constructor, not its type, decides where it lands.
 */
package com.velrotor.reader.ui;

import com.velrotor.reader.BaseActivity_MembersInjector;
import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.BaseKtActivity_MembersInjector;
import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.network.repository.KioskRepository;
import com.velrotor.reader.base.preferences.AppPrefs;
import com.velrotor.reader.base.preferences.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginBuyActivity_MembersInjector implements MembersInjector<LoginBuyActivity> {
  private final Provider<OpenCatalogHelper> openCatalogHelperProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<AudioPlayerHelper> audioPlayerHelperProvider;

  private final Provider<AudioRepository> audioRepositoryProvider;

  private final Provider<AuthenticateManager> authenticateManagerProvider;

  private final Provider<KioskRepository> kioskRepositoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserPreferences> userPrefsProvider;

  /**
   * Second AuthenticateManager provider; its value goes through BaseActivity_MembersInjector,
   * apart from the one handed to BaseKtActivity_MembersInjector.
   */
  private final Provider<AuthenticateManager> baseAuthenticateManagerProvider;

  private final Provider<UserPreferences> baseUserPrefsProvider;

  private final Provider<Navigator> baseNavigatorProvider;

  /**
   * Third AuthenticateManager provider, used only for the field declared on LoginBuyActivity
   * itself.
   */
  private final Provider<AuthenticateManager> authenticateManagerProvider3;

  /**
   * Stores the providers without calling get, so no dependency is created until injectMembers
   * runs.
   */
  public LoginBuyActivity_MembersInjector(Provider<OpenCatalogHelper> openCatalogHelperProvider,
      Provider<AppResources> appResourcesProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<AudioPlayerHelper> audioPlayerHelperProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<AuthenticateManager> authenticateManagerProvider,
      Provider<KioskRepository> kioskRepositoryProvider, Provider<Navigator> navigatorProvider,
      Provider<UserPreferences> userPrefsProvider,
      Provider<AuthenticateManager> baseAuthenticateManagerProvider,
      Provider<UserPreferences> baseUserPrefsProvider, Provider<Navigator> baseNavigatorProvider,
      Provider<AuthenticateManager> authenticateManagerProvider3) {
    this.openCatalogHelperProvider = openCatalogHelperProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.audioPlayerHelperProvider = audioPlayerHelperProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.authenticateManagerProvider = authenticateManagerProvider;
    this.kioskRepositoryProvider = kioskRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.baseAuthenticateManagerProvider = baseAuthenticateManagerProvider;
    this.baseUserPrefsProvider = baseUserPrefsProvider;
    this.baseNavigatorProvider = baseNavigatorProvider;
    this.authenticateManagerProvider3 = authenticateManagerProvider3;
  }

  /**
   * Static factory that forwards all thirteen providers in the same order. Swapping two of the
   * same type still compiles but sends their values to the wrong fields.
   */
  public static MembersInjector<LoginBuyActivity> create(
      Provider<OpenCatalogHelper> openCatalogHelperProvider,
      Provider<AppResources> appResourcesProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<AudioPlayerHelper> audioPlayerHelperProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<AuthenticateManager> authenticateManagerProvider,
      Provider<KioskRepository> kioskRepositoryProvider, Provider<Navigator> navigatorProvider,
      Provider<UserPreferences> userPrefsProvider,
      Provider<AuthenticateManager> baseAuthenticateManagerProvider,
      Provider<UserPreferences> baseUserPrefsProvider, Provider<Navigator> baseNavigatorProvider,
      Provider<AuthenticateManager> authenticateManagerProvider3) {
    return new LoginBuyActivity_MembersInjector(openCatalogHelperProvider, appResourcesProvider, appPrefsProvider, audioPlayerHelperProvider, audioRepositoryProvider, authenticateManagerProvider, kioskRepositoryProvider, navigatorProvider, userPrefsProvider, baseAuthenticateManagerProvider, baseUserPrefsProvider, baseNavigatorProvider, authenticateManagerProvider3);
  }

  /**
   * Calls get on each provider once per call, so a provider that makes fresh objects gives each
   * injected activity its own instance.
   */
  @Override
  public void injectMembers(LoginBuyActivity instance) {
    BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, openCatalogHelperProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, appResourcesProvider.get());
    BaseKtActivity_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, audioPlayerHelperProvider.get());
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, audioRepositoryProvider.get());
    BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, authenticateManagerProvider.get());
    BaseKtActivity_MembersInjector.injectKioskRepository(instance, kioskRepositoryProvider.get());
    BaseKtActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseKtActivity_MembersInjector.injectUserPrefs(instance, userPrefsProvider.get());
    // Writes through the BaseActivity injector start only after every BaseKtActivity one has run.
    BaseActivity_MembersInjector.injectAuthenticateManager(instance, baseAuthenticateManagerProvider.get());
    BaseActivity_MembersInjector.injectUserPrefs(instance, baseUserPrefsProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, baseNavigatorProvider.get());
    // Runs last, after both other injectors have written their fields.
    injectAuthenticateManager(instance, authenticateManagerProvider3.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so authenticateManager must stay
   * visible to this package. Because this method is public and static, it can be called on any
   * instance without building an injector.
   */
  public static void injectAuthenticateManager(LoginBuyActivity instance,
      AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }
}
