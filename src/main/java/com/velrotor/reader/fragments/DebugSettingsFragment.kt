/*
 * Holds three lateinit dependencies that GenericComponent fills in when injectDependencies runs.
 */
package com.velrotor.reader.fragments

import com.velrotor.reader.base.preferences.AppPrefs
import com.velrotor.reader.base.utils.VolatileResources
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.BaseFragment
import com.velrotor.reader.core.di.app.GenericComponentWrapper
import javax.inject.Inject

class DebugSettingsFragment : BaseFragment() {
    @Inject lateinit var volatileResources: VolatileResources
    @Inject lateinit var appPrefs: AppPrefs
    @Inject lateinit var authenticateManager: AuthenticateManager

    /**
     * The fields stay unset until this runs, and reading one earlier throws
     * UninitializedPropertyAccessException; requireActivity throws if the fragment is not
     * attached.
     */
    override fun injectDependencies() {
        GenericComponentWrapper.getInstance(requireActivity().application).injectDebugSettingsFragment(this)
    }
}
