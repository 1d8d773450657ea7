package com.velrotor.reader.base.utils;

import android.util.DisplayMetrics;

import com.velrotor.reader.Application;

/**
 * Which image sizes suit the display: the large images only pay off on a display whose longer
 * side has more than 1024 pixels.
 */
public final class Screen {
    private Screen() {
    }

    private static int longestSide() {
        DisplayMetrics metrics = Application.getAppContext().getResources().getDisplayMetrics();
        return Math.max(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * A 1080×1920 display gives 1920, so it gets large images; a 600×1024 one gives exactly 1024,
     * so it does not.
     */
    public static boolean useLargeJpg() {
        return longestSide() > 1024;
    }

    public static boolean useWebP() {
        // Always true, whatever the display.
        return true;
    }

    public static boolean useLargeWebP() {
        return longestSide() > 1024;
    }
}
