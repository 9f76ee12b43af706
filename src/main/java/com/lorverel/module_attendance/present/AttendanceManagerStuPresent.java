/*
 * Handles two requests that share the AttendanceManagerStuCall callback. getStudents sends a GET
 * for the students of a batch and enterprise, filtered by plan audit status. getStudentsAdd sends
 * a POST with a JSON body that binds student numbers to an enterprise sign-in item. Each response
 * whose status reads "200" is forwarded raw to the success method for that request. Otherwise the
 * server message or the exception text goes to the matching failure method.
 */
package com.lorverel.module_attendance.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.module_attendance.call.AttendanceManagerStuCall;
import com.lorverel.module_attendance.net.AttendanceUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

import okhttp3.RequestBody;

public class AttendanceManagerStuPresent {
    private AttendanceUrlAddress urlPath=new AttendanceUrlAddress();
    private AttendanceManagerStuCall stuCall;
    public AttendanceManagerStuPresent(AttendanceManagerStuCall callr){
        this.stuCall=callr;
    }
    /**
     * All three filters are sent as query parameters exactly as given, so the caller decides their
     * values and formats.
     */
    public void getStudents(String batchId,String entId,String planAuditStatus) {
        String url=urlPath.Manager_Student;
        Log.i("hhh", "lllllllllllll   "+url+"   "+batchId);
        OkGo.<String>get(url)
                .tag(this)
                .headers("X-Access-Token",urlPath.token)
                .params("batchId",batchId)
                .params("entId",entId)
                .params("planAuditStatus",planAuditStatus)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body produces no callback, leaving the view without a result.
                        if (response.body()!=null){
                            String status= GsonUtil.getGsonStatus(response.body());
                            if (status!=null&&status.equals("200")){
                                stuCall.getStuData(response.body());
                            }else{
                                stuCall.getStuDataFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        stuCall.getStuDataFail(String.valueOf(response.getException()));
                    }
                });
    }

    /**
     * The JSON comes from getEntBindStu, for example
     * {"entId":…,"signItemKey":…,"studentNoList":[…]}, and is posted as the raw request body
     * rather than as form fields.
     */
    public void getStudentsAdd(String entId,String signItemKey,List<String> studentNoList) {
        String mdata = urlPath.getEntBindStu(entId, signItemKey, studentNoList);
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  "+mdata);
        // The media type is taken from AppCost.Data_Sub_Type, so the server parses the body
        // according to that constant.
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type,mdata);
        OkGo.<String>post(urlPath.Ent_Bind_Student)
                .tag(this)
                .headers("X-Access-Token",urlPath.token)
                .upRequestBody(body)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Results of the bind request go to getStuAdd and getStuAddFail, kept
                        // apart from the list callbacks above.
                        if (response.body()!=null){
                            String status= GsonUtil.getGsonStatus(response.body());
                            if (status!=null&&status.equals("200")){
                                stuCall.getStuAdd(response.body());
                            }else{
                                stuCall.getStuAddFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // String.valueOf gives "null" rather than throwing when the response
                        // carries no exception.
                        stuCall.getStuAddFail(String.valueOf(response.getException()));
                    }
                });
    }
}
