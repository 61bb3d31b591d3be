/*
 * Backs the sticker grid with one ImageView per array entry. The item is the array value itself
 * and the id is the position, so a click listener gets the same number twice and can index the
 * array with either.
 */
package com.calderel.nailpaint.design.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.calderel.nailpaint.design.util.StickerResources;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * The stickers of StickerResources.stickerDrawables, in that order, each loaded through the image
 * loader that NailPaintMyApplication configures.
 */
public class StickerGridAdapter extends BaseAdapter {
    private final Context context;

    public StickerGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return StickerResources.stickerDrawables.length;
    }

    @Override
    public Object getItem(int position) {
        return StickerResources.stickerDrawables[position];
    }

    @Override
    public long getItemId(int position) {
        // The array holds no other stable key, so the position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because this method is the only one that builds these views, and it only
        // makes ImageViews.
        ImageView view = convertView != null ? (ImageView) convertView : new ImageView(context);
        ImageLoader.getInstance().displayImage("drawable://" + StickerResources.stickerDrawables[position], view);
        return view;
    }
}
