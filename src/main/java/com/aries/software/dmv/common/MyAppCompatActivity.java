package com.aries.software.dmv.common;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen but Home.
 */
public class MyAppCompatActivity extends AppCompatActivity {
}
