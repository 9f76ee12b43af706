package com.example.lib_base_attr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.lib_base_attr.utils.DensityUtil;
import com.example.lib_base_attr.utils.ImageLoaderManager;

import java.util.List;

/**
 * Pictures in a grid: each cell a square of size dp, loaded from its address.
 */
public class PicGridAdapter extends BaseAdapter {
    private final List<String> list;
    private final Context context;
    private final int size;

    public PicGridAdapter(List<String> list, Context context, int size, int columns) {
        this.list = list;
        this.context = context;
        this.size = size;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        int px = DensityUtil.dp2px(context, size);
        imageView.setLayoutParams(new AbsListView.LayoutParams(px, px));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoaderManager.LoadImage(context, list.get(position), imageView);
        return imageView;
    }
}
