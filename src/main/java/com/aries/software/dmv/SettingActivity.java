/*
 * Shows the settings screen, where two buttons share one click listener: one opens the store page,
 * the other opens a share chooser. A banner ad is created in onCreate. It is then paused, resumed
 * and destroyed along with the activity, and each of those calls first checks that it exists.
 */
package com.aries.software.dmv;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.aries.software.dmv.common.GoogleAdmobBannerAd;
import com.aries.software.dmv.common.MyAppCompatActivity;

/**
 * Settings: rate the app in the store, or share it.
 */
public class SettingActivity extends MyAppCompatActivity implements View.OnClickListener {
    private GoogleAdmobBannerAd gAd;

    /**
     * The plain-text send intent is wrapped in a chooser, so the user picks the target app. The
     * body and the chooser title come from string resources, which HomeActivityTest checks.
     */
    private void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_body));
        startActivity(Intent.createChooser(intent, getString(R.string.share_using)));
    }

    @Override
    public void onClick(View v) {
        // These are two separate checks rather than else-if, but a view id can match at most one
        // of them.
        if (v.getId() == R.id.btnRate) {
            TestListActivity.OpenGoogleStore(this);
        }

        if (v.getId() == R.id.btnShare) {
            shareApp();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity);
        gAd = new GoogleAdmobBannerAd(this, R.id.google_ad);

        findViewById(R.id.btnRate).setOnClickListener(this);
        findViewById(R.id.btnShare).setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        if (gAd != null)
            gAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (gAd != null)
            gAd.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (gAd != null)
            gAd.resume();
    }
}
