/*
 * Sends authenticated GET requests for three lists: the students of an on-site teacher, the
 * students of a class teacher, and the jobs of an enterprise. Each result goes to the callback
 * passed to the constructor. All three methods share one request shape. The URL and token come
 * from a single OnSiteTeacherAddress instance, the request is tagged with this presenter, and one
 * query parameter carries the id. Whatever the endpoint, the raw JSON body goes to getSiteStudent
 * when its status reads "200", and a message or exception text goes to getSiteStudentFail
 * otherwise.
 */
package com.calvovan.lib_base_practice_personnel_statistics.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.calvovan.lib_base_practice_personnel_statistics.call.TeacherMangerStudentCall;
import com.calvovan.lib_base_practice_personnel_statistics.net.OnSiteTeacherAddress;

public class TeacherManagerStudentPresent {
    /**
     * Receives every success and failure from the three requests; it is set only in the
     * constructor.
     */
    private TeacherMangerStudentCall stuCall;
    /**
     * Supplies the endpoint URLs and the token sent as the X-Access-Token header; one instance is
     * created per presenter, so all its requests read the same values.
     */
    private OnSiteTeacherAddress urlPath = new OnSiteTeacherAddress();
    public TeacherManagerStudentPresent(TeacherMangerStudentCall mainClassCall) {
        this.stuCall = mainClassCall;
    }
    /**
     * 驻场老师
     * @param followTeacherId
     */
    public void getSiteStudent(String followTeacherId){
        Log.i("hhhhh","oooooooo ttttrrrrrrrr  "+urlPath.Site_Teacher_Student);
        // Tagging each request with this presenter groups all of its pending calls under one OkGo
        // tag, so they can be cancelled together.
        OkGo.<String>get(urlPath.Site_Teacher_Student)
                .tag(this)
                .headers("X-Access-Token",urlPath.token)
                .params("followTeacherId",followTeacherId)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // With a null body neither callback method runs, so the caller gets no
                        // answer for this request.
                        if (response.body()!=null){
                            String status = GsonUtil.getGsonStatus(response.body());
                            // The status is compared as the string "200". A null status or any
                            // other value, such as "500", is treated as a failure, and the message
                            // extracted from the same body is passed on.
                            if (status!=null&&status.equals("200")){
                                stuCall.getSiteStudent(response.body());
                            }else{
                                stuCall.getSiteStudentFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport errors pass the exception's text to the same failure method
                        // used for non-200 replies. String.valueOf yields "null" when there is no
                        // exception.
                        stuCall.getSiteStudentFail(String.valueOf(response.getException()));
                    }
                });
    }
    /**
     * 班级老师
     * @param classTeacherId
     */
    public void getClassStudent(String classTeacherId){
        Log.i("hhhhh","oooooooo ttttrrrrrrrr  "+urlPath.Class_Teacher_Student);
        // Same flow as getSiteStudent, with the id sent as classTeacherId. Results reach the same
        // getSiteStudent and getSiteStudentFail methods, so the receiver cannot tell the two
        // responses apart by which method is called.
        OkGo.<String>get(urlPath.Class_Teacher_Student)
                .tag(this)
                .headers("X-Access-Token",urlPath.token)
                .params("classTeacherId",classTeacherId)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body()!=null){
                            String status = GsonUtil.getGsonStatus(response.body());
                            if (status!=null&&status.equals("200")){
                                stuCall.getSiteStudent(response.body());
                            }else{
                                stuCall.getSiteStudentFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        stuCall.getSiteStudentFail(String.valueOf(response.getException()));
                    }
                });
 }

    /**
     * 岗位
     * @param entId
     */
    public void getEntJob(String entId){
        Log.i("hhhhh","oooooooo ttttrrrrrrrr  "+urlPath.Business_Jobs+"  "+entId);
        // The entId query parameter selects the enterprise. The job list JSON is also delivered
        // through getSiteStudent, and failures through getSiteStudentFail.
        OkGo.<String>get(urlPath.Business_Jobs)
                .tag(this)
                .headers("X-Access-Token",urlPath.token)
                .params("entId",entId)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body()!=null){
                            String status = GsonUtil.getGsonStatus(response.body());
                            if (status!=null&&status.equals("200")){
                                stuCall.getSiteStudent(response.body());
                            }else{
                                stuCall.getSiteStudentFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        stuCall.getSiteStudentFail(String.valueOf(response.getException()));
                    }
                });
    }
}
