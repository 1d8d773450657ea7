/*
 * Fills the injected fields of a SplashScreenActivity from fifteen providers, one value per field.
 * injectMembers calls get() on each provider in a fixed order and hands each result to a setter.
 * Nine values go through BaseKtActivity_MembersInjector, three through
 * BaseActivity_MembersInjector, and three are written straight into the activity's own fields by
 * the static inject methods at the end. The providers are stored at construction, directly or
 * through create, and are only asked for values when injectMembers runs. Whether each call gets a
 * fresh or a shared instance therefore depends on the provider. Several providers share a type, so
 * argument order is the only thing tying each provider to its field.
 */
package com.velrotor.reader;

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

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  /**
   * Some dependency types have two providers, for example audioRepositoryProvider and
   * audioRepositoryProvider2. Each provider fills a field declared at a different class level, so
   * the two are not interchangeable.
   */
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
   * This and the next three fields hold the second provider of their type.
   * authenticateManagerProvider2, userPrefsProvider2 and navigatorProvider2 feed the
   * BaseActivity_MembersInjector setters. audioRepositoryProvider2, appPrefsProvider2 and
   * appResourcesProvider2 feed this class's own setters.
   */
  private final Provider<AuthenticateManager> authenticateManagerProvider2;

  private final Provider<UserPreferences> userPrefsProvider2;

  private final Provider<Navigator> navigatorProvider2;

  private final Provider<AudioRepository> audioRepositoryProvider2;

  private final Provider<AppPrefs> appPrefsProvider2;

  private final Provider<AppResources> appResourcesProvider2;

  /**
   * Stores the providers without calling them, so no dependency is built here. A null provider is
   * not checked at this point. It would only fail with a NullPointerException when injectMembers
   * calls get() on it.
   */
  public SplashScreenActivity_MembersInjector(
      Provider<OpenCatalogHelper> openCatalogHelperProvider,
      Provider<AppResources> appResourcesProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<AudioPlayerHelper> audioPlayerHelperProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<AuthenticateManager> authenticateManagerProvider,
      Provider<KioskRepository> kioskRepositoryProvider, Provider<Navigator> navigatorProvider,
      Provider<UserPreferences> userPrefsProvider,
      Provider<AuthenticateManager> authenticateManagerProvider2,
      Provider<UserPreferences> userPrefsProvider2, Provider<Navigator> navigatorProvider2,
      Provider<AudioRepository> audioRepositoryProvider2, Provider<AppPrefs> appPrefsProvider2,
      Provider<AppResources> appResourcesProvider2) {
    this.openCatalogHelperProvider = openCatalogHelperProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.audioPlayerHelperProvider = audioPlayerHelperProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.authenticateManagerProvider = authenticateManagerProvider;
    this.kioskRepositoryProvider = kioskRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.authenticateManagerProvider2 = authenticateManagerProvider2;
    this.userPrefsProvider2 = userPrefsProvider2;
    this.navigatorProvider2 = navigatorProvider2;
    this.audioRepositoryProvider2 = audioRepositoryProvider2;
    this.appPrefsProvider2 = appPrefsProvider2;
    this.appResourcesProvider2 = appResourcesProvider2;
  }

  /**
   * Builds the same injector as the constructor, with parameters in the same order. Same-typed
   * neighbours such as userPrefsProvider and userPrefsProvider2 can be swapped and still compile,
   * but the values would then land in the wrong class level.
   */
  public static MembersInjector<SplashScreenActivity> create(
      Provider<OpenCatalogHelper> openCatalogHelperProvider,
      Provider<AppResources> appResourcesProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<AudioPlayerHelper> audioPlayerHelperProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<AuthenticateManager> authenticateManagerProvider,
      Provider<KioskRepository> kioskRepositoryProvider, Provider<Navigator> navigatorProvider,
      Provider<UserPreferences> userPrefsProvider,
      Provider<AuthenticateManager> authenticateManagerProvider2,
      Provider<UserPreferences> userPrefsProvider2, Provider<Navigator> navigatorProvider2,
      Provider<AudioRepository> audioRepositoryProvider2, Provider<AppPrefs> appPrefsProvider2,
      Provider<AppResources> appResourcesProvider2) {
    return new SplashScreenActivity_MembersInjector(openCatalogHelperProvider, appResourcesProvider, appPrefsProvider, audioPlayerHelperProvider, audioRepositoryProvider, authenticateManagerProvider, kioskRepositoryProvider, navigatorProvider, userPrefsProvider, authenticateManagerProvider2, userPrefsProvider2, navigatorProvider2, audioRepositoryProvider2, appPrefsProvider2, appResourcesProvider2);
  }

  /**
   * Each get() runs in the order written, so a provider that builds its value on demand does so at
   * this moment and in this sequence. Each field is assigned exactly once per call.
   */
  @Override
  public void injectMembers(SplashScreenActivity instance) {
    BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, openCatalogHelperProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, appResourcesProvider.get());
    BaseKtActivity_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, audioPlayerHelperProvider.get());
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, audioRepositoryProvider.get());
    BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, authenticateManagerProvider.get());
    BaseKtActivity_MembersInjector.injectKioskRepository(instance, kioskRepositoryProvider.get());
    BaseKtActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseKtActivity_MembersInjector.injectUserPrefs(instance, userPrefsProvider.get());
    // These three setters fill the BaseActivity-level fields, using the second provider of each
    // type.
    BaseActivity_MembersInjector.injectAuthenticateManager(instance, authenticateManagerProvider2.get());
    BaseActivity_MembersInjector.injectUserPrefs(instance, userPrefsProvider2.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider2.get());
    // The last three values go into SplashScreenActivity's own fields through the static methods
    // below.
    injectAudioRepository(instance, audioRepositoryProvider2.get());
    injectAppPrefs(instance, appPrefsProvider2.get());
    injectAppResources(instance, appResourcesProvider2.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance. The value is stored
   * as given, with no null check.
   */
  public static void injectAudioRepository(SplashScreenActivity instance,
      AudioRepository audioRepository) {
    instance.audioRepository = audioRepository;
  }

  /**
   * Same direct assignment as injectAudioRepository, here for the activity's appPrefs field.
   */
  public static void injectAppPrefs(SplashScreenActivity instance, AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }

  /**
   * Same direct assignment, here for the activity's appResources field.
   */
  public static void injectAppResources(SplashScreenActivity instance, AppResources appResources) {
    instance.appResources = appResources;
  }
}
