/*
 * Checks that assets can be read as text and listed by folder, and that the bundled question
 * database is copied to the app's database path only once.
 */
package com.aries.software.dmv.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.database.Cursor;

import com.aries.software.dmv.AppTestBase;
import com.aries.software.dmv.R;
import com.aries.software.dmv.database.QuizItem;
import com.aries.software.dmv.provider.DatabaseHelper.DmvTestFavoriateTable;

import org.junit.Test;

import java.util.List;

public class AssetsResourceTest extends AppTestBase {

    @Test
    public void readsAnAssetAsTextAndListsAFolder() {
        AssetsResource assets = new AssetsResource(app.getAssets());
        // ISO-8859-1 maps each byte to one character, so binary files can be matched as strings:
        // the SQLite header and the PNG signature. An empty folder name means the asset root.
        assertTrue(assets.getStringFromAssetTextFile("", MyConstants.DMV_TEST_DB_FILENAME, "ISO-8859-1")
                .startsWith("SQLite format 3"));
        assertTrue(assets.getStringFromAssetTextFile("roadsign", "stop.png", "ISO-8859-1").contains("PNG"));

        List<String> roadSigns = assets.getFileList("roadsign");
        // Each section icon named in the resources must exist in the roadsign folder.
        for (String icon : app.getResources().getStringArray(R.array.section_image_array)) {
            assertTrue(icon, roadSigns.contains(icon));
        }
    }

    @Test
    public void databaseIsCopiedWhereItIsOpenedAndOnlyOnce() {
        assertTrue(app.getDatabasePath(MyConstants.DMV_TEST_DB_FILENAME).isFile());

        ContentResolver resolver = app.getContentResolver();
        Cursor pool = pool(states()[0]);
        pool.moveToFirst();
        // A favorite is inserted before a second launch. If the database were copied again, that
        // row would be lost, so a count of one shows the copy happened only once.
        resolver.insert(DmvTestFavoriateTable.CONTENT_URI, new QuizItem(pool).getContentValues());
        launchHome();
        assertEquals(1, resolver.query(DmvTestFavoriateTable.CONTENT_URI, null, null, null, null).getCount());
    }
}
