/*
 * Helpers that tie stored settings to the database: getPickedState reads the saved state choice
 * from DataStore and parses it from JSON, and getTrafficSignCursor queries the sign questions for
 * that state.
 */
package com.aries.software.dmv.common;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;

import com.aries.software.dmv.provider.DatabaseHelper;
import com.aries.software.dmv.testhelper.PickedState;

public class Utils {
    private static final String TRAFFIC_SIGN_TEST_TITLE = "_traffic_sign_test_title";

    public static PickedState getPickedState(Context activity) {
        return JsonUtils.objectFromJson(DataStore.get(activity, MyConstants.DATA_STORE_KEY_PICKED_STATE), PickedState.class);
    }

    public static String getTitleForTrafficSignTest(String state) {
        // Appends a fixed suffix to the state, so state CA gives CA_traffic_sign_test_title.
        return state + TRAFFIC_SIGN_TEST_TITLE;
    }

    public static Cursor getTrafficSignCursor(ContentResolver contentResolver, String state) {
        // Sign questions are the rows of the given province whose imageurl is not empty. The state
        // is bound as a parameter, and rows come back ordered by _id.
        String whereClause = "province=? and imageurl !='' ";
        MyDebug.log(">>>>" + whereClause);
        return contentResolver.query(DatabaseHelper.DmvTestAllStatesTable.CONTENT_URI, DatabaseHelper.DmvTestAllStatesTable.projects, whereClause, new String[]{String.valueOf(state)}, "_id");
    }
}
