/*
 * Fetches one page of applications for the audit list and passes it to the view, or shows the
 * server message or the error text as a toast.
 */
package com.calvovan.yunpingtai.fragment.dormitory.teacher.audit;

import com.calvovan.lib_common.helper.LzyResponse;
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherOneselfApplyBean;
import com.calvovan.yunpingtai.net.ServerApi;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * 宿舍申请审批：type 为 wait（待办）或 done（已办），可按申请日期起止筛选，每页 20 条
 */
public class TeacherAuditPresenter implements TeacherAudit.presenter {
    private final TeacherAudit.view view;

    public TeacherAuditPresenter(TeacherAudit.view view) {
        this.view = view;
    }

    @Override
    public void getTeacherAudit(int page, String type, String startTime, String endTime) {
        // ServerApi.get adds each entry to the GET request, one by one, as a query parameter.
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(page));
        params.put("pageSize", "20");
        params.put("type", type);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        // The TypeToken keeps the generic LzyResponse<TeacherOneselfApplyBean> type at runtime,
        // which Gson needs to parse result as that class.
        ServerApi.<LzyResponse<TeacherOneselfApplyBean>>get("zhxy/dormitory/teacher/audit/list", params,
                new TypeToken<LzyResponse<TeacherOneselfApplyBean>>() {
                }.getType(), new ServerApi.Callback<LzyResponse<TeacherOneselfApplyBean>>() {
                    @Override
                    public void onSuccess(LzyResponse<TeacherOneselfApplyBean> data) {
                        // status is compared as the text 200, with the literal first, so a missing
                        // status counts as failure instead of throwing.
                        if ("200".equals(data.status)) {
                            view.setTeacherAudit(data.result);
                        } else {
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
