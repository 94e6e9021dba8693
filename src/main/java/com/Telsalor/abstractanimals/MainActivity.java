package com.Telsalor.abstractanimals;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

/**
 * Launcher. It holds the interstitial state that every screen shares, opens the wallpaper grid
 * and finishes, so back from the grid leaves the app.
 */
public class MainActivity extends AppCompatActivity {

    // Counts SecongPage.showInterstitial calls; the ad shows on even counts.
    public static int clickCounterAd = 0;
    public static InterstitialAd mInterstitialAd = null;
    public static InterstitialAdLoader mInterstitialAdLoader = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startActivity(new Intent(MainActivity.this, SecongPage.class));
        finish();
    }
}
