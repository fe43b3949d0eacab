/*
 * These Robolectric tests drive the real app. Each test starts from a fresh HomeActivity, built
 * from the launcher intent. The helpers click a view, take the intent the activity started and
 * build that activity, so each screen is reached only through the app's own navigation. After each
 * step the main looper is drained, so posted work, loader results and dialogs are finished before
 * any assertion. pool and text supply expected values straight from the provider, independent of
 * the screens.
 */
package com.aries.software.dmv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.aries.software.dmv.provider.DatabaseHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Starts the app as Android's launcher does, then lets a test follow the screens that the app
 * starts, as a user would reach them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Both fields are set again before every test; home is the screen each test starts from.
     */
    protected Application app;
    protected HomeActivity home;

    @Before
    public void launch() {
        // The question lists load through CursorLoaders; run their background work in place.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        app = RuntimeEnvironment.getApplication();
        home = launchHome();
    }

    /**
     * Calling this again creates another Home instance, which the rating prompt test uses to count
     * launches. The cast fails if the launcher activity is ever a different class.
     */
    protected HomeActivity launchHome() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return (HomeActivity) start(intent);
    }

    protected static Activity start(Intent intent) {
        try {
            // The class is taken from the intent's explicit component. setup() then runs create,
            // start and resume and makes the activity visible.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Draining here lets work posted during startup, such as loader results and dialogs,
            // finish before the activity is returned.
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the screen that the activity asked for last. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from) {
        // Reading the next started intent consumes it, so a second follow on the same activity
        // gets the intent after it, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("No screen was started from " + from);
        }
        return (T) start(intent);
    }

    protected static <T extends Activity> T click(Activity from, int viewId) {
        from.findViewById(viewId).performClick();
        // The click runs at once, but anything it posts runs only when the looper is drained. That
        // must happen before the started intent is read.
        idle();
        return follow(from);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void answerDialog(int button) {
        // This takes the most recently shown platform AlertDialog. The button argument is a
        // DialogInterface constant such as BUTTON_POSITIVE.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        idle();
    }

    /** The rows of a state's question pool, in the order the quiz loads them. */
    protected Cursor pool(String state) {
        // The selection and the _id sort match the quiz's own load, so cursor position p is pool
        // position p. Column indices follow projects: 1 is the question, 2 to 5 the answers, 6 the
        // right choice and 8 the image name.
        return app.getContentResolver().query(DatabaseHelper.DmvTestAllStatesTable.CONTENT_URI,
                DatabaseHelper.DmvTestAllStatesTable.projects, "province=?", new String[]{state}, "_id");
    }

    protected static String text(String base64) {
        // Decoding with java.util.Base64 and UTF-8 gives an expectation independent of the app's
        // own decoder.
        return new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8);
    }

    protected String[] states() {
        // Index 0 is the state Home uses when nothing has been picked, as the start test's title
        // check shows.
        return app.getResources().getStringArray(R.array.states);
    }
}
