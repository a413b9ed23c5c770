// Stand-in for the ad SDK's InterstitialAd. A request loads an ad at once; a shown ad closes on
// the main looper's next turn and then tells its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public String unitId;
    public boolean loaded;
    public int requests, shown;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void loadAd(AdRequest request) {
        requests++;
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        shown++;
        new Handler(Looper.getMainLooper()).post(listener::onAdClosed);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
