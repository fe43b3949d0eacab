/*
 * Tests the practice-test list, the quiz screen and the result screen, and then the traffic-sign
 * quiz. The first state's 80 questions make two tests of 40. Test k uses pool rows 40k to 40k + 39
 * in _id order, so a pool cursor gives each question and its right choice. Pressing back saves
 * progress, and a fresh list reads it again; the tests check resuming and the result of a finished
 * test this way.
 */
package com.aries.software.dmv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;
import android.widget.TextView;

import com.aries.software.dmv.database.MyCompleteStatus;
import com.aries.software.dmv.provider.DatabaseHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class QuizActivityTest extends AppTestBase {
    private static final int[] ANSWERS = {R.id.tvAnswerA, R.id.tvAnswerB, R.id.tvAnswerC, R.id.tvAnswerD};

    private TestListActivity testList() {
        // Each call builds a new TestListActivity, so its rows show any status saved since the
        // last one.
        return click(home, R.id.btnTest);
    }

    /**
     * The return type is generic because a row opens either a quiz or, for a finished test, its
     * result.
     */
    private static <T extends Activity> T openRow(TestListActivity list, int position) {
        ((ListView) list.findViewById(R.id.lvDMVTestList)).performItemClick(null, position, position);
        return follow(list);
    }

    private static TestListItemData row(TestListActivity list, int position) {
        return (TestListItemData) ((ListView) list.findViewById(R.id.lvDMVTestList)).getAdapter().getItem(position);
    }

    private static void answer(Activity quiz, int choice) {
        quiz.findViewById(ANSWERS[choice - 1]).performClick();
    }

    /** A wrong choice that every question shows: B for A, else A. */
    private static int wrong(int right) {
        return right == 1 ? 2 : 1;
    }

    private static String shown(Activity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    private static int background(Activity quiz, int choice) {
        // This expects the answer's background to be a ColorDrawable, which it is once a choice is
        // marked.
        return ((ColorDrawable) quiz.findViewById(ANSWERS[choice - 1]).getBackground()).getColor();
    }

    @Test
    public void testListHasOneRowPerFortyQuestions() {
        TestListActivity list = testList();
        // 80 questions divided by 40 gives two rows.
        assertEquals(2, ((ListView) list.findViewById(R.id.lvDMVTestList)).getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            assertEquals(states()[0] + " Practice Test " + (i + 1), row(list, i).getTitle());
            // The 6 is the mistakes the state allows in 40.
            assertEquals("6 mistakes allowed / 40 questions", row(list, i).getSubTitle());
        }

        QuizActivity quiz = openRow(list, 1);
        assertEquals(states()[0] + " Practice Test 2", quiz.getTestTitle());
    }

    @Test
    public void practiceTestMarksCountsSavesAndResumes() {
        QuizActivity quiz = openRow(testList(), 1);
        Cursor pool = pool(states()[0]);
        // The second test starts at pool position 1 × 40 = 40, so its first question is cursor row
        // 40.
        pool.moveToPosition(40);
        assertEquals("Question: 1/40", quiz.getTitle().toString());
        assertEquals(text(pool.getString(1)), shown(quiz, R.id.tvQuestion));
        assertEquals(text(pool.getString(2)), shown(quiz, R.id.tvAnswerA));
        // Next stays disabled until the shown question is answered.
        assertFalse(quiz.findViewById(R.id.btnNext).isEnabled());

        int right = pool.getInt(6);
        answer(quiz, right);
        assertEquals(app.getColor(R.color.myGreen), background(quiz, right));
        assertEquals("1", shown(quiz, R.id.tvCorrect));
        assertEquals("0", shown(quiz, R.id.tvIncorrect));
        assertTrue(quiz.findViewById(R.id.btnNext).isEnabled());

        quiz.findViewById(R.id.btnNext).performClick();
        // Question 2 of this test is pool row 41.
        pool.moveToNext();
        assertEquals("Question: 2/40", quiz.getTitle().toString());
        assertFalse(quiz.findViewById(R.id.btnNext).isEnabled());
        right = pool.getInt(6);
        answer(quiz, wrong(right));
        assertEquals(0xFFC62828, background(quiz, wrong(right)));
        // The wrong pick turns red, and the right choice is also marked green.
        assertEquals(app.getColor(R.color.myGreen), background(quiz, right));
        assertEquals("1", shown(quiz, R.id.tvCorrect));
        assertEquals("1", shown(quiz, R.id.tvIncorrect));

        quiz.findViewById(R.id.btnPrev).performClick();
        assertEquals("Question: 1/40", quiz.getTitle().toString());
        // Question 1 was answered already, so Next is enabled on returning to it.
        assertTrue(quiz.findViewById(R.id.btnNext).isEnabled());

        // Taking the time before back, then requiring a saved timestamp no earlier, proves that
        // back saves at that moment.
        long beforeSave = System.currentTimeMillis();
        quiz.onBackPressed();
        assertTrue(MyCompleteStatus.getMyCompleteTestStatus(app.getContentResolver(), quiz.getTestTitle())
                .getTimestamp() >= beforeSave);
        TestListActivity list = testList();
        // complete counts the answered questions (2) and correct the right ones (1). Test 1 was
        // never opened, so its count stays 0.
        assertEquals(2, row(list, 1).getComplete());
        assertEquals(1, row(list, 1).getCorrect());
        assertEquals(0, row(list, 0).getComplete());
        QuizActivity resumed = openRow(list, 1);
        // With two questions answered, the quiz resumes at question 3.
        assertEquals("Question: 3/40", resumed.getTitle().toString());
    }

    @Test
    public void resultAfterTheFortiethAnswerThenReviewAndRestart() {
        QuizActivity quiz = openRow(testList(), 0);
        Cursor pool = pool(states()[0]);
        for (int i = 0; i < 40; i++) {
            pool.moveToPosition(i);
            // The first three answers are wrong and the rest right: 37 of 40 is 92.5%, shown as
            // 92%. Three mistakes is within the 6 allowed, so the test passes.
            answer(quiz, i < 3 ? wrong(pool.getInt(6)) : pool.getInt(6));
            // Next after the fortieth answer finishes the quiz and starts the result.
            quiz.findViewById(R.id.btnNext).performClick();
        }
        assertTrue(quiz.isFinishing());
        ResultActivity result = follow(quiz);
        assertEquals("92%", shown(result, R.id.tvScore));
        assertEquals("Correct:37", shown(result, R.id.tvCorrectNum));
        assertEquals("Incorrect:3", shown(result, R.id.tvIncorrectNum));
        assertEquals("PASSED", shown(result, R.id.tvStatus));

        QuizActivity review = click(result, R.id.btnReview);
        // Review reopens the finished quiz with the saved answers, so question 1's wrong pick is
        // still red.
        assertEquals("This is a competed quiz.", ShadowToast.getTextOfLatestToast());
        pool.moveToPosition(0);
        assertEquals(0xFFC62828, background(review, wrong(pool.getInt(6))));

        // The list now opens the result of the finished test.
        ResultActivity fromList = openRow(testList(), 0);
        assertEquals(states()[0] + " Practice Test 1", shown(fromList, R.id.tvTitle));
        fromList.findViewById(R.id.btnRestart).performClick();
        answerDialog(DialogInterface.BUTTON_NEGATIVE);
        // Declining the restart dialog starts nothing.
        assertNull(shadowOf(fromList).getNextStartedActivity());

        fromList.findViewById(R.id.btnRestart).performClick();
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        // Confirming starts the test over at question 1 with both counts at zero.
        QuizActivity restarted = follow(fromList);
        assertEquals("Question: 1/40", restarted.getTitle().toString());
        assertEquals("0", shown(restarted, R.id.tvCorrect));
        assertEquals("0", shown(restarted, R.id.tvIncorrect));
    }

    @Test
    public void addToFavoritesFromTheQuizMenu() {
        QuizActivity quiz = openRow(testList(), 0);
        shadowOf(quiz).clickMenuItem(R.id.menuBtnFavorite);
        // Declining adds nothing.
        answerDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, favoriteIds().length);

        shadowOf(quiz).clickMenuItem(R.id.menuBtnFavorite);
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        Cursor pool = pool(states()[0]);
        pool.moveToFirst();
        // The shown question is question 1 of test 1, which is pool row 0. The table was empty
        // before, so that row's _id is the only favorite.
        assertEquals(pool.getInt(0), favoriteIds()[0]);
    }

    private int[] favoriteIds() {
        // This reads the _id of every favorite row in cursor order.
        Cursor cursor = app.getContentResolver().query(DatabaseHelper.DmvTestFavoriateTable.CONTENT_URI,
                new String[]{"_id"}, null, null, null);
        int[] ids = new int[cursor.getCount()];
        for (int i = 0; cursor.moveToNext(); i++) {
            ids[i] = cursor.getInt(0);
        }
        return ids;
    }

    @Test
    public void trafficSignQuizThenHomeOpensItsResult() {
        TrafficSignActivity quiz = click(home, R.id.btnTrafficSign);
        // Sign questions are the state's rows with a non-empty image name, in _id order, which is
        // the order the sign quiz follows.
        Cursor signs = app.getContentResolver().query(DatabaseHelper.DmvTestAllStatesTable.CONTENT_URI,
                DatabaseHelper.DmvTestAllStatesTable.projects, "province=? and imageurl != ''",
                new String[]{states()[0]}, "_id");
        assertEquals("Question: 1/" + signs.getCount(), quiz.getTitle().toString());
        while (signs.moveToNext()) {
            // Every sign question shows the same text from a resource, plus the sign image and the
            // row's answers.
            assertEquals(app.getString(R.string.question_traffic_sign), shown(quiz, R.id.tvQuestion));
            assertEquals(text(signs.getString(2)), shown(quiz, R.id.tvAnswerA));
            assertTrue(quiz.findViewById(R.id.ivRoadSign).isShown());
            answer(quiz, signs.getInt(6));
            quiz.findViewById(R.id.btnNext).performClick();
        }
        ResultActivity result = follow(quiz);
        // Answering every sign right gives 100%.
        assertEquals("100%", shown(result, R.id.tvScore));
        assertEquals("PASSED", shown(result, R.id.tvStatus));

        home.findViewById(R.id.btnTrafficSign).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        // Once the sign quiz is finished, Home's button opens its result, and the TestType extra
        // says which quiz it was.
        assertEquals(TestType.TRAFFIC_SIGN, next.getIntExtra("TestType", 0));
    }
}
