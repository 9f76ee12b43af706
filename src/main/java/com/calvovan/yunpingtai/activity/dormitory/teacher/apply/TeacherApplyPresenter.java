/*
 * Loads the form options and submits six kinds of dormitory application. Each submit method builds
 * an ordered parameter map, using classOf for the four class fields and roomOf for the three room
 * fields where the kind needs them, then calls submit with a kind name that becomes the last
 * segment of the path. submit sends one POST with the token header, the non-null parameters and
 * the picture files, and reports success by toasting the server's message and then calling
 * setTeacherApplySubmit.
 */
package com.calvovan.yunpingtai.activity.dormitory.teacher.apply;

import com.calvovan.lib_common.helper.LzyResponse;
import com.calvovan.yunpingtai.bean.StudentCheckInfo;
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherApplyAllBean;
import com.calvovan.yunpingtai.net.ServerApi;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.wellebex.lib_base_tools.BaseApplication;
import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_base_tools.UrlUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 宿舍申请：选项，及各类申请的提交（表单与图片 files 一并提交，imgType 为图片类别）
 */
public class TeacherApplyPresenter implements TeacherApply.presenter {
    private final TeacherApply.view view;

    public TeacherApplyPresenter(TeacherApply.view view) {
        this.view = view;
    }

    @Override
    public void getTeacherApply() {
        view.showProgress();
        ServerApi.<LzyResponse<TeacherApplyAllBean>>get("zhxy/dormitory/teacher/apply/info", null,
                new TypeToken<LzyResponse<TeacherApplyAllBean>>() {
                }.getType(), new ServerApi.Callback<LzyResponse<TeacherApplyAllBean>>() {
                    @Override
                    public void onSuccess(LzyResponse<TeacherApplyAllBean> data) {
                        view.hideProgress();
                        // Only the exact string "200" passes the options to the view; any other
                        // status toasts the server's message, and progress has already been hidden
                        // in both branches.
                        if ("200".equals(data.status)) {
                            view.setTeacherApply(data.result);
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

    @Override
    public void TeacherApplySleepOut(String grade, String dept, String major, String classId, String building, String floor, String room,
                                     String studentId, String cause, String date, String address, List<File> files, String imgType) {
        // Example: grade 2023, dept 5, major 9, class 12, building 1, floor 3, room 301 gives the
        // keys grade, deptId, majorId, classId, buildingId, floorId and roomId in that order,
        // followed by this kind's own fields.
        Map<String, String> params = classOf(grade, dept, major, classId);
        roomOf(params, building, floor, room);
        params.put("studentId", studentId);
        params.put("cause", cause);
        params.put("date", date);
        params.put("address", address);
        submit("sleepOut", params, files, imgType);
    }

    @Override
    public void TeacherApplySleepOutClass(String grade, String dept, String major, String classId, String cause, String date, String address,
                                          List<File> files, String imgType) {
        Map<String, String> params = classOf(grade, dept, major, classId);
        params.put("cause", cause);
        params.put("date", date);
        params.put("address", address);
        submit("sleepOutClass", params, files, imgType);
    }

    @Override
    public void TeacherApplyCheckoutDormitory(String grade, String dept, String major, String classId, String building, String floor, String room,
                                              String studentId, String cause, String startTime, String phone, List<File> files, String imgType) {
        Map<String, String> params = classOf(grade, dept, major, classId);
        roomOf(params, building, floor, room);
        params.put("studentId", studentId);
        params.put("cause", cause);
        params.put("startTime", startTime);
        params.put("phone", phone);
        submit("checkout", params, files, imgType);
    }

    @Override
    public void TeacherApplyStudentStay(String isReplace, String studentId, String studentName, String studentPhone, String legalName,
                                        String legalPhone, String cause, String startTime, String endTime, List<File> files, String imgType) {
        // Stay is the only kind that does not start from classOf, so it builds its own ordered
        // map.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("isReplace", isReplace);
        params.put("studentId", studentId);
        params.put("studentName", studentName);
        params.put("studentPhone", studentPhone);
        params.put("legalName", legalName);
        params.put("legalPhone", legalPhone);
        params.put("cause", cause);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        submit("stay", params, files, imgType);
    }

    @Override
    public void TeacherApplyCheckoutDormitoryClass(String grade, String dept, String major, String classId, String cause, String startTime,
                                                   List<File> files, String imgType) {
        Map<String, String> params = classOf(grade, dept, major, classId);
        params.put("cause", cause);
        params.put("startTime", startTime);
        submit("checkoutClass", params, files, imgType);
    }

    @Override
    public void getTeacherApplyStudentDormitory(StudentCheckInfo.DataBean studentRaisesInfo, String grade, String dept, String major, String classId,
                                                String building, String floor, String room, String studentId, String cause, String theWay,
                                                String type, List<File> files, String imgType) {
        Map<String, String> params = classOf(grade, dept, major, classId);
        roomOf(params, building, floor, room);
        params.put("studentId", studentId);
        // A null second student puts null here, and submit skips null values, so raisesStudentId
        // is then absent from the request.
        params.put("raisesStudentId", studentRaisesInfo == null ? null : studentRaisesInfo.getStudentId());
        params.put("cause", cause);
        params.put("theWay", theWay);
        params.put("type", type);
        submit("change", params, files, imgType);
    }

    /**
     * The LinkedHashMap keeps insertion order, so parameters are added to the request in the order
     * they were put; dept and major are sent as deptId and majorId.
     */
    private static Map<String, String> classOf(String grade, String dept, String major, String classId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("grade", grade);
        params.put("deptId", dept);
        params.put("majorId", major);
        params.put("classId", classId);
        return params;
    }

    /**
     * Writes into the caller's map in place; the callers call classOf first, so the room keys
     * follow the class keys.
     */
    private static void roomOf(Map<String, String> params, String building, String floor, String room) {
        params.put("buildingId", building);
        params.put("floorId", floor);
        params.put("roomId", room);
    }

    private void submit(String kind, Map<String, String> params, List<File> files, String imgType) {
        view.showProgress();
        // The kind is appended to a fixed prefix, so "checkout" posts to UrlUtil.getUrls() +
        // "zhxy/dormitory/teacher/apply/checkout". The token is read from preferences when the
        // request is built, with an empty string when none is stored. The tag lets OkGo cancel
        // this presenter's requests by tag, and imgType is always sent, as an empty string when
        // null.
        PostRequest<String> request = OkGo.<String>post(UrlUtil.getUrls() + "zhxy/dormitory/teacher/apply/" + kind)
                .tag(this)
                .headers("X-Access-Token", String.valueOf(SPUtils.get(BaseApplication.mContext, "token", "")))
                .params("imgType", imgType == null ? "" : imgType);
        for (Map.Entry<String, String> p : params.entrySet()) {
            // Null values are skipped, so an unset field is left out of the request instead of
            // being added.
            if (p.getValue() != null) request.params(p.getKey(), p.getValue());
        }
        List<File> pictures = new ArrayList<>();
        // Null entries in files are filtered out, so only real files are attached, all under the
        // single field name files.
        for (File f : files) if (f != null) pictures.add(f);
        request.addFileParams("files", pictures).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                view.hideProgress();
                // The body is parsed without a generic result type, so only status and message are
                // read; a body that parses to null takes the failure branch with a fixed text.
                LzyResponse<?> data = new Gson().fromJson(response.body(), LzyResponse.class);
                if (data != null && "200".equals(data.status)) {
                    // On success the server's message is toasted first, then the view is told the
                    // submission went through.
                    view.showToast(data.message);
                    view.setTeacherApplySubmit();
                } else {
                    view.showToast(data == null ? "提交失败" : data.message);
                }
            }

            @Override
            public void onError(Response<String> response) {
                view.hideProgress();
                // Transport failures show the exception's text; String.valueOf shows "null" if the
                // response carries no exception.
                view.showToast(String.valueOf(response.getException()));
            }
        });
    }
}
