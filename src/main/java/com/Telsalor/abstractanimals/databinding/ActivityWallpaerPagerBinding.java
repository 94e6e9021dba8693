/*
 * Gives typed fields for the views of activity_wallpaer_pager, namely the ViewPager, the banner
 * and its reserved space, the back and more-apps texts, the header text and the bottom frame. The
 * static inflate method is the only way in, since the constructor is private. It inflates the
 * layout detached from any parent, and the constructor resolves every field by id against the
 * returned root. Callers pass getRoot to setContentView so the fields refer to the views on
 * screen.
 */
package com.Telsalor.abstractanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.Telsalor.abstractanimals.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/** View binding for activity_wallpaer_pager.xml, as the view binding generator would write it. */
public final class ActivityWallpaerPagerBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final BannerAdView adContainerView;
    @NonNull
    public final FrameLayout frame2;
    @NonNull
    public final TextView linerImageBack;
    @NonNull
    public final Space spaceAdFullWallpaper;
    @NonNull
    public final TextView textButton2;
    @NonNull
    public final TextView textMore2;
    @NonNull
    public final ViewPager viewPager;

    private ActivityWallpaerPagerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        adContainerView = rootView.findViewById(R.id.adContainerView);
        frame2 = rootView.findViewById(R.id.frame2);
        linerImageBack = rootView.findViewById(R.id.linerImageBack);
        spaceAdFullWallpaper = rootView.findViewById(R.id.spaceAdFullWallpaper);
        textButton2 = rootView.findViewById(R.id.textButton2);
        textMore2 = rootView.findViewById(R.id.textMore2);
        viewPager = rootView.findViewById(R.id.viewPager);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWallpaerPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout's root element must be a LinearLayout for this cast to succeed; inflating
        // without a parent means the root's own layout params are not resolved against a container
        // here.
        View root = inflater.inflate(R.layout.activity_wallpaer_pager, null, false);
        return new ActivityWallpaerPagerBinding((LinearLayout) root);
    }
}
