/*
 * Loads one notice's details by ID and passes them to the view, showing a progress dialog around
 * the request.
 */
package com.calvovan.yunpingtai.activity.notice;

import com.calvovan.lib_common.helper.LzyResponse;
import com.calvovan.yunpingtai.bean.notice.HomePublicInfoDetailBean;
import com.calvovan.yunpingtai.net.ServerApi;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;

/**
 * 通知详情
 */
public class HomeNoticePublicDetailPresenter implements HomeNoticePublicDetail.presenter {
    private final HomeNoticePublicDetail.view view;

    public HomeNoticePublicDetailPresenter(HomeNoticePublicDetail.view view) {
        this.view = view;
    }

    @Override
    public void getHomeNoticePublicDetail(String id) {
        view.showProgress();
        // The ID is the only query parameter, and the TypeToken keeps the generic reply type for
        // parsing.
        ServerApi.<LzyResponse<HomePublicInfoDetailBean>>get("zhxy/notice/detail", Collections.singletonMap("id", id),
                new TypeToken<LzyResponse<HomePublicInfoDetailBean>>() {
                }.getType(), new ServerApi.Callback<LzyResponse<HomePublicInfoDetailBean>>() {
                    @Override
                    public void onSuccess(LzyResponse<HomePublicInfoDetailBean> data) {
                        view.hideProgress();
                        // A "200" reply with no result counts as a failure, so the view receives
                        // only a non-null bean and otherwise sees the server message.
                        if ("200".equals(data.status) && data.result != null) {
                            view.setHomeNoticePublicDetail(data.result);
                        } else {
                            view.showToast(data.message);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // A network failure hides the dialog and shows the error text, the same as
                        // a rejected reply.
                        view.hideProgress();
                        view.showToast(msg);
                    }
                });
    }
}
