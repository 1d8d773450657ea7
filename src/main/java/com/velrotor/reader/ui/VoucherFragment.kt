/*
 * A fragment whose only own code asks the application's component to fill its authentication
 * manager and user preferences fields through the attached activity's application; both stay unset
 * until then.
 */
package com.velrotor.reader.ui

import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.base.BaseFragment
import com.velrotor.reader.core.di.app.GenericComponentWrapper
import javax.inject.Inject

class VoucherFragment : BaseFragment() {
    @Inject lateinit var authenticateManager: AuthenticateManager
    @Inject lateinit var userPreferences: UserPreferences

    override fun injectDependencies() {
        GenericComponentWrapper.getInstance(requireActivity().application).injectVoucherFragment(this)
    }
}
