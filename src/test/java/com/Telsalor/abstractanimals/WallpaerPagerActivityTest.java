/*
 * Exercises WallpaerPagerActivity under Robolectric, using a fixed three-URL list as the "list"
 * extra and an optional "pos" extra. The tests check the starting page and that the target page is
 * a full-size image loading its URL. They also cover the back and more-apps controls, the banner's
 * reserved space and single load, and the conversion of system-bar insets into padding.
 */
package com.Telsalor.abstractanimals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WallpaerPagerActivityTest {

    /**
     * Three entries let pos 2 name the last page and pos 1 a middle one.
     */
    private static final ArrayList<String> LIST = new ArrayList<>(Arrays.asList(
            "https://images.example/a.jpg", "https://images.example/b.jpg", "https://images.example/c.jpg"));

    private static WallpaerPagerActivity open(Integer pos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaerPagerActivity.class)
                .putStringArrayListExtra("list", LIST);
        // A null pos leaves the extra out, so a test can see the default start page, which is
        // expected to be 0.
        if (pos != null) {
            intent.putExtra("pos", pos);
        }
        WallpaerPagerActivity pager = Robolectric.buildActivity(WallpaerPagerActivity.class, intent).setup().get();
        // Idling the looper lets the ViewPager finish creating and laying out its pages before a
        // test inspects its children.
        shadowOf(Looper.getMainLooper()).idle();
        return pager;
    }

    @Test
    public void pagerShowsEveryImageFullScreenAndOpensAtPos() {
        ViewPager viewPager = open(2).findViewById(R.id.viewPager);

        assertEquals(3, viewPager.getAdapter().getCount());
        assertEquals(2, viewPager.getCurrentItem());
        boolean shown = false;
        // ViewPager keeps the current page and its neighbours as children in no fixed order. The
        // loop therefore looks for any child whose Glide tag names LIST.get(2) and whose size
        // equals the pager's, which shows that the image fills the whole page.
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View page = viewPager.getChildAt(i);
            shown |= String.valueOf(page.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
                    .contains("[model=" + LIST.get(2) + ",")
                    && page.getWidth() == viewPager.getWidth() && page.getHeight() == viewPager.getHeight();
        }
        assertTrue(shown);
    }

    @Test
    public void pagerOpensAtTheFirstPageWithoutPos() {
        ViewPager viewPager = open(null).findViewById(R.id.viewPager);

        assertEquals(0, viewPager.getCurrentItem());
    }

    @Test
    public void backClosesThePager() {
        WallpaerPagerActivity pager = open(1);

        pager.findViewById(R.id.linerImageBack).performClick();

        // The back control is expected to finish the activity.
        assertTrue(pager.isFinishing());
    }

    @Test
    public void moreAppsOpensTheDeveloperPageInTheStore() {
        WallpaerPagerActivity pager = open(1);

        pager.findViewById(R.id.textButton2).performClick();

        Intent next = shadowOf(pager).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("com.android.vending", next.getPackage());
        assertTrue(next.getDataString().startsWith("https://play.google.com/store/apps/developer"));
    }

    @Test
    public void bannerLoadsOnceAndTheSpaceReservesItsHeight() {
        WallpaerPagerActivity pager = open(1);

        float density = pager.getResources().getDisplayMetrics().density;
        // As on the grid, the space is 50 dp times density, rounded: 50 px at density 1.0.
        assertEquals(Math.round(50 * density),
                pager.findViewById(R.id.spaceAdFullWallpaper).getLayoutParams().height);
        // A single BannerAdView log line means one load and no destroy so far.
        assertEquals(1, ShadowLog.getLogsForTag("BannerAdView").size());
    }

    @Test
    public void systemBarInsetsPadTheTopTextAndTheBottomFrame() {
        WallpaerPagerActivity pager = open(1);
        ViewGroup content = pager.findViewById(android.R.id.content);

        // The same 24 px top and 48 px bottom insets as in the grid test must become textMore2's
        // top padding and frame2's bottom padding.
        ViewCompat.dispatchApplyWindowInsets(content.getChildAt(0), new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build());

        assertEquals(24, pager.findViewById(R.id.textMore2).getPaddingTop());
        assertEquals(48, pager.findViewById(R.id.frame2).getPaddingBottom());
    }
}
