/*
 * Loads the sections of one meeting's detail by id and hands them to the view, with the view's
 * progress indicator around the request.
 */
package com.calvovan.yunpingtai.activity.conference.conference_detail;

import com.calvovan.lib_common.helper.LzyResponse;
import com.calvovan.yunpingtai.bean.ConferenceDetailsMultiItemBean;
import com.calvovan.yunpingtai.net.ServerApi;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;

/**
 * 会议详情：各段内容
 */
public class ConferenceDetailPresenter implements ConferenceDetail.presenter {
    private final ConferenceDetail.view view;

    public ConferenceDetailPresenter(ConferenceDetail.view view) {
        this.view = view;
    }

    @Override
    public void getConferenceDetail(String conferenceId) {
        // Progress is shown before the request and hidden first in both callbacks, so the
        // indicator closes whether the call succeeds, is rejected or fails.
        view.showProgress();
        ServerApi.<LzyResponse<List<ConferenceDetailsMultiItemBean>>>get("zhbg/meeting/detail", Collections.singletonMap("id", conferenceId),
                new TypeToken<LzyResponse<List<ConferenceDetailsMultiItemBean>>>() {
                }.getType(), new ServerApi.Callback<LzyResponse<List<ConferenceDetailsMultiItemBean>>>() {
                    @Override
                    public void onSuccess(LzyResponse<List<ConferenceDetailsMultiItemBean>> data) {
                        view.hideProgress();
                        // Only the exact string "200" counts as success; any other status shows
                        // the server's message, and the view's current detail is left as it was.
                        if ("200".equals(data.status)) {
                            view.setConferenceDetail(data.result);
                        } else {
                            view.showToast(data.message);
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
