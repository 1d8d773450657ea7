/*
 * Builds the object graph for the app's activities and fragments on top of a CoreComponent, which
 * supplies the shared services. The Builder takes the CoreComponent. The constructor stores it and
 * wires a set of providers once. The public inject methods then fill each screen's fields through
 * its members injectors, base-class fields first. Seven view model providers are collected into a
 * map keyed by class, and that map sits behind one cached ViewModelFactory that every injected
 * screen except DebugSettingsFragment receives. Core services are fetched from the CoreComponent
 * on each request and null-checked, while the kiosk and teaser repositories are built fresh on
 * every call.
 */
package com.velrotor.reader.core.di.app;

import androidx.lifecycle.ViewModel;

import com.velrotor.reader.ArchiveSearchActivity;
import com.velrotor.reader.DebugSettingsActivity;
import com.velrotor.reader.DynamicActivity;
import com.velrotor.reader.DynamicActivityViewModel;
import com.velrotor.reader.DynamicActivityViewModel_Factory;
import com.velrotor.reader.DynamicArticleActivity;
import com.velrotor.reader.ForegroundBackgroundListener;
import com.velrotor.reader.ForegroundBackgroundListener_Factory;
import com.velrotor.reader.ImageGalleryActivity;
import com.velrotor.reader.SplashScreenActivity;
import com.velrotor.reader.SplashScreenActivity_MembersInjector;
import com.velrotor.reader.SpreadActivity;
import com.velrotor.reader.VersionActivity;
import com.velrotor.reader.audio.ui.KioskNarratedArticleFragment;
import com.velrotor.reader.audio.ui.KioskNarratedArticleFragment_MembersInjector;
import com.velrotor.reader.audio.ui.KioskNarratedArticleViewModel;
import com.velrotor.reader.audio.ui.KioskNarratedArticleViewModel_Factory;
import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.BaseFragment_MembersInjector;
import com.velrotor.reader.base.BaseKtActivity_MembersInjector;
import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.audio.FloatingAudioPlayerViewModel;
import com.velrotor.reader.base.audio.FloatingAudioPlayerViewModel_Factory;
import com.velrotor.reader.base.audio.player.AudioPlayerUIViewModel;
import com.velrotor.reader.base.audio.player.AudioPlayerUIViewModel_Factory;
import com.velrotor.reader.base.audio.utils.AudioPlayerManager;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.database.dao.PodcastDaoHelper;
import com.velrotor.reader.base.di.CoreComponent;
import com.velrotor.reader.base.di.factory.ViewModelFactory;
import com.velrotor.reader.base.di.factory.ViewModelFactory_Factory;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.network.api.ContentApi;
import com.velrotor.reader.base.network.repository.KioskRepository;
import com.velrotor.reader.base.network.repository.TeaserRepository;
import com.velrotor.reader.base.preferences.AppPrefs;
import com.velrotor.reader.base.preferences.UserPreferences;
import com.velrotor.reader.base.utils.VolatileResources;
import com.velrotor.reader.fragments.DebugSettingsFragment;
import com.velrotor.reader.fragments.DebugSettingsFragment_MembersInjector;
import com.velrotor.reader.login.StandardLoginFragment;
import com.velrotor.reader.login.StandardLoginFragmentViewModel;
import com.velrotor.reader.login.StandardLoginFragmentViewModel_Factory;
import com.velrotor.reader.login.StandardLoginFragment_MembersInjector;
import com.velrotor.reader.mvvm.core.viewmodel.BaseViewModel;
import com.velrotor.reader.ui.ArticlesActivity;
import com.velrotor.reader.ui.BookmarksActivity;
import com.velrotor.reader.ui.BuyFragment;
import com.velrotor.reader.ui.BuyFragment_MembersInjector;
import com.velrotor.reader.ui.GridActivity;
import com.velrotor.reader.ui.KioskActivity;
import com.velrotor.reader.ui.KioskActivity_MembersInjector;
import com.velrotor.reader.ui.LibraryActivity;
import com.velrotor.reader.ui.LoginBuyActivity;
import com.velrotor.reader.ui.LoginBuyActivity_MembersInjector;
import com.velrotor.reader.ui.PagesOverviewActivity;
import com.velrotor.reader.ui.RssActivity;
import com.velrotor.reader.ui.RssDetailActivity;
import com.velrotor.reader.ui.SectionsOverviewActivity;
import com.velrotor.reader.ui.SettingsActivity;
import com.velrotor.reader.ui.SubscriptionFragment;
import com.velrotor.reader.ui.SubscriptionFragment_MembersInjector;
import com.velrotor.reader.ui.VoucherFragment;
import com.velrotor.reader.ui.VoucherFragment_MembersInjector;
import com.velrotor.reader.ui.WebActivity;
import com.velrotor.reader.ui.YoutubeOverviewActivity;
import com.velrotor.reader.ui.fragment.LibraryFragment;
import com.velrotor.reader.ui.fragment.LibraryFragment_MembersInjector;
import com.velrotor.reader.ui.kioskcontent.KioskContentFragment;
import com.velrotor.reader.ui.kioskcontent.KioskContentFragment_MembersInjector;
import com.velrotor.reader.ui.kioskcontent.KioskGridFragment;
import com.velrotor.reader.ui.kioskcontent.KioskGridFragment_MembersInjector;
import com.velrotor.reader.ui.kioskcontent.podcastmodule.PodcastModuleViewModel;
import com.velrotor.reader.ui.kioskcontent.podcastmodule.PodcastModuleViewModel_Factory;
import com.velrotor.reader.ui.tracking.consent.ConsentSharedViewModel;
import com.velrotor.reader.ui.tracking.consent.ConsentSharedViewModel_Factory;

