/*
 * A fragment whose only own code asks the application's component to fill its kiosk repository
 * field, using the attached activity's application.
 */
package com.velrotor.reader.ui

import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.base.BaseFragment
import com.velrotor.reader.core.di.app.GenericComponentWrapper
import javax.inject.Inject

class BuyFragment : BaseFragment() {
    @Inject lateinit var kioskRepository: KioskRepository

    override fun injectDependencies() {
        GenericComponentWrapper.getInstance(requireActivity().application).injectBuyFragment(this)
    }
}
