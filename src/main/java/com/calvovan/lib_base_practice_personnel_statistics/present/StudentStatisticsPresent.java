/*
 * Requests paged internship statistics filtered by applyType and auditStatus and reports the raw
 * reply to a StudentStatisticsCall. Both public methods render the same POST body through the
 * address helper and send it with its token header. getStudents reports to getStudentInfo and
 * getStudentInfoFail, while getStudentsMore reports to the More pair, so the caller can see which
 * request a reply belongs to.
 */
package com.calvovan.lib_base_practice_personnel_statistics.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.calvovan.lib_base_practice_personnel_statistics.call.StudentStatisticsCall;
import com.calvovan.lib_base_practice_personnel_statistics.net.OnSiteTeacherAddress;

import okhttp3.RequestBody;

public class StudentStatisticsPresent {
    /**
     * Each presenter has its own helper, which provides the URL, the body builder and the token.
     */
    private OnSiteTeacherAddress urlPath = new OnSiteTeacherAddress();
    private StudentStatisticsCall statCall;

    public StudentStatisticsPresent(StudentStatisticsCall statCall) {
        this.statCall = statCall;
    }

    /**
     * 学生实习信息统计
     *
     */
    public void getStudents(String applyType, String auditStatus, int pageNo, int pageSize) {

        // The address helper places applyType, auditStatus and the paging into the body, which is
        // posted with the media type from AppCost. The log line shows that body.
        String data = urlPath.getStudentStat(applyType, auditStatus, pageNo, pageSize);
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + data);
        RequestBody bodys = RequestBody.create(AppCost.Data_Sub_Type, data);
        // The body is posted unchanged through upRequestBody; tagging with this presenter lets its
        // pending requests be cancelled by that tag.
        OkGo.<String>post(urlPath.Student_Statistics)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(bodys)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body skips both callbacks.
                        if (response.body() != null) {
                            String statusCode = GsonUtil.getGsonStatus(response.body());
                            // Only the exact status string "200" succeeds; any other value or a
                            // null status reports the message GsonUtil extracts from the body.
                            if (statusCode != null && statusCode.equals("200")) {
                                statCall.getStudentInfo(response.body());
                            } else {
                                statCall.getStudentInfoFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport errors pass the exception text, and String.valueOf gives
                        // "null" when no exception is attached.
                        statCall.getStudentInfoFail(String.valueOf(response.getException()));
                    }
                });
    }

    /**
     * 学生实习信息统计
     *
     */
    public void getStudentsMore(String applyType, String auditStatus, int pageNo, int pageSize) {
        // Builds the same body as getStudents from the same four arguments.
        String data = urlPath.getStudentStat(applyType, auditStatus, pageNo, pageSize);
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + data);
        RequestBody bodys = RequestBody.create(AppCost.Data_Sub_Type, data);
        OkGo.<String>post(urlPath.Student_Statistics)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(bodys)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String statusCode = GsonUtil.getGsonStatus(response.body());
                            if (statusCode != null && statusCode.equals("200")) {
                                // Only the callbacks differ from getStudents: replies go to the
                                // More methods.
                                statCall.getStudentInfoMore(response.body());
                            } else {
                                statCall.getStudentInfoMoreFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // After OkCallBack's own error handling, the failure text goes to
                        // getStudentInfoMoreFail.
                        statCall.getStudentInfoMoreFail(String.valueOf(response.getException()));
                    }
                });
    }

}
