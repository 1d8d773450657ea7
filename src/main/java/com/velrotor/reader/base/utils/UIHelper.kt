package com.velrotor.reader.base.utils

import android.content.ContentResolver
import android.provider.Settings

/**
 * A null resolver counts as disabled; an unset scale defaults to 1, which counts as enabled.
 */
object UIHelper {
    /**
     * Animations are off when the system's animator duration scale is 0.
     */
    fun isAnimationEnabled(contentResolver: ContentResolver?): Boolean =
        contentResolver != null &&
            Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f
}
