/*
 * Loads the enterprises for a teacher and batch, and reports them to AttendanceEntCall.
 * getEnterPrise sends an authenticated GET with the filters as query parameters. A status of "200"
 * passes the raw body to getEntData. Any other status, or a transport error, goes to
 * getEntDataFail with the server message or the exception text.
 */
package com.lorverel.module_attendance.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.module_attendance.call.AttendanceEntCall;
import com.lorverel.module_attendance.net.AttendanceUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class AttendanceEntPresent {
    private AttendanceUrlAddress urlPath=new AttendanceUrlAddress();
    private AttendanceEntCall entCall;
    public AttendanceEntPresent(AttendanceEntCall callr){
        this.entCall=callr;
    }
    public void getEnterPrise(String followTeacher,String batchId) {

        // Logs the batch address, not the enterprise address requested below.
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  "+urlPath.Employ_Batch);
        // entNature and enterType are always sent as empty strings, whatever the caller passes.
        OkGo.<String>get(urlPath.Attendance_Enterprise)
                .tag(this)
                .headers("X-Access-Token",urlPath.token)
                .params("followTeacher",followTeacher)
                .params("batchId",batchId)
                .params("entNature","").params("enterType","")
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body reaches neither getEntData nor getEntDataFail.
                        if (response.body()!=null){
                            String status= GsonUtil.getGsonStatus(response.body());
                            if (status!=null&&status.equals("200")){
                                entCall.getEntData(response.body());
                            }else{
                                entCall.getEntDataFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        entCall.getEntDataFail(String.valueOf(response.getException()));
                    }
                });
    }
}
