/*
 * Reads the display width in pixels from the application's resources.
 */
package com.ixvemex.parents.utils;

public class ScreenUtils {
    public static int getScreenWidth() {
        return MyApp.getInstance().getResources().getDisplayMetrics().widthPixels;
    }
}
