/*
 * Represents a saved progress summary for one test, keyed by title: total, completed and correct
 * counts and a timestamp. Rows come in through the Cursor constructor or the static lookup
 * getMyCompleteTestStatus, and go out as ContentValues for a provider write.
 */
package com.aries.software.dmv.database;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.aries.software.dmv.provider.DatabaseHelper;

public class MyCompleteStatus {
    private String title;
    private int total;
    private int complete;
    private int correct;
    /**
     * Stays 0 when the object is built with the no-argument constructor and setTimestamp is not
     * called.
     */
    private long timestamp = 0;

    public MyCompleteStatus() {
    }

    /**
     * Reads by column position, so the projection must list title, total, complete, correct and
     * timestamp in that order.
     */
    public MyCompleteStatus(Cursor cursor) {
        title = cursor.getString(0);
        total = cursor.getInt(1);
        complete = cursor.getInt(2);
        correct = cursor.getInt(3);
        timestamp = cursor.getLong(4);
    }

    public MyCompleteStatus(String title, int total, int complete, int correct, long timestamp) {
        this.title = title;
        this.total = total;
        this.complete = complete;
        this.correct = correct;
        this.timestamp = timestamp;
    }

    /**
     * Queries the completed-test table for rows whose title equals testTitle and returns the first
     * one as an object, or null when none match; the cursor is closed on both paths.
     * String.valueOf turns a null title into the text null, and that text is what gets matched.
     */
    public static MyCompleteStatus getMyCompleteTestStatus(ContentResolver contentResolver, String testTitle) {

        String selection = String.format("%s=?", "title");
        String[] selectionArgs = new String[]{String.valueOf(testTitle)};
        Cursor cursor = contentResolver.query(DatabaseHelper.DmvCompletedTestStatusTable.CONTENT_URI,
                DatabaseHelper.DmvCompletedTestStatusTable.projects, selection, selectionArgs, null);
        // Acts as an if: the body returns on the first row, so at most one row is read even when
        // titles repeat.
        while (cursor.moveToNext()) {
            MyCompleteStatus myCompleteStatus = new MyCompleteStatus(cursor);
            cursor.close();
            return myCompleteStatus;
        }
        cursor.close();
        return null;
    }

    public int getComplete() {
        return complete;
    }

    public ContentValues getContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", title);
        contentValues.put("total", total);
        contentValues.put("complete", complete);
        contentValues.put("correct", correct);
        contentValues.put("timestamp", timestamp);
        return contentValues;
    }

    public int getCorrect() {
        return correct;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "MyCompleteStatus{" +
                "title='" + title + '\'' +
                ", total=" + total +
                ", complete=" + complete +
                ", correct=" + correct +
                ", timestamp=" + timestamp +
                '}';
    }
}
