/*
 * Supports a view that lists students and then clocks them in by proxy, using one
 * EnrolledStudentCall. getStudents sends a GET to the Enrolled_Student address for a batch, date,
 * sign item and enterprise. getStatClock posts a JSON list of AttenStudentAddInfo entries to the
 * proxy clock-in address. Each request has its own success and failure methods, selected by
 * whether the returned status reads "200". A transport error sends the exception text to the
 * failure method of that request.
 */
package com.lorverel.module_attendance.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.module_attendance.bean.AttenStudentAddInfo;
import com.lorverel.module_attendance.call.EnrolledStudentCall;
import com.lorverel.module_attendance.net.AttendanceUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

import okhttp3.RequestBody;

public class EnrolledStudentPresent {
    private AttendanceUrlAddress urlPath=new AttendanceUrlAddress();
    private EnrolledStudentCall stuCall;
    public EnrolledStudentPresent(EnrolledStudentCall callr){
        this.stuCall=callr;
    }
    /**
     * The argument order differs from getStatClock: the date comes second here and entId comes
     * last.
     */
    public void getStudents(String batchId, String signInDate,String signItemKey, String entId) {
        String url=urlPath.Enrolled_Student;
        Log.i("hhh", "lllllllllllll   "+url+"   "+batchId);
        OkGo.<String>get(url)
                .tag(this)
                .headers("X-Access-Token",urlPath.token)
                .params("batchId",batchId)
                .params("signInDate",signInDate)
                .params("signItemKey",signItemKey)
                .params("entId",entId)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body calls neither getStudent nor getStudentFail.
                        if (response.body()!=null){
                            String status= GsonUtil.getGsonStatus(response.body());
                            if (status!=null&&status.equals("200")){
                                stuCall.getStudent(response.body());
                            }else{
                                stuCall.getStudentFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // String.valueOf gives "null" rather than throwing when no exception is
                        // present.
                        stuCall.getStudentFail(String.valueOf(response.getException()));
                    }
                });
    }

    // 批量
    public void getStatClock(String  batchId, String  entId, String  signItemKey, List<AttenStudentAddInfo> studentNoList) {
        // The body from getStudentClock carries batchId, entId, signItemKey and the students
        // array. One POST covers the whole list, so the server returns a single status for all of
        // them.
        String mdata = urlPath.getStudentClock(batchId, entId, signItemKey, studentNoList);
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  "+mdata);
        // The media type comes from AppCost.Data_Sub_Type, the same as the bind request in
        // AttendanceManagerStuPresent.
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type,mdata);
        OkGo.<String>post(urlPath.Enrolled_Student_Clock)
                .tag(this)
                .headers("X-Access-Token",urlPath.token)
                .upRequestBody(body)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body produces no callback, so the view is never told the outcome
                        // of the clock-in.
                        if (response.body()!=null){
                            String status= GsonUtil.getGsonStatus(response.body());
                            if (status!=null&&status.equals("200")){
                                stuCall.getStudentClock(response.body());
                            }else{
                                stuCall.getStudentClockFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A transport failure and a non-"200" status both end in
                        // getStudentClockFail.
                        stuCall.getStudentClockFail(String.valueOf(response.getException()));
                    }
                });
    }

}
