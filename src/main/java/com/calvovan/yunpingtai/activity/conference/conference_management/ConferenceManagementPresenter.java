/*
 * Fetches the meetings of one status and passes them to the view, turning a missing result into an
 * empty list.
 */
package com.calvovan.yunpingtai.activity.conference.conference_management;

import com.calvovan.lib_common.helper.LzyResponse;
import com.calvovan.yunpingtai.bean.ConferenceBean;
import com.calvovan.yunpingtai.net.ServerApi;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 会议列表：status "0" 待办，"1" 已办（消息页会议一栏所读的同一列表）
 */
public class ConferenceManagementPresenter implements ConferenceManagement.presenter {
    private final ConferenceManagement.view view;

    public ConferenceManagementPresenter(ConferenceManagement.view view) {
        this.view = view;
    }

    @Override
    public void getConferenceList(String status) {
        ServerApi.<LzyResponse<List<ConferenceBean>>>get("zhbg/meeting/list", Collections.singletonMap("status", status),
                new TypeToken<LzyResponse<List<ConferenceBean>>>() {
                }.getType(), new ServerApi.Callback<LzyResponse<List<ConferenceBean>>>() {
                    @Override
                    public void onSuccess(LzyResponse<List<ConferenceBean>> data) {
                        if ("200".equals(data.status)) {
                            // A "200" reply whose result is null becomes an empty list, so the
                            // fragment's isEmpty check works and the empty hint is shown.
                            view.setConferenceList(data.result != null ? data.result : new ArrayList<>());
                        } else {
                            // Rejected replies and transport errors both end in showToast, which
                            // is also where the fragment stops its spinner, so every outcome
                            // clears it.
                            view.showToast(data.message);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        view.showToast(msg);
                    }
                });
    }
}
