/*
 * Shows a three-column grid of 111 remote wallpaper image URLs, with a sticky banner ad at the
 * bottom, an app-rating prompt, and links to the developer's store page and to a privacy screen.
 * onCreate sets edge-to-edge padding, reserves the banner's height in a spacer, waits for the ad
 * container's first layout before loading the banner, then fills the URL list and hands it to
 * RecyclerViewAdapter. showInterstitial, reloadInterstitialAds and loadInterstitialAd share a
 * click counter, the interstitial loader and the loaded ad through static fields on MainActivity.
 * An ad is shown on every second call, and each such call starts a fresh load. onDestroy releases
 * the banner and clears the shared loader.
 */
package com.Telsalor.railway;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.Telsalor.railway.databinding.ActivitySecongPageBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.util.ArrayList;

public class SecongPage extends AppCompatActivity {

    /**
     * View binding for this screen; it is set in onCreate and read by the insets listener, the
     * layout listener and both banner helpers, so none of them may run before it is inflated.
     */
    private ActivitySecongPageBinding mBinding;
    /**
     * The banner view once loadBannerAd has returned, else null; onDestroy and the banner's load
     * callback destroy it only when it is set.
     */
    private BannerAdView mediation_banner_yandex = null;

    /**
     * The layout id given to the superclass is replaced when onCreate calls setContentView with
     * the binding root.
     */
    public SecongPage() {
        super(R.layout.activity_wallpaer_pager);
    }

    // Array List Image
    ArrayList<String> imgArrylist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySecongPageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // We call setDecorFitsSystemWindows(/* decorFitsSystemWindows = */ false), to get a
        // consistent result across the SDK versions.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // Without decor fitting, content draws under the system bars, so the top text is pushed
        // down by the status bar height and the bottom frame up by the navigation bar height; the
        // insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Apply the insets paddings to the view.
            mBinding.textMore1.setPadding(0, systemBars.top, 0, 0);
            mBinding.frame1.setPadding(0, 0, 0, systemBars.bottom);

