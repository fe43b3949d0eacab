/*
 * Stores string values under keys in one private SharedPreferences file, always through the
 * application context so any Context works. save and clear write with commit, which waits for the
 * disk write to finish. get returns an empty string for a missing key.
 */
package com.aries.software.dmv.common;

import android.content.Context;
import android.content.SharedPreferences;

public final class DataStore {
    private static String PREFERENCES_NAME = "uscis-case-checker-preference";

    public static void save(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String get(Context context, String key) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return preferences.getString(key, "");
    }

    public static void clear(Context context, String key) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        editor.remove(key);
        editor.commit();
    }
}
