/*
 * Runs a traffic-sign quiz, built on BaseQuizActivity, for the state saved in preferences.
 * onCreate loads the stored state and queries that state's sign questions before calling the base
 * onCreate. The overrides then hand out that one cursor as the question pool and its row count as
 * the group size. Answers are written to the completed-test table.
 */
package com.aries.software.dmv;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.aries.software.dmv.common.MyDebug;
import com.aries.software.dmv.common.Utils;
import com.aries.software.dmv.database.QuestionsGroup;
import com.aries.software.dmv.provider.DatabaseHelper;
import com.aries.software.dmv.testhelper.PickedState;

public class TrafficSignActivity extends BaseQuizActivity {
    PickedState pickedState;
    private int groupCount = 0;
    private Cursor cursor;

    @Override
    public Uri getAnswerTableUri() {
        return DatabaseHelper.DmvCompletedTestTable.CONTENT_URI;
    }

    @Override
    public int getCurrentProgress() {
        // Clamps the saved count to the last index: with 10 signs, a Complete extra of 10 or more
        // gives 9.
        int complete = getIntent().getIntExtra("Complete", 0);
        int progress = complete;
        if (complete >= groupCount) {
            progress = groupCount - 1;
        }
        MyDebug.log("complete = " + complete + ", Current progress = " + progress);
        return progress;
    }

    @Override
    public int getGroupNumber() {
        return 0;
    }

    @Override
    public int getQuestionGroupSize() {
        return groupCount;
    }

    @Override
    public int getSelecctedNumber() {
        return 0;
    }

    @Override
    public int[] getSelectQuestionGroup() {
        // Asks QuestionsGroup for a group that covers all groupCount questions.
        return QuestionsGroup.getInstant().getFullGroup(groupCount);
    }

    @Override
    public String getTestTitle() {
        return Utils.getTitleForTrafficSignTest(pickedState.getState());
    }

    @Override
    public int getTestType() {
        return TestType.TRAFFIC_SIGN;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The cursor and count are filled in before super.onCreate, so the overrides already
        // return them if the base class calls them during its own setup.
        pickedState = Utils.getPickedState(this);
        cursor = Utils.getTrafficSignCursor(getContentResolver(), pickedState.getState());
        groupCount = cursor.getCount();
        super.onCreate(savedInstanceState);
    }

    @Override
    public Cursor selectQuestionPool(ContentResolver contentResolver) {
        return cursor;
    }
}
