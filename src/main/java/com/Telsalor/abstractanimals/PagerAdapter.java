/*
 * Supplies the pages of a ViewPager, each a new ImageView that Glide fills from the URL at the
 * same index of imgList, center-cropped so the image covers the whole page. instantiateItem adds
 * the view to the container and returns that same view as the page key. That is why
 * isViewFromObject can compare by identity, and why destroyItem can cast the key back to a View
 * and remove it. The page count is the list size, so each position maps to exactly one URL.
 */
package com.Telsalor.abstractanimals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/** Pages of WallpaerPagerActivity: one full-screen image a URL. */
public class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    Context context;
    ArrayList<String> imgList;

    public PagerAdapter(Context context, ArrayList<String> imgList) {
        this.context = context;
        this.imgList = imgList;
    }

    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(imgList.get(position)).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
