/*
 * A fragment whose only own code asks the application's component to fill its user preferences
 * field; it needs an attached activity.
 */
package com.velrotor.reader.login

import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.base.BaseFragment
import com.velrotor.reader.core.di.app.GenericComponentWrapper
import javax.inject.Inject

class StandardLoginFragment : BaseFragment() {
    @Inject lateinit var userPreferences: UserPreferences

    override fun injectDependencies() {
        // requireActivity() throws if the fragment is not attached yet.
        GenericComponentWrapper.getInstance(requireActivity().application).injectStandardLoginFragment(this)
    }
}
