/*
 * Sends three authenticated requests for an internship-report screen: the classes a teacher
 * manages, the students of one class filtered by sxClassify, xn and xq, and saving a new report.
 * The outcome of each goes to the PostInternshipClassCall passed in. Every request carries the
 * token from the shared PracticeUrlAddress and is tagged with this presenter. Each response goes
 * through the same check. A body whose status field reads "200" goes to the matching success
 * method as raw text, and anything else goes to the matching fail method.
 */
package com.lorverel.practice_approval.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.practice_approval.bean.InternshipReportInfo;
import com.lorverel.practice_approval.bean.InternshipStudentAddInfo;
import com.lorverel.practice_approval.call.PostInternshipClassCall;
import com.lorverel.practice_approval.net.PracticeUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

import okhttp3.RequestBody;

public class PostInternshipClassPresent {

    /**
     * Supplies the endpoint URLs, the access token and the report payload builder; each presenter
     * holds its own instance.
     */
    private PracticeUrlAddress urlPath = new PracticeUrlAddress();

    /**
     * Receives every success and failure; it is never null-checked, so the constructor argument
     * must be non-null before any request completes.
     */
    private PostInternshipClassCall classCall;

    public PostInternshipClassPresent(PostInternshipClassCall classCall) {
        this.classCall = classCall;
    }

    /**
     * 获取教师管理的班级信息
     */
    public void getManagerClass(String teacherId) {
        // Tagging with this lets pending requests be cancelled together through OkGo's tag-based
        // cancel. The token is read when the method runs, so a token changed later in urlPath is
        // used by the next request.
        OkGo.<String>get(urlPath.Management_Class)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .params("teacherId", teacherId)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body runs neither classCall method, so the caller gets no success
                        // and no failure for that request.
                        if (response.body() != null) {
                            String status = GsonUtil.getGsonStatus(response.body());
                            // The status is compared as the string "200". A missing status (null)
                            // or any other code, e.g. "500", goes to the fail method with the
                            // server's message text.
                            if (status != null && status.equals("200")) {
                                classCall.getManagerClass(response.body());
                            } else {
                                classCall.getManagerClassFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network errors report the exception's string form; if the response
                        // carries no exception, String.valueOf turns it into the text "null".
                        super.onError(response);
                        classCall.getManagerClassFail(String.valueOf(response.getException()));
                    }
                });
    }

    /**
     * 实习上报 获取班级学生
     */
    public void getClassStudents(int sxClassify, String classId, String xn, String xq) {
        String url = urlPath.Internship_Student_Add;
        Log.i("hhh", "lllllllllllll   " + url+"   "+classId);
        // Every value goes into the query string of a GET; sxClassify is sent as its int value.
        OkGo.<String>get(url)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .params("sxClassify", sxClassify)
                .params("classId", classId)
                .params("xn", xn)
                .params("xq", xq)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String status = GsonUtil.getGsonStatus(response.body());
                            if (status != null && status.equals("200")) {
                                classCall.getClassStudent(response.body());
                            } else {
                                classCall.getClassStudentFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        classCall.getClassStudentFail(String.valueOf(response.getException()));
                    }
                });
    }

    /**
     * 实习上报 新增保存。
     */
    public void setClassAdd(String sxClassify, String userId, String sxCompanyBh, String fsyf,
                            String nextCompanyBh, String driverId, InternshipReportInfo.ResultBean companyInfo,
                            List<InternshipStudentAddInfo> studentAddInfoList) {
        // The whole report, including company info and the student list, is turned into one string
        // by urlPath. That string is sent as the raw POST body with the media type
        // AppCost.Data_Sub_Type instead of form params.
        String data = urlPath.getAddClass(sxClassify, userId, sxCompanyBh, fsyf, nextCompanyBh,
                driverId, companyInfo, studentAddInfoList);
        Log.i("hhhhh", "实习上报 获取教师管理的班级  " + data);
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, data);
        OkGo.<String>post(urlPath.Internship_Edit_Class)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(body)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String status = GsonUtil.getGsonStatus(response.body());
                            if (status != null && status.equals("200")) {
                                // Only the raw response text is passed on; the caller parses it.
                                classCall.getPostClass(response.body());
                            } else {
                                classCall.getPostClassFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        classCall.getPostClassFail(String.valueOf(response.getException()));
                    }
                });
    }
}
