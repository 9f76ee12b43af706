/*
 * Contract for marking a notice read: the presenter posts the id and reports the reply to
 * setUpdateReadState.
 */
package com.calvovan.yunpingtai.fragment.massage.commission;

import com.calvovan.lib_common.helper.SimpleResponse;

/**
 * 通知的已读状态
 */
public interface ReadCommission {
    interface view {
        void setUpdateReadState(SimpleResponse res);

        void setHomeWaitS();
    }

    interface presenter {
        void getUpdateReadState(String id);
    }
}
