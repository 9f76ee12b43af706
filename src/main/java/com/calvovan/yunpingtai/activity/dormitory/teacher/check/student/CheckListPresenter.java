/*
 * Fetches dormitory check records for the given student codes and hands the list to the view,
 * showing a progress dialog around the request.
 */
package com.calvovan.yunpingtai.activity.dormitory.teacher.check.student;

import com.calvovan.lib_common.helper.LzyResponse;
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherCheckListBean;
import com.calvovan.yunpingtai.net.ServerApi;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;

/**
 * 学生查寝考勤（studentCodes 为空时是本班学生）
 */
public class CheckListPresenter implements CheckList.presenter {
    private final CheckList.view view;

    public CheckListPresenter(CheckList.view view) {
        this.view = view;
    }

    @Override
    public void getTeacherCheckList(String studentCodes) {
        view.showProgress();
        // The anonymous TypeToken subclass keeps the full generic type, so the reply can be parsed
        // into a list of records.
        ServerApi.<LzyResponse<List<TeacherCheckListBean>>>get("zhxy/dormitory/teacher/check/list", Collections.singletonMap("studentCodes", studentCodes),
                new TypeToken<LzyResponse<List<TeacherCheckListBean>>>() {
                }.getType(), new ServerApi.Callback<LzyResponse<List<TeacherCheckListBean>>>() {
                    @Override
                    public void onSuccess(LzyResponse<List<TeacherCheckListBean>> data) {
                        view.hideProgress();
                        // A non-"200" reply shows the server message and never reaches
                        // setTeacherCheckList; a "200" reply passes its result on as is, even when
                        // it is null.
                        if ("200".equals(data.status)) {
                            view.setTeacherCheckList(data.result);
                        } else {
                            view.showToast(data.message);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Progress is hidden on both the success path and the error path, so the
                        // dialog does not stay open after the request ends.
                        view.hideProgress();
                        view.showToast(msg);
                    }
                });
    }
}
