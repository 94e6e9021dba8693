// Stand-in for the Yandex Mobile Ads SDK: no ad network is reached.
package com.yandex.mobile.ads.banner;

import android.content.Context;

/** A sticky banner keeps the width it is given and is 50 dp high. */
public final class BannerAdSize {

    private static final int STICKY_HEIGHT_DP = 50;

    private final int width;
    private final int height;

    private BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static BannerAdSize stickySize(Context context, int width) {
        return new BannerAdSize(width, STICKY_HEIGHT_DP);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public String toString() {
        return width + "x" + height + "dp";
    }
}
