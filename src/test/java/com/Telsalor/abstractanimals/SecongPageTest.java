/*
 * Exercises SecongPage under Robolectric. Each test builds the activity and drains the main
 * looper, then drives views and reads the started intents, log lines and static fields. Ads are
 * observed through the log lines that BannerAdView and InterstitialAd write, and through
 * MainActivity's static interstitial fields. Those statics outlive any single activity, so the
 * tests that read them reset them first. AppRate's stored launch data is cleared for the same
 * reason.
 */
package com.Telsalor.abstractanimals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

@RunWith(RobolectricTestRunner.class)
public class SecongPageTest {

    /**
     * setup takes the activity through create, start and resume and makes it visible. Idling the
     * main looper afterwards runs any work those steps posted, so views are settled before a test
     * inspects them.
     */
    private static ActivityController<SecongPage> launch() {
        ActivityController<SecongPage> controller = Robolectric.buildActivity(SecongPage.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * Glide keeps its request for a view under this tag, and the tag's string form contains
     * "[model=<url>,". A test can therefore tell which URL a view was asked to load.
     */
    private static String glideModel(View view) {
        return String.valueOf(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    @Test
    public void gridHoldsEveryImageInThreeColumnsAndLoadsEachCellFromItsUrl() {
        SecongPage page = launch().get();
        RecyclerView grid = page.findViewById(R.id.rcvMain);

        // 99 is the expected size of imgArrylist, so adding or removing an image URL must change
        // this number.
        assertEquals(99, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Index 4 is row 1, column 1 of a three-column grid (4 / 3 = 1, 4 % 3 = 1), close enough
        // to the top to be laid out, so findViewByPosition returns a view rather than null.
        View cell = grid.getLayoutManager().findViewByPosition(4);
        assertTrue(cell instanceof ImageView);
        // The trailing comma keeps a URL from matching a longer URL that only begins with it.
        assertTrue(glideModel(cell).contains("[model=" + page.imgArrylist.get(4) + ","));
    }

    @Test
    public void tapOnCellCountsTowardTheInterstitialAndOpensThePagerThere() {
        // The counter is static and can carry a value over from an earlier test, so it is zeroed
        // before the tap is counted.
        MainActivity.clickCounterAd = 0;
        SecongPage page = launch().get();
        RecyclerView grid = page.findViewById(R.id.rcvMain);

        grid.findViewHolderForAdapterPosition(4).itemView.performClick();

        // One tap makes one showInterstitial call, taking the count from 0 to 1; an odd count
        // shows no ad.
        assertEquals(1, MainActivity.clickCounterAd);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(WallpaerPagerActivity.class.getName(), next.getComponent().getClassName());
        // The pager must open at the tapped index, and it receives the whole list so it can page
        // past that cell.
        assertEquals(4, next.getIntExtra("pos", -1));
        assertEquals(page.imgArrylist, next.getStringArrayListExtra("list"));
    }

    @Test
    public void moreAppsOpensTheDeveloperPageInTheStore() {
        SecongPage page = launch().get();

        page.findViewById(R.id.textGoMarketSecondPage).performClick();

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // Setting the Play Store package makes the view intent open in that app rather than in a
        // chooser or a browser.
        assertEquals("com.android.vending", next.getPackage());
        assertTrue(next.getDataString().startsWith("https://play.google.com/store/apps/developer"));
    }

    @Test
    public void privacyOpensInfoPageWithThePrivacyText() {
        SecongPage page = launch().get();

        page.findViewById(R.id.PrivacyClick).performClick();

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(InfoPage.class.getName(), next.getComponent().getClassName());
        InfoPage info = Robolectric.buildActivity(InfoPage.class, next).setup().get();
        ViewGroup content = info.findViewById(android.R.id.content);
        TextView text = (TextView) content.getChildAt(0);
        assertTrue(text.isShown());
        // The privacy screen is expected to show the privacy_text string as the first child of its
        // content view.
        assertEquals(info.getString(R.string.privacy_text), text.getText().toString());
    }

    @Test
    public void rateDialogShowsFromTheThirdLaunchAndLogsItsButton() {
        // AppRate keeps its first context for the whole JVM: start its counts afresh.
        AppRate.with(RuntimeEnvironment.getApplication()).clearSettingsParam();

        // Each launch builds a fresh SecongPage. The first two must leave no dialog behind, and
        // the third is the first at which the rate prompt is expected.
        launch();
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        launch();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tapped button's id is expected as the first line logged under SecongPage's class
        // name; BUTTON_NEUTRAL is -3, so that line reads "-3".
        assertEquals("-3", ShadowLog.getLogsForTag(SecongPage.class.getName()).get(0).msg);
    }

    @Test
    public void bannerLoadsOnceAfterLayoutAtTheContainerWidthAndTheSpaceReservesItsHeight() {
        ActivityController<SecongPage> controller = launch();
        SecongPage page = controller.get();
        float density = page.getResources().getDisplayMetrics().density;
        View banner = page.findViewById(R.id.adContainerView);

        // The space is sized to the banner's sticky height. BannerAdSize.getHeightInPixels gives
        // 50 dp times density, rounded: 50 px at density 1.0, and 138 at density 2.75 (137.5
        // rounds up).
        assertEquals(Math.round(50 * density),
                page.findViewById(R.id.SpaceAdsSecondPage).getLayoutParams().height);
        // Forcing a second layout pass and draining the looper checks that only the first layout
        // triggers a load, so exactly one load line must appear.
        banner.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("BannerAdView").size());
        // The width is turned back from pixels to dp and rounded to match BannerAdSize.toString; a
        // 1080 px container at density 2.75 gives 393x50dp (392.7 rounded).
        assertEquals("load " + page.getString(R.string.Banner_Ad_Unit_ID) + " "
                        + Math.round(banner.getWidth() / density) + "x50dp",
                ShadowLog.getLogsForTag("BannerAdView").get(0).msg);

        // Leaving the screen releases the loaded banner.
        controller.destroy();
        // The destroy line must come second, after the single load line, and carry the same ad
        // unit.
        assertEquals("destroy " + page.getString(R.string.Banner_Ad_Unit_ID),
                ShadowLog.getLogsForTag("BannerAdView").get(1).msg);
    }

    @Test
    public void everySecondCallShowsTheLoadedInterstitialAndLoadsTheNext() {
        // All three statics survive between activities and tests, so they are cleared to start
        // with no ad and no loader.
        MainActivity.clickCounterAd = 0;
        MainActivity.mInterstitialAd = null;
        MainActivity.mInterstitialAdLoader = null;
        ActivityController<SecongPage> controller = launch();
        SecongPage page = controller.get();

        // The first call makes the count odd (1), so no loader is expected to be created and no ad
        // loaded yet.
        page.showInterstitial();
        assertEquals(1, MainActivity.clickCounterAd);
        assertNull(MainActivity.mInterstitialAdLoader);
        assertNull(MainActivity.mInterstitialAd);

        // At the even count of 2 an ad is expected to be stored, because the loader hands one back
        // at once. No ad has been shown yet, as the empty InterstitialAd log proves.
        page.showInterstitial();
        InterstitialAd first = MainActivity.mInterstitialAd;
        assertNotNull(first);
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

        // The fourth call, even again, shows the ad stored at call two over SecongPage and then
        // loads a fresh one, so the stored ad is a different object.
        page.showInterstitial();
        page.showInterstitial();
        assertEquals(4, MainActivity.clickCounterAd);
        assertEquals("show " + page.getString(R.string.Interstitial_Ad_Unit_ID) + " over SecongPage",
                ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
        assertNotSame(first, MainActivity.mInterstitialAd);

        // Once the screen is destroyed, no new loader is made.
        Object loader = MainActivity.mInterstitialAdLoader;
        controller.destroy();
        // These calls bring the count to 6, an even number. After destroy the stored loader must
        // still be the same object.
        page.showInterstitial();
        page.showInterstitial();
        assertSame(loader, MainActivity.mInterstitialAdLoader);
    }

    @Test
    public void systemBarInsetsPadTheTopTextAndTheBottomFrame() {
        SecongPage page = launch().get();
        ViewGroup content = page.findViewById(android.R.id.content);

        // A top inset of 24 px and a bottom inset of 48 px are dispatched to the root of the
        // content view, and each is expected to come back as padding of the same size.
        ViewCompat.dispatchApplyWindowInsets(content.getChildAt(0), new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build());

        assertEquals(24, page.findViewById(R.id.textMore1).getPaddingTop());
        assertEquals(48, page.findViewById(R.id.frame1).getPaddingBottom());
    }
}
