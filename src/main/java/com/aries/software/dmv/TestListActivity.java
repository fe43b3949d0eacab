/*
 * Lists the practice tests for the picked state with each one's saved progress, and opens either
 * the quiz or the result screen when one is tapped. initAdapter builds one item per test group,
 * titles it from the state and test number, and reads the completed-test stats stored under that
 * title through the content resolver. onResume clears and rebuilds the list, so progress saved by
 * a quiz shows when the user comes back; the first onResume replaces the list built in onCreate. A
 * fully answered test is handed to ResultActivity through a sticky EventBus event.
 */
package com.aries.software.dmv;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.aries.software.dmv.common.GoogleAdmobBannerAd;
import com.aries.software.dmv.common.MyAppCompatActivity;
import com.aries.software.dmv.common.MyDebug;
import com.aries.software.dmv.common.Utils;
import com.aries.software.dmv.database.MyCompleteStatus;
import com.aries.software.dmv.database.QuestionsGroup;
import com.aries.software.dmv.testhelper.PickedState;

import org.greenrobot.eventbus.EventBus;

public class TestListActivity extends MyAppCompatActivity implements AdapterView.OnItemClickListener {
    private ListView lvDMVTestList;
    private TestListAdapter adapter;
    private GoogleAdmobBannerAd gAd;
    private PickedState pickedState;

    /**
     * Tries the web store link first and falls back to the market scheme only when no activity can
     * handle the https link.
     */
    static void OpenGoogleStore(Context context) {
        Uri uri;
        String packName = context.getPackageName();
        try {
            uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packName);
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            uri = Uri.parse("market://details?id=" + packName);
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    private void initAdapter(PickedState pickedState) {
        // The number of practice tests comes from QuestionsGroup and depends on the state's test
        // question count.
        int groupNumber = QuestionsGroup.getInstant().getTestGroupNumber(pickedState.getTestQuestionNum());

        for (int i = 0; i < groupNumber; ++i) {
            int correct = 0;
            int complete = 0;
            int score = 0;

            // This title is the key for stored results; ResultActivity deletes rows by the same
            // string when a test is restarted.
            String testTitle = pickedState.getState() + " Practice Test " + (i + 1);
            MyCompleteStatus stats = MyCompleteStatus.getMyCompleteTestStatus(getContentResolver(), testTitle);
            if (stats != null) {
                correct = stats.getCorrect();
                complete = stats.getComplete();
                // Integer division truncates: 37 correct out of 40 gives 3700 / 40 = 92. A test
                // with no stored stats keeps 0 for all three values.
                score = 100 * correct / stats.getTotal();
            }

            String detailInfo = pickedState.getAllowedMistake() + " mistakes allowed / 40 questions";

            TestListItemData item = new TestListItemData(pickedState.getState(), testTitle
                    , detailInfo, pickedState.getAllowedMistake(), score, complete, correct);

            adapter.addItem(item);
        }
    }

    private void openQuizeActivity(int uniIndex, TestListItemData item) {
        int complete = item.getComplete();
        // Exactly 40 answered counts as finished. Below that the quiz resumes, and the Complete
        // extra tells it how many questions are done.
        if (complete == 40) {
            // Posted sticky so that ResultActivity, which starts after this call, still receives
            // the item when it registers.
            EventBus.getDefault().postSticky(item);

            Intent offenIntent = new Intent(this, ResultActivity.class);
            // GroupNumber carries the state's test question number, and ResultActivity passes it
            // back unchanged when it reopens a quiz.
            offenIntent.putExtra("GroupNumber", pickedState.getTestQuestionNum());
            offenIntent.putExtra("SelectedNumber", uniIndex);
            startActivity(offenIntent);
        } else {
            MyDebug.log("Item data>>>>" + item.toString());
            Intent offenIntent = new Intent(this, QuizActivity.class);
            offenIntent.putExtra("GroupNumber", pickedState.getTestQuestionNum());
            offenIntent.putExtra("SelectedNumber", uniIndex);
            offenIntent.putExtra("TestTitle", item.getTitle());
            offenIntent.putExtra("Complete", item.getComplete());
            startActivity(offenIntent);
        }

    }

    private void updateTitle() {

        String title = getString(R.string.app_name);

        title += (" - " + pickedState.getState());

        setTitle(title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_list_activity);

        lvDMVTestList = findViewById(R.id.lvDMVTestList);
        gAd = new GoogleAdmobBannerAd(this, R.id.google_ad);
        adapter = new TestListAdapter(this);
        pickedState = Utils.getPickedState(this);
        initAdapter(pickedState);
        lvDMVTestList.setAdapter(adapter);

        lvDMVTestList.setOnItemClickListener(this);

        updateTitle();
    }

    @Override
    public void onDestroy() {
        if (gAd != null)
            gAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TestListItemData item = (TestListItemData) adapter.getItem(position);
        // The list position also serves as the test index sent as SelectedNumber.
        openQuizeActivity(position, item);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (gAd != null)
            gAd.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (gAd != null)
            gAd.resume();

        adapter.clear();
        initAdapter(pickedState);
        adapter.notifyDataSetChanged();
    }
}