import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import java.util.Map;

/**
 * Implements GenericComponent, and instances exist only through Builder because the constructor is
 * private. The provider fields below are assigned once inside initialize and only read afterwards,
 * so after construction they behave as if final.
 */
public final class DaggerGenericComponent implements GenericComponent {
  /**
   * Adapter that asks the CoreComponent for its AudioRepository on each get(). The audio player
   * UI, narrated article and podcast view model factories all share this one adapter.
   */
  private Provider<AudioRepository> audioRepositoryProvider;

  /**
   * AudioPlayerHelper adapter. It feeds the audio player UI, dynamic activity and podcast view
   * model factories.
   */
  private Provider<AudioPlayerHelper> audioPlayerHelperProvider;

  /**
   * Navigator adapter. Only the audio player UI and podcast view model factories depend on it.
   */
  private Provider<Navigator> navigatorProvider;

  /**
   * Factory for AudioPlayerUIViewModel. It is not wrapped in a caching provider here, so each
   * get() goes back to the factory rather than returning a stored instance.
   */
  private Provider<AudioPlayerUIViewModel> audioPlayerUIViewModelProvider;

  /**
   * AudioPlayerManager adapter. The narrated article, dynamic activity and podcast view model
   * factories depend on it.
   */
  private Provider<AudioPlayerManager> audioPlayerManagerProvider;

  /**
   * Factory for the narrated article view model, built from the audio repository and audio player
   * manager adapters. It is reached through the view model map under its own class key.
   */
  private Provider<KioskNarratedArticleViewModel> kioskNarratedArticleViewModelProvider;

  /**
   * Factory for DynamicActivityViewModel, taking the manager adapter first and the helper adapter
   * second. The activity itself never receives this view model directly.
   */
  private Provider<DynamicActivityViewModel> dynamicActivityViewModelProvider;

  /**
   * AuthenticateManager adapter. Only the login view model factory goes through it; screens that
   * need the manager get it directly from coreComponent in their inject helpers.
   */
  private Provider<AuthenticateManager> authManagerProvider;

  /**
   * AppResources adapter, shared by the login, podcast and consent view model factories.
   */
  private Provider<AppResources> appResourcesProvider;

  /**
   * UserPreferences adapter, used only by the login view model factory. getUserPreferences
   * bypasses it and asks coreComponent directly.
   */
  private Provider<UserPreferences> userPrefsProvider;

  /**
   * Login view model factory built from the auth, resources and preferences adapters, in that
   * argument order.
   */
  private Provider<StandardLoginFragmentViewModel> standardLoginFragmentViewModelProvider;

  /**
   * PodcastDaoHelper adapter, used only by the podcast module view model factory.
   */
  private Provider<PodcastDaoHelper> podcastDaoHelperProvider;

  /**
   * Podcast module view model factory, the one with the widest dependency set: six providers.
   */
  private Provider<PodcastModuleViewModel> podcastModuleViewModelProvider;

