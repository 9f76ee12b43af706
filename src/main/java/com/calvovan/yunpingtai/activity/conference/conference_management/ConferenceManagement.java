/*
 * Contract for the meeting list: the presenter fetches one status's meetings, and the view
 * receives the resulting list.
 */
package com.calvovan.yunpingtai.activity.conference.conference_management;

import com.calvovan.lib_common.base.BaseView;
import com.calvovan.yunpingtai.bean.ConferenceBean;

import java.util.List;

/**
 * 会议管理：待办与已办的会议
 */
public interface ConferenceManagement {
    interface view extends BaseView {
        void setConferenceList(List<ConferenceBean> list);
    }

    interface presenter {
        void getConferenceList(String status);
    }
}
