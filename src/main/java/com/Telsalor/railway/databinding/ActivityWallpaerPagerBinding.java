/*
 * Gives WallpaerPagerActivity typed references to the views of activity_wallpaer_pager. The static
 * inflate method builds the tree without a parent, the private constructor resolves each id once
 * against that root, and getRoot returns the LinearLayout that the activity passes to
 * setContentView. Because the fields are final, each binding belongs to exactly one inflated tree.
 */
package com.Telsalor.railway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.Telsalor.railway.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * View binding for res/layout/activity_wallpaer_pager.xml, as Android's view binding generates it.
 */
public final class ActivityWallpaerPagerBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BannerAdView adContainerView;

    @NonNull
    public final FrameLayout frame2;

    @NonNull
    public final LinearLayout linerImageBack;

    @NonNull
    public final Space spaceAdFullWallpaper;

    @NonNull
    public final Button textButton2;

    @NonNull
    public final TextView textMore2;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Each lookup runs within this root only, so the adContainerView id, which the grid layout
     * also uses, always resolves to this screen's banner. An id that is absent from the layout
     * would leave a NonNull field null.
     */
    private ActivityWallpaerPagerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.adContainerView = rootView.findViewById(R.id.adContainerView);
        this.frame2 = rootView.findViewById(R.id.frame2);
        this.linerImageBack = rootView.findViewById(R.id.linerImageBack);
        this.spaceAdFullWallpaper = rootView.findViewById(R.id.spaceAdFullWallpaper);
        this.textButton2 = rootView.findViewById(R.id.textButton2);
        this.textMore2 = rootView.findViewById(R.id.textMore2);
        this.viewPager = rootView.findViewById(R.id.viewPager);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWallpaerPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is built without a parent; it gets its layout params once the activity sets it
        // as the content view.
        View root = inflater.inflate(R.layout.activity_wallpaer_pager, null, false);
        // The cast holds only while the root element of activity_wallpaer_pager is a LinearLayout.
        return new ActivityWallpaerPagerBinding((LinearLayout) root);
    }
}
