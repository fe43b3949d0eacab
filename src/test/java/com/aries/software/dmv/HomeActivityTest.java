/*
 * Drives the Home screen: its title and buttons, the menu items for changing state and for the ad,
 * the rating prompt after a set number of launches, and the intents sent by the settings screen.
 * Each test starts from the Home that AppTestBase launches.
 */
package com.aries.software.dmv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

public class HomeActivityTest extends AppTestBase {

    /** The start: the README's start command runs this test. */
    @Test
    public void start() throws Exception {
        String title = home.getTitle().toString();
        System.out.println(title);
        // With no saved pick, the title joins the app name and the first state.
        assertEquals(app.getString(R.string.app_name) + " - " + states()[0], title);
        for (int id : new int[]{R.id.btnTest, R.id.btnTrafficSign, R.id.btnQuestionBank,
                R.id.btnSectionQuestionBank, R.id.btnFavorite, R.id.btnSetting}) {
            assertTrue(home.findViewById(id).isShown());
        }

        // This renders the whole window into a bitmap and writes it as a PNG. The relative path
        // means a target folder must exist under the working directory, or the stream throws and
        // the test fails. Try-with-resources closes the file.
        View screen = home.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void pickStateFromTheMenu() {
        shadowOf(home).clickMenuItem(R.id.change_state);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView states = dialog.getListView();
        // Position 1 picks the second state, so the title and the test list must both switch to
        // states()[1].
        states.performItemClick(states.getChildAt(1), 1, 1);
        idle();

        assertEquals(app.getString(R.string.app_name) + " - " + states()[1], home.getTitle().toString());
        ListView tests = click(home, R.id.btnTest).findViewById(R.id.lvDMVTestList);
        // One row means the second state's pool holds 40 to 79 questions, because the count of
        // whole tests is the pool size divided by 40, rounded down.
        assertEquals(1, tests.getAdapter().getCount());
        assertEquals(states()[1] + " Practice Test 1",
                ((TestListItemData) tests.getAdapter().getItem(0)).getTitle());
    }

    @Test
    public void adMenuSaysNotReady() {
        shadowOf(home).clickMenuItem(R.id.ad_btn);
        assertEquals("This Ad Promotion is not ready for display.Please try again later..",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ratingPromptAfterTheSetNumberOfLaunches() {
        int launches = app.getResources().getInteger(R.integer.erd_launch_times);
        // launch() already made one Home. With launches set to 5, the loop adds three more, for
        // four in all, and no prompt appears; the fifth launch below must show it.
        for (int i = 1; i < launches - 1; i++) {
            launchHome();
        }
        // This relies on Robolectric resetting the latest dialog between tests.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        launchHome();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals(app.getString(R.string.erd_title), shadowOf(prompt).getTitle().toString());
    }

    @Test
    public void settingsRateAndShare() {
        SettingActivity settings = click(home, R.id.btnSetting);

        settings.findViewById(R.id.btnRate).performClick();
        // The rate button must send a VIEW intent for the store page built from the package name.
        Intent rate = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                rate.getDataString());

        settings.findViewById(R.id.btnShare).performClick();
        // The share action arrives as a chooser. Its EXTRA_INTENT carries the SEND intent with the
        // body text.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(app.getString(R.string.share_using), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(app.getString(R.string.share_body), share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
