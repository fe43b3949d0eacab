/*
 * Checks how QuestionsGroup splits a question pool into 40-question tests. Only whole tests count.
 * Each test's positions form a repeatable block that lies inside that test's own 40-wide range and
 * inside the pool.
 */
package com.aries.software.dmv.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class QuestionsGroupTest {
    private final QuestionsGroup groups = QuestionsGroup.getInstant();

    @Test
    public void wholeTestsOnly() {
        // 80 makes two tests but 79 only one, so a partial block of 40 is dropped.
        assertEquals(2, groups.getTestGroupNumber(80));
        assertEquals(1, groups.getTestGroupNumber(79));
        assertEquals(0, groups.getTestGroupNumber(39));
    }

    @Test
    public void eachTestIsItsOwnFixedBlockInsideThePool() {
        int pool = 95;
        // A pool of 95 yields two tests; the last 15 positions belong to none.
        for (int test = 0; test < groups.getTestGroupNumber(pool); test++) {
            int[] group = groups.getGroupFrom(pool, test);
            assertEquals(40, group.length);
            assertArrayEquals(group, groups.getGroupFrom(pool, test));
            for (int position : group) {
                assertTrue(position >= 40 * test && position < 40 * (test + 1) && position < pool);
            }
        }
        assertArrayEquals(new int[]{0, 1, 2}, groups.getFullGroup(3));
    }
}
