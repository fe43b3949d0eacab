package com.aries.software.dmv;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TestListItemDataTest {

    @Test
    public void passesUpToTheAllowedMistakesInForty() {
        TestListItemData passed = new TestListItemData("State", "Test", "", 6, 85, 40, 34);
        TestListItemData failed = new TestListItemData("State", "Test", "", 6, 82, 40, 33);
        assertEquals(TestListItemData.PASSED, passed.getStatus());
        assertEquals("PASSED", passed.getStatusString());
        assertEquals(TestListItemData.FAILED, failed.getStatus());
        assertEquals("FAILED!", failed.getStatusString());
        assertEquals("NOT START YET", new TestListItemData().getStatusString());
    }
}