            return windowInsets;
        });

        // Load the banner once the ad container has been laid out.
        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    // Before layout the container reports a width of 0, so waiting for the first
                    // global layout lets getAdSize use the container's real width instead of the
                    // screen width.
                    @Override
                    public void onGlobalLayout() {
                        // Remove the listener so the banner is loaded only once.
                        mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Load the banner ad.
                        mediation_banner_yandex = loadBannerAd(getAdSize());
                    }
                });
        // Reserves the banner's height in the spacer before any ad arrives, so the grid keeps the
        // same space whether or not an ad loads; the container has not been laid out yet, so this
        // size is taken from the screen width.
        mBinding.SpaceAdsSecondPage.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        // Changing the LayoutParams height directly does not start a new layout pass, so one is
        // requested here.
        mBinding.SpaceAdsSecondPage.requestLayout();

        // Start In App Rate
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(3)
                .setRemindInterval(1)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() {
                    @Override
                    public void onClickButton(int which) {
                        // Only logs the id of the pressed rating-dialog button under this class
                        // name; no other action follows.
                        Log.d(SecongPage.class.getName(), Integer.toString(which));
                    }
                })
                .monitor();

        // monitor above records this launch, so this check must come after it; with zero install
        // days and three launches required, the dialog can appear from the third launch on, and
        // again one day after the later button is chosen.
        AppRate.showRateDialogIfMeetsConditions(this);

        // Open Dev Page 1
        mBinding.textGoMarketSecondPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setPackage limits this intent to the Play Store app; if that app is absent, no
                // activity matches and startActivity throws ActivityNotFoundException.
                Intent goMarket = new Intent(Intent.ACTION_VIEW);
                goMarket.setData(Uri.parse("https://play.google.com/store/apps/developer?id=SampleDeveloper"));
                goMarket.setPackage("com.android.vending");
                startActivity(goMarket);
            }
        });

        // Open Privacy Page
        mBinding.PrivacyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens InfoPage on top of this screen, which stays on the back stack.
                Intent intent = new Intent(SecongPage.this, InfoPage.class);
                startActivity(intent);
            }
        });

        // Add URL In Image Array List

        // Link Of Image
        imgArrylist.add("https://www.wallpapers.example/railway/railway1.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway2.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway3.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway4.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway5.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway6.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway7.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway8.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway9.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway10.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway11.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway12.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway13.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway14.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway15.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway16.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway17.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway18.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway19.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway20.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway21.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway22.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway23.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway24.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway25.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway26.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway27.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway28.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway29.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway30.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway31.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway32.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway33.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway34.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway35.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway36.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway37.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway38.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway39.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway40.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway41.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway42.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway43.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway44.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway45.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway46.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway47.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway48.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway49.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway50.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway51.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway52.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway53.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway54.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway55.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway56.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway57.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway58.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway59.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway60.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway61.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway62.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway63.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway64.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway65.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway66.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway67.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway68.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway69.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway70.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway71.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway72.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway73.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway74.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway75.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway76.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway77.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway78.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway79.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway80.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway81.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway82.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway83.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway84.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway85.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway86.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway87.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway88.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway89.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway90.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway91.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway92.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway93.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway94.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway95.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway96.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway97.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway98.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway99.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway100.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway101.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway102.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway103.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway104.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway105.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway106.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway107.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway108.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway109.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway110.jpg");
        imgArrylist.add("https://www.wallpapers.example/railway/railway111.jpg");

        // Three columns per row, so the 111 URLs fill 37 full rows.
        mBinding.rcvMain.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter receives this activity and the list filled above; list order is the order in
        // which the adapter receives the images.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(this, imgArrylist);
        mBinding.rcvMain.setAdapter(adapter);

    }

    /**
     * Increments the counter shared through MainActivity and acts only when the result is even, so
     * from a start of 0 the 2nd, 4th and 6th calls act. On an acting call a loaded ad is shown,
     * and a new load starts whether or not an ad was available, so a missing ad is requested
     * again.
     */
    public void showInterstitial() {
        MainActivity.clickCounterAd++;
        if (MainActivity.clickCounterAd % 2 == 0) {
            if (MainActivity.mInterstitialAd != null) {
                MainActivity.mInterstitialAd.show(this);
                // A shown ad is used up, so it is not shown again if the reload below fails.
                MainActivity.mInterstitialAd = null;
            }
            reloadInterstitialAds();
        }
    }

    /**
     * Builds a new loader tied to this activity and stores it in MainActivity's static field,
     * replacing any earlier loader, then starts a load; a destroyed activity is skipped so that no
     * loader is tied to a dead screen.
     */
    public void reloadInterstitialAds() {
        if (!isDestroyed()) {
            MainActivity.mInterstitialAdLoader = new InterstitialAdLoader(this);
            MainActivity.mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // The ad goes to the shared static field, where the next acting
                    // showInterstitial call finds it.
                    MainActivity.mInterstitialAd = interstitialAd;
                    Log.e("CheckAds", "InterstitialAD is loaded on SecongPage");

                }

                @Override
                public void onAdFailedToLoad(AdRequestError adRequestError) {
                    // A failed load leaves mInterstitialAd as it was, which is null after a show,
                    // so the next acting call shows nothing and starts another load.
                    Log.e("CheckAds", "Failed to load interstitial ad: " + adRequestError.getDescription());

                }
            });

            // The listener is attached above before this load starts, so the result has a
            // receiver.
            loadInterstitialAd();
        } else {
            Log.e("CheckAds", "SecongPage is destroyed, not loading the interstitial ad");
        }
    }

    /**
     * Reads the interstitial ad unit id from string resources and starts a load on the shared
     * loader; it does nothing while the loader is null, as it is after onDestroy has cleared it.
     */
    public void loadInterstitialAd() {
        if(MainActivity.mInterstitialAdLoader != null) {
            final AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(getResources().getString(R.string.Interstitial_Ad_Unit_ID)).build();
            MainActivity.mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }

    /**
     * Converts pixels to dp for the sticky banner; for example, a 1080 px container at density
     * 2.75 gives 1080 / 2.75 = 392.7, which rounds to 393 dp.
     */
    private BannerAdSize getAdSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Use the container width, or the screen width before layout, converted to dp.
        int adWidth = mBinding.adContainerView.getWidth();
        if (adWidth == 0) {
            adWidth = displayMetrics.widthPixels;
        }

        return BannerAdSize.stickySize(this, Math.round(adWidth / displayMetrics.density));
    }

    /**
     * Configures the layout's own banner view with the given size and the ad unit id from
     * resources, attaches the listener and starts the load, then returns that same view, which the
     * caller stores in mediation_banner_yandex.
     */
    private BannerAdView loadBannerAd(BannerAdSize adSize) {
        BannerAdView mBannerAdView = mBinding.adContainerView;

        mBannerAdView.setAdSize(adSize);
        mBannerAdView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));
        mBannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // A load can finish after the activity is gone; in that case the stored banner is
                // destroyed here as well as in onDestroy.
                if (isDestroyed()) {
                    if (mediation_banner_yandex != null) {
                        mediation_banner_yandex.destroy();
                    }
                }
            }

            // Load failures and the remaining banner events are ignored.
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
        // The banner stays null when the activity closes before its first layout, so it is
        // destroyed only if it was created.
        super.onDestroy();
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        // The shared loader and its listener hold this screen, so the static field lets them go.
        MainActivity.mInterstitialAdLoader = null;
    }

}
