/*
 * Holds one recorded answer to a test question and moves it between database rows and a provider
 * insert. The Cursor constructor reads a row by column position, and getContentValues with
 * insertIntoDatabase writes one back through a ContentResolver.
 */
package com.aries.software.dmv.database;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public class MyAnswer {
    private String testTitle;
    private int testId;
    private int selectedAnswer;
    private int correctAnswer;

    public MyAnswer() {

    }

    /**
     * Reads by position, so the query's projection must list test id, title, selected answer and
     * correct answer in that order, which differs from the key order written by getContentValues.
     */
    public MyAnswer(Cursor cursor) {
        testId = cursor.getInt(0);
        testTitle = cursor.getString(1);
        selectedAnswer = cursor.getInt(2);
        correctAnswer = cursor.getInt(3);
    }

    public MyAnswer(String testTitle, int testId, int selectedAnswer, int correctAnswer) {
        this.testTitle = testTitle;
        this.testId = testId;
        this.selectedAnswer = selectedAnswer;
        this.correctAnswer = correctAnswer;
    }

    /**
     * The keys name the columns being written and are used exactly as spelled, including
     * seleted_answer.
     */
    public ContentValues getContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", testTitle);
        contentValues.put("test_id", testId);
        contentValues.put("seleted_answer", selectedAnswer);
        contentValues.put("correct_answer", correctAnswer);
        return contentValues;
    }

    public int getCorrectAnswer() {
        return correctAnswer;
    }

    public int getSelectedAnswer() {
        return selectedAnswer;
    }

    public int getTestId() {
        return testId;
    }

    public String getTestTitle() {
        return testTitle;
    }

    public Uri insertIntoDatabase(Uri contentUri, ContentResolver contentResolver) {
        // Returns whatever URI the provider reports for the new row.
        return contentResolver.insert(contentUri, this.getContentValues());
    }


    public void setCorrectAnswer(int correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public void setSelectedAnswer(int selectedAnswer) {
        this.selectedAnswer = selectedAnswer;
    }

    public void setTestId(int testId) {
        this.testId = testId;
    }

    public void setTestTitle(String testTitle) {
        this.testTitle = testTitle;
    }

    @Override
    public String toString() {
        return "MyAnswer{" +
                "testTitle='" + testTitle + '\'' +
                ", testId=" + testId +
                ", selectedAnswer=" + selectedAnswer +
                ", correctAnswer=" + correctAnswer +
                '}';
    }


}
