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
 * Square pictures for a grid: the screen width less marginDp, shared by rowNum pictures a row.
 */
public class PicGridAdapter extends BaseAdapter {
    private final List<String> list;
    private final Context context;
    private final int side;

    public PicGridAdapter(List<String> list, Context context, int marginDp, int rowNum) {
        this.list = list;
        this.context = context;
        this.side = (context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(context, marginDp)) / rowNum;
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
        ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        image.setLayoutParams(new AbsListView.LayoutParams(side, side));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoaderManager.LoadImage(context, list.get(position), image);
        return image;
    }
}
