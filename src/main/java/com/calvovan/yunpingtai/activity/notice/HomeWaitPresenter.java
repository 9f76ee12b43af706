/*
 * Loads the notice column filters and three paged notice lists for HomeWait views. The two wait
 * lists share one path and differ only in the type parameter. The published list uses its own path
 * and sends no type. All three go through list, which builds the query and forwards the whole
 * reply to a view method.
 */
package com.calvovan.yunpingtai.activity.notice;

import com.calvovan.lib_common.helper.LzyResponse;
import com.calvovan.yunpingtai.bean.home_column_fun.ColumnBean;
import com.calvovan.yunpingtai.bean.notice.HomeWaitBean;
import com.calvovan.yunpingtai.net.ServerApi;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * 待办（未读）、已办（已读）与我发布的通知，按栏目筛选（"0" 为全部），每页 11 条
 */
public class HomeWaitPresenter implements HomeWait.presenter {
    /**
     * Built once and shared, because all three lists parse the same reply type.
     */
    private static final Type PAGE = new TypeToken<LzyResponse<HomeWaitBean>>() {
    }.getType();
    private final HomeWait.view view;

    public HomeWaitPresenter(HomeWait.view view) {
        this.view = view;
    }

    @Override
    public void getHomeColumnFunction(String type) {
        ServerApi.<LzyResponse<List<ColumnBean>>>get("zhxy/notice/column/list", null, new TypeToken<LzyResponse<List<ColumnBean>>>() {
        }.getType(), new ServerApi.Callback<LzyResponse<List<ColumnBean>>>() {
            @Override
            public void onSuccess(LzyResponse<List<ColumnBean>> data) {
                // A missing result and a network error both give the view an empty list, so it
                // always receives a non-null list.
                view.setHomeColumnFunction(data.result != null ? data.result : new ArrayList<>());
            }

            @Override
            public void onError(String msg) {
                view.setHomeColumnFunction(new ArrayList<>());
            }
        });
    }

    @Override
    public void getHomeWait0(String columnId, String page) {
        list("zhxy/notice/wait/list", "0", columnId, page, view::setHomeWait0);
    }

    @Override
    public void getHomeWait1(String columnId, String page) {
        list("zhxy/notice/wait/list", "1", columnId, page, view::setHomeWait1);
    }

    @Override
    public void getMineData(String columnId, String page) {
        list("zhxy/notice/mine/list", null, columnId, page, view::setMineData);
    }

    private void list(String path, String type, String columnId, String page, Consumer<LzyResponse<HomeWaitBean>> result) {
        Map<String, String> params = new HashMap<>();
        // A null type leaves the key out entirely rather than sending an empty value.
        if (type != null) params.put("type", type);
        params.put("columnId", columnId);
        params.put("pageNo", page);
        // For example, getHomeWait1("5", "2") sends type=1, columnId=5, pageNo=2 and pageSize=11.
        params.put("pageSize", "11");
        ServerApi.get(path, params, PAGE, new ServerApi.Callback<LzyResponse<HomeWaitBean>>() {
            @Override
            public void onSuccess(LzyResponse<HomeWaitBean> data) {
                // The reply goes to the view whatever its status, so the view has to check it;
                // errors only show a toast, and no progress dialog is shown here.
                result.accept(data);
            }

            @Override
            public void onError(String msg) {
                view.showToast(msg);
            }
        });
    }
}
