/*
 * Requests the attendance record list for a batch and date, narrowed by sign-in item and sign
 * status, and forwards it to AttendanceStatRecordCall. getAttStat sends the four values as query
 * parameters on an authenticated GET. A status of "200" passes the raw body to getStatData.
 * Anything else, including a transport error, goes to getStaDataFail.
 */
package com.lorverel.module_attendance.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.module_attendance.call.AttendanceStatRecordCall;
import com.lorverel.module_attendance.net.AttendanceUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class AttendanceStatRecordPresent {
    private AttendanceUrlAddress urlPath=new AttendanceUrlAddress();
    private AttendanceStatRecordCall statCall;
    public AttendanceStatRecordPresent(AttendanceStatRecordCall callr){
        this.statCall=callr;
    }
    /**
     * The parameter is named signInItemKey here, while the clock-in and bind bodies use
     * signItemKey; each key has to match its own endpoint.
     */
    public void getAttStat(String batchId, String queryDate, String signInItemKey, String signStatus) {
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  "+urlPath.Attendance_Stat_Record);
        OkGo.<String>get(urlPath.Attendance_Stat_Record)
                .tag(this)
                .headers("X-Access-Token",urlPath.token)
                .params("batchId",batchId)
                .params("queryDate",queryDate)
                .params("signInItemKey",signInItemKey)
                .params("signStatus",signStatus)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body produces no callback.
                        if (response.body()!=null){
                            String status= GsonUtil.getGsonStatus(response.body());
                            if (status!=null&&status.equals("200")){
                                statCall.getStatData(response.body());
                            }else{
                                statCall.getStaDataFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A transport error reports the exception text through the same method
                        // used for a server-side failure.
                        statCall.getStaDataFail(String.valueOf(response.getException()));
                    }
                });
    }
}
