/*
 * Binds grid cells to image URLs. onCreateViewHolder inflates item_wallpaper, and the holder casts
 * that layout's root to an ImageView. onBindViewHolder has Glide load the URL at the cell's
 * position into it. Each bound cell also gets a click listener that first calls showInterstitial
 * on the context, so the context must be a SecongPage or the cast throws. It then starts
 * WallpaerPagerActivity with the tapped index as "pos" and the whole URL list as "list".
 */
package com.Telsalor.abstractanimals;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Grid cells of SecongPage, one image a URL. A tap counts toward the shared interstitial and
 * opens the pager at that cell.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    Context context;
    ArrayList<String> imgList;

    public RecyclerViewAdapter(Context context, ArrayList<String> imgList) {
        this.context = context;
        this.imgList = imgList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(imgList.get(position)).into(holder.imageView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SecongPage) context).showInterstitial();

                Intent intent = new Intent(context, WallpaerPagerActivity.class);
                // The position is read when the click happens rather than captured at bind time,
                // so a cell that has moved since binding still opens the pager at its current
                // index; a holder no longer bound gives RecyclerView.NO_POSITION (-1).
                intent.putExtra("pos", holder.getBindingAdapterPosition());
                intent.putStringArrayListExtra("list", imgList);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imgList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView;
        }
    }
}
