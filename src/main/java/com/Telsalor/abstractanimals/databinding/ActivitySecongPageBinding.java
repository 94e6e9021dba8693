/*
 * Gives typed fields for the views of activity_secong_page, namely the grid, the banner and its
 * reserved space, the privacy and more-apps texts, and the bottom frame. inflate builds the layout
 * with no parent and hands its root to the private constructor, which looks each view up by id
 * once. getRoot returns that root for setContentView. Each id must be present under the root for
 * its field to hold a view, since findViewById returns null for an id it cannot find.
 */
package com.Telsalor.abstractanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Telsalor.abstractanimals.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/** View binding for activity_secong_page.xml, as the view binding generator would write it. */
public final class ActivitySecongPageBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView PrivacyClick;
    @NonNull
    public final Space SpaceAdsSecondPage;
    @NonNull
    public final BannerAdView adContainerView;
    @NonNull
    public final FrameLayout frame1;
    @NonNull
    public final RecyclerView rcvMain;
    @NonNull
    public final TextView textGoMarketSecondPage;
    @NonNull
    public final TextView textMore1;

    private ActivitySecongPageBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        PrivacyClick = rootView.findViewById(R.id.PrivacyClick);
        SpaceAdsSecondPage = rootView.findViewById(R.id.SpaceAdsSecondPage);
        adContainerView = rootView.findViewById(R.id.adContainerView);
        frame1 = rootView.findViewById(R.id.frame1);
        rcvMain = rootView.findViewById(R.id.rcvMain);
        textGoMarketSecondPage = rootView.findViewById(R.id.textGoMarketSecondPage);
        textMore1 = rootView.findViewById(R.id.textMore1);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySecongPageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root, and
        // the cast requires that root to be a LinearLayout or it throws ClassCastException.
        View root = inflater.inflate(R.layout.activity_secong_page, null, false);
        return new ActivitySecongPageBinding((LinearLayout) root);
    }
}
