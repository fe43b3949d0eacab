package com.aries.software.dmv.testhelper;

/**
 * The state the user picked, with its number of test questions and the mistakes allowed in 40.
 * HomeActivity saves it as JSON and Utils.getPickedState reads it back, so the fields are plain.
 */
public class PickedState {
    private String state;
    private int testQuestionNum;
    private int allowedMistake;

    public PickedState(String state, int testQuestionNum, int allowedMistake) {
        this.state = state;
        this.testQuestionNum = testQuestionNum;
        this.allowedMistake = allowedMistake;
    }

    public int getAllowedMistake() {
        return allowedMistake;
    }

    public String getState() {
        return state;
    }

    public int getTestQuestionNum() {
        return testQuestionNum;
    }

    @Override
    public String toString() {
        return "PickedState{" +
                "state='" + state + '\'' +
                ", testQuestionNum=" + testQuestionNum +
                ", allowedMistake=" + allowedMistake +
                '}';
    }
}
