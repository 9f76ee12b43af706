/*
 * Sends batch, teacher-list and student-internship requests for one OnSiteTeacherCall and routes
 * each outcome to a success or fail method on it. Every request carries the token header from a
 * per-instance address helper and is tagged with this presenter. The teacher lists come in pairs:
 * one variant sends its filters as GET query params, and the other posts a helper-built body to
 * the same URL. Both variants report through the same callbacks. The student-internship pair posts
 * identical bodies and differs only in whether getStuInfo or getStuInfoMore receives the reply. A
 * reply counts as a success when its status string is "200".
 */
package com.calvovan.lib_base_practice_personnel_statistics.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.calvovan.lib_base_practice_personnel_statistics.call.OnSiteTeacherCall;
import com.calvovan.lib_base_practice_personnel_statistics.net.OnSiteTeacherAddress;

import okhttp3.RequestBody;

public class OnSiteTeacherPresent {
    /**
     * Each presenter has one address helper; its URL fields, body builders and token are read on
     * each call.
     */
    private OnSiteTeacherAddress urlPath = new OnSiteTeacherAddress();
    private OnSiteTeacherCall siteCall;

    public OnSiteTeacherPresent(OnSiteTeacherCall siteCall) {
        this.siteCall = siteCall;
    }

    /**
     * 获取学分学期
     *
     */
    public void getCreSemester() {
        OkGo.<String>get(urlPath.Credit_Semester)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String statusCode = GsonUtil.getGsonStatus(response.body());
                            if (statusCode != null && statusCode.equals("200")) {

                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 获取批次列表
     *
     */
    public void getBatch() {
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + urlPath.Employ_Batch);
        OkGo.<String>get(urlPath.Employ_Batch)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body ends the handler without any callback.
                        if (response.body() != null) {
                            String statusCode = GsonUtil.getGsonStatus(response.body());
                            // Only the exact string "200" succeeds. For example, "200" calls
                            // getBatch with the whole body, while any other value or a null status
                            // calls getBatchFail with the message GsonUtil pulls from the body.
                            if (statusCode != null && statusCode.equals("200")) {
                                siteCall.getBatch(response.body());
                            } else {
                                siteCall.getBatchFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The exception is turned into text with String.valueOf, so a missing
                        // exception reports "null".
                        siteCall.getBatchFail(String.valueOf(response.getException()));
                    }
                });
    }

