/*
 * Reads and writes the "time" string in the shared "history" preferences, giving "" when it was
 * never set. SharePreferenceManager must be initialised first. The tests store milliseconds as
 * text here.
 */
package com.cylelin.history.utils;

public class UserUtis {

    private static final String TIME = "time";

    public static String getTime() {
        return SharePreferenceManager.INSTANCE.getSharedPreferences().getString(TIME, "");
    }

    public static void setTime(String time) {
        SharePreferenceManager.INSTANCE.getSharedPreferences().edit().putString(TIME, time).apply();
    }
}
