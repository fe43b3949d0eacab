/*
 * Holds the row data for one practice test: state, titles, score, answered and correct counts,
 * allowed mistakes, and a status of NOT_START_YET, PASSED or FAILED. The full constructor derives
 * the status once from the counts. The setters only store values, so changing complete or correct
 * later leaves status unchanged until setStatus is called. TestListAdapter reads the same counts
 * to colour the row's tile.
 */
package com.aries.software.dmv;

public class TestListItemData {
    public static int NOT_START_YET = 0;
    public static int PASSED = 1;
    public static int FAILED = 2;

    /**
     * Starts with no allowed mistakes and a not-started status; the counts stay 0 and the strings
     * stay null.
     */
    public TestListItemData() {
        allowMistake = 0;
        status = NOT_START_YET;
    }

    @Override
    public String toString() {
        // Leaves out correct and allowMistake.
        return "TestListItemData{" +
                "state='" + state + '\'' +
                ", title='" + title + '\'' +
                ", status=" + status +
                ", subTitle='" + subTitle + '\'' +
                ", complete=" + complete +
                ", score=" + score +
                '}';
    }

    /**
     * Status comes from the mistakes per answered question (complete - correct) against
     * allowMistake per 40 questions, as the test list's tile judges them. For example, complete
     * 40 with allowMistake 6: correct 35 gives 5 mistakes, so PASSED; correct 33 gives 7, so
     * FAILED. complete 8 with correct 7 gives 1 mistake in 8, under 6 in 40, so PASSED.
     * Status never stays NOT_START_YET here.
     */
    public TestListItemData(String state, String title, String subTitle, int allowMistake, int score, int complete, int correct) {
        this.status = NOT_START_YET;
        this.state = state;
        this.title = title;
        this.allowMistake = allowMistake;
        this.score = score;
        this.subTitle = subTitle;
        this.complete = complete;
        this.correct = correct;
        int mistake = complete - correct;
        // Cross-multiplies, so mistake/complete is compared with allowMistake/40 in integers. With
        // complete 0 this gives 0 > 0, which is false, so the result is PASSED.
        status = (mistake * 40 > allowMistake * complete) ? FAILED : PASSED;
    }


    private String state;
    private String title;
    /**
     * This initializer runs before either constructor body, and both bodies then set status again.
     */
    private int status = NOT_START_YET;
    private String subTitle;
    private int complete;
    private int score;
    private int correct;
    private int allowMistake;

    public int getAllowMistake() {
        return allowMistake;
    }

    public int getComplete() {
        return complete;
    }

    public int getCorrect() {
        return correct;
    }

    public int getScore() {
        return score;
    }

    public String getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any value other than FAILED or PASSED, including one stored with setStatus, reads as not
     * started.
     */
    public String getStatusString() {
        if (status == FAILED) {
            return "FAILED!";
        } else if (status == PASSED) {
            return "PASSED";
        }

        return "NOT START YET";
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setAllowMistake(int allowMistake) {
        this.allowMistake = allowMistake;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
