package com.aries.software.dmv.database;

/**
 * Splits a state's question pool into 40-question practice tests. Positions index the pool as the
 * quiz loads it (the state's rows in _id order): test k is the k-th block of 40, so a test holds
 * the same questions on every run.
 */
public class QuestionsGroup {
    private static final int GROUP_SIZE = 40;
    private static final QuestionsGroup instance = new QuestionsGroup();

    private QuestionsGroup() {
    }

    public static QuestionsGroup getInstant() {
        return instance;
    }

    /**
     * How many whole practice tests a pool of questionCount questions holds.
     */
    public int getTestGroupNumber(int questionCount) {
        return questionCount / GROUP_SIZE;
    }

    /**
     * The 40 pool positions of test testIndex.
     */
    public int[] getGroupFrom(int questionCount, int testIndex) {
        int[] group = new int[GROUP_SIZE];
        for (int i = 0; i < GROUP_SIZE; ++i) {
            group[i] = testIndex * GROUP_SIZE + i;
        }
        return group;
    }

    /**
     * Positions 0 to count - 1: the whole pool.
     */
    public int[] getFullGroup(int count) {
        int[] group = new int[count];
        for (int i = 0; i < count; ++i) {
            group[i] = i;
        }
        return group;
    }
}
