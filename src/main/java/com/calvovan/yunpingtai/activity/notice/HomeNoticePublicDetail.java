/*
 * Declares the view and presenter pair that loads one notice's details by its ID and shows them.
 */
package com.calvovan.yunpingtai.activity.notice;

import com.calvovan.lib_common.base.BaseView;
import com.calvovan.yunpingtai.bean.notice.HomePublicInfoDetailBean;

/**
 * 通知详情
 */
public interface HomeNoticePublicDetail {
    interface view extends BaseView {
        void setHomeNoticePublicDetail(HomePublicInfoDetailBean bean);
    }

    interface presenter {
        void getHomeNoticePublicDetail(String id);
    }
}
