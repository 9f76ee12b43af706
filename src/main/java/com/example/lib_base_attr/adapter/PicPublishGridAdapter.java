/*
 * Keeps the publishing form's picture files itself and shows each one, decoded from disk, in a
 * cell from one layout, followed by an add cell while there is room. setGridImagePath adds a file
 * only below maxNum and does not redraw, so the new file appears on the next notifyDataSetChanged.
 * The delete mark on a picture removes it, redraws, then tells onImageClear the index it removed.
 * Tapping the add cell reports its index, which equals the current picture count, to
 * onImageListener; picture cells ignore taps.
 */
package com.example.lib_base_attr.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.lib_base_attr.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The picture grid of a publishing form: the chosen pictures, each with a delete mark, then an add
 * cell while fewer than maxNum are held.
 */
public class PicPublishGridAdapter extends BaseAdapter {
    private final Context context;
    private final int maxNum;
    private final List<File> images = new ArrayList<>();
    private OnImageListener onImageListener;
    private OnImageClear onImageClear;

    public interface OnImageListener {
        void OnClickImg(int index);
    }

    public interface OnImageClear {
        void OnClickImgClear(int index);
    }

    /** type and columns are the grid's look; maxNum caps the pictures. */
    public PicPublishGridAdapter(Context context, int type, int columns, int maxNum) {
        this.context = context;
        this.maxNum = maxNum;
    }

    public void setOnImageListener(OnImageListener listener) {
        this.onImageListener = listener;
    }

    public void setOnImageClear(OnImageClear listener) {
        this.onImageClear = listener;
    }

    public void setGridImagePath(File img) {
        // Files past the cap are dropped without notice: with maxNum 3 and 3 held, a fourth call
        // does nothing.
        if (images.size() < maxNum) images.add(img);
    }

    @Override
    public int getCount() {
        // With maxNum 3, 2 pictures give 3 cells, the last being the add cell; 3 pictures give 3
        // cells and no add cell.
        return images.size() < maxNum ? images.size() + 1 : images.size();
    }

    @Override
    public Object getItem(int position) {
        return position < images.size() ? images.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused whole, so each branch below resets the delete mark's
        // visibility and both click listeners.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.attr_pic_publish_grid_item, parent, false);
        ImageView img = view.findViewById(R.id.pic_publish_img);
        ImageView clear = view.findViewById(R.id.pic_publish_clear);
        if (position < images.size()) {
            // decodeFile returns null for an unreadable file, and a null bitmap leaves the cell
            // blank.
            img.setImageBitmap(BitmapFactory.decodeFile(images.get(position).getPath()));
            // Clears any listener a recycled add cell left behind, so picture cells ignore taps.
            img.setOnClickListener(null);
            clear.setVisibility(View.VISIBLE);
            clear.setOnClickListener(v -> {
                // The file is removed and the grid redrawn before the listener runs, so the grid
                // already shows one fewer picture when the listener is called.
                images.remove(position);
                notifyDataSetChanged();
                if (onImageClear != null) onImageClear.OnClickImgClear(position);
            });
        } else {
            img.setImageResource(R.mipmap.ic_massage_add);
            clear.setVisibility(View.GONE);
            img.setOnClickListener(v -> {
                if (onImageListener != null) onImageListener.OnClickImg(position);
            });
        }
        return view;
    }
}
