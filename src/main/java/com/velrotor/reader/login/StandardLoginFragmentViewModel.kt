/*
 * A view model that keeps an authentication manager, app resources and user preferences, and
 * otherwise has only its base class's behavior.
 */
package com.velrotor.reader.login

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.mvvm.core.viewmodel.BaseViewModel

class StandardLoginFragmentViewModel(
    private val authenticateManager: AuthenticateManager,
    private val appResources: AppResources,
    private val userPrefs: UserPreferences
) : BaseViewModel<Any>()
