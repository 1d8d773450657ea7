/*
 * This activity only supplies injection: GenericComponentWrapper fills the inherited fields when
 * BaseKtActivity.onCreate asks for it.
 */
package com.velrotor.reader

import com.velrotor.reader.base.BaseKtActivity
import com.velrotor.reader.core.di.app.GenericComponentWrapper

class ArchiveSearchActivity : BaseKtActivity() {
    override fun injectDependencies() {
        GenericComponentWrapper.getInstance(application).injectArchiveSearchActivity(this)
    }
}
