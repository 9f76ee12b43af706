/*
 * Sends the student IDs from the chosen check records in one post and reports the reply to the
 * view. No progress dialog is shown.
 */
package com.calvovan.yunpingtai.activity.dormitory.teacher.check.student;

import com.calvovan.lib_common.helper.SimpleResponse;
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherCheckListBean;
import com.calvovan.yunpingtai.net.ServerApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 发送所选学生（studentIds）的缺勤信息给家长
 */
public class SendCheckShortPresenter implements SendCheckShort.presenter {
    private final SendCheckShort.view view;

    public SendCheckShortPresenter(SendCheckShort.view view) {
        this.view = view;
    }

    @Override
    public void getSendCheckShort(List<TeacherCheckListBean> list) {
        List<String> ids = new ArrayList<>();
        // Only each record's student ID is sent; an empty list still posts an empty ID list.
        for (TeacherCheckListBean bean : list) ids.add(bean.getStudentId());
        // The IDs travel as one list under the single key studentIds.
        ServerApi.<SimpleResponse>post("zhxy/dormitory/teacher/check/send", Collections.singletonMap("studentIds", ids), SimpleResponse.class,
                new ServerApi.Callback<SimpleResponse>() {
                    @Override
                    public void onSuccess(SimpleResponse data) {
                        // Status "200" goes to setSendCheckShort; any other status and network
                        // errors both end as a toast.
                        if ("200".equals(data.status)) {
                            view.setSendCheckShort(data);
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
