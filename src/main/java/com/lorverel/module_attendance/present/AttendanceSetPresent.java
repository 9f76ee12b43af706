/*
 * Loads the attendance panel data for one batch, enterprise and date, and reports it to
 * AttendanceSetCall. getAttStatHome sends an authenticated GET with those three values as query
 * parameters. A body whose status reads "200" is passed raw to getSetInfo. Any other status, or a
 * transport error, goes to getSetInfoFail with the server message or the exception text.
 */
package com.lorverel.module_attendance.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.module_attendance.call.AttendanceSetCall;
import com.lorverel.module_attendance.net.AttendanceUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class AttendanceSetPresent {
    private AttendanceUrlAddress urlPath=new AttendanceUrlAddress();
    private AttendanceSetCall setCall;
    public AttendanceSetPresent(AttendanceSetCall callr){
        this.setCall=callr;
    }
    /**
     * queryDate is passed through unchanged, so its format must be the one the server expects.
     */
    public void getAttStatHome(String batchId,String entId,String queryDate) {

        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  "+urlPath.Attendance_Home_Info);
        OkGo.<String>get(urlPath.Attendance_Home_Info)
                .tag(this)
                .headers("X-Access-Token",urlPath.token)
                .params("batchId",batchId)
                .params("entId",entId)
                .params("queryDate",queryDate)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body calls neither setCall method.
                        if (response.body()!=null){
                            String status= GsonUtil.getGsonStatus(response.body());
                            if (status!=null&&status.equals("200")){
                                setCall.getSetInfo(response.body());
                            }else{
                                setCall.getSetInfoFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A transport failure reaches the same failure method as a non-"200"
                        // status, so the view cannot tell them apart by method.
                        setCall.getSetInfoFail(String.valueOf(response.getException()));
                    }
                });
    }
}
