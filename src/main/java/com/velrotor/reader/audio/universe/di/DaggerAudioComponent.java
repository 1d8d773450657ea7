/*
 * Builds the audio feature's dependency graph on top of a CoreComponent, which supplies every
 * outside object. Construction wires five view model providers into a map keyed by view model
 * class and wraps that map in a ViewModelFactory, created at most once per component. The inject
 * methods fill fields of three activities and three fragments. Each receives the shared factory
 * plus further objects read from CoreComponent on every call, with a null check on each. A
 * component is obtained only through builder(), which must be given a non-null CoreComponent
 * before build().
 */
package com.velrotor.reader.audio.universe.di;

import androidx.lifecycle.ViewModel;

import com.velrotor.reader.audio.universe.AudioUniverseActivity;
import com.velrotor.reader.audio.universe.AudioUniverseActivity_MembersInjector;
import com.velrotor.reader.audio.universe.AudioUniverseFragment;
import com.velrotor.reader.audio.universe.AudioUniverseViewModel;
import com.velrotor.reader.audio.universe.AudioUniverseViewModel_Factory;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewActivity;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewFragment;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewViewModel;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewViewModel_Factory;
import com.velrotor.reader.audio.universe.queue.AudioQueueActivity;
import com.velrotor.reader.audio.universe.queue.AudioQueueFragment;
import com.velrotor.reader.audio.universe.queue.AudioQueueFragment_MembersInjector;
import com.velrotor.reader.audio.universe.queue.AudioQueueViewModel;
import com.velrotor.reader.audio.universe.queue.AudioQueueViewModel_Factory;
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
import com.velrotor.reader.base.database.dao.PodcastDaoHelper;
import com.velrotor.reader.base.di.CoreComponent;
import com.velrotor.reader.base.di.factory.ViewModelFactory;
import com.velrotor.reader.base.di.factory.ViewModelFactory_Factory;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.preferences.AudioPreferences;
import com.velrotor.reader.mvvm.core.viewmodel.BaseViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Map;

/**
 * The unchecked suppression covers the raw Provider casts used when the view model map is filled.
 */
@SuppressWarnings("unchecked")
public final class DaggerAudioComponent implements AudioComponent {
  /**
   * Maps each view model class to a provider of that view model; it is the only input to
   * viewModelFactory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<BaseViewModel<?>>>> viewModelProviderMap;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the factory and every later injection from
   * this component receives that same instance.
   */
  private Provider<ViewModelFactory> viewModelFactory;

  /**
   * Set in initialize; of the provider fields, only viewModelFactory is wrapped in DoubleCheck.
   */
  private Provider<AudioUniverseViewModel> audioUniverseViewModel;

  /**
   * Kept for the inject methods, which read objects from it directly rather than through the
   * adapter providers.
   */
  private final CoreComponent coreComponent;

  private Provider<AudioPlayerUIViewModel> audioPlayerUIViewModel;

  private Provider<AudioQueueViewModel> audioQueueViewModel;

  /**
   * One adapter shared by the podcast overview and queue factories. Other factories get their own
   * adapters, which behave the same because each adapter only forwards to coreComponent.
   */
  private Provider<AppResources> appResources;

  private Provider<PodcastOverviewViewModel> podcastOverviewViewModel;

  private DaggerAudioComponent(CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    // initialize runs inside the constructor, so every provider exists before any inject call asks
    // viewModelFactory for its value.
    initialize(coreComponentParam);
  }

