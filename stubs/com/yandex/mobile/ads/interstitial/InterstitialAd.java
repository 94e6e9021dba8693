// Stand-in for the Yandex Mobile Ads SDK: no ad network is reached.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.util.Log;

/** An interstitial that draws nothing: show logs its ad unit and the activity it shows over. */
public final class InterstitialAd {

    private final String adUnitId;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void show(Activity activity) {
        Log.d("InterstitialAd", "show " + adUnitId + " over " + activity.getLocalClassName());
    }
}
