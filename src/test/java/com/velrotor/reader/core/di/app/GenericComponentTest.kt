/*
 * Verifies dependency injection. The first test starts a kiosk and checks that its fields, and
 * those of its narrated-article fragment, are the very instances the core component hands out. It
 * then checks that the shared view model factory builds each listed view model with a dialog
 * helper and refuses an unmapped class. The second test calls the generated
 * SplashScreenActivity_MembersInjector directly, with one distinct provider per parameter, and
 * checks which instance ends up in each field.
 */
package com.velrotor.reader.core.di.app

import com.velrotor.reader.Application
import com.velrotor.reader.DynamicActivityViewModel
import com.velrotor.reader.R
import com.velrotor.reader.SplashScreenActivity
import com.velrotor.reader.SplashScreenActivity_MembersInjector
import com.velrotor.reader.audio.ui.KioskNarratedArticleFragment
import com.velrotor.reader.audio.ui.KioskNarratedArticleViewModel
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.audio.FloatingAudioPlayerViewModel
import com.velrotor.reader.base.audio.player.AudioPlayerUIViewModel
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.preferences.AppPrefs
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.login.StandardLoginFragmentViewModel
import com.velrotor.reader.mvvm.core.viewmodel.BaseViewModel
import com.velrotor.reader.ui.KioskActivity
import com.velrotor.reader.ui.kioskcontent.podcastmodule.PodcastModuleViewModel
import com.velrotor.reader.ui.tracking.consent.ConsentSharedViewModel
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class GenericComponentTest {
    private val app = RuntimeEnvironment.getApplication() as Application
    /**
     * A getter, so each use reads the component from the application again.
     */
    private val core get() = app.coreComponent

    @Test
    fun screensAreInjectedFromTheCoreComponentAndGetTheirViewModels() {
        val kiosk = Robolectric.buildActivity(KioskActivity::class.java).setup().get()
        // assertSame compares identity, so a second instance made by the component would fail.
        assertSame(core.appResources(), kiosk.appResources)
        assertSame(core.audioPlayerHelper(), kiosk.audioPlayerHelper)
        assertSame(core.audioRepository(), kiosk.audioRepository)
        assertNotNull(kiosk.teaserRepository)
        val fragment = kiosk.supportFragmentManager.findFragmentById(R.id.kiosk_narrated_articles) as KioskNarratedArticleFragment
        assertSame(core.audioPlayerHelper(), fragment.audioPlayerHelper)
        // The fragment and its activity must share one factory instance.
        assertSame(kiosk.viewModelFactory, fragment.viewModelFactory)

        listOf(
            AudioPlayerUIViewModel::class.java, FloatingAudioPlayerViewModel::class.java, KioskNarratedArticleViewModel::class.java,
            DynamicActivityViewModel::class.java, StandardLoginFragmentViewModel::class.java, PodcastModuleViewModel::class.java,
            ConsentSharedViewModel::class.java
        ).forEach {
            val viewModel = fragment.viewModelOf(it)
            assertTrue(it.isInstance(viewModel))
            // Each built view model must have its dialog helper filled in, not just be
            // constructed.
            assertNotNull(viewModel.dialogHelper)
        }
        // A view model class with no mapping is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { fragment.viewModelOf(UnmappedViewModel::class.java) }
    }

    /**
     * Declared only for the refusal check and not mapped anywhere.
     */
    class UnmappedViewModel : BaseViewModel<Any>()

    @Test
    fun splashInjectorFillsBaseFieldsFirst() {
        val api = core.contentApi()
        /**
         * Wraps an existing value in a javax.inject Provider that returns it from every get().
         */
        fun <T> p(value: T) = Provider { value }
        /**
         * Several types are passed twice. The asserts expect the instance from the later parameter
         * each time (repository, resources, prefs, navigator), so fields filled later must
         * overwrite those filled earlier.
         */
        val firstRepository = AudioRepository(app, api, core.podcastDaoHelper(), core.audioPlayerHelper())
        val repository = AudioRepository(app, api, core.podcastDaoHelper(), core.audioPlayerHelper())
        val resources = AppResources(app)
        val prefs = AppPrefs(app)
        val userPrefs = UserPreferences(app)
        val navigator = Navigator(app)
        val authenticateManager = AuthenticateManager(api, userPrefs)
        val openCatalogHelper = OpenCatalogHelper()
        val audioPlayerHelper = AudioPlayerHelper()
        val kioskRepository = GenericComponentWrapper.getInstance(app).getKioskRepository()
        /**
         * Built but not set up, so no lifecycle method runs before the manual injection.
         */
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).get()

        /**
         * Fifteen providers, in the order of the generated injector's create parameters.
         */
        SplashScreenActivity_MembersInjector.create(
            p(openCatalogHelper), p(AppResources(app)), p(AppPrefs(app)), p(audioPlayerHelper), p(firstRepository),
            p(AuthenticateManager(api, userPrefs)), p(kioskRepository), p(Navigator(app)), p(UserPreferences(app)),
            p(authenticateManager), p(userPrefs), p(navigator), p(repository), p(prefs), p(resources)
        ).injectMembers(splash)

        assertSame(openCatalogHelper, splash.openCatalogHelper)
        assertSame(audioPlayerHelper, splash.audioPlayerHelper)
        assertSame(kioskRepository, splash.kioskRepository)
        assertSame(authenticateManager, splash.authenticateManager)
        assertSame(userPrefs, splash.userPrefs)
        assertSame(navigator, splash.navigator)
        assertSame(repository, splash.audioRepository)
        assertSame(prefs, splash.appPrefs)
        assertSame(resources, splash.appResources)
    }
}
