package com.aries.software.dmv;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Test
    public void start() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN)).setup().visible().get();
        System.out.println("TITLE " + home.getTitle());
        assertEquals("DMV Practice Test - California", home.getTitle().toString());
    }
}