  /**
   * Consent view model factory, depending only on the AppResources adapter.
   */
  private Provider<ConsentSharedViewModel> consentSharedViewModelProvider;

  /**
   * Maps each view model class to a provider rather than to an instance, so building the map
   * creates no view model. The value type is Provider<BaseViewModel<?>>, which is why the
   * registrations need casts.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<BaseViewModel<?>>>> viewModelMapProvider;

  /**
   * Holds the single ViewModelFactory for this component. Every screen injected here receives the
   * same instance from it.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Caches the listener after its first creation. getForegroundBackgroundListener reads it, and no
   * inject helper does.
   */
  private Provider<ForegroundBackgroundListener> foregroundBackgroundListenerProvider;

  /**
   * Source of every shared service. Inject helpers and getters call it each time rather than
   * storing what it returns.
   */
  private final CoreComponent coreComponent;

  /**
   * Private, so the only path in is Builder.build, which has already checked that the
   * CoreComponent was set.
   */
  private DaggerGenericComponent(CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    // Every inject method and getter reads provider fields or coreComponent, so the field must be
    // set and initialize must finish before the component is returned from build.
    initialize(coreComponentParam);
  }

  /**
   * Usual use is builder(), then coreComponent(core), then build(), which returns a fully wired
   * GenericComponent.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires every provider field, and the order of the assignments matters. Each factory captures
   * the provider objects passed to it at the moment of the call. Moving a factory above the
   * adapter it depends on would hand it a null field, which fails later when a view model is
   * requested. The unchecked warning comes from the raw Provider casts in the map registration.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam) {
    // SingleCheck keeps the first instance it obtains and returns it on later calls, without
    // locking. Under concurrent first calls the underlying factory may therefore be asked more
    // than once. The listener needs nothing from the CoreComponent.
    this.foregroundBackgroundListenerProvider = SingleCheck.provider(ForegroundBackgroundListener_Factory.create());
    // Each adapter keeps a reference to the CoreComponent and calls it on every get(), so nothing
    // is resolved or cached at this point.
    this.audioRepositoryProvider = new com_velrotor_reader_base_di_CoreComponent_audioRepository(coreComponentParam);
    this.audioPlayerHelperProvider = new com_velrotor_reader_base_di_CoreComponent_audioPlayerHelper(coreComponentParam);
    this.navigatorProvider = new com_velrotor_reader_base_di_CoreComponent_navigator(coreComponentParam);
    // Must come after the audio repository, audio player helper and navigator adapters, since the
    // factory stores whatever those three fields hold now.
    this.audioPlayerUIViewModelProvider = AudioPlayerUIViewModel_Factory.create(audioRepositoryProvider, audioPlayerHelperProvider, navigatorProvider);
    this.audioPlayerManagerProvider = new com_velrotor_reader_base_di_CoreComponent_audioPlayerManager(coreComponentParam);
    // Reuses the audio repository adapter created above, so one adapter object serves several
    // factories.
    this.kioskNarratedArticleViewModelProvider = KioskNarratedArticleViewModel_Factory.create(audioRepositoryProvider, audioPlayerManagerProvider);
    // The manager adapter was assigned just above; the helper adapter comes from the earlier
    // block.
    this.dynamicActivityViewModelProvider = DynamicActivityViewModel_Factory.create(audioPlayerManagerProvider, audioPlayerHelperProvider);
    this.authManagerProvider = new com_velrotor_reader_base_di_CoreComponent_authManager(coreComponentParam);
    this.appResourcesProvider = new com_velrotor_reader_base_di_CoreComponent_appResources(coreComponentParam);
    this.userPrefsProvider = new com_velrotor_reader_base_di_CoreComponent_userPrefs(coreComponentParam);
    // Depends on the three adapters assigned on the lines directly above. They must stay ahead of
    // this call.
    this.standardLoginFragmentViewModelProvider = StandardLoginFragmentViewModel_Factory.create(authManagerProvider, appResourcesProvider, userPrefsProvider);
    this.podcastDaoHelperProvider = new com_velrotor_reader_base_di_CoreComponent_podcastDaoHelper(coreComponentParam);
    // All six providers passed here are assigned earlier in this method. The podcast DAO helper
    // adapter, assigned directly above, is the last one it needs.
    this.podcastModuleViewModelProvider = PodcastModuleViewModel_Factory.create(appResourcesProvider, podcastDaoHelperProvider, audioRepositoryProvider, audioPlayerHelperProvider, audioPlayerManagerProvider, navigatorProvider);
    // Placed before the map is built because the map reads this field.
    this.consentSharedViewModelProvider = ConsentSharedViewModel_Factory.create(appResourcesProvider);
    // Registers seven entries, matching the expected size of 7 passed to builder. The raw Provider
    // casts let each specific view model provider fit the declared value type.
    // FloatingAudioPlayerViewModel takes no dependencies, so its factory is created inline and not
    // kept in a field. The map must be built after all seven view model providers exist.
    this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, BaseViewModel<?>>builder(7).put(AudioPlayerUIViewModel.class, (Provider) audioPlayerUIViewModelProvider).put(FloatingAudioPlayerViewModel.class, (Provider) FloatingAudioPlayerViewModel_Factory.create()).put(KioskNarratedArticleViewModel.class, (Provider) kioskNarratedArticleViewModelProvider).put(DynamicActivityViewModel.class, (Provider) dynamicActivityViewModelProvider).put(StandardLoginFragmentViewModel.class, (Provider) standardLoginFragmentViewModelProvider).put(PodcastModuleViewModel.class, (Provider) podcastModuleViewModelProvider).put(ConsentSharedViewModel.class, (Provider) consentSharedViewModelProvider).build();
    // DoubleCheck caches with locking, so one ViewModelFactory serves every screen of this
    // component. It is created from the map on the first get(), which happens during the first
    // screen injection.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
  }

  /**
   * Each public inject method forwards to a private helper that returns the same instance it was
   * given. The return value is not used here, so the caller's object is filled in place.
   */
  @Override
  public void injectVersionActivity(VersionActivity versionActivity) {
    injectVersionActivity2(versionActivity);
  }

