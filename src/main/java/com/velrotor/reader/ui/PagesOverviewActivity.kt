/*
 * An activity whose only own code hands itself to the application's component for field injection.
 */
package com.velrotor.reader.ui

import com.velrotor.reader.base.BaseKtActivity
import com.velrotor.reader.core.di.app.GenericComponentWrapper

class PagesOverviewActivity : BaseKtActivity() {
    override fun injectDependencies() {
        GenericComponentWrapper.getInstance(application).injectPagesOverviewActivity(this)
    }
}
