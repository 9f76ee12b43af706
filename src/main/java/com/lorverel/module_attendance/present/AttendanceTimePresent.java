/*
 * Fetches the students bound to sign-in for a batch and enterprise, and reports them to
 * AttendanceTimeCall. getBindStu sends an authenticated GET with both ids as query parameters. A
 * body whose status reads "200" is passed raw to getBindStu on the callback. Any other status, or
 * a transport error, sends the server message or the exception text to getBindStuFail.
 */
package com.lorverel.module_attendance.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.module_attendance.call.AttendanceTimeCall;
import com.lorverel.module_attendance.net.AttendanceUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class AttendanceTimePresent {
    private AttendanceUrlAddress urlPath=new AttendanceUrlAddress();
    private AttendanceTimeCall timeCall;
    public AttendanceTimePresent(AttendanceTimeCall callr){
        this.timeCall=callr;
    }
    public void getBindStu(String batchId,String entId) {
        // Logs both ids before the request, to show exactly which values were sent.
        Log.i("hhhhh", "oooooooo ttttrrrrrrrryyy  "+batchId+"   "+entId);

        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  "+urlPath.Bind_stu);
        OkGo.<String>get(urlPath.Bind_stu)
                .tag(this)
                .headers("X-Access-Token",urlPath.token)
                .params("batchId",batchId)
                .params("entId",entId)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body calls neither callback method.
                        if (response.body()!=null){
                            String status= GsonUtil.getGsonStatus(response.body());
                            if (status!=null&&status.equals("200")){
                                timeCall.getBindStu(response.body());
                            }else{
                                timeCall.getBindStuFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // String.valueOf turns a missing exception into "null".
                        timeCall.getBindStuFail(String.valueOf(response.getException()));
                    }
                });
    }
}