  @Override
  public void injectKioskGridFragment(KioskGridFragment kioskGridFragment) {
    injectKioskGridFragment2(kioskGridFragment);
  }

  /**
   * The narrated article fragment gets AudioPlayerHelper as well as the base fragment fields, but
   * not the audio repository.
   */
  @Override
  public void injectKioskNarratedArticleFragment(
      KioskNarratedArticleFragment kioskNarratedArticleFragment) {
    injectKioskNarratedArticleFragment2(kioskNarratedArticleFragment);
  }

  @Override
  public void injectKioskContentFragment(KioskContentFragment kioskContentFragment) {
    injectKioskContentFragment2(kioskContentFragment);
  }

  @Override
  public void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment) {
    injectSubscriptionFragment2(subscriptionFragment);
  }

  @Override
  public void injectStandardLoginFragment(StandardLoginFragment standardLoginFragment) {
    injectStandardLoginFragment2(standardLoginFragment);
  }

  /**
   * This fragment receives a different set of fields from the other fragments; see its helper.
   */
  @Override
  public void injectDebugSettingsFragment(DebugSettingsFragment debugSettingsFragment) {
    injectDebugSettingsFragment2(debugSettingsFragment);
  }

  @Override
  public void injectBuyFragment(BuyFragment buyFragment) {
    // The buy fragment's helper also builds a new KioskRepository on each injection.
    injectBuyFragment2(buyFragment);
  }

  @Override
  public void injectVoucherFragment(VoucherFragment voucherFragment) {
    injectVoucherFragment2(voucherFragment);
  }

  @Override
  public void injectLibraryFragment(LibraryFragment libraryFragment) {
    injectLibraryFragment2(libraryFragment);
  }

  @Override
  public void injectDebugSettingsActivity(DebugSettingsActivity debugSettingsActivity) {
    injectDebugSettingsActivity2(debugSettingsActivity);
  }

  @Override
  public void injectDynamicArticleActivity(DynamicArticleActivity dynamicArticleActivity) {
    injectDynamicArticleActivity2(dynamicArticleActivity);
  }

  @Override
  public void injectImageGalleryActivity(ImageGalleryActivity imageGalleryActivity) {
    injectImageGalleryActivity2(imageGalleryActivity);
  }

  @Override
  public void injectGridActivity(GridActivity gridActivity) {
    injectGridActivity2(gridActivity);
  }

  @Override
  public void injectRssDetailActivity(RssDetailActivity rssDetailActivity) {
    injectRssDetailActivity2(rssDetailActivity);
  }

  @Override
  public void injectLibraryActivity(LibraryActivity libraryActivity) {
    injectLibraryActivity2(libraryActivity);
  }

  @Override
  public void injectArticlesActivity(ArticlesActivity articlesActivity) {
    injectArticlesActivity2(articlesActivity);
  }

  @Override
  public void injectPagesOverviewActivity(PagesOverviewActivity pagesOverviewActivity) {
    injectPagesOverviewActivity2(pagesOverviewActivity);
  }

  @Override
  public void injectBookmarksActivity(BookmarksActivity bookmarksActivity) {
    injectBookmarksActivity2(bookmarksActivity);
  }

  @Override
  public void injectRssActivity(RssActivity rssActivity) {
    injectRssActivity2(rssActivity);
  }

  @Override
  public void injectArchiveSearchActivity(ArchiveSearchActivity archiveSearchActivity) {
    injectArchiveSearchActivity2(archiveSearchActivity);
  }

  @Override
  public void injectWebActivity(WebActivity webActivity) {
    injectWebActivity2(webActivity);
  }

  @Override
  public void injectYoutubeOverviewActivity(YoutubeOverviewActivity youtubeOverviewActivity) {
    injectYoutubeOverviewActivity2(youtubeOverviewActivity);
  }

  @Override
  public void injectSectionsOverviewActivity(SectionsOverviewActivity sectionsOverviewActivity) {
    injectSectionsOverviewActivity2(sectionsOverviewActivity);
  }

  @Override
  public void injectSettingsActivity(SettingsActivity settingsActivity) {
    injectSettingsActivity2(settingsActivity);
  }

  @Override
  public void injectSpreadActivity(SpreadActivity spreadActivity) {
    injectSpreadActivity2(spreadActivity);
  }

  @Override
  public void injectKioskActivity(KioskActivity kioskActivity) {
    // The kiosk activity is the only activity that receives a TeaserRepository.
    injectKioskActivity2(kioskActivity);
  }

  @Override
  public void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
    // The splash screen activity receives the largest set of fields of any screen here.
    injectSplashScreenActivity2(splashScreenActivity);
  }

  @Override
  public void injectLoginBuyActivity(LoginBuyActivity loginBuyActivity) {
    injectLoginBuyActivity2(loginBuyActivity);
  }

  @Override
  public void injectDynamicActivity(DynamicActivity dynamicActivity) {
    injectDynamicActivity2(dynamicActivity);
  }

  /**
   * Base-activity pattern shared by most activities: the cached view model factory first, then
   * AppResources, AudioPlayerHelper and AudioRepository. Each of the last three is fetched from
   * coreComponent at this moment. A null from the core throws NullPointerException with the shown
   * message and leaves the later fields unset.
   */
  private VersionActivity injectVersionActivity2(VersionActivity instance) {
    // The first get() on this provider anywhere in the component builds the ViewModelFactory
    // together with its view model map. Later calls return that same object.
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNull(coreComponent.audioPlayerHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNull(coreComponent.audioRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base fragment fields first, then a KioskRepository from getKioskRepository. That call builds
   * its own TeaserRepository, so each injection of this fragment gets new repository objects.
   */
  private KioskGridFragment injectKioskGridFragment2(KioskGridFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    KioskGridFragment_MembersInjector.injectKioskRepository(instance, getKioskRepository());
    return instance;
  }

  /**
   * After the two base fragment fields, adds the AudioPlayerHelper through the fragment's own
   * injector.
   */
  private KioskNarratedArticleFragment injectKioskNarratedArticleFragment2(
      KioskNarratedArticleFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    KioskNarratedArticleFragment_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNull(coreComponent.audioPlayerHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each injection of this fragment constructs a new TeaserRepository, so two fragment instances
   * never share one through this component.
   */
  private KioskContentFragment injectKioskContentFragment2(KioskContentFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    KioskContentFragment_MembersInjector.injectTeaserRepository(instance, teaserRepository());
    return instance;
  }

  /**
   * Adds AuthenticateManager and UserPreferences after the base fields, in that order, each
   * fetched from coreComponent and null-checked.
   */
  private SubscriptionFragment injectSubscriptionFragment2(SubscriptionFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    SubscriptionFragment_MembersInjector.injectAuthenticateManager(instance, Preconditions.checkNotNull(coreComponent.authManager(), "Cannot return null from a non-@Nullable component method"));
    SubscriptionFragment_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNull(coreComponent.userPrefs(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Besides the base fields, only UserPreferences is added. The login view model reaches the
   * fragment through the factory map instead.
   */
  private StandardLoginFragment injectStandardLoginFragment2(StandardLoginFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    StandardLoginFragment_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNull(coreComponent.userPrefs(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Unlike every other fragment here, sets only volatile resources, app preferences and the auth
   * manager. Nothing is passed through BaseFragment_MembersInjector, so no view model factory or
   * base AppResources comes from this component.
   */
  private DebugSettingsFragment injectDebugSettingsFragment2(DebugSettingsFragment instance) {
    DebugSettingsFragment_MembersInjector.injectVolatileResources(instance, Preconditions.checkNotNull(coreComponent.volatileResources(), "Cannot return null from a non-@Nullable component method"));
    DebugSettingsFragment_MembersInjector.injectAppPrefs(instance, Preconditions.checkNotNull(coreComponent.appPrefs(), "Cannot return null from a non-@Nullable component method"));
    DebugSettingsFragment_MembersInjector.injectAuthenticateManager(instance, Preconditions.checkNotNull(coreComponent.authManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * AppResources is fetched and set twice: once through the base fragment injector and once
   * through BuyFragment's own injector. That means two separate calls to
   * coreComponent.appResources(). The KioskRepository is new for each injection.
   */
  private BuyFragment injectBuyFragment2(BuyFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    BuyFragment_MembersInjector.injectKioskRepository(instance, getKioskRepository());
    BuyFragment_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same additional dependencies as the subscription fragment: the auth manager, then user
   * preferences.
   */
  private VoucherFragment injectVoucherFragment2(VoucherFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    VoucherFragment_MembersInjector.injectAuthenticateManager(instance, Preconditions.checkNotNull(coreComponent.authManager(), "Cannot return null from a non-@Nullable component method"));
    VoucherFragment_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNull(coreComponent.userPrefs(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adds only the auth manager after the base fragment fields.
   */
  private LibraryFragment injectLibraryFragment2(LibraryFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    LibraryFragment_MembersInjector.injectAuthenticateManager(instance, Preconditions.checkNotNull(coreComponent.authManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only the four base-activity fields. Nothing specific to this activity is injected.
   */
  private DebugSettingsActivity injectDebugSettingsActivity2(DebugSettingsActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNull(coreComponent.audioPlayerHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNull(coreComponent.audioRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * This helper and those following it, up to the spread activity, set exactly the same four
   * base-activity fields and nothing else.
   */
  private DynamicArticleActivity injectDynamicArticleActivity2(DynamicArticleActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNull(coreComponent.audioPlayerHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNull(coreComponent.audioRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ImageGalleryActivity injectImageGalleryActivity2(ImageGalleryActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNull(coreComponent.audioPlayerHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNull(coreComponent.audioRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private GridActivity injectGridActivity2(GridActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNull(coreComponent.audioPlayerHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNull(coreComponent.audioRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RssDetailActivity injectRssDetailActivity2(RssDetailActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNull(coreComponent.audioPlayerHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNull(coreComponent.audioRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LibraryActivity injectLibraryActivity2(LibraryActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNull(coreComponent.audioPlayerHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNull(coreComponent.audioRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ArticlesActivity injectArticlesActivity2(ArticlesActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNull(coreComponent.audioPlayerHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNull(coreComponent.audioRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PagesOverviewActivity injectPagesOverviewActivity2(PagesOverviewActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNull(coreComponent.audioPlayerHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNull(coreComponent.audioRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BookmarksActivity injectBookmarksActivity2(BookmarksActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNull(coreComponent.audioPlayerHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNull(coreComponent.audioRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RssActivity injectRssActivity2(RssActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNull(coreComponent.audioPlayerHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNull(coreComponent.audioRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ArchiveSearchActivity injectArchiveSearchActivity2(ArchiveSearchActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNull(coreComponent.audioPlayerHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNull(coreComponent.audioRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private WebActivity injectWebActivity2(WebActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNull(coreComponent.audioPlayerHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNull(coreComponent.audioRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private YoutubeOverviewActivity injectYoutubeOverviewActivity2(YoutubeOverviewActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNull(coreComponent.audioPlayerHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNull(coreComponent.audioRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SectionsOverviewActivity injectSectionsOverviewActivity2(
      SectionsOverviewActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNull(coreComponent.audioPlayerHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNull(coreComponent.audioRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNull(coreComponent.audioPlayerHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNull(coreComponent.audioRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SpreadActivity injectSpreadActivity2(SpreadActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNull(coreComponent.audioPlayerHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNull(coreComponent.audioRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * After the base fields, adds a new TeaserRepository and sets AudioRepository again through
   * KioskActivity's own injector. coreComponent.audioRepository() is therefore called twice for
   * each injection.
   */
  private KioskActivity injectKioskActivity2(KioskActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNull(coreComponent.audioPlayerHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNull(coreComponent.audioRepository(), "Cannot return null from a non-@Nullable component method"));
    // Built fresh here, so this repository is a separate object from any TeaserRepository inside a
    // KioskRepository handed out elsewhere.
    KioskActivity_MembersInjector.injectTeaserRepository(instance, teaserRepository());
    KioskActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNull(coreComponent.audioRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base fields first, then the splash injector's own AudioRepository, AppPrefs and AppResources.
   * The subclass-level fields are therefore set last, and AudioRepository and AppResources are
   * each fetched from the core twice.
   */
  private SplashScreenActivity injectSplashScreenActivity2(SplashScreenActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNull(coreComponent.audioPlayerHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNull(coreComponent.audioRepository(), "Cannot return null from a non-@Nullable component method"));
    SplashScreenActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNull(coreComponent.audioRepository(), "Cannot return null from a non-@Nullable component method"));
    SplashScreenActivity_MembersInjector.injectAppPrefs(instance, Preconditions.checkNotNull(coreComponent.appPrefs(), "Cannot return null from a non-@Nullable component method"));
    SplashScreenActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adds the auth manager after the four base-activity fields.
   */
  private LoginBuyActivity injectLoginBuyActivity2(LoginBuyActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNull(coreComponent.audioPlayerHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNull(coreComponent.audioRepository(), "Cannot return null from a non-@Nullable component method"));
    LoginBuyActivity_MembersInjector.injectAuthenticateManager(instance, Preconditions.checkNotNull(coreComponent.authManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Gets only the base fields. DynamicActivityViewModel is not injected directly and is available
   * only through the view model factory's map.
   */
  private DynamicActivity injectDynamicActivity2(DynamicActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNull(coreComponent.audioPlayerHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNull(coreComponent.audioRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Returns the core's UserPreferences directly, null-checked, without going through the
   * userPrefsProvider adapter.
   */
  @Override
  public UserPreferences getUserPreferences() {
    return Preconditions.checkNotNull(coreComponent.userPrefs(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Reads the SingleCheck provider, so after the first call each later call returns the same
   * listener object.
   */
  @Override
  public ForegroundBackgroundListener getForegroundBackgroundListener() {
    return foregroundBackgroundListenerProvider.get();
  }

  /**
   * Passes the core's AuthenticateManager straight through. A null from the core becomes a
   * NullPointerException carrying the shown message.
   */
  @Override
  public AuthenticateManager getAuthenticateManager() {
    return Preconditions.checkNotNull(coreComponent.authManager(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Builds a new KioskRepository on every call, from the content API, the database helper, a new
   * TeaserRepository and AppResources, in that constructor order. Callers that need one shared
   * instance must keep the returned reference themselves. The kiosk grid and buy fragment helpers
   * call this method too.
   */
  @Override
  public KioskRepository getKioskRepository() {
    // Three core services are null-checked here and teaserRepository() checks three more. A single
    // call therefore asks the core for contentApi, databaseHelper and appResources twice each.
    return new KioskRepository(Preconditions.checkNotNull(coreComponent.contentApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.databaseHelper(), "Cannot return null from a non-@Nullable component method"), teaserRepository(), Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Creates a new TeaserRepository per call. Its constructor takes the content API, resources and
   * database helper in an order that differs from KioskRepository's, so arguments cannot be copied
   * between the two calls by position.
   */
  private TeaserRepository teaserRepository() {
    return new TeaserRepository(Preconditions.checkNotNull(coreComponent.contentApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.databaseHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Collects the one required dependency before the component can be created. A Builder is
   * obtained only through builder(), since its constructor is private.
   */
  public static final class Builder {
    private CoreComponent coreComponent;

    private Builder() {
    }

    /**
     * checkNotNull without a message throws NullPointerException at once, so a null core fails
     * here rather than at build(). Calling this again replaces the stored core.
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * May be called more than once. Each call creates a separate component with its own cached
     * ViewModelFactory and listener, all sharing the same core.
     */
    public GenericComponent build() {
      // Throws IllegalStateException if coreComponent was never set on this builder.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerGenericComponent(coreComponent);
    }
  }

  /**
   * Adapter that turns one CoreComponent method into a Provider so the view model factories can
   * depend on it. This and the other adapters below follow the same pattern.
   */
  private static class com_velrotor_reader_base_di_CoreComponent_audioRepository implements Provider<AudioRepository> {
    private final CoreComponent component;

    com_velrotor_reader_base_di_CoreComponent_audioRepository(CoreComponent component) {
      this.component = component;
    }

    /**
     * Calls the core on every request. Whether the same repository comes back each time depends on
     * the CoreComponent, not on this class.
     */
    @Override
    public AudioRepository get() {
      return Preconditions.checkNotNull(component.audioRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for AudioPlayerHelper. The inject helpers do not use it and call
   * coreComponent.audioPlayerHelper() directly.
   */
  private static class com_velrotor_reader_base_di_CoreComponent_audioPlayerHelper implements Provider<AudioPlayerHelper> {
    private final CoreComponent component;

    com_velrotor_reader_base_di_CoreComponent_audioPlayerHelper(CoreComponent component) {
      this.component = component;
    }

    @Override
    public AudioPlayerHelper get() {
      return Preconditions.checkNotNull(component.audioPlayerHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Navigator adapter. Navigator is never injected into a screen here and reaches code only
   * through view models.
   */
  private static class com_velrotor_reader_base_di_CoreComponent_navigator implements Provider<Navigator> {
    private final CoreComponent component;

    com_velrotor_reader_base_di_CoreComponent_navigator(CoreComponent component) {
      this.component = component;
    }

    @Override
    public Navigator get() {
      return Preconditions.checkNotNull(component.navigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * AudioPlayerManager adapter. Like Navigator, it is used only by the view model factories.
   */
  private static class com_velrotor_reader_base_di_CoreComponent_audioPlayerManager implements Provider<AudioPlayerManager> {
    private final CoreComponent component;

    com_velrotor_reader_base_di_CoreComponent_audioPlayerManager(CoreComponent component) {
      this.component = component;
    }

    @Override
    public AudioPlayerManager get() {
      return Preconditions.checkNotNull(component.audioPlayerManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * AuthenticateManager adapter. A null result throws NullPointerException when a login view model
   * is being created, not when the component is built.
   */
  private static class com_velrotor_reader_base_di_CoreComponent_authManager implements Provider<AuthenticateManager> {
    private final CoreComponent component;

    com_velrotor_reader_base_di_CoreComponent_authManager(CoreComponent component) {
      this.component = component;
    }

    @Override
    public AuthenticateManager get() {
      return Preconditions.checkNotNull(component.authManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * AppResources adapter. It is captured by three view model factories at initialization time.
   */
  private static class com_velrotor_reader_base_di_CoreComponent_appResources implements Provider<AppResources> {
    private final CoreComponent component;

    com_velrotor_reader_base_di_CoreComponent_appResources(CoreComponent component) {
      this.component = component;
    }

    @Override
    public AppResources get() {
      return Preconditions.checkNotNull(component.appResources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * UserPreferences adapter. Its only consumer is the login view model factory.
   */
  private static class com_velrotor_reader_base_di_CoreComponent_userPrefs implements Provider<UserPreferences> {
    private final CoreComponent component;

    com_velrotor_reader_base_di_CoreComponent_userPrefs(CoreComponent component) {
      this.component = component;
    }

    @Override
    public UserPreferences get() {
      return Preconditions.checkNotNull(component.userPrefs(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * PodcastDaoHelper adapter. The podcast module view model factory is its only user, and no
   * screen receives the helper directly.
   */
  private static class com_velrotor_reader_base_di_CoreComponent_podcastDaoHelper implements Provider<PodcastDaoHelper> {
    private final CoreComponent component;

    com_velrotor_reader_base_di_CoreComponent_podcastDaoHelper(CoreComponent component) {
      this.component = component;
    }

    @Override
    public PodcastDaoHelper get() {
      return Preconditions.checkNotNull(component.podcastDaoHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
