/*
 * An activity that only routes its injection through GenericComponentWrapper, which fills the
 * inherited fields.
 */
package com.velrotor.reader

import com.velrotor.reader.base.BaseKtActivity
import com.velrotor.reader.core.di.app.GenericComponentWrapper

class VersionActivity : BaseKtActivity() {
    override fun injectDependencies() {
        GenericComponentWrapper.getInstance(application).injectVersionActivity(this)
    }
}
