/*
 * Shows notice records in a list, one row each, with theme, column name, and publisher and publish
 * time joined on one line. The row layout comes from the caller and must hold all three text
 * views.
 */
package com.calvovan.yunpingtai.adapter.home_notice;

import com.calvovan.yunpingtai.R;
import com.calvovan.yunpingtai.bean.notice.HomeWaitBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 待办/已办通知：主题、栏目、发布人与时间
 */
public class HomeWaitAdapter extends BaseQuickAdapter<HomeWaitBean.RecordsBean, BaseViewHolder> {
    public HomeWaitAdapter(int layoutResId, List<HomeWaitBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeWaitBean.RecordsBean item) {
        helper.setText(R.id.notice_item_title, item.getTheme())
                .setText(R.id.notice_item_column, item.getColumnName())
                .setText(R.id.notice_item_time, item.getPublisher() + "  " + item.getPublishTime());
    }
}
