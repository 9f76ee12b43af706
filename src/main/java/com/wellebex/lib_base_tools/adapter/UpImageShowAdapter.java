/*
 * Shows each string in the list as a picture in the image view of the lib_base_adapter_image_show
 * row, loaded by Glide as given, whether it is a path or an address.
 */
package com.wellebex.lib_base_tools.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellebex.lib_base_tools.R;

import java.util.List;

/**
 * Uploaded pictures shown by their paths, read only.
 */
public class UpImageShowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public UpImageShowAdapter(List<String> data) {
        super(R.layout.lib_base_adapter_image_show, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.image));
    }
}
