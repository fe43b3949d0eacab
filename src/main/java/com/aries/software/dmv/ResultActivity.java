/*
 * Shows the score of a finished practice test and lets the user review or restart it. The test's
 * TestListItemData arrives as a sticky EventBus event, delivered on the main thread once onCreate
 * registers this activity, and it fills the text views. The intent extras for group, selected
 * index and test type are kept only so they can be passed back when a quiz is reopened. Reviewing
 * reopens the quiz as it is, while restarting first deletes the stored results for this test's
 * title; both then finish this screen. The banner ad follows the activity's pause, resume and
 * destroy.
 */
package com.aries.software.dmv;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.aries.software.dmv.common.GoogleAdmobBannerAd;
import com.aries.software.dmv.common.MyAppCompatActivity;
import com.aries.software.dmv.common.MyDebug;
import com.aries.software.dmv.provider.DatabaseHelper;
import com.cazaea.sweetalert.SweetAlertDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResultActivity extends MyAppCompatActivity implements View.OnClickListener {
    TextView tvScore;
    TextView tvCorrectNum;
    TextView tvIncorrectNum;
    TextView tvStatus;
    TextView tvTitle;
    private GoogleAdmobBannerAd gAd;
    /**
     * Set only by onEvent, and openQuizActivity reads its title, so the sticky event must have
     * arrived before either button can reopen a quiz.
     */
    private TestListItemData itemData;
    private int groupNumber = 0;
    private int selectedNumber = 0;
    /**
     * Stays TEST_GROUP when the launching intent carries no "TestType" extra.
     */
    private int testType = TestType.TEST_GROUP;

    private void openQuizActivity() {

        Class openClass = QuizActivity.class;
        // A TestType of TRAFFIC_SIGN reopens the traffic-sign quiz. Any other value, including a
        // missing extra, reopens QuizActivity.
        if (testType == TestType.TRAFFIC_SIGN) openClass = TrafficSignActivity.class;

        // Both review and restart send Complete 0, so the reopened quiz is told that no questions
        // are done.
        Intent offenIntent = new Intent(ResultActivity.this, openClass);
        offenIntent.putExtra("GroupNumber", groupNumber);
        offenIntent.putExtra("SelectedNumber", selectedNumber);
        offenIntent.putExtra("TestTitle", itemData.getTitle());
        offenIntent.putExtra("Complete", 0);
        startActivity(offenIntent);
    }

    private void restartTest() {
        // Completed-test rows are matched by title alone, the same title the test list uses to
        // look up a test's stats.
        String where = String.format("%s='%s'", "title", itemData.getTitle());
        int count = getContentResolver().delete(DatabaseHelper.DmvCompletedTestTable.CONTENT_URI, where, null);
        MyDebug.log("Deleted records = " + count);

        // The rows are deleted before the quiz reopens, so neither the quiz nor the test list sees
        // the old answers afterwards.
        openQuizActivity();
        ResultActivity.this.finish();
    }

    public void OnRestartTest() {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Are you sure?")
                .setContentText("To restart the test.All result will be deleted!")
                .setCancelText("No")
                .setConfirmText("Yes")
                .showCancelButton(true)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                        restartTest();
                    }
                })
                .show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnReview) {
            onReviewTest();
        }

        if (v.getId() == R.id.btnRestart) {
            OnRestartTest();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_activity);

        gAd = new GoogleAdmobBannerAd(this, R.id.google_ad);


        tvTitle = findViewById(R.id.tvTitle);
        tvScore = findViewById(R.id.tvScore);
        tvCorrectNum = findViewById(R.id.tvCorrectNum);
        tvIncorrectNum = findViewById(R.id.tvIncorrectNum);
        tvStatus = findViewById(R.id.tvStatus);

        findViewById(R.id.btnReview).setOnClickListener(this);
        findViewById(R.id.btnRestart).setOnClickListener(this);

        // Registration comes after the views are looked up because a pending sticky event goes to
        // onEvent right away, and onEvent writes to those views.
        EventBus.getDefault().register(this);

        Intent intent = this.getIntent();
        groupNumber = intent.getIntExtra("GroupNumber", 0);
        selectedNumber = intent.getIntExtra("SelectedNumber", 0);
        testType = intent.getIntExtra("TestType", TestType.TEST_GROUP);
    }

    @Override
    public void onDestroy() {
        if (gAd != null)
            gAd.destroy();
        // Undoes the register in onCreate; without it the bus would keep a reference to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(TestListItemData itemData) {
        this.itemData = itemData;
        int score = itemData.getScore();
        // Only a perfect score turns the score and status green; any lower score keeps the
        // layout's colors.
        if (score == 100) {
            tvScore.setTextColor(getResources().getColor(R.color.myGreen));
            tvStatus.setTextColor(getResources().getColor(R.color.myGreen));
        }

        MyDebug.log("Test Result: " + this.itemData.toString());
        tvTitle.setText(this.itemData.getTitle());
        tvScore.setText(this.itemData.getScore() + "%");
        tvCorrectNum.setText("Correct:" + this.itemData.getCorrect());
        // Incorrect is the number answered minus the number correct, not the total minus correct:
        // with complete 40 and correct 38 it shows "Incorrect:2".
        tvIncorrectNum.setText("Incorrect:" + (this.itemData.getComplete() - this.itemData.getCorrect()));
        tvStatus.setText(this.itemData.getStatusString());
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

    }

    //For review the test question.
    public void onReviewTest() {

        openQuizActivity();

        this.finish();
    }
}
