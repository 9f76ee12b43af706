/*
 * Posts one approval decision, with its comment and signature link, to the server and reports back
 * to the view, showing a progress dialog around the request.
 */
package com.calvovan.yunpingtai.activity.dormitory.teacher.apply.details;

import com.calvovan.lib_common.helper.SimpleResponse;
import com.calvovan.yunpingtai.net.ServerApi;

import java.util.HashMap;
import java.util.Map;

/**
 * 提交审批：approveType 为 pass 或 refuse
 */
public class ApprovedCommitTaskPresenter implements ApprovedCommitTask.presenter {
    private final ApprovedCommitTask.view view;

    public ApprovedCommitTaskPresenter(ApprovedCommitTask.view view) {
        this.view = view;
    }

    @Override
    public void getApproval(String content, String approveType, String taskInstId, String id, String processId, String type, String signUrl) {
        // Each argument goes into the form body under a key of the same name.
        Map<String, String> body = new HashMap<>();
        body.put("content", content);
        body.put("approveType", approveType);
        body.put("taskInstId", taskInstId);
        body.put("id", id);
        body.put("processId", processId);
        body.put("type", type);
        body.put("signUrl", signUrl);
        view.showProgress();
        ServerApi.<SimpleResponse>post("zhxy/dormitory/teacher/audit/approval", body, SimpleResponse.class, new ServerApi.Callback<SimpleResponse>() {
            @Override
            public void onSuccess(SimpleResponse data) {
                view.hideProgress();
                // The server message is shown on every reply, whether or not it reports success.
                view.showToast(data.message);
                // Only status "200" calls setApproval, so the view's follow-up runs only after a
                // confirmed approval; any other status leaves the screen open after the toast.
                if ("200".equals(data.status)) {
                    view.setApproval(data);
                }
            }

            @Override
            public void onError(String msg) {
                view.hideProgress();
                view.showToast(msg);
            }
        });
    }
}
