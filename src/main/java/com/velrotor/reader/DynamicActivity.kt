/*
 * An activity whose only code hands itself to GenericComponentWrapper for injection before it is
 * created.
 */
package com.velrotor.reader

import com.velrotor.reader.base.BaseKtActivity
import com.velrotor.reader.core.di.app.GenericComponentWrapper

class DynamicActivity : BaseKtActivity() {
    override fun injectDependencies() {
        GenericComponentWrapper.getInstance(application).injectDynamicActivity(this)
    }
}
