package com.velrotor.reader.base.model

/**
 * Where a play request comes from, for tracking.
 */
enum class AudioTrackingSource {
    /**
     * Renaming a constant changes its name() and anything derived from it.
     */
    FrontPage,
    AudioUniverse
}
