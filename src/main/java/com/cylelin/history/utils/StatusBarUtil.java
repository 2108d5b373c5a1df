/*
 * Status bar helpers that act on the given activity's window.
 */
package com.cylelin.history.utils;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

public class StatusBarUtil {

    public static void setTranslucent(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    public static void setColor(Activity activity, int color) {
        // Window.setStatusBarColor exists from API 21. The color shows only while the window draws
        // system bar backgrounds and is not translucent.
        activity.getWindow().setStatusBarColor(color);
    }

    // true: dark icons for a light status bar.
    public static void setLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        // The current flags are read and merged so other visibility flags survive. Only the
        // light-status-bar bit, available from API 23, is set or cleared.
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
