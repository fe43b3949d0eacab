/*
 * Holds the shared preference keys, the bundled database file name and the asset URL folder for
 * road sign images.
 */
package com.aries.software.dmv.common;

public interface MyConstants {
    String DATA_STORE_KEY_PICKED_STATE = "picked_state";
    String DATA_STORE_KEY_RATING_STATUS = "rating_status";
    String DMV_TEST_DB_FILENAME = "dmv_test_allstates.db";
    String ROAD_SIGN_PATH = "file:///android_asset/roadsign/";
}