  /**
   * The only way to obtain a component, since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam) {
    // Factories receive providers rather than objects, so each dependency is read from
    // coreComponent only when a view model is actually created.
    this.audioUniverseViewModel = AudioUniverseViewModel_Factory.create(new com_velrotor_reader_base_di_CoreComponent_audioRepository(coreComponentParam), new com_velrotor_reader_base_di_CoreComponent_audioPrefs(coreComponentParam), new com_velrotor_reader_base_di_CoreComponent_appResources(coreComponentParam), new com_velrotor_reader_base_di_CoreComponent_navigator(coreComponentParam));
    this.audioPlayerUIViewModel = AudioPlayerUIViewModel_Factory.create(new com_velrotor_reader_base_di_CoreComponent_audioRepository(coreComponentParam), new com_velrotor_reader_base_di_CoreComponent_audioPlayerHelper(coreComponentParam), new com_velrotor_reader_base_di_CoreComponent_navigator(coreComponentParam));
    this.appResources = new com_velrotor_reader_base_di_CoreComponent_appResources(coreComponentParam);
    this.podcastOverviewViewModel = PodcastOverviewViewModel_Factory.create(appResources, new com_velrotor_reader_base_di_CoreComponent_audioPlayerManager(coreComponentParam), new com_velrotor_reader_base_di_CoreComponent_audioPlayerHelper(coreComponentParam), new com_velrotor_reader_base_di_CoreComponent_podcastDaoHelper(coreComponentParam), new com_velrotor_reader_base_di_CoreComponent_navigator(coreComponentParam), new com_velrotor_reader_base_di_CoreComponent_audioPrefs(coreComponentParam));
    this.audioQueueViewModel = AudioQueueViewModel_Factory.create(appResources, new com_velrotor_reader_base_di_CoreComponent_audioPrefs(coreComponentParam), new com_velrotor_reader_base_di_CoreComponent_audioRepository(coreComponentParam), new com_velrotor_reader_base_di_CoreComponent_audioPlayerHelper(coreComponentParam), new com_velrotor_reader_base_di_CoreComponent_audioPlayerManager(coreComponentParam));
    // Sized for the five entries below. The raw Provider casts let providers of the concrete view
    // model types sit under the common BaseViewModel<?> value type. FloatingAudioPlayerViewModel's
    // factory takes no dependencies.
    this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, BaseViewModel<?>>builder(5)
        .put(AudioPlayerUIViewModel.class, (Provider) audioPlayerUIViewModel)
        .put(FloatingAudioPlayerViewModel.class, (Provider) FloatingAudioPlayerViewModel_Factory.create())
        .put(AudioUniverseViewModel.class, (Provider) audioUniverseViewModel)
        .put(PodcastOverviewViewModel.class, (Provider) podcastOverviewViewModel)
        .put(AudioQueueViewModel.class, (Provider) audioQueueViewModel)
        .build();
    // Must follow the map, since ViewModelFactory_Factory takes the map provider as its only
    // input.
    this.viewModelFactory = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelProviderMap));
  }

  /**
   * Each inject overload forwards to a private method for that screen type and ignores the
   * returned instance.
   */
  @Override
  public void inject(AudioUniverseActivity activity) {
    injectAudioUniverseActivity(activity);
  }

  @Override
  public void inject(AudioUniverseFragment audioUniverseFragment) {
    injectAudioUniverseFragment(audioUniverseFragment);
  }

  @Override
  public void inject(PodcastOverviewActivity podcastOverviewActivity) {
    injectPodcastOverviewActivity(podcastOverviewActivity);
  }

  @Override
  public void inject(PodcastOverviewFragment podcastOverviewFragment) {
    injectPodcastOverviewFragment(podcastOverviewFragment);
  }

  @Override
  public void inject(AudioQueueActivity audioQueueActivity) {
    injectAudioQueueActivity(audioQueueActivity);
  }

  @Override
  public void inject(AudioQueueFragment audioQueueFragment) {
    injectAudioQueueFragment(audioQueueFragment);
  }

