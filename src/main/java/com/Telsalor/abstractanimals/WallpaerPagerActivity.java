/*
 * Shows a swipeable pager of images that starts at a chosen position, with the same sticky bottom
 * banner as SecongPage, a store developer-page link and a back control. onCreate reads the start
 * position and the address list from the launching intent's "pos" and "list" extras, gives the
 * list to PagerAdapter and moves the pager to that position. The banner is sized and loaded once
 * the ad container has been laid out, and onDestroy releases it.
 */
package com.Telsalor.abstractanimals;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.Telsalor.abstractanimals.databinding.ActivityWallpaerPagerBinding;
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
     * Replaced in onCreate by the intent's "list" extra. getStringArrayListExtra returns null when
     * that extra is absent, so this initial empty list does not remain as a fallback.
     */
    ArrayList<String> allImageList = new ArrayList<>();


    /**
     * Start page index, read from the "pos" extra; it is 0 when the extra is absent.
     */
    int pos;

    // YandexAd
    private BannerAdView mediation_banner_yandex = null;

    public WallpaerPagerActivity() {
        super(R.layout.activity_wallpaer_pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityWallpaerPagerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // ****************** enableEdgeToEdge **************
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // With decor fitting off, the header text is padded by the top bar height and the bottom
        // frame by the bottom bar height.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, insets) -> {
            Insets bars = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars());
            mBinding.textMore2.setPadding(0, bars.top, 0, 0);
            mBinding.frame2.setPadding(0, 0, 0, bars.bottom);
            return insets;
        });

        // ********************** BannerAD Yandex ****************

        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    // Loads the banner once, after layout has given adContainerView its width, and
                    // stores the view for onDestroy.
                    @Override
                    public void onGlobalLayout() {
                        // Remove the listener to prevent multiple calls.
                        mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        // Request an ad.
                        mediation_banner_yandex = loadBannerAd(getAdSize());
                    }
                });
        // Before layout, getAdSize uses the full screen width, so this reserves the banner's
        // height up front.
        mBinding.spaceAdFullWallpaper.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        // Re-measure the view after updating the height.
        mBinding.spaceAdFullWallpaper.requestLayout();
        // =================================================


        // *************** code for the View Pager ***********
        pos= getIntent().getIntExtra("pos", 0);
        allImageList= getIntent().getStringArrayListExtra("list");

        PagerAdapter pagerAdapter = new PagerAdapter( WallpaerPagerActivity.this, allImageList);
        mBinding.viewPager.setAdapter(pagerAdapter);
        // Must follow setAdapter, because the pager can only move to a page its adapter provides.
        // This makes the pager open on page pos rather than page 0.
        mBinding.viewPager.setCurrentItem(pos);


        // Open the developer page in the Play Store
        mBinding.textButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent VisitDeveloperPage = new Intent(Intent.ACTION_VIEW);
                VisitDeveloperPage.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                // //For Open App directly (if install every user) without ask which app want to open
                VisitDeveloperPage.setPackage("com.android.vending");
                // setPackage limits the intent to the store app. When that app is not installed,
                // startActivity throws ActivityNotFoundException.
                startActivity(VisitDeveloperPage);
            }
        });

        mBinding.linerImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the tap through the system back handling, which by default finishes this
                // activity and returns to the previous screen.
                onBackPressed();
            }
        });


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

        float widthPixels = mBinding.adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (widthPixels == 0) {
            widthPixels = displayMetrics.widthPixels;
        }

        float density = displayMetrics.density;
        // Converts pixels to dp for the SDK. For example, 720 px at density 2.0 gives 360 dp.
        int adWidth = Math.round(widthPixels / density);

        return BannerAdSize.stickySize(this, adWidth);
    }

    private BannerAdView loadBannerAd(BannerAdSize adSize) {
        // Uses the layout's BannerAdView directly rather than creating a new view.
        final BannerAdView bannerAdView = mBinding.adContainerView;
        bannerAdView.setAdSize(adSize);
        bannerAdView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));
        // Set the impression and click listeners for the new bannerAdView.
        bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // A load that completes after the screen is gone is destroyed here.
                if (isDestroyed()) {
                    if (mediation_banner_yandex != null) {
                        mediation_banner_yandex.destroy();
                    }
                }
            }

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
        // A plain request. The other listener callbacks do nothing, so a failed load is not
        // retried.
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
        return bannerAdView;
    }

}
