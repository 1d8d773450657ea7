/*
 * Builds PodcastModuleViewModel instances for Dagger from six providers: app resources, the
 * podcast DAO helper, the audio repository, the player helper, the player manager and the
 * navigator. create and the constructor only store the providers. get resolves all six in
 * constructor order and passes them to newInstance, which calls the constructor directly, so every
 * get produces a new view model.
 */
package com.velrotor.reader.ui.kioskcontent.podcastmodule;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.audio.utils.AudioPlayerManager;
import com.velrotor.reader.base.database.dao.PodcastDaoHelper;
import com.velrotor.reader.base.navigator.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastModuleViewModel_Factory implements Factory<PodcastModuleViewModel> {
  private final Provider<AppResources> appResourcesProvider;

  private final Provider<PodcastDaoHelper> podcastDaoProvider;

  private final Provider<AudioRepository> audioRepositoryProvider;

  private final Provider<AudioPlayerHelper> audioPlayerHelperProvider;

  private final Provider<AudioPlayerManager> audioPlayerManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * The providers are only stored here; none is asked for a value until get runs.
   */
  public PodcastModuleViewModel_Factory(Provider<AppResources> appResourcesProvider, Provider<PodcastDaoHelper> podcastDaoProvider, Provider<AudioRepository> audioRepositoryProvider, Provider<AudioPlayerHelper> audioPlayerHelperProvider, Provider<AudioPlayerManager> audioPlayerManagerProvider, Provider<Navigator> navigatorProvider) {
    this.appResourcesProvider = appResourcesProvider;
    this.podcastDaoProvider = podcastDaoProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.audioPlayerHelperProvider = audioPlayerHelperProvider;
    this.audioPlayerManagerProvider = audioPlayerManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PodcastModuleViewModel get() {
    // Every call asks all six providers again, so whether dependencies are shared between view
    // models depends on the providers' scopes, not on this factory.
    return newInstance(appResourcesProvider.get(), podcastDaoProvider.get(), audioRepositoryProvider.get(), audioPlayerHelperProvider.get(), audioPlayerManagerProvider.get(), navigatorProvider.get());
  }

  public static PodcastModuleViewModel_Factory create(Provider<AppResources> appResourcesProvider, Provider<PodcastDaoHelper> podcastDaoProvider, Provider<AudioRepository> audioRepositoryProvider, Provider<AudioPlayerHelper> audioPlayerHelperProvider, Provider<AudioPlayerManager> audioPlayerManagerProvider, Provider<Navigator> navigatorProvider) {
    return new PodcastModuleViewModel_Factory(appResourcesProvider, podcastDaoProvider, audioRepositoryProvider, audioPlayerHelperProvider, audioPlayerManagerProvider, navigatorProvider);
  }

  public static PodcastModuleViewModel newInstance(AppResources appResources, PodcastDaoHelper podcastDao, AudioRepository audioRepository, AudioPlayerHelper audioPlayerHelper, AudioPlayerManager audioPlayerManager, Navigator navigator) {
    // Callable directly with ready values, bypassing the providers.
    return new PodcastModuleViewModel(appResources, podcastDao, audioRepository, audioPlayerHelper, audioPlayerManager, navigator);
  }
}
