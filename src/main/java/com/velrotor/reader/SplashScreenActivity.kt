/*
 * The base onCreate injects the fields first. This activity then starts KioskActivity and finishes
 * at once, so the splash screen never stays on the back stack.
 */
package com.velrotor.reader

import android.content.Intent
import android.os.Bundle
import com.velrotor.reader.core.di.app.GenericComponentWrapper
import com.velrotor.reader.ui.KioskActivity

/**
 * The launcher: opens the kiosk screen.
 */
class SplashScreenActivity : BaseActivity() {
    override fun injectDependencies() {
        GenericComponentWrapper.getInstance(application).injectSplashScreenActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, KioskActivity::class.java))
        finish()
    }
}
