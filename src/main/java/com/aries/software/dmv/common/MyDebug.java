package com.aries.software.dmv.common;

import android.util.Log;

/**
 * The app's debug log, under one tag.
 */
public final class MyDebug {
    private static final String TAG = "DMV";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