  /**
   * Activities receive the shared factory, app resources, the audio player helper and the audio
   * repository; this activity alone also gets a navigator. Each checkNotNull throws a
   * NullPointerException with the given message if coreComponent returns null, leaving the members
   * after it unset.
   */
  private AudioUniverseActivity injectAudioUniverseActivity(AudioUniverseActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNull(coreComponent.audioPlayerHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNull(coreComponent.audioRepository(), "Cannot return null from a non-@Nullable component method"));
    AudioUniverseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(coreComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The same four base members as the other activities, with no navigator.
   */
  private PodcastOverviewActivity injectPodcastOverviewActivity(PodcastOverviewActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNull(coreComponent.audioPlayerHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNull(coreComponent.audioRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Identical to the podcast overview activity: base members only.
   */
  private AudioQueueActivity injectAudioQueueActivity(AudioQueueActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNull(coreComponent.audioPlayerHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNull(coreComponent.audioRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fragments get only the factory and app resources through the base fragment injector.
   */
  private AudioUniverseFragment injectAudioUniverseFragment(AudioUniverseFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragment_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base fragment members only, as for the audio universe fragment.
   */
  private PodcastOverviewFragment injectPodcastOverviewFragment(PodcastOverviewFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragment_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AudioQueueFragment injectAudioQueueFragment(AudioQueueFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragment_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method"));
    // Beyond the base members, the queue fragment also receives the repository and player helper,
    // each checked for null.
    AudioQueueFragment_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNull(coreComponent.audioRepository(), "Cannot return null from a non-@Nullable component method"));
    AudioQueueFragment_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNull(coreComponent.audioPlayerHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the single required dependency before the component is created.
   */
  public static final class Builder {
    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      // Rejects null at once, so a null argument fails here rather than later at build().
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public AudioComponent build() {
      // Throws IllegalStateException if coreComponent was never set, so a component can't exist
      // without one.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerAudioComponent(coreComponent);
    }
  }

  /**
   * Adapts one CoreComponent accessor to Provider: get() asks coreComponent again on every call,
   * caches nothing and throws NullPointerException if the accessor returns null.
   */
  private static class com_velrotor_reader_base_di_CoreComponent_audioRepository implements Provider<AudioRepository> {
    private final CoreComponent coreComponent;

    com_velrotor_reader_base_di_CoreComponent_audioRepository(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AudioRepository get() {
      return Preconditions.checkNotNull(coreComponent.audioRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding adapter, for the audio player helper.
   */
  private static class com_velrotor_reader_base_di_CoreComponent_audioPlayerHelper implements Provider<AudioPlayerHelper> {
    private final CoreComponent coreComponent;

    com_velrotor_reader_base_di_CoreComponent_audioPlayerHelper(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AudioPlayerHelper get() {
      return Preconditions.checkNotNull(coreComponent.audioPlayerHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding adapter, for the audio preferences.
   */
  private static class com_velrotor_reader_base_di_CoreComponent_audioPrefs implements Provider<AudioPreferences> {
    private final CoreComponent coreComponent;

    com_velrotor_reader_base_di_CoreComponent_audioPrefs(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AudioPreferences get() {
      return Preconditions.checkNotNull(coreComponent.audioPrefs(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding adapter, for the navigator.
   */
  private static class com_velrotor_reader_base_di_CoreComponent_navigator implements Provider<Navigator> {
    private final CoreComponent coreComponent;

    com_velrotor_reader_base_di_CoreComponent_navigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Navigator get() {
      return Preconditions.checkNotNull(coreComponent.navigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding adapter, for app resources; one instance is stored in the appResources field.
   */
  private static class com_velrotor_reader_base_di_CoreComponent_appResources implements Provider<AppResources> {
    private final CoreComponent coreComponent;

    com_velrotor_reader_base_di_CoreComponent_appResources(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppResources get() {
      return Preconditions.checkNotNull(coreComponent.appResources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding adapter, for the audio player manager.
   */
  private static class com_velrotor_reader_base_di_CoreComponent_audioPlayerManager implements Provider<AudioPlayerManager> {
    private final CoreComponent coreComponent;

    com_velrotor_reader_base_di_CoreComponent_audioPlayerManager(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AudioPlayerManager get() {
      return Preconditions.checkNotNull(coreComponent.audioPlayerManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding adapter, for the podcast DAO helper, used only by the podcast overview
   * factory.
   */
  private static class com_velrotor_reader_base_di_CoreComponent_podcastDaoHelper implements Provider<PodcastDaoHelper> {
    private final CoreComponent coreComponent;

    com_velrotor_reader_base_di_CoreComponent_podcastDaoHelper(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PodcastDaoHelper get() {
      return Preconditions.checkNotNull(coreComponent.podcastDaoHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
