package com.velrotor.reader.audio.universe

import androidx.fragment.app.FragmentActivity

/**
 * The audio universe; what it lists is not this project's code.
 */
class AudioUniverseActivity : FragmentActivity()
