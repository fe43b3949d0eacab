/*
 * Starts loading one interstitial ad as soon as it is built, using an ad unit id read from a
 * string resource. The load callback stores the ad and sets isloaded. showAds shows the stored ad
 * if there is one and otherwise only logs. Only this one load is made; nothing here loads another
 * ad after it is shown or fails.
 */
package com.aries.software.dmv.common;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class GoogleAdmobInteristialAd {

    private InterstitialAd mInterstitialAd;
    private AdRequest adRequest;

    public Context ctx;
    private boolean isloaded = false;

    public GoogleAdmobInteristialAd(Activity activity, int adUnitId) {
        ctx = activity;
        AdRequest request = new AdRequest.Builder().build();
        // adUnitId is a string resource id, resolved here to the ad unit text.
        String adId = activity.getString(adUnitId);
        InterstitialAd.load(ctx, adId, request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                MyDebug.log("ads->onAdLoaded");
                // Nothing sets isloaded back to false, so it stays true after the ad is shown.
                isloaded = true;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                MyDebug.log(loadAdError.toString());
                mInterstitialAd = null;
            }
        });
    }

    public boolean isLoaded() {
        return isloaded;
    }

    public void showAds(Activity activity) {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
        } else {
            MyDebug.log("The interstitial ad wasn't ready yet.");
        }
    }
}
