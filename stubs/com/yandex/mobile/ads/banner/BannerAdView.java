// Stand-in for the Yandex Mobile Ads SDK: no ad network is reached.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;

/**
 * A banner that draws nothing; a load logs its ad unit and size and reports onAdLoaded, and
 * destroy logs its ad unit.
 */
public class BannerAdView extends FrameLayout {

    private BannerAdSize adSize;
    private String adUnitId;
    private BannerAdEventListener listener;

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        Log.d("BannerAdView", "load " + adUnitId + " " + adSize);
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public void destroy() {
        Log.d("BannerAdView", "destroy " + adUnitId);
        listener = null;
    }
}
