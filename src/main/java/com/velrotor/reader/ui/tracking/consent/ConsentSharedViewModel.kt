/*
 * A view model that keeps app resources and otherwise has only its base behavior.
 */
package com.velrotor.reader.ui.tracking.consent

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.mvvm.core.viewmodel.BaseViewModel

class ConsentSharedViewModel(
    private val appResources: AppResources
) : BaseViewModel<Any>()
