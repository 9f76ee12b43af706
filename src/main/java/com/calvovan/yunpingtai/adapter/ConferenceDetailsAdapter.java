/*
 * Renders conference detail rows of five item types into three layouts: a title row, text rows
 * built from info or flow lists, and a signature row. convert chooses what to draw from the item's
 * type. The title and signature rows register child clicks for the adapter's listener.
 */
package com.calvovan.yunpingtai.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calvovan.yunpingtai.R;
import com.calvovan.yunpingtai.bean.ConferenceDetailsMultiItemBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellebex.lib_base_tools.UrlUtil;

import java.util.List;

/**
 * 会议详情：标题行、基本信息、审批流程、签字、附件
 */
public class ConferenceDetailsAdapter extends BaseMultiItemQuickAdapter<ConferenceDetailsMultiItemBean, BaseViewHolder> {
    public ConferenceDetailsAdapter(List<ConferenceDetailsMultiItemBean> data) {
        super(data);
        // Types 2, 3 and 5 share the content layout; only convert tells them apart.
        addItemType(1, R.layout.layout_adapter_conference_details_title_item);
        addItemType(2, R.layout.layout_adapter_conference_details_content_item);
        addItemType(3, R.layout.layout_adapter_conference_details_content_item);
        addItemType(4, R.layout.layout_adapter_conference_details_signature_item);
        addItemType(5, R.layout.layout_adapter_conference_details_content_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConferenceDetailsMultiItemBean item) {
        switch (item.getItemType()) {
            case 1:
                // The commission_particulars button is visible only when the item has a flow, and
                // its clicks go to the item-child listener.
                helper.setText(R.id.conference_item_title, item.getTitle())
                        .setGone(R.id.commission_particulars, item.isHasFlow())
                        .addOnClickListener(R.id.commission_particulars);
                break;
            case 2:
            case 5:
                // Each info entry becomes "name：value" on its own line, so two entries a=1 and b=2
                // give "a：1\nb：2". A null list gives empty text.
                StringBuilder info = new StringBuilder();
                if (item.getInfo() != null) {
                    for (ConferenceDetailsMultiItemBean.InfoBean i : item.getInfo()) {
                        if (info.length() > 0) info.append('\n');
                        info.append(i.getName()).append("：").append(i.getValue());
                    }
                }
                helper.setText(R.id.conference_item_content, info.toString());
                break;
            case 3:
                StringBuilder flow = new StringBuilder();
                if (item.getFlowInfo() != null) {
                    for (ConferenceDetailsMultiItemBean.FlowBean f : item.getFlowInfo()) {
                        if (flow.length() > 0) flow.append('\n');
                        // Each flow line shows the node, the user and the result, separated by two
                        // spaces.
                        flow.append(f.getNodeName()).append("  ").append(f.getUserName()).append("  ").append(f.getResult());
                    }
                }
                helper.setText(R.id.conference_item_content, flow.toString());
                break;
            case 4:
                // The text reads 点击签字 until a signature path exists and 已签字 after that; the image
                // stays clickable in both cases.
                helper.setText(R.id.sign_text, TextUtils.isEmpty(item.getSignature()) ? "点击签字" : "已签字")
                        .addOnClickListener(R.id.sign_img);
                if (!TextUtils.isEmpty(item.getSignature())) {
                    // The signature is a relative path, appended to the base returned by
                    // UrlUtil.getUrls().
                    Glide.with(mContext).load(UrlUtil.getUrls() + item.getSignature()).into((ImageView) helper.getView(R.id.sign_img));
                }
                break;
            // Unknown types draw nothing.
            default:
                break;
        }
    }
}
