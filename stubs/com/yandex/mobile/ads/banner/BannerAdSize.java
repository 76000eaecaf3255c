// Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: only the members that the app calls.
package com.yandex.mobile.ads.banner;

import android.content.Context;

/** A sticky banner is 50 dp high, across the width it is given. */
public class BannerAdSize {
    private static final int STICKY_HEIGHT_DP = 50;
    private final int heightDp;

    private BannerAdSize(int heightDp) {
        this.heightDp = heightDp;
    }

    public static BannerAdSize stickySize(Context context, int widthDp) {
        return new BannerAdSize(STICKY_HEIGHT_DP);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
