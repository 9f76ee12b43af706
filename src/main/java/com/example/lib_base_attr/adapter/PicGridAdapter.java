/*
 * Fills a grid with square image cells built in code, loading each picture through
 * ImageLoaderManager and, for an editable grid, ending with an add cell. getCount and getView both
 * go through picCount, so the add cell exists only while imgType is 1 and the pictures number
 * fewer than maxNum. A null list counts as empty. Taps on any cell go to onImageListener; long
 * presses go to onImageClear only for picture cells of an editable grid. paths is held by
 * reference, so the grid shows the caller's later changes to that list on its next redraw.
 */
package com.example.lib_base_attr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.lib_base_attr.utils.ImageLoaderManager;
import com.wellebex.lib_base_tools.UrlUtil;

import java.util.List;

/**
 * Cells of a picture grid: the pictures (server paths or local files), and, for an editable grid
 * (type 1) that holds fewer than the most allowed, a last cell that adds pictures. A tap reports
 * the cell's index; the add cell's index is the number of pictures.
 */
public class PicGridAdapter extends BaseAdapter {
    private final List<String> paths;
    private final Context context;
    private final int cellPx;
    private int imgType;
    /**
     * Until setSetImgType runs, imgType is 0, so no add cell is shown whatever this value is.
     */
    private int maxNum = Integer.MAX_VALUE;
    private OnImageListener onImageListener;
    private OnImageClear onImageClear;

    public PicGridAdapter(List<String> paths, Context context, int sizeDp, int rowNum) {
        this.paths = paths;
        this.context = context;
        // Cell side in pixels is the dp size times density, halved and truncated. For example,
        // sizeDp 100 at density 3.0 gives 150 px.
        this.cellPx = (int) (sizeDp * context.getResources().getDisplayMetrics().density / 2);
    }

    /** 1: editable, with the add cell while fewer than maxNum pictures; otherwise shown only. */
    public void setSetImgType(int imgType, int maxNum) {
        this.imgType = imgType;
        this.maxNum = maxNum;
        notifyDataSetChanged();
    }

    private int picCount() {
        return paths == null ? 0 : paths.size();
    }

    @Override
    public int getCount() {
        // With type 1 and maxNum 9, 4 pictures give 5 cells and 9 pictures give 9 cells. Any other
        // type gives just the picture count.
        return picCount() + (imgType == 1 && picCount() < maxNum ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        return position < picCount() ? paths.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is an ImageView. Size, scale and both listeners are
        // set again, because a recycled cell still carries the previous position's settings.
        ImageView img = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        img.setLayoutParams(new AbsListView.LayoutParams(cellPx, cellPx));
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (position < picCount()) {
            String path = paths.get(position);
            // A path starting with / or http is used as it stands; any other path is taken as
            // relative and prefixed with the base from UrlUtil.
            ImageLoaderManager.LoadImage(context, path.startsWith("/") || path.startsWith("http") ? path : UrlUtil.getUrls() + path, img);
        } else {
            img.setImageResource(android.R.drawable.ic_input_add);
        }
        img.setOnClickListener(v -> {
            // position is captured at bind time; the add cell reports picCount(), which lets the
            // caller tell it apart from a picture.
            if (onImageListener != null) onImageListener.OnClickImg(position);
        });
        img.setOnLongClickListener(v -> {
            // Returning false leaves the long press unhandled, so the add cell and read-only grids
            // do nothing on a long press.
            if (onImageClear == null || position >= picCount() || imgType != 1) return false;
            onImageClear.OnClickImgClear(position);
            return true;
        });
        return img;
    }

    public void setOnImageListener(OnImageListener onImageListener) {
        this.onImageListener = onImageListener;
    }

    public void setOnImageClear(OnImageClear onImageClear) {
        this.onImageClear = onImageClear;
    }

    public interface OnImageListener {
        void OnClickImg(int position);
    }

    public interface OnImageClear {
        void OnClickImgClear(int position);
    }
}
