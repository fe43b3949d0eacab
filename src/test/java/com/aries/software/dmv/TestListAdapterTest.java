/*
 * Checks the tile colour that the test list adapter gives a row from its progress and score. The
 * colour is read by reflection from the row's icon view, since that view keeps it in a private
 * field.
 */
package com.aries.software.dmv;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class TestListAdapterTest extends AppTestBase {

    @Test
    public void tileColourFollowsProgressAndScore() {
        TestListAdapter adapter = new TestListAdapter(home);
        // complete, correct, score -> colour; 6 mistakes allowed in 40.
        int[][] rows = {
                {0, 0, 0, R.color.tile_color_not_start},
                {20, 16, 40, R.color.tile_color_fail_level2},
                {40, 30, 61, R.color.tile_color_fail_level1},
                {40, 24, 60, R.color.tile_color_fail_level2},
                {40, 37, 91, R.color.tile_color_pass_level2},
                {40, 35, 90, R.color.tile_color_pass_level1},
        };
        ListView parent = new ListView(home);
        for (int i = 0; i < rows.length; i++) {
            // The arguments are state, title, an empty string, the allowed mistakes, the score,
            // the answered count and the correct count.
            adapter.addItem(new TestListItemData("State", "Test", "", 6, rows[i][2], rows[i][0], rows[i][1]));
            View icon = adapter.getView(i, null, parent).findViewById(R.id.tvState);
            int colour = ReflectionHelpers.getField(icon, "mShapeColor");
            assertEquals("row " + i, app.getColor(rows[i][3]), colour);
        }
    }
}
