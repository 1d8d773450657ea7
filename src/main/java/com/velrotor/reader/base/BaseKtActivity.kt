/*
 * Subclasses implement injectDependencies, and each activity here does so by handing itself to
 * GenericComponentWrapper. onCreate calls it before super.onCreate, so the ten fields are already
 * set when the framework's onCreate restores fragments that may read them.
 */
package com.velrotor.reader.base

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.di.factory.ViewModelFactory
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.base.preferences.AppPrefs
import com.velrotor.reader.base.preferences.UserPreferences
import javax.inject.Inject

/**
 * Base of every activity: holds the injected fields and injects them before the activity is created.
 */
abstract class BaseKtActivity : FragmentActivity() {
    /**
     * Each lateinit field throws UninitializedPropertyAccessException if it is read before
     * injectDependencies has filled it.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var appResources: AppResources
    @Inject lateinit var audioPlayerHelper: AudioPlayerHelper
    @Inject lateinit var audioRepository: AudioRepository
    @Inject lateinit var openCatalogHelper: OpenCatalogHelper
    @Inject lateinit var appPrefs: AppPrefs
    @Inject lateinit var authenticateManager: AuthenticateManager
    @Inject lateinit var kioskRepository: KioskRepository
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var userPrefs: UserPreferences

    abstract fun injectDependencies()

    override fun onCreate(savedInstanceState: Bundle?) {
        // This call must stay before super.onCreate; moving it after would leave the fields unset
        // while the framework restores state.
        injectDependencies()
        super.onCreate(savedInstanceState)
    }
}
