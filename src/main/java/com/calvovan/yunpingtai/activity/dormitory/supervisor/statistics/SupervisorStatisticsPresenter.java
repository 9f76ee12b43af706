/*
 * Requests one day's statistics for one building type and hands the bean to the view, with the
 * view's progress calls around the request.
 */
package com.calvovan.yunpingtai.activity.dormitory.supervisor.statistics;

import com.calvovan.lib_common.helper.LzyResponse;
import com.calvovan.yunpingtai.bean.dormitory.supervisor.SupervisorStatisticsApartmentBean;
import com.calvovan.yunpingtai.net.ServerApi;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * 某日某类楼栋（1 男生、2 女生、3 混合）的住宿统计
 */
public class SupervisorStatisticsPresenter implements SupervisorStatistics.presenter {
    private final SupervisorStatistics.view view;

    public SupervisorStatisticsPresenter(SupervisorStatistics.view view) {
        this.view = view;
    }

    @Override
    public void getSupervisorStatisticsApartment(String recordTime, String buildingType) {
        view.showProgress();
        // Both values go out as query parameters under these keys; buildingType is sent as given,
        // and nothing here checks it against the allowed types.
        Map<String, String> params = new HashMap<>();
        params.put("recordTime", recordTime);
        params.put("buildingType", buildingType);
        ServerApi.<LzyResponse<SupervisorStatisticsApartmentBean>>get("zhxy/dormitory/supervisor/statistics", params,
                new TypeToken<LzyResponse<SupervisorStatisticsApartmentBean>>() {
                }.getType(), new ServerApi.Callback<LzyResponse<SupervisorStatisticsApartmentBean>>() {
                    @Override
                    public void onSuccess(LzyResponse<SupervisorStatisticsApartmentBean> data) {
                        // Progress hides first in both callbacks. Only status "200" reaches the
                        // setter; otherwise the server's message is shown and the view keeps its
                        // previous figures.
                        view.hideProgress();
                        if ("200".equals(data.status)) {
                            view.setSupervisorStatisticsApartment(data.result);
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