    /**
     * 指导教师（驻场教师）列表
     *
     */
    public void getTeacher(String batchId) {
        Log.i("hhhhh", "指导教师（驻场教师）  " + urlPath.ON_Site_Teacher + "  " + batchId);
        // In this GET variant, batchId travels as a URL query parameter, unlike getTeacherJava,
        // which posts it in a body.
        OkGo.<String>get(urlPath.ON_Site_Teacher)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .params("batchId", batchId)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String statusCode = GsonUtil.getGsonStatus(response.body());
                            if (statusCode != null && statusCode.equals("200")) {
                                // Both teacher-list variants land here, so the callback cannot
                                // tell which request produced the reply.
                                siteCall.getSiteTeacher(response.body());
                            } else {
                                siteCall.getSiteTeacherFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // This runs after OkCallBack's own onError and hands the exception text to
                        // getSiteTeacherFail.
                        siteCall.getSiteTeacherFail(String.valueOf(response.getException()));
                    }
                });
    }

    /**
     * 指导教师（驻场教师）列表
     *
     */
    public void getTeacherJava(String batchId) {
        // The helper renders batchId into the body text; the log line below shows the URL and
        // batchId, not this body.
        String data = urlPath.getSiteTeacher(batchId);
        Log.i("hhhhh", "指导教师（驻场教师）  " + urlPath.ON_Site_Teacher + "  " + batchId);
        RequestBody bodys = RequestBody.create(AppCost.Data_Sub_Type, data);
        // Posts to the same URL that getTeacher fetches with GET, sending the prepared body
        // unchanged with the media type from AppCost.
        OkGo.<String>post(urlPath.ON_Site_Teacher)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(bodys)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String statusCode = GsonUtil.getGsonStatus(response.body());
                            if (statusCode != null && statusCode.equals("200")) {
                                // The success check is the same as in the GET variant, and the
                                // reply body is passed on unparsed, so the callback must do its
                                // own parsing.
                                siteCall.getSiteTeacher(response.body());
                            } else {
                                siteCall.getSiteTeacherFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        siteCall.getSiteTeacherFail(String.valueOf(response.getException()));
                    }
                });
    }

    /**
     * 专业课教师
     *
     */
    public void getClassTeacher(String batchId, String planAuditStatus) {
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + urlPath.Class_Teacher + "   " + batchId);
        // In this GET variant, batchId and planAuditStatus are sent as query params;
        // getClassTeacherJava posts them in a body to the same URL instead.
        OkGo.<String>get(urlPath.Class_Teacher)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .params("batchId", batchId)
                .params("planAuditStatus", planAuditStatus)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String statusCode = GsonUtil.getGsonStatus(response.body());
                            if (statusCode != null && statusCode.equals("200")) {
                                // Shared with getClassTeacherJava: both variants deliver their
                                // results here and to getClassTeacherFail.
                                siteCall.getClassTeacher(response.body());
                            } else {
                                // Replies whose status is not "200", including those whose status
                                // could not be read (null), report the message extracted from the
                                // body.
                                siteCall.getClassTeacherFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        siteCall.getClassTeacherFail(String.valueOf(response.getException()));
                    }
                });
    }

    /**
     * 专业课教师
     *
     */
    public void getClassTeacherJava(String batchId, String planAuditStatus) {
        // The body holds batchId and planAuditStatus as rendered by the address helper.
        String data = urlPath.getClassTeacher(batchId, planAuditStatus);
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + urlPath.Class_Teacher + "   " + batchId);
        RequestBody bodys = RequestBody.create(AppCost.Data_Sub_Type, data);
        // Uses the same URL as getClassTeacher, but the prepared body is posted with the media
        // type from AppCost.
        OkGo.<String>post(urlPath.Class_Teacher)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(bodys)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String statusCode = GsonUtil.getGsonStatus(response.body());
                            if (statusCode != null && statusCode.equals("200")) {
                                siteCall.getClassTeacher(response.body());
                            } else {
                                siteCall.getClassTeacherFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        siteCall.getClassTeacherFail(String.valueOf(response.getException()));
                    }
                });
    }

    /**
     * 学生实习信息
     *
     */
    public void getStudentInfo(String batchType, String batchId, String deptId, String zyId, String classId, String studentNoOrName, int pageNo, int pageSize) {
        // The helper renders all six filters and the paging into one body, and the log line prints
        // that body.
        String data = urlPath.getStudentInternship(batchType, batchId, deptId, zyId, classId, studentNoOrName, pageNo, pageSize);
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + data);
        RequestBody bodys = RequestBody.create(AppCost.Data_Sub_Type, data);
        // Posted as a raw body with the token header and tagged with this presenter so that it can
        // be cancelled by tag.
        OkGo.<String>post(urlPath.Student_Internship_Info)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(bodys)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            // The status string is parsed from the body. For example, "200" calls
                            // getStuInfo, and anything else calls getStuInfoFail with the body's
                            // message.
                            String statusCode = GsonUtil.getGsonStatus(response.body());
                            if (statusCode != null && statusCode.equals("200")) {
                                // Results of this method go to getStuInfo; getStudentInfoMore
                                // sends the same body but reports to getStuInfoMore.
                                siteCall.getStuInfo(response.body());
                            } else {
                                siteCall.getStuInfoFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A transport error reports the exception's text through the fail
                        // callback.
                        siteCall.getStuInfoFail(String.valueOf(response.getException()));
                    }
                });
    }

    /**
     * 学生实习信息
     *
     */
    public void getStudentInfoMore(String batchType, String batchId, String deptId, String zyId, String classId, String studentNoOrName, int pageNo, int pageSize) {
        // The body is built exactly as in getStudentInfo, with pageNo and pageSize selecting the
        // page to fetch.
        String data = urlPath.getStudentInternship(batchType, batchId, deptId, zyId, classId, studentNoOrName, pageNo, pageSize);
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + data);
        RequestBody bodys = RequestBody.create(AppCost.Data_Sub_Type, data);
        OkGo.<String>post(urlPath.Student_Internship_Info)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(bodys)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            // A null body is ignored without any callback, as in every other
                            // handler here.
                            String statusCode = GsonUtil.getGsonStatus(response.body());
                            if (statusCode != null && statusCode.equals("200")) {
                                // Only here and in the fail calls does this differ from
                                // getStudentInfo: results go to the More callbacks.
                                siteCall.getStuInfoMore(response.body());
                            } else {
                                siteCall.getStuInfoMoreFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // When no exception is attached, String.valueOf yields the text "null".
                        siteCall.getStuInfoMoreFail(String.valueOf(response.getException()));
                    }
                });
    }
}
