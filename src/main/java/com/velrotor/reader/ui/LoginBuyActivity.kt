package com.velrotor.reader.ui

import com.velrotor.reader.BaseActivity
import com.velrotor.reader.core.di.app.GenericComponentWrapper

/**
 * Login and purchase; what it offers is not this project's code.
 */
class LoginBuyActivity : BaseActivity() {
    override fun injectDependencies() {
        // Delegates to the component's method for this activity, which sets its injected fields.
        GenericComponentWrapper.getInstance(application).injectLoginBuyActivity(this)
    }
}
