/*
 * Shows a three-column grid of 99 remote image addresses, with a sticky Yandex banner at the
 * bottom, a rate-the-app prompt, and links to a store developer page and to InfoPage. onCreate
 * sets everything up in one pass: edge-to-edge insets, a global-layout callback that sizes and
 * loads the banner once the container has a width, the AppRate check, the click handlers, and then
 * the list and its adapter. Interstitial ads are shared with MainActivity through its static
 * fields. showInterstitial bumps MainActivity.clickCounterAd and shows the stored ad whenever that
 * count is even, and reloadInterstitialAds then replaces the shared loader, which in turn replaces
 * the shared ad. onDestroy releases the banner held in mediation_banner_yandex.
 */
package com.Telsalor.abstractanimals;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.Telsalor.abstractanimals.databinding.ActivitySecongPageBinding;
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
     * View binding set in onCreate; every view reference in this class, including the ad
     * container, goes through it, so getAdSize and loadBannerAd must not run before onCreate has
     * inflated it.
     */
    private ActivitySecongPageBinding mBinding;

    // YandexAd
    private BannerAdView mediation_banner_yandex = null;

    // AppRate holds its button listener only weakly; this field keeps it for as long as the screen.
    private OnClickButtonListener rateButtonListener;

    /**
     * Image addresses filled in onCreate in order, numbers 1 to 99, and handed to
     * RecyclerViewAdapter. Each new instance starts with an empty list, so a recreated activity
     * does not duplicate entries.
     */
    ArrayList<String> imgArrylist = new ArrayList<>();
    public SecongPage() {
        super(R.layout.activity_wallpaer_pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflating through the binding and passing its root to setContentView makes the bound
        // views the ones on screen; all later lookups use mBinding.
        mBinding = ActivitySecongPageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // ****************** enableEdgeToEdge **************
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // Turning off decor fitting lets the layout draw under the status and navigation bars.
        // This listener then pads the header text by the top bar height and the bottom frame by
        // the bottom bar height, so neither is covered. Returning the insets unchanged leaves them
        // available to child views.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, insets) -> {
            Insets bars = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars());
            mBinding.textMore1.setPadding(0, bars.top, 0, 0);
            mBinding.frame1.setPadding(0, 0, 0, bars.bottom);
            return insets;
        });

        // ********************** BannerAD Yandex ****************

        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    // Runs after a layout pass, when adContainerView has its real width. Removing
                    // itself first means the banner is requested only once, and the returned view
                    // is stored so onDestroy can destroy it.
                    @Override
                    public void onGlobalLayout() {
                        // Remove the listener to prevent multiple calls.
                        mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        // Request an ad.
                        mediation_banner_yandex = loadBannerAd(getAdSize());
                    }
                });
        // In onCreate nothing has been laid out yet, so getAdSize falls back to the screen width.
        // The space view gets the banner's pixel height now, so the layout reserves room before
        // the ad arrives.
        mBinding.SpaceAdsSecondPage.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        // Re-measure the view after updating the height.
        mBinding.SpaceAdsSecondPage.requestLayout();
        // =================================================

        // AppRate Dialog code
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(3)
                .setRemindInterval(1)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(rateButtonListener = new OnClickButtonListener() {
                    @Override
                    public void onClickButton(int which) {
                        // which is the button code AppRate passes to the listener; it is only
                        // logged.
                        Log.d(SecongPage.class.getName(), Integer.toString(which));
                    }
                })
                .monitor();
        // The builder above allows the dialog from the first install day, after three recorded
        // launches, and reminds one day after the user picks later. monitor() updates the stored
        // counters, so it has to run before this check, which shows the dialog only when those
        // thresholds are met.
        AppRate.showRateDialogIfMeetsConditions(this);

        // Open the developer page in the Play Store
        mBinding.textGoMarketSecondPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent VisitDeveloperPage = new Intent(Intent.ACTION_VIEW);
                VisitDeveloperPage.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                // //For Open App directly (if install every user) without ask which app want to open
                VisitDeveloperPage.setPackage("com.android.vending");
                // setPackage restricts the VIEW intent to the store app. When that package is not
                // installed, no activity matches and startActivity throws
                // ActivityNotFoundException.
                startActivity(VisitDeveloperPage);
            }
        });

        mBinding.PrivacyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Explicit intent to InfoPage inside this app; no extras are passed.
                Intent PrivacyPage = new Intent(SecongPage.this, InfoPage.class);
                startActivity(PrivacyPage);
            }
        });


        // Ninety-nine addresses, grouped in tens, are added in display order. The list order is
        // the order handed to the adapter.
        imgArrylist.add("https://images.example/artanimal/artanimal1.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal2.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal3.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal4.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal5.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal6.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal7.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal8.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal9.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal10.jpg");

        imgArrylist.add("https://images.example/artanimal/artanimal11.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal12.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal13.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal14.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal15.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal16.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal17.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal18.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal19.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal20.jpg");

        imgArrylist.add("https://images.example/artanimal/artanimal21.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal22.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal23.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal24.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal25.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal26.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal27.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal28.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal29.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal30.jpg");

        imgArrylist.add("https://images.example/artanimal/artanimal31.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal32.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal33.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal34.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal35.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal36.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal37.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal38.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal39.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal40.jpg");

        imgArrylist.add("https://images.example/artanimal/artanimal41.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal42.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal43.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal44.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal45.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal46.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal47.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal48.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal49.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal50.jpg");

        imgArrylist.add("https://images.example/artanimal/artanimal51.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal52.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal53.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal54.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal55.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal56.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal57.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal58.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal59.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal60.jpg");

        imgArrylist.add("https://images.example/artanimal/artanimal61.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal62.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal63.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal64.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal65.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal66.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal67.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal68.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal69.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal70.jpg");

        imgArrylist.add("https://images.example/artanimal/artanimal71.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal72.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal73.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal74.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal75.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal76.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal77.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal78.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal79.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal80.jpg");

        imgArrylist.add("https://images.example/artanimal/artanimal81.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal82.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal83.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal84.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal85.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal86.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal87.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal88.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal89.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal90.jpg");

        imgArrylist.add("https://images.example/artanimal/artanimal91.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal92.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal93.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal94.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal95.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal96.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal97.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal98.jpg");
        imgArrylist.add("https://images.example/artanimal/artanimal99.jpg");


        // Three columns per row, so the 99 items fill 33 full rows. The layout manager is set
        // before the adapter.
        mBinding.rcvMain.setLayoutManager(new GridLayoutManager(this, 3));
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(this, imgArrylist);

        mBinding.rcvMain.setAdapter(adapter);
    }

    // Code for InterstitialAds
    public void showInterstitial() {
        // The counter is a static in MainActivity, so every caller that increments it adds to one
        // shared total. For example, counts 1 and 3 do nothing, while at 2 and 4 the stored ad, if
        // any, is shown and a new load starts.
        MainActivity.clickCounterAd++;

        if (MainActivity.clickCounterAd % 2 == 0 ) {
            if (MainActivity.mInterstitialAd != null) {
                MainActivity.mInterstitialAd.show(this);
            }
            // The reload runs even when no ad was stored, so a missing or failed ad is requested
            // again at the next even count.
            reloadInterstitialAds();
        }

    }
    public void reloadInterstitialAds() {
        // No loader is created once the activity has been destroyed.
        if (!isDestroyed()) {
            // Each reload replaces the shared loader. Its listener writes into the shared static
            // ad, so the next ad comes from whichever screen reloaded last. The static loader takes
            // the application context, so it does not keep this activity alive.
            MainActivity.mInterstitialAdLoader = new InterstitialAdLoader(getApplicationContext());
            // onAdLoaded overwrites the shared ad that showInterstitial reads. A failed load only
            // logs and leaves the previous value in place.
            MainActivity.mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    MainActivity.mInterstitialAd = interstitialAd;
                    Log.e("CheckAds", "InterstitialAD is loaded on SecongPage");
                }

                @Override
                public void onAdFailedToLoad(@NonNull AdRequestError error) {
                    // InterstitialAd failed to load
                    Log.e("CheckAds", "Failed to load interstitial ad: " + error.getDescription());
                }
            });
            // The loader and its listener are set up before this call, so the load result reaches
            // this listener.
            loadInterstitialAd();
        } else {
            Log.e("CheckAds", "SecongPage is destroyed, not loading the interstitial ad");
        }
    }

    public void loadInterstitialAd() {
        // When no loader has been stored, the method returns without loading anything.
        if (MainActivity.mInterstitialAdLoader != null) {
            final AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(
                    getResources().getString(R.string.Interstitial_Ad_Unit_ID)).build();
            // The ad unit comes from the Interstitial_Ad_Unit_ID string resource. The result
            // arrives later through the listener set in reloadInterstitialAds.
            MainActivity.mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }

    @Override
    protected void onDestroy() {
        // The banner is released when the screen goes; a load that finishes later is released in
        // onAdLoaded.
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        super.onDestroy();
    }

    // ************ Code for BannerAd from Yandex *************
    private BannerAdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        // getWidth is 0 until the container has been laid out, which is the case when onCreate
        // calls this method.
        float widthPixels = mBinding.adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (widthPixels == 0) {
            widthPixels = displayMetrics.widthPixels;
        }

        float density = displayMetrics.density;
        // The SDK takes the width in dp. For example, 1080 px at density 2.75 gives 392.7, which
        // rounds to 393 dp.
        int adWidth = Math.round(widthPixels / density);

        // The size returned here sets both the banner and, in onCreate, the height reserved in the
        // space view.
        return BannerAdSize.stickySize(this, adWidth);
    }

    private BannerAdView loadBannerAd(BannerAdSize adSize) {
        // The container from the layout is itself the BannerAdView, so this configures and returns
        // that same view rather than creating a new one.
        final BannerAdView bannerAdView = mBinding.adContainerView;
        bannerAdView.setAdSize(adSize);
        bannerAdView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));
        // Set the impression and click listeners for the new bannerAdView.
        bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // If the load completes after the activity is gone, the banner is destroyed here
                // instead of in onDestroy.
                if (isDestroyed()) {
                    if (mediation_banner_yandex != null) {
                        mediation_banner_yandex.destroy();
                    }
                }
            }

            // The remaining callbacks are empty, so a failed load leaves the container without an
            // ad and no retry is made.
            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) { }

            @Override
            public void onAdClicked() { }

            @Override
            public void onLeftApplication() { }

            @Override
            public void onReturnedToApplication() { }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) { }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // A plain request with no extra settings; the caller stores the returned view.
        bannerAdView.loadAd(adRequest);
        return bannerAdView;
    }


}
