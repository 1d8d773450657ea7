/*
 * Checks the user through AuthenticateManager before letting a drawer item start its activity, and
 * turns failures into feedback for the user. validateUser runs in the activity's lifecycle scope
 * once the activity is at least created. On success the item's startActivity is called; on any
 * exception the error is logged and handled. In every case the progress indicator is then hidden
 * on the main thread. Authentication errors show their message as a toast when there is one, and
 * otherwise the item's login prompt; other errors show their message as a toast.
 */
package com.velrotor.reader.layout

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.velrotor.reader.BaseActivity
import com.velrotor.reader.base.authenticate.AuthenticationException
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.authenticate.ValidationSource
import com.velrotor.reader.base.utils.Logging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class NavDrawerValidateUserTask {

    companion object {
        /**
         * JvmOverloads gives Java callers a version without the validation source, which then
         * passes null to validateUser.
         */
        @JvmOverloads
        fun validateUser(
            authenticateManager: AuthenticateManager,
            activity: BaseActivity,
            navDrawerItem: NavDrawerItemLayout,
            validateSource: ValidationSource? = null
        ) {
            activity.lifecycleScope.launchWhenCreated {
                try {
                    authenticateManager.validateUser(validateSource?.value)
                    navDrawerItem.startActivity()
                } catch (e: Exception) {
                    Logging.error(this, "Validate user failed on navDrawer click", e)
                    handleValidateUserError(e, activity, navDrawerItem)
                } finally {
                    withContext(Dispatchers.Main){
                        activity.showProgress(false)
                    }
                }
            }
        }

        suspend fun handleValidateUserError(
            error: Exception,
            activity: BaseActivity,
            navDrawerItem: NavDrawerItemLayout
        ) {
            withContext(Dispatchers.Main) {
                when {
                    error is AuthenticationException && error.message?.isNotEmpty() == true -> Toast.makeText(
                        activity,
                        error.message,
                        Toast.LENGTH_LONG
                    ).show()
                    error is AuthenticationException -> navDrawerItem.showLogin()
                    else -> Toast.makeText(activity, error.message, Toast.LENGTH_LONG).show()
                }
            }

        }
    }
}
