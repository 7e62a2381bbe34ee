/*
 * Shows a list of Model entries in a RecyclerView, using the platform's built-in
 * activity_list_item row for each entry's icon and title. Each holder's row view is inflated once
 * and then rebound by position. A tap reaches the holder's onClick, which passes its adapter
 * position to the listener set at creation. That listener reads the entry at click time and opens
 * ContentActivity. The list is kept by reference, not copied.
 */
package com.beldanor.happymod.guide.happyapps;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder> {

    private final Context c;
    private final ArrayList<Model> models;

    public MyAdapter(Context c, ArrayList<Model> models) {
        this.c = c;
        this.models = models;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyHolder holder = new MyHolder(LayoutInflater.from(c).inflate(android.R.layout.activity_list_item, parent, false));
        holder.itemClickListener = new ItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // iPage carries the zero-based position; AppTest shows ContentActivity turning
                // page 2 into www/3.html, so positions must stay aligned with the page files.
                c.startActivity(new Intent(c, ContentActivity.class)
                        .putExtra("iTitle", models.get(position).getTitle())
                        .putExtra("iPage", position));
            }
        };
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.mTitle.setText(models.get(position).getTitle());
        holder.mImage.setImageResource(models.get(position).getImg());
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView mImage;
        TextView mTitle;
        ItemClickListener itemClickListener;

        MyHolder(View itemView) {
            super(itemView);
            // The ids icon and text1 are the ones android.R.layout.activity_list_item defines, so
            // changing the row layout means changing these lookups too.
            mImage = itemView.findViewById(android.R.id.icon);
            mTitle = itemView.findViewById(android.R.id.text1);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            itemClickListener.onItemClickListener(v, getAdapterPosition());
        }
    }
}
