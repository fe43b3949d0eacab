/*
 * Holds one question row read from a cursor and can turn it back into ContentValues for an insert.
 * The fields follow the eleven columns of the projection, from _id at index 0 to province at index
 * 10. Because the constructor reads by index, any cursor passed in must come from a query using
 * DmvTestAllStatesTable.projects, as AppTestBase.pool does.
 */
package com.aries.software.dmv.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.aries.software.dmv.provider.DatabaseHelper.DmvTestAllStatesTable;

/**
 * One question row. The text columns hold Base64, which callers decode with Decoder.
 */
public class QuizItem {
    private int id;
    private String question;
    private String answerA;
    private String answerB;
    private String answerC;
    private String answerD;
    /**
     * Holds the number of the right choice, 1 to 4 for A to D. The tests compare it directly with
     * the clicked choice number.
     */
    private int correctanswer;
    private int notattempted;
    /**
     * This is empty for text questions. The traffic-sign quiz uses only the rows where it is not
     * empty.
     */
    private String imageurl;
    private String section;
    private String province;

    /**
     * Columns are read by position, in the order of DmvTestAllStatesTable.projects.
     */
    public QuizItem(Cursor cursor) {
        // The cursor must already sit on a row; the constructor reads the current row and never
        // moves the cursor.
        id = cursor.getInt(0);
        question = cursor.getString(1);
        answerA = cursor.getString(2);
        answerB = cursor.getString(3);
        answerC = cursor.getString(4);
        answerD = cursor.getString(5);
        correctanswer = cursor.getInt(6);
        notattempted = cursor.getInt(7);
        imageurl = cursor.getString(8);
        section = cursor.getString(9);
        province = cursor.getString(10);
    }

    /**
     * Keeps _id, so that the favorites table, which has the same columns, holds one row per
     * question however often it is added.
     */
    public ContentValues getContentValues() {
        // All eleven columns go in as they were read, including the not-attempted flag. The stored
        // row therefore matches the pool row field for field.
        ContentValues contentValues = new ContentValues();
        contentValues.put(DmvTestAllStatesTable._ID, id);
        contentValues.put(DmvTestAllStatesTable.COL_QUESTION, question);
        contentValues.put(DmvTestAllStatesTable.COL_ANSWER_A, answerA);
        contentValues.put(DmvTestAllStatesTable.COL_ANSWER_B, answerB);
        contentValues.put(DmvTestAllStatesTable.COL_ANSWER_C, answerC);
        contentValues.put(DmvTestAllStatesTable.COL_ANSWER_D, answerD);
        contentValues.put(DmvTestAllStatesTable.COL_CORRECT_ANSWER, correctanswer);
        contentValues.put(DmvTestAllStatesTable.COL_NOT_ATTEMPTED, notattempted);
        contentValues.put(DmvTestAllStatesTable.COL_IMAGE_NAME, imageurl);
        contentValues.put(DmvTestAllStatesTable.COL_SECTION, section);
        contentValues.put(DmvTestAllStatesTable.COL_STATE, province);
        return contentValues;
    }

    public String getAnswerA() {
        return answerA;
    }

    public String getAnswerB() {
        return answerB;
    }

    public String getAnswerC() {
        return answerC;
    }

    public String getAnswerD() {
        return answerD;
    }

    public int getCorrectanswer() {
        return correctanswer;
    }

    public int getId() {
        return id;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getQuestion() {
        return question;
    }
}
