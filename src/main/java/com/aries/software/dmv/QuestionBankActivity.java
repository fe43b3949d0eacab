/*
 * Base screen that lists questions from a table chosen by a subclass, which also supplies the
 * selection, the sort order and the subtitle. onCreate binds an adapter and starts loader 0, whose
 * CursorLoader queries with those values. onLoadFinished rebuilds the adapter from every row and
 * puts the row count in the title. A tap asks for confirmation and then inserts the tapped
 * question into the favorites table; lvQuestionBank is protected so subclasses can change its
 * listeners after super.onCreate.
 */
package com.aries.software.dmv;

import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.aries.software.dmv.common.GoogleAdmobBannerAd;
import com.aries.software.dmv.common.MyAppCompatActivity;
import com.aries.software.dmv.common.MyDebug;
import com.aries.software.dmv.database.QuizItem;
import com.aries.software.dmv.provider.DatabaseHelper;
import com.cazaea.sweetalert.SweetAlertDialog;

public abstract class QuestionBankActivity extends MyAppCompatActivity implements AdapterView.OnItemClickListener, LoaderManager.LoaderCallbacks<Cursor>
{
    private GoogleAdmobBannerAd gAd;
    private QuestionBankAdapter mAdapter;
    /**
     * Set in onCreate, so subclasses can use it only after calling super.onCreate.
     */
    protected ListView lvQuestionBank;
    /**
     * 子类实现
     */
    public abstract Uri getTableUri();

    /**
     * 子类实现
     */
    public abstract String getSelectionCriteria();

    /**
     * 子类实现
     */
    public abstract String getSubTitle();

    /**
     * Passed to the query as its sort order, for example "timestamp DESC".
     */
    public abstract String getOrderCriteria();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_bank_activity);
        gAd= new GoogleAdmobBannerAd(this,R.id.google_ad);
        mAdapter=new QuestionBankAdapter(this);

        lvQuestionBank= findViewById(R.id.lvQuestionBank);
        lvQuestionBank.setAdapter(mAdapter);
        // Loader id 0 with no arguments; onCreateLoader ignores both and asks the subclass for its
        // criteria.
        getLoaderManager().initLoader(0, null, this);
        lvQuestionBank.setOnItemClickListener(this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String selection =getSelectionCriteria();
        MyDebug.log("Current selection >>>>"+selection);
        // The all-states projection is used for every table, so each table a subclass returns
        // needs those columns.
        return new CursorLoader(this, getTableUri(), DatabaseHelper.DmvTestAllStatesTable.projects,
                selection,
                null, getOrderCriteria());
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
    //Clear adapter first
        mAdapter.clear();
        // The adapter was cleared just above, so a reload replaces the rows instead of adding to
        // them.
        MyDebug.log("Question numbers>>>>"+cursor.getCount());
        // The title is the subtitle plus the count; 25 rows under "Favorites" give "Favorites - 25
        // Q/A.".
        setTitle(getSubTitle()+" - "+cursor.getCount()+" Q/A.");
        // A retained loader hands the same cursor on again after a reconfiguration.
        cursor.moveToPosition(-1);
        // Every row becomes a QuizItem in cursor order, so list positions follow the query's sort
        // order.
        while(cursor.moveToNext()){
            QuizItem quizTest= new QuizItem(cursor);
            mAdapter.addItem(quizTest);
        }
        // A single notify after all rows are added redraws the list once.
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Detaches the adapter from the list when the loader is reset.
        lvQuestionBank.setAdapter(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(gAd!=null){
            gAd.resume();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        if(gAd!=null){
            gAd.pause();
        }
    }

    @Override
    public void onDestroy() {
        if(gAd!=null){
            gAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        //addIntoFavorite
        QuizItem child=(QuizItem)mAdapter.getItem(position);
        // Nothing is inserted until the user confirms in the dialog.
        addIntoFavorite(child);
    }

    private void addIntoFavorite(final QuizItem child){
        SweetAlertDialog saFavoriteMain=new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE) .setTitleText("Are you sure?")
                .setContentText("Add this question into your favorites list. You can review it later.")
                .setCancelText("No")
                .setConfirmText("Yes")
                .showCancelButton(true)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                        addIntoFavoriteDB(child);
                    }
                });
        saFavoriteMain.show();
    }

    private void addIntoFavoriteDB(QuizItem child){
        // Inserts the item's ContentValues as a new favorites row.
        getContentResolver().insert(DatabaseHelper.DmvTestFavoriateTable.CONTENT_URI,child.getContentValues());
    }
}
