/*
 * Tests the three question list screens reached from Home: the whole pool, one section and
 * favorites. The expected values come from the provider, where the first state holds 80 questions.
 * A question is added to favorites by tapping a row and confirming the dialog, and removed by a
 * long press and a confirmation; favoriteCount reads the favorites table directly.
 */
package com.aries.software.dmv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.aries.software.dmv.database.QuizItem;
import com.aries.software.dmv.provider.DatabaseHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class QuestionBankActivityTest extends AppTestBase {
    /**
     * The views are in choice order, so index choice - 1 matches the right-choice values 1 to 4.
     */
    private static final int[] ANSWERS = {R.id.tvAnswerA, R.id.tvAnswerB, R.id.tvAnswerC, R.id.tvAnswerD};

    private static ListView list(Activity activity) {
        return activity.findViewById(R.id.lvQuestionBank);
    }

    private static QuizItem item(ListView list, int position) {
        return (QuizItem) list.getAdapter().getItem(position);
    }

    private static void tapAndAnswer(ListView list, int position, int button) {
        // The row view is passed as null; the position and the id pick the row.
        list.performItemClick(null, position, position);
        answerDialog(button);
    }

    private int favoriteCount() {
        return app.getContentResolver().query(DatabaseHelper.DmvTestFavoriateTable.CONTENT_URI,
                null, null, null, null).getCount();
    }

    @Test
    public void questionBankShowsTheStatesQuestions() {
        ListView bank = list(click(home, R.id.btnQuestionBank));
        // The title counts the loaded rows, 80 for the first state.
        assertEquals("Question Bank - 80 Q/A.", ((Activity) bank.getContext()).getTitle().toString());
        assertEquals(80, bank.getAdapter().getCount());

        Cursor pool = pool(states()[0]);
        // Newest first: row 0 is the state's last question.
        for (int position = 0; position < 80; position++) {
            // The list is reversed. For example, position 0 shows pool row 79, the highest _id,
            // and position 79 shows row 0.
            pool.moveToPosition(79 - position);
            View row = bank.getAdapter().getView(position, null, bank);
            // The title is checked only for rows whose image name (column 8) is empty.
            if (pool.getString(8).isEmpty()) {
                // Numbering follows list position plus one, not the _id.
                assertEquals((position + 1) + ". " + text(pool.getString(1)),
                        ((TextView) row.findViewById(R.id.tvQuestionTitle)).getText().toString());
            }
            for (int choice = 1; choice <= 4; choice++) {
                TextView answer = row.findViewById(ANSWERS[choice - 1]);
                Typeface typeface = answer.getTypeface();
                // Only the right choice is bold. A null typeface counts as not bold.
                assertEquals(choice == pool.getInt(6), typeface != null && typeface.isBold());
                // An answer view is visible exactly when its column, 2 to 5, is not empty, so
                // empty choices are hidden.
                assertEquals(!pool.getString(1 + choice).isEmpty(), answer.getVisibility() == View.VISIBLE);
            }
        }
    }

    @Test
    public void questionBankKeepsItsRowsWhenRecreated() {
        // The activity is built by hand to keep its ActivityController, which click does not
        // return. recreate() then destroys and rebuilds it as a configuration change would, and
        // all 80 rows must load again.
        home.findViewById(R.id.btnQuestionBank).performClick();
        ActivityController<AllQuestionBankActivity> bank = Robolectric.buildActivity(
                AllQuestionBankActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        bank.recreate();
        idle();
        assertEquals(80, list(bank.get()).getAdapter().getCount());
    }

    @Test
    public void addToFavoritesFromAQuestionBankRow() {
        ListView bank = list(click(home, R.id.btnQuestionBank));
        tapAndAnswer(bank, 0, DialogInterface.BUTTON_NEGATIVE);
        // Declining leaves the table unchanged.
        assertEquals(0, favoriteCount());
        tapAndAnswer(bank, 0, DialogInterface.BUTTON_POSITIVE);
        tapAndAnswer(bank, 0, DialogInterface.BUTTON_POSITIVE);
        // The question was confirmed twice but is stored once, because the insert keeps the
        // question's _id.
        assertEquals(1, favoriteCount());
    }

    @Test
    public void sectionsListThenOneSectionsQuestions() {
        SectionListActivity sections = click(home, R.id.btnSectionQuestionBank);
        ListView list = sections.findViewById(R.id.lvSectionQuestionBank);
        String[] names = app.getResources().getStringArray(R.array.section_array);
        // There is one row per section_array entry, in array order.
        assertEquals(names.length, list.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.tvSectionTitle)).getText().toString());
        }

        list.performItemClick(null, 1, 1);
        SectionQuestionBankActivity section = follow(sections);
        int count = app.getContentResolver().query(DatabaseHelper.DmvTestAllStatesTable.CONTENT_URI,
                null, "province=? and section=?", new String[]{states()[0], names[1]}, null).getCount();
        // The section must be a non-empty part of the pool. A filter on state alone would give 80,
        // and one matching nothing would give 0.
        assertTrue(count > 0 && count < 80);
        assertEquals(names[1] + " - " + count + " Q/A.", section.getTitle().toString());
        assertEquals(count, list(section).getAdapter().getCount());
    }

    @Test
    public void favoritesNewestFirstAndLongPressDeletes() {
        ListView bank = list(click(home, R.id.btnQuestionBank));
        tapAndAnswer(bank, 0, DialogInterface.BUTTON_POSITIVE);
        // The two adds are spaced one second apart so the favorites list can put the later one
        // first.
        SystemClock.sleep(1000);
        tapAndAnswer(bank, 1, DialogInterface.BUTTON_POSITIVE);

        FavoriteQuestionActivity favorites = click(home, R.id.btnFavorite);
        ListView list = list(favorites);
        assertEquals("Favorites - 2 Q/A.", favorites.getTitle().toString());
        // Bank row 1 was added last, so it heads the favorites list.
        assertEquals(item(bank, 1).getId(), item(list, 0).getId());

        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        // Declining keeps both rows. Confirming deletes row 0, the newest, and the title and list
        // then show bank row 0, the only one left.
        answerDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, favoriteCount());
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Favorites - 1 Q/A.", favorites.getTitle().toString());
        assertEquals(item(bank, 0).getId(), item(list, 0).getId());
        // Favorites rows have no tap action; only a long press acts on them.
        assertNull(list.getOnItemClickListener());
    }
}
