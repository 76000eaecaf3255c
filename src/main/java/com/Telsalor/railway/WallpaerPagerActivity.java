/*
 * Shows full-screen wallpapers in a swipeable pager, with a sticky banner ad below it, a store
 * link button and a back button. The image list and the start position come from the "list" and
 * "pos" extras of the launching intent and go straight to PagerAdapter. The banner follows the
 * same steps as on the grid screen: the spacer is sized at once, the ad loads after the
 * container's first layout, and the banner is destroyed in onDestroy or, if loading finishes late,
 * in its load callback.
 */
package com.Telsalor.railway;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.Telsalor.railway.databinding.ActivityWallpaerPagerBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

public class WallpaerPagerActivity extends AppCompatActivity {
    private ActivityWallpaerPagerBinding mBinding;
    /**
     * The banner view once loadBannerAd has returned; it stays null until the container's first
     * layout.
     */
    private BannerAdView mediation_banner_yandex = null;

    public WallpaerPagerActivity() {
        super(R.layout.activity_wallpaer_pager);
    }

    // Array List Image
    ArrayList<String> allImageList = new ArrayList<>();
    /**
     * Index of the page shown first, read from the intent.
     */
    int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWallpaerPagerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // We call setDecorFitsSystemWindows(/* decorFitsSystemWindows = */ false), to get a
        // consistent result across the SDK versions.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Apply the insets paddings to the view.
            mBinding.textMore2.setPadding(0, systemBars.top, 0, 0);
            mBinding.frame2.setPadding(0, 0, 0, systemBars.bottom);

            return windowInsets;
        });

        // Load the banner once the ad container has been laid out.
        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Remove the listener so the banner is loaded only once.
                        mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Load the banner ad.
                        mediation_banner_yandex = loadBannerAd(getAdSize());
                    }
                });

        // Sized before layout from the screen width, so the pager keeps the same space whether or
        // not an ad loads.
        mBinding.spaceAdFullWallpaper.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        mBinding.spaceAdFullWallpaper.requestLayout();

        // A missing "pos" extra opens the first page; a missing "list" extra yields null, which is
        // passed to the adapter unchanged.
        pos = getIntent().getIntExtra("pos", 0);
        allImageList = getIntent().getStringArrayListExtra("list");
        PagerAdapter adapter = new PagerAdapter(this, allImageList);
        mBinding.viewPager.setAdapter(adapter);
        // Called after setAdapter, because with no adapter there are no pages to move to.
        mBinding.viewPager.setCurrentItem(pos);

        mBinding.textButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same store link as the grid screen; startActivity throws
                // ActivityNotFoundException if the Play Store app is absent.
                Intent goMarket = new Intent(Intent.ACTION_VIEW);
                goMarket.setData(Uri.parse("https://play.google.com/store/apps/developer?id=SampleDeveloper"));
                goMarket.setPackage("com.android.vending");
                startActivity(goMarket);
            }
        });


        mBinding.linerImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the system back action, which by default closes this screen and returns to
                // the previous one.
                onBackPressed();
            }
        });

    }

    private BannerAdSize getAdSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Use the container width, or the screen width before layout, converted to dp.
        int adWidth = mBinding.adContainerView.getWidth();
        if (adWidth == 0) {
            adWidth = displayMetrics.widthPixels;
        }

        // Same conversion as on the grid screen: the width in pixels divided by the density,
        // rounded to whole dp.
        return BannerAdSize.stickySize(this, Math.round(adWidth / displayMetrics.density));
    }

    private BannerAdView loadBannerAd(BannerAdSize adSize) {
        BannerAdView mBannerAdView = mBinding.adContainerView;

        mBannerAdView.setAdSize(adSize);
        mBannerAdView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));
        mBannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // If the ad arrives after the activity is destroyed, the stored banner is
                // destroyed here.
                if (isDestroyed()) {
                    if (mediation_banner_yandex != null) {
                        mediation_banner_yandex.destroy();
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {

            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onLeftApplication() {
            }

            @Override
            public void onReturnedToApplication() {
            }

            @Override
            public void onImpression(ImpressionData impressionData) {
            }
        });

        final AdRequest adRequest = new AdRequest.Builder().build();
        // Load an ad with the specified parameters
        mBannerAdView.loadAd(adRequest);

        return mBannerAdView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediation_banner_yandex != null) {
            // Destroys the banner only if it was created; it stays null when the screen closes
            // before its first layout.
            mediation_banner_yandex.destroy();
        }
    }

}
