/*
 * Contract for the meeting detail screen: the presenter takes one meeting id, and the view
 * receives the detail as a list of sections.
 */
package com.calvovan.yunpingtai.activity.conference.conference_detail;

import com.calvovan.lib_common.base.BaseView;
import com.calvovan.yunpingtai.bean.ConferenceDetailsMultiItemBean;

import java.util.List;

/**
 * 会议详情
 */
public interface ConferenceDetail {
    interface view extends BaseView {
        void setConferenceDetail(List<ConferenceDetailsMultiItemBean> dataBeanList);
    }

    interface presenter {
        void getConferenceDetail(String conferenceId);
    }
}
