/*
 * A fragment whose only own code asks the application's component to fill its authentication
 * manager field, using the attached activity's application; reading it earlier throws.
 */
package com.velrotor.reader.ui.fragment

import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.BaseFragment
import com.velrotor.reader.core.di.app.GenericComponentWrapper
import javax.inject.Inject

class LibraryFragment : BaseFragment() {
    @Inject lateinit var authenticateManager: AuthenticateManager

    override fun injectDependencies() {
        GenericComponentWrapper.getInstance(requireActivity().application).injectLibraryFragment(this)
    }
}
