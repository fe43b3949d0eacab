/*
 * Checks a row's pass or fail status, and its status text, from the allowed mistakes, the answered
 * count and the correct count.
 */
package com.aries.software.dmv;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TestListItemDataTest {

    @Test
    public void passesUpToTheAllowedMistakesInForty() {
        TestListItemData passed = new TestListItemData("State", "Test", "", 6, 85, 40, 34);
        // 34 of 40 right is 6 mistakes, exactly the number allowed, so it passes. 33 right is 7
        // mistakes, so it fails.
        TestListItemData failed = new TestListItemData("State", "Test", "", 6, 82, 40, 33);
        assertEquals(TestListItemData.PASSED, passed.getStatus());
        assertEquals("PASSED", passed.getStatusString());
        assertEquals(TestListItemData.FAILED, failed.getStatus());
        assertEquals("FAILED!", failed.getStatusString());
        // The no-argument constructor gives a row that has not started.
        assertEquals("NOT START YET", new TestListItemData().getStatusString());

        // A shorter quiz is judged in proportion: 6 in 40 allows 3 mistakes in 20, not 4.
        assertEquals(TestListItemData.PASSED, new TestListItemData("State", "Test", "", 6, 85, 20, 17).getStatus());
        assertEquals(TestListItemData.FAILED, new TestListItemData("State", "Test", "", 6, 80, 20, 16).getStatus());
    }
}
