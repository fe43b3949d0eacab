/*
 * Works like the plain banner wrapper but tracks load results: a listener hides the AdView when a
 * load fails, shows it when one succeeds, and records the outcome in isAdLoaded. reloadAd reads
 * that flag and requests a new ad only while none is loaded, so it can be called repeatedly
 * without replacing a banner already shown. isScreenShot is never changed from false, so both
 * constructors start a load.
 */
package com.aries.software.dmv.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class GoogleAdmobBannerAdWithListener {
    private AdView adView = null;
    private boolean isScreenShot = false;
    private boolean isAdLoaded = false;
    public Context context;

    public GoogleAdmobBannerAdWithListener(Activity activity, int adViewId) {
        adView = activity.findViewById(adViewId);
        context = activity;
        adView.setMinimumHeight(AdSize.SMART_BANNER.getHeightInPixels(activity));
        if (isScreenShot) {
            adView.setVisibility(View.GONE);
        } else {
            initBannerAd();
        }
    }

    public GoogleAdmobBannerAdWithListener(View activity, int adViewId) {
        context = activity.getContext();
        adView = activity.findViewById(adViewId);
        adView.setMinimumHeight(AdSize.SMART_BANNER.getHeightInPixels(activity.getContext()));
        if (isScreenShot) {
            adView.setVisibility(View.GONE);
        } else {
            initBannerAd();
        }
    }

    private void initBannerAd() {
        adView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(
                new AdListener() {
                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        // Collapsing the view frees its space while no ad is available, and
                        // clearing isAdLoaded lets reloadAd try again.
                        adView.setVisibility(View.GONE);
                        isAdLoaded = false;
                    }

                    @Override
                    public void onAdLoaded() {
                        adView.setVisibility(View.VISIBLE);
                        // Once this is set, reloadAd stops requesting until a later failure clears
                        // it.
                        isAdLoaded = true;
                    }

                    @Override
                    public void onAdOpened() {
                        adView.setVisibility(View.VISIBLE);
                    }
                }
        );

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

    public void reloadAd() {
        // Skips the request when an ad is already loaded, so a displayed banner is not replaced.
        if (adView != null && !isAdLoaded) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }

    public void resume() {
        if (adView != null) {
            adView.resume();
        }
    }
}
