/*
 * Contract for approving a meeting: the presenter posts the decision, and the view gets the parsed
 * reply or an error message.
 */
package com.calvovan.yunpingtai.activity.conference.conference_detail;

import com.calvovan.lib_common.helper.SimpleResponse;

/**
 * 会议审批：通过或不通过
 */
public interface ConferenceDetailApproval {
    interface view {
        void setConferenceDetailApproval(SimpleResponse simpleResponse);

        void showToast(String msg);
    }

    interface presenter {
        void getConferenceDetailApproval(String conferenceId, String signature, String flag);
    }
}
