/*
 * Fills SecongPage's grid: Glide loads each URL into its cell's ImageView. A tap calls
 * SecongPage.showInterstitial, then starts WallpaerPagerActivity with the tapped position under
 * "pos" and the whole list under "list". The click listener casts the context, so this adapter
 * only works when its context is a SecongPage.
 */
package com.Telsalor.railway;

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
 * Grid cells of SecongPage: one thumbnail a URL. A tap counts towards the interstitial and opens
 * the pager at the tapped position.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    Context context;
    ArrayList<String> imgArrylist;

    public RecyclerViewAdapter(Context context, ArrayList<String> imgArrylist) {
        this.context = context;
        this.imgArrylist = imgArrylist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the cell the grid's layout params;
        // RecyclerView attaches the cell itself later.
        View view = LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(imgArrylist.get(position)).into(holder.imageView);

        // Each bind sets a new listener, which replaces the one left from the cell's previous
        // position.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((SecongPage) context).showInterstitial();
                Intent intent = new Intent(context, WallpaerPagerActivity.class);
                // The position is read when the tap happens rather than taken from the bind, so it
                // stays current if items have moved since binding.
                intent.putExtra("pos", holder.getAdapterPosition());
                // The full list goes along so the pager can swipe through every wallpaper and not
                // only the tapped one.
                intent.putStringArrayListExtra("list", imgArrylist);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imgArrylist.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // This cast requires the root view of item_wallpaper to be an ImageView.
            imageView = (ImageView) itemView;
        }
    }
}
