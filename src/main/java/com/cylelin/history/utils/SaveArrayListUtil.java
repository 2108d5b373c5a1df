/*
 * Opens the private SharedPreferences file with the given name and keeps it for this instance's
 * lifetime.
 */
package com.cylelin.history.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SaveArrayListUtil {

    private SharedPreferences mSharedPreferences;

    public SaveArrayListUtil(Context context, String name) {
        mSharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
