/*
 * Narrows the question bank to one section of the picked state. It fills QuestionBankActivity's
 * hooks with the all-states table, a filter on province and section, and newest-first order by
 * _id.
 */
package com.aries.software.dmv;

import android.net.Uri;
import android.os.Bundle;

import com.aries.software.dmv.common.Utils;
import com.aries.software.dmv.provider.DatabaseHelper;

public class SectionQuestionBankActivity extends QuestionBankActivity {
    private String sectionSelection;

    @Override
    public String getOrderCriteria() {
        return "_id DESC";
    }

    @Override
    public String getSelectionCriteria() {
        return String.format("province='%s' and section = '%s'",
                Utils.getPickedState(this).getState(), sectionSelection);
    }

    @Override
    public String getSubTitle() {
        return sectionSelection;
    }

    @Override
    public Uri getTableUri() {
        return DatabaseHelper.DmvTestAllStatesTable.CONTENT_URI;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so that any hook the base class calls from there already sees
        // the section.
        sectionSelection = getIntent().getStringExtra("Section");
        super.onCreate(savedInstanceState);
    }
}
