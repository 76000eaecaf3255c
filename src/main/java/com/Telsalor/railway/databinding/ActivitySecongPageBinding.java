/*
 * Gives SecongPage typed references to the views of activity_secong_page. inflate builds the
 * layout without a parent, the constructor looks up each view by id once, and getRoot returns the
 * LinearLayout that the screen passes to setContentView. Every field is final and set during
 * construction, so a binding stays tied to the view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;

import com.Telsalor.railway.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * View binding for res/layout/activity_secong_page.xml, as Android's view binding generates it.
 */
public final class ActivitySecongPageBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView PrivacyClick;

    @NonNull
    public final Space SpaceAdsSecondPage;

    @NonNull
    public final BannerAdView adContainerView;

    @NonNull
    public final FrameLayout frame1;

    @NonNull
    public final RecyclerView rcvMain;

    @NonNull
    public final Button textGoMarketSecondPage;

    @NonNull
    public final TextView textMore1;

    /**
     * Each lookup searches only this root, so the adContainerView id, which the pager layout also
     * uses, cannot pick up the other screen's view. If an id were missing from the layout, a field
     * marked NonNull would hold null.
     */
    private ActivitySecongPageBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.PrivacyClick = rootView.findViewById(R.id.PrivacyClick);
        this.SpaceAdsSecondPage = rootView.findViewById(R.id.SpaceAdsSecondPage);
        this.adContainerView = rootView.findViewById(R.id.adContainerView);
        this.frame1 = rootView.findViewById(R.id.frame1);
        this.rcvMain = rootView.findViewById(R.id.rcvMain);
        this.textGoMarketSecondPage = rootView.findViewById(R.id.textGoMarketSecondPage);
        this.textMore1 = rootView.findViewById(R.id.textMore1);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySecongPageBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated without a parent because the caller makes this root the content
        // view, and that is where its layout params come from.
        View root = inflater.inflate(R.layout.activity_secong_page, null, false);
        // The cast requires the layout's root element to be a LinearLayout.
        return new ActivitySecongPageBinding((LinearLayout) root);
    }
}
