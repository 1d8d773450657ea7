package com.velrotor.reader.layout

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.velrotor.reader.BaseActivity
import com.velrotor.reader.core.di.app.GenericComponentWrapper
import com.velrotor.reader.ui.LoginBuyActivity

/**
 * A drawer item showing its title (android:title); a click validates the user before the item's
 * own action runs.
 */
open class NavDrawerItemLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * The context must be a BaseActivity; inflating this item under any other context throws
     * ClassCastException at construction.
     */
    protected val mActivity: BaseActivity = context as BaseActivity

    protected var mTitle: CharSequence? = null

    init {
        // Only one attribute is requested, so its value sits at index 0.
        val attributes = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.title))
        mTitle = attributes.getText(0)
        // The typed array must not be read after recycle; mTitle already holds the text.
        attributes.recycle()
        addView(TextView(context).apply { text = mTitle })
        setOnClickListener {
            // Progress is shown before validation is requested, and the task receives this item
            // along with the activity.
            mActivity.showProgress(true)
            NavDrawerValidateUserTask.validateUser(
                GenericComponentWrapper.getInstance(mActivity.application).getAuthenticateManager(),
                mActivity,
                this
            )
        }
    }

    /**
     * The item's own action, once the user is validated.
     */
    open fun startActivity() = Unit

    fun showLogin() {
        mActivity.startActivity(Intent(mActivity, LoginBuyActivity::class.java))
    }
}
