/*
 * Posts one approval decision as a three-field body keyed id, signature and flag, and passes the
 * reply to the view unchanged.
 */
package com.calvovan.yunpingtai.activity.conference.conference_detail;

import com.calvovan.lib_common.helper.SimpleResponse;
import com.calvovan.yunpingtai.net.ServerApi;

import java.util.HashMap;
import java.util.Map;

/**
 * 会议审批：flag "1" 通过，"2" 不通过，附签字地址
 */
public class ConferenceDetailApprovalPresenter implements ConferenceDetailApproval.presenter {
    private final ConferenceDetailApproval.view view;

    public ConferenceDetailApprovalPresenter(ConferenceDetailApproval.view view) {
        this.view = view;
    }

    @Override
    public void getConferenceDetailApproval(String conferenceId, String signature, String flag) {
        Map<String, String> body = new HashMap<>();
        body.put("id", conferenceId);
        body.put("signature", signature);
        body.put("flag", flag);
        ServerApi.<SimpleResponse>post("zhbg/meeting/approval", body, SimpleResponse.class, new ServerApi.Callback<SimpleResponse>() {
            @Override
            public void onSuccess(SimpleResponse data) {
                // No status check is made here, unlike the detail and list presenters, so the view
                // receives every parsed reply and must judge success itself.
                view.setConferenceDetailApproval(data);
            }

            @Override
            public void onError(String msg) {
                view.showToast(msg);
            }
        });
    }
}
