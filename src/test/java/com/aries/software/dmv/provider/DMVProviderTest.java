/*
 * Drives the app's content provider through a ContentResolver. The first test aims query, update
 * and delete at row 5 of the all-states table through an id URI. It shows that each one stays
 * within that row, and that any selection, inline or with arguments, narrows the row further. The
 * second test checks the MIME types of the favorites table and item URIs. It also checks that an
 * insert on an item URI, or a query on an unknown path, throws IllegalArgumentException.
 */
package com.aries.software.dmv.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.aries.software.dmv.AppTestBase;
import com.aries.software.dmv.provider.DatabaseHelper.DmvTestAllStatesTable;
import com.aries.software.dmv.provider.DatabaseHelper.DmvTestFavoriateTable;

import org.junit.Test;

public class DMVProviderTest extends AppTestBase {

    @Test
    public void itemUriQueryUpdateAndDeleteTouchOnlyThatRow() {
        ContentResolver resolver = app.getContentResolver();
        Uri item = ContentUris.withAppendedId(DmvTestAllStatesTable.CONTENT_URI, 5);
        // The id URI alone limits the result to one row, and column 0 of this projection holds
        // that row's id.
        Cursor cursor = resolver.query(item, DmvTestAllStatesTable.projects, null, null, null);
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals(5, cursor.getInt(0));
        // Row 5 is in the first state's pool, so a selection on another state leaves nothing: the
        // selection is added to the id, not used instead of it.
        assertEquals(0, resolver.query(item, null, "province='" + states()[1] + "'", null, null).getCount());
        assertEquals(1, resolver.query(item, null, "province=?", new String[]{states()[0]}, null).getCount());
        assertEquals(0, resolver.query(item, null, "province=?", new String[]{states()[1]}, null).getCount());

        ContentValues values = new ContentValues();
        values.put(DmvTestAllStatesTable.COL_NOT_ATTEMPTED, 0);
        assertEquals(0, resolver.update(item, values, "province='" + states()[1] + "'", null));
        assertEquals(1, resolver.update(item, values, null, null));
        // A table-wide query finds just one row with notattempted 0, so the update reached row 5
        // alone.
        Cursor updated = resolver.query(DmvTestAllStatesTable.CONTENT_URI, null, "notattempted=0", null, null);
        assertEquals(1, updated.getCount());

        assertEquals(0, resolver.delete(item, "province=?", new String[]{states()[1]}));
        assertEquals(1, resolver.delete(item, null, null));
        assertEquals(0, resolver.query(item, null, null, null, null).getCount());
        // The first state's pool is expected to hold 79 rows once row 5 is gone.
        assertEquals(79, pool(states()[0]).getCount());
    }

    @Test
    public void typesAndRefusedUris() {
        ContentResolver resolver = app.getContentResolver();
        Uri item = ContentUris.withAppendedId(DmvTestFavoriateTable.CONTENT_URI, 1);
        assertEquals(DmvTestFavoriateTable.CONTENT_TYPE, resolver.getType(DmvTestFavoriateTable.CONTENT_URI));
        assertEquals(DmvTestFavoriateTable.CONTENT_ITEM_TYPE, resolver.getType(item));

        assertThrows(IllegalArgumentException.class, () -> resolver.insert(item, new ContentValues()));
        Uri unknown = Uri.parse("content://" + DatabaseHelper.AUTHORITY + "/unknown_table");
        assertThrows(IllegalArgumentException.class, () -> resolver.query(unknown, null, null, null, null));
    }
}
