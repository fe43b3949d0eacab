// Stand-in for the Google Mobile Ads load error: the reason an ad was not served.
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError{message='" + message + "'}";
    }
}
