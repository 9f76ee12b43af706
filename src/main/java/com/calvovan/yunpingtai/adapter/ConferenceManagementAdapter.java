/*
 * Binds each conference in a list to one row of a fixed item layout, copying its title, send time
 * and place into three text views. setText returns the holder, so the three calls chain, and the
 * list given to the constructor is kept by the base adapter.
 */
package com.calvovan.yunpingtai.adapter;

import com.calvovan.yunpingtai.R;
import com.calvovan.yunpingtai.bean.ConferenceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 会议列表：会议名称、时间与地点
 */
public class ConferenceManagementAdapter extends BaseQuickAdapter<ConferenceBean, BaseViewHolder> {
    public ConferenceManagementAdapter(List<ConferenceBean> data) {
        super(R.layout.layout_adapter_conference_management_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConferenceBean item) {
        helper.setText(R.id.conference_item_title, item.getDocumentTitle())
                .setText(R.id.conference_item_time, item.getDocumentSendTime())
                .setText(R.id.conference_item_place, item.getPlace());
    }
}
