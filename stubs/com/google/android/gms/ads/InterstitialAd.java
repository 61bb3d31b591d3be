// Stand-in for the Google Mobile Ads service's interstitial: it loads on a later turn of the
// main looper, once an ad unit id is set, and show() uses the loaded ad up without showing one.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // This stub silently skips the load when no ad unit id is set; the real InterstitialAd
        // throws IllegalStateException when loadAd comes before setAdUnitId.
        if (adUnitId == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
