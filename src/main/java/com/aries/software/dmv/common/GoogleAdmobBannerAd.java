/*
 * Wraps an AdView found in an activity or a view's layout: the constructors reserve smart-banner
 * height, show the view and request one ad. destroy, pause and resume pass the lifecycle calls on
 * to the AdView and do nothing if it is null.
 */
package com.aries.software.dmv.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class GoogleAdmobBannerAd {
    private AdView adView = null;
    private boolean isScreenShot = false;
    public Context context;

    public GoogleAdmobBannerAd(Activity activity, int adViewId) {
        context = activity;
        adView = activity.findViewById(adViewId);
        // Reserving the banner height up front keeps the layout from jumping when the ad arrives.
        adView.setMinimumHeight(AdSize.SMART_BANNER.getHeightInPixels(activity));
        // isScreenShot starts false and no method changes it.
        if (isScreenShot) {
            adView.setVisibility(View.GONE);
        }

        initBannerAd();
    }

    public GoogleAdmobBannerAd(View activity, int adViewId) {
        context = activity.getContext();
        adView = activity.findViewById(adViewId);
        adView.setMinimumHeight(AdSize.SMART_BANNER.getHeightInPixels(activity.getContext()));
        if (isScreenShot) {
            adView.setVisibility(View.GONE);
        }

        initBannerAd();
    }

    private void initBannerAd() {
        adView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public void destroy() {
        if (adView != null) {
            adView.destroy();
        }
    }

    public void pause() {
        if (adView != null) {
            adView.pause();
        }
    }

    public void resume() {
        if (adView != null) {
            adView.resume();
        }
    }
}
