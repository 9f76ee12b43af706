/*
 * Shows the picked pictures as 56dp square cells and, while fewer than selectMax are picked, one
 * add cell after them whose tap is reported to the onAddPicClickListener. The adapter keeps its
 * own list, filled by setList and shrunk by remove or delete, and never calls a notify method
 * itself, so whoever changes the data must refresh the grid.
 */
package com.wellebex.lib_base_tools.picture_selector;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.wellebex.lib_base_tools.CommonUtils;
import com.wellebex.lib_base_tools.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The picked pictures in a grid, with an add cell at the end while fewer than the maximum are picked.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.Holder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;
    private final Context mContext;
    private final onAddPicClickListener mOnAddPicClickListener;
    private final List<LocalMedia> list = new ArrayList<>();
    /**
     * Read on every getItemCount call, so a new maximum shows at the next refresh.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;
    private OnItemClickListeners mDeleteListener;
    private int addRes;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /** Told after a picture is deleted from the grid. */
    public interface OnItemClickListeners {
        void onItemClick(GridImageAdapter adapter, int position);
    }

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        mContext = context;
        mOnAddPicClickListener = listener;
    }

    /** addRes: the picture of the add cell. */
    public GridImageAdapter(Context context, onAddPicClickListener listener, int addRes) {
        this(context, listener);
        this.addRes = addRes;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list.clear();
        // A null list just empties the grid.
        if (list != null) this.list.addAll(list);
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void remove(int position) {
        // Positions outside the list, such as the add cell's, are ignored.
        if (position >= 0 && position < list.size()) list.remove(position);
    }

    /** Deletes the picture at position and tells the listener set by setOnItemClickListeners. */
    public void delete(int position) {
        remove(position);
        // The listener gets the position the picture had; the list has already shifted when it is
        // told.
        if (mDeleteListener != null) mDeleteListener.onItemClick(this, position);
    }

    public void setOnItemClickListeners(OnItemClickListeners l) {
        mDeleteListener = l;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        mItemClickListener = l;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three pictures give four cells, the last being the add cell; nine
        // pictures give nine cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position just past the last picture is the add cell; when the list is full,
        // getItemCount never reaches it.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(mContext);
        // Both view types get the same square size, so one holder type serves both.
        int size = Utils.dipToPx(mContext, 56f);
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        if (getItemViewType(position) == TYPE_ADD) {
            // Without an add picture (addRes left 0), the cell shows only its background colour.
            if (addRes != 0) image.setImageResource(addRes);
            else image.setImageDrawable(null);
            image.setBackgroundColor(Color.parseColor("#E9F1FF"));
            image.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
        } else {
            Glide.with(mContext).load(CommonUtils.returnImagePath(list.get(position))).into(image);
            image.setOnClickListener(v -> {
                // The position is read when tapped, not when bound, so it stays right after
                // earlier cells were removed.
                if (mItemClickListener != null) mItemClickListener.onItemClick(v, holder.getAbsoluteAdapterPosition());
            });
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
