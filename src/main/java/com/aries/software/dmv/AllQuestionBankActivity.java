/*
 * Supplies the question-bank version of the base activity: rows come from the all-states table,
 * restricted to the picked state's province and ordered by newest id first.
 */
package com.aries.software.dmv;

import android.net.Uri;

import com.aries.software.dmv.common.Utils;
import com.aries.software.dmv.provider.DatabaseHelper;
import com.aries.software.dmv.testhelper.PickedState;

public class AllQuestionBankActivity extends QuestionBankActivity {
    @Override
    public String getSubTitle() {
        return "Question Bank";
    }

    @Override
    public String getOrderCriteria() {
        return "_id DESC";
    }

    @Override
    public Uri getTableUri(){
        return DatabaseHelper.DmvTestAllStatesTable.CONTENT_URI;
    }

    @Override
    public String getSelectionCriteria() {
        PickedState pickedState = Utils.getPickedState(this);
        // Builds the where clause from the picked state's code, so a state code of CA yields
        // province='CA'.
        return String.format("province='%s'", pickedState.getState());
    }

}
