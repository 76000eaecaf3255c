/*
 * Tests the grid screen through its views and the static ad state in MainActivity. The tests cover
 * cell count and columns, inset padding, opening the pager, pacing of interstitials, cleanup on
 * destroy, the rate dialog, the Play Store button, the privacy page and the banner. Ads are
 * counted through the log entries that InterstitialAd.show and BannerAdView.loadAd write under
 * their own tags, so each count assumes that the log holds only the entries of the current test.
 * tapCell and the banner helper are also used by WallpaerPagerActivityTest.
 */
package com.Telsalor.railway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.interstitial.InterstitialAd;

import hotchemi.android.rate.AppRate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SecongPageTest {

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the grid's cell at the given position and returns the intent that it starts. */
    static Intent tapCell(SecongPage page, int position) {
        RecyclerView grid = page.findViewById(R.id.rcvMain);
        // findViewHolderForAdapterPosition returns null for cells that have not been laid out, so
        // callers must only tap positions that are on screen after setup.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return nextStarted();
    }

    @Test
    public void gridShowsAllUrlsInThreeColumnsAndPadsForTheInsets() {
        SecongPage page = MainActivityTest.startGrid().get();
        RecyclerView grid = page.findViewById(R.id.rcvMain);
        assertEquals(111, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Three columns are checked from the geometry: cell 1 lies to the right of cell 0, and
        // cell 3 starts a new row with the same left edge as cell 0 and a lower top.
        View first = grid.getChildAt(0);
        assertTrue(grid.getChildAt(1).getLeft() > first.getLeft());
        assertEquals(first.getLeft(), grid.getChildAt(3).getLeft());
        assertTrue(grid.getChildAt(3).getTop() > first.getTop());

        // System-bar insets of 24 at the top and 48 at the bottom are dispatched to the content
        // root. The screen is expected to pad the top of textMore1 and the bottom of frame1 by
        // exactly those amounts.
        View root = ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        ViewCompat.dispatchApplyWindowInsets(root, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build());
        assertEquals(24, page.findViewById(R.id.textMore1).getPaddingTop());
        assertEquals(48, page.findViewById(R.id.frame1).getPaddingBottom());
    }

    @Test
    public void tapOpensThePagerAtThatPositionWithTheList() {
        // Cell 4 is tapped, so the intent should carry pos 4 and the same list the grid shows.
        Intent pager = tapCell(MainActivityTest.startGrid().get(), 4);
        assertEquals(WallpaerPagerActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(4, pager.getIntExtra("pos", -1));
        ArrayList<String> list = pager.getStringArrayListExtra("list");
        assertEquals(111, list.size());
        assertEquals("https://www.wallpapers.example/railway/railway5.jpg", list.get(4));
    }

    @Test
    public void everySecondTapShowsTheInterstitialAndReloadsIt() {
        SecongPage page = MainActivityTest.startGrid().get();
        MainActivity.clickCounterAd = 0;
        InterstitialAd first = MainActivity.mInterstitialAd;
        // With the counter starting at 0, a tap logs a show only every second time: tap one shows
        // nothing, tap two shows, tap three shows nothing and tap four shows. That gives running
        // totals of 0, 1, 1 and 2.
        int[] shownAfterTap = {0, 1, 1, 2};
        for (int tap = 0; tap < 4; tap++) {
            tapCell(page, tap);
            assertEquals(shownAfterTap[tap], ShadowLog.getLogsForTag("InterstitialAd").size());
            // After a tap that shows nothing, the stored ad must be the same object, so no load
            // happens without a show.
            if (tap == 0) {
                assertSame(first, MainActivity.mInterstitialAd);
            }
        }
        // The ad that was shown has been replaced, so each show is followed by a new load.
        assertNotSame(first, MainActivity.mInterstitialAd);

        // With no ad loaded, an even tap shows none but still reloads one.
        MainActivity.mInterstitialAd = null;
        // These are taps five and six. The odd tap shows nothing, and the even tap finds no ad, so
        // the total stays at 2; a fresh ad must still be loaded.
        tapCell(page, 4);
        tapCell(page, 5);
        assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertNotNull(MainActivity.mInterstitialAd);
    }

    @Test
    public void destroyedGridLetsTheLoaderGoLoadsNoInterstitialAndShowsNoAdTwice() {
        ActivityController<SecongPage> controller = MainActivityTest.startGrid();
        // Destroying the screen is expected to null the static loader, so no loader outlives the
        // screen that created it.
        controller.pause().stop().destroy();
        assertNull(MainActivity.mInterstitialAdLoader);
        // Preset to 1 so that the next call is the even one, which would show an ad.
        MainActivity.clickCounterAd = 1;
        // The single logged show is the ad left from launch. Afterwards the ad and the loader are
        // both null, so a destroyed screen uses what it already has, loads nothing new and logs a
        // CheckAds message containing "destroyed".
        controller.get().showInterstitial();
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertNull(MainActivity.mInterstitialAdLoader);
        assertNull(MainActivity.mInterstitialAd);
        assertTrue(ShadowLog.getLogsForTag("CheckAds").stream()
                .anyMatch(log -> log.msg.contains("destroyed")));
    }

    @Test
    public void rateDialogAppearsFromTheThirdLaunchAndLogsTheButton() throws Exception {
        // AppRate keeps a static singleton, and launches counted in earlier tests would carry
        // over, so it is reset through reflection.
        java.lang.reflect.Field singleton = AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        // The first two launches must show no dialog; the third one must show it.
        for (int launch = 1; launch <= 2; launch++) {
            Robolectric.buildActivity(SecongPage.class).setup();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        }
        Robolectric.buildActivity(SecongPage.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Idling the main looper runs the work the click posted, so the log entry exists before it
        // is read.
        shadowOf(dialog.getContext().getMainLooper()).idle();
        // SecongPage is expected to log the clicked button's int value under its own class name,
        // and to do so as the first entry under that tag.
        assertEquals(Integer.toString(DialogInterface.BUTTON_NEUTRAL),
                ShadowLog.getLogsForTag(SecongPage.class.getName()).get(0).msg);
    }

    @Test
    public void moreAppsOpensTheDeveloperPageInThePlayStore() {
        SecongPage page = MainActivityTest.startGrid().get();
        page.findViewById(R.id.textGoMarketSecondPage).performClick();
        assertPlayStoreDeveloperPage(nextStarted());
    }

    /**
     * The intent must be a VIEW action for the expected developer page, limited to the Play Store
     * package so that no other app handles it.
     */
    static void assertPlayStoreDeveloperPage(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=SampleDeveloper", intent.getDataString());
        assertEquals("com.android.vending", intent.getPackage());
    }

    @Test
    public void privacyLinkOpensInfoPageWithItsText() {
        MainActivityTest.startGrid().get().findViewById(R.id.PrivacyClick).performClick();
        Intent info = nextStarted();
        assertEquals(InfoPage.class.getName(), info.getComponent().getClassName());
        InfoPage page = Robolectric.buildActivity(InfoPage.class, info).setup().get();
        // The text is reached by position: the first child of the first child of the content view,
        // so this lookup depends on how the activity_info_page layout nests its views.
        TextView text = (TextView) ((ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals(page.getString(R.string.privacy_text), text.getText().toString());
    }

    @Test
    public void bannerSpaceIsReservedBeforeLayoutAndTheBannerLoadsOnceAfterIt() {
        assertBannerReservedLoadedOnceAndDestroyedWithTheScreen(Robolectric.buildActivity(SecongPage.class), R.id.SpaceAdsSecondPage);
    }

    /**
     * Checks one banner lifecycle for either screen. After create, the space is already sized and
     * the banner is empty; after layout, exactly one load has happened; after destroy, the banner
     * is empty again.
     */
    static void assertBannerReservedLoadedOnceAndDestroyedWithTheScreen(ActivityController<? extends Activity> controller, int spaceId) {
        Activity activity = controller.create().get();
        // 50 dp is converted the same way BannerAdSize.getHeightInPixels does it: at density 1.0
        // this gives 50 px, and at density 2.0 it gives 100 px.
        int bannerHeight = Math.round(50 * activity.getResources().getDisplayMetrics().density);
        assertEquals(bannerHeight, activity.findViewById(spaceId).getLayoutParams().height);
        BannerAdView banner = activity.findViewById(R.id.adContainerView);
        assertEquals("", banner.getText().toString());
        int loadsBefore = ShadowLog.getLogsForTag("BannerAdView").size();
        // requestLayout followed by idling the looper lets any load that is triggered by layout
        // run before the checks.
        controller.start().resume().visible();
        banner.requestLayout();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("Ad", banner.getText().toString());
        // Exactly one new log entry under the BannerAdView tag means the banner loaded once and
        // not again on later layouts.
        assertEquals(loadsBefore + 1, ShadowLog.getLogsForTag("BannerAdView").size());
        controller.pause().stop().destroy();
        // Empty text after destroy shows that the screen called the banner's destroy, which clears
        // the text.
        assertEquals("", banner.getText().toString());
    }
}
