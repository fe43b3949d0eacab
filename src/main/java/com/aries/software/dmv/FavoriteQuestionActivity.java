/*
 * Lists the favorites table, newest first by timestamp and with no filter, through the loader in
 * QuestionBankActivity. A long press asks for confirmation and then deletes that one row by its
 * _id through the content resolver, while a plain tap does nothing.
 */
package com.aries.software.dmv;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.aries.software.dmv.common.MyDebug;
import com.aries.software.dmv.database.QuizItem;
import com.aries.software.dmv.provider.DatabaseHelper;
import com.cazaea.sweetalert.SweetAlertDialog;

public class FavoriteQuestionActivity extends QuestionBankActivity implements AdapterView.OnItemLongClickListener{


    @Override
    public String getOrderCriteria() {
        return "timestamp DESC";
    }

    @Override
    public String getSelectionCriteria() {
        // A null selection lets the loader return every favorites row.
        return null;
    }

    @Override
    public String getSubTitle() {
        return "Favorites";
    }

    @Override
    public Uri getTableUri() {
        return DatabaseHelper.DmvTestFavoriateTable.CONTENT_URI;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which finds lvQuestionBank and installs the add-to-favorites
        // tap listener that the next line removes.
        lvQuestionBank.setOnItemLongClickListener(this);
        lvQuestionBank.setOnItemClickListener(null);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        QuizItem quizItem= (QuizItem)parent.getAdapter().getItem(position);
        // Builds the where clause for the delete; an item with id 42 gives _id='42'.
        String idStr=String.format("%s='%d'", "_id",quizItem.getId());
        SweetAlertDialog deleteDialog=new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE) .setTitleText("Are you sure?")
                .setContentText("Delete the selected question.")
                .setCancelText("No")
                .setConfirmText("Yes")
                .showCancelButton(true)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                        // num is the count of rows the provider reports as deleted.
                        int num=getContentResolver().delete(DatabaseHelper.DmvTestFavoriateTable.CONTENT_URI,idStr,null);
                        MyDebug.log("Favorite table, delete = "+num);
                    }
                });
        deleteDialog.show();
        // Returning true marks the long press as handled.
        return true;
    }
}
