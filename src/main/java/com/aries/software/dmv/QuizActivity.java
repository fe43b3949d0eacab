/*
 * Test screen for a 40-question group, built on BaseQuizActivity. onCreate reads the picked state
 * and the group number, selected number and title from the Intent before calling super.onCreate,
 * so any getter the base class calls there already sees them. The question pool is every row for
 * the picked state, and QuestionsGroup chooses which of those rows form this test.
 * getAnswerTableUri names the completed-test table.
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

public class QuizActivity extends BaseQuizActivity {

       /**
        * Both fields default to 0 when the Intent has no matching extra.
        */
       int groupNumber=0;
       int selectedNumber=0;
       PickedState pickedState;
       String title;

    @Override
    public Uri getAnswerTableUri() {
        return DatabaseHelper.DmvCompletedTestTable.CONTENT_URI;
    }

    @Override
    public int getCurrentProgress() {
        int complete=this.getIntent().getIntExtra("Complete",0);
        // Caps progress at 39, one below the group size: complete 40 gives 39, and complete 12
        // stays 12.
        int current=complete>=40?39:complete;
        MyDebug.log("complete = "+complete+", Current progress = "+current);
        return current;
    }

    @Override
    public int getGroupNumber() {
        return groupNumber;
    }

    @Override
    public int getQuestionGroupSize() {
        return 40;
    }

    @Override
    public int getSelecctedNumber() {
        return selectedNumber;
    }

    @Override
    public int[] getSelectQuestionGroup() {
        return QuestionsGroup.getInstant().getGroupFrom(groupNumber,selectedNumber);
    }

    @Override
    public String getTestTitle() {
        return title;
    }

    @Override
    public int getTestType() {
        return TestType.TEST_GROUP;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        pickedState= Utils.getPickedState(this);
        groupNumber=this.getIntent().getIntExtra("GroupNumber",0);
        selectedNumber=this.getIntent().getIntExtra("SelectedNumber",0);
        title=this.getIntent().getStringExtra("TestTitle");
        MyDebug.log("groupNumber >>>>"+groupNumber+">>>>selectedNumber>>>>>>"+selectedNumber);
        super.onCreate(savedInstanceState);

    }

    @Override
    public Cursor selectQuestionPool(ContentResolver resolver) {
        // Selects the rows whose province matches the picked state; ordering by _id gives the same
        // row order on each query.
        String selection = String.format("province='%s'", pickedState.getState());
        MyDebug.log(">>>>"+selection);
        return resolver.query(DatabaseHelper.DmvTestAllStatesTable.CONTENT_URI,
                DatabaseHelper.DmvTestAllStatesTable.projects,
                selection,
                null,
                "_id"    );
    }


}
