/*
 * Declares how the app's activities and fragments receive dependencies: each inject method takes
 * one screen and sets its @Inject fields, and the four getters hand single objects to callers
 * directly. GenericComponentWrapper builds the implementation over the application's CoreComponent
 * and keeps it, so a screen calls getInstance(application) and then its own inject method, as
 * DebugSettingsFragment does in injectDependencies.
 */
package com.velrotor.reader.core.di.app

import com.velrotor.reader.ArchiveSearchActivity
import com.velrotor.reader.DebugSettingsActivity
import com.velrotor.reader.DynamicActivity
import com.velrotor.reader.DynamicArticleActivity
import com.velrotor.reader.ForegroundBackgroundListener
import com.velrotor.reader.ImageGalleryActivity
import com.velrotor.reader.SplashScreenActivity
import com.velrotor.reader.SpreadActivity
import com.velrotor.reader.VersionActivity
import com.velrotor.reader.audio.ui.KioskNarratedArticleFragment
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.fragments.DebugSettingsFragment
import com.velrotor.reader.login.StandardLoginFragment
import com.velrotor.reader.ui.ArticlesActivity
import com.velrotor.reader.ui.BookmarksActivity
import com.velrotor.reader.ui.BuyFragment
import com.velrotor.reader.ui.GridActivity
import com.velrotor.reader.ui.KioskActivity
import com.velrotor.reader.ui.LibraryActivity
import com.velrotor.reader.ui.LoginBuyActivity
import com.velrotor.reader.ui.PagesOverviewActivity
import com.velrotor.reader.ui.RssActivity
import com.velrotor.reader.ui.RssDetailActivity
import com.velrotor.reader.ui.SectionsOverviewActivity
import com.velrotor.reader.ui.SettingsActivity
import com.velrotor.reader.ui.SubscriptionFragment
import com.velrotor.reader.ui.VoucherFragment
import com.velrotor.reader.ui.WebActivity
import com.velrotor.reader.ui.YoutubeOverviewActivity
import com.velrotor.reader.ui.fragment.LibraryFragment
import com.velrotor.reader.ui.kioskcontent.KioskContentFragment
import com.velrotor.reader.ui.kioskcontent.KioskGridFragment

/**
 * Injects the app's screens; built over the CoreComponent by GenericComponentWrapper.
 */
interface GenericComponent {
    /**
     * Dagger member injection follows the declared parameter type: a subclass passed here only
     * gets the fields declared on VersionActivity and its supertypes, not its own.
     */
    fun injectVersionActivity(versionActivity: VersionActivity)
    fun injectKioskGridFragment(kioskGridFragment: KioskGridFragment)
    fun injectKioskNarratedArticleFragment(kioskNarratedArticleFragment: KioskNarratedArticleFragment)
    fun injectKioskContentFragment(kioskContentFragment: KioskContentFragment)
    fun injectSubscriptionFragment(subscriptionFragment: SubscriptionFragment)
    fun injectStandardLoginFragment(standardLoginFragment: StandardLoginFragment)
    /**
     * Called from DebugSettingsFragment.injectDependencies; it sets volatileResources, appPrefs
     * and authenticateManager, the three fields DebugSettingsFragment_MembersInjector has setters
     * for.
     */
    fun injectDebugSettingsFragment(debugSettingsFragment: DebugSettingsFragment)
    fun injectBuyFragment(buyFragment: BuyFragment)
    fun injectVoucherFragment(voucherFragment: VoucherFragment)
    fun injectLibraryFragment(libraryFragment: LibraryFragment)
    fun injectDebugSettingsActivity(debugSettingsActivity: DebugSettingsActivity)
    fun injectDynamicArticleActivity(dynamicArticleActivity: DynamicArticleActivity)
    fun injectImageGalleryActivity(imageGalleryActivity: ImageGalleryActivity)
    fun injectGridActivity(gridActivity: GridActivity)
    fun injectRssDetailActivity(rssDetailActivity: RssDetailActivity)
    fun injectLibraryActivity(libraryActivity: LibraryActivity)
    fun injectArticlesActivity(articlesActivity: ArticlesActivity)
    fun injectPagesOverviewActivity(pagesOverviewActivity: PagesOverviewActivity)
    fun injectBookmarksActivity(bookmarksActivity: BookmarksActivity)
    fun injectRssActivity(rssActivity: RssActivity)
    fun injectArchiveSearchActivity(archiveSearchActivity: ArchiveSearchActivity)
    fun injectWebActivity(webActivity: WebActivity)
    fun injectYoutubeOverviewActivity(youtubeOverviewActivity: YoutubeOverviewActivity)
    fun injectSectionsOverviewActivity(sectionsOverviewActivity: SectionsOverviewActivity)
    fun injectSettingsActivity(settingsActivity: SettingsActivity)
    fun injectSpreadActivity(spreadActivity: SpreadActivity)
    fun injectKioskActivity(kioskActivity: KioskActivity)
    fun injectSplashScreenActivity(splashScreenActivity: SplashScreenActivity)
    fun injectLoginBuyActivity(loginBuyActivity: LoginBuyActivity)
    fun injectDynamicActivity(dynamicActivity: DynamicActivity)
    /**
     * The getters return an object directly instead of filling fields; UserPreferences reads
     * SharedPreferences on every property access, so the returned object holds no cached user
     * state.
     */
    fun getUserPreferences(): UserPreferences
    fun getForegroundBackgroundListener(): ForegroundBackgroundListener
    /**
     * AuthenticateManager.validateUser throws AuthenticationException when the server refuses the
     * user and HttpException on a failed reply, so callers taking it from here must handle both.
     */
    fun getAuthenticateManager(): AuthenticateManager
    /**
     * KioskRepository needs a TeaserRepository besides the content API, database helper and app
     * resources, so the component must be able to supply all four.
     */
    fun getKioskRepository(): KioskRepository
}
