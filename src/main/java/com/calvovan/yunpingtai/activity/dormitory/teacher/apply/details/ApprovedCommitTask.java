/*
 * Declares the view and presenter pair for submitting an approval decision on a dormitory
 * application; the view receives the server reply once the submit succeeds.
 */
package com.calvovan.yunpingtai.activity.dormitory.teacher.apply.details;

import com.calvovan.lib_common.base.BaseView;
import com.calvovan.lib_common.helper.SimpleResponse;

/**
 * 宿舍申请的审批：通过或拒绝，附意见与签名
 */
public interface ApprovedCommitTask {
    interface view extends BaseView {
        void setApproval(SimpleResponse response);
    }

    interface presenter {
        void getApproval(String content, String approveType, String taskInstId, String id, String processId, String type, String signUrl);
    }
}
