/*
 * Enum singleton holding the app-wide private "history" preferences. init must run before
 * getSharedPreferences, which otherwise returns null and makes UserUtis calls throw.
 */
package com.cylelin.history.utils;

import android.content.Context;
import android.content.SharedPreferences;

public enum SharePreferenceManager {
    INSTANCE;

    private SharedPreferences mSharedPreferences;

    public void init(Context context) {
        mSharedPreferences = context.getSharedPreferences("history", Context.MODE_PRIVATE);
    }

    public SharedPreferences getSharedPreferences() {
        return mSharedPreferences;
    }
}
