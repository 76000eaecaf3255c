/*
 * Opens the pager the same way the app does, through launch, grid and tap, so the activity gets
 * the real "pos" and "list" extras. It then checks the starting page, swiping, the back row, the
 * Play Store button and the banner. One case builds the intent by hand without "pos" to check
 * which page the pager falls back to.
 */
package com.Telsalor.railway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallpaerPagerActivityTest {

    /** Opens the pager the way a tap on the grid's cell at that position does. */
    static WallpaerPagerActivity openFromGrid(int position) {
        // The intent comes from the tap itself, so its extras match exactly what
        // RecyclerViewAdapter sends.
        Intent intent = SecongPageTest.tapCell(MainActivityTest.startGrid().get(), position);
        return Robolectric.buildActivity(WallpaerPagerActivity.class, intent).setup().get();
    }

    @Test
    public void opensAtPosOrTheFirstAndSwipesToTheNext() {
        ViewPager pager = openFromGrid(4).findViewById(R.id.viewPager);
        assertEquals(111, pager.getAdapter().getCount());
        assertEquals(4, pager.getCurrentItem());
        // A fake drag of 60 percent of the page width to the left is expected to settle on the
        // next page, moving from 4 to 5.
        pager.beginFakeDrag();
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        assertEquals(5, pager.getCurrentItem());

        // A two-item list with no "pos" extra must open on item 0.
        Intent noPos = new Intent().putStringArrayListExtra("list", new ArrayList<>(List.of("a", "b")));
        WallpaerPagerActivity activity = Robolectric.buildActivity(WallpaerPagerActivity.class, noPos).setup().get();
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void backArrowClosesThePager() {
        WallpaerPagerActivity activity = openFromGrid(0);
        // Clicking the back row must finish the activity.
        activity.findViewById(R.id.linerImageBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreAppsOpensTheDeveloperPageInThePlayStore() {
        openFromGrid(0).findViewById(R.id.textButton2).performClick();
        SecongPageTest.assertPlayStoreDeveloperPage(SecongPageTest.nextStarted());
    }

    @Test
    public void bannerSpaceIsReservedBeforeLayoutAndTheBannerLoadsOnceAfterIt() {
        // Tapping cell 0 gives a valid intent; the pager layout reserves its banner height in
        // spaceAdFullWallpaper, not in the grid's space.
        Intent intent = SecongPageTest.tapCell(MainActivityTest.startGrid().get(), 0);
        SecongPageTest.assertBannerReservedLoadedOnceAndDestroyedWithTheScreen(
                Robolectric.buildActivity(WallpaerPagerActivity.class, intent), R.id.spaceAdFullWallpaper);
    }
}
