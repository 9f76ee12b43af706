/*
 * Fetches the batch list for the view behind AttendanceBatchCall. getBatch sends an authenticated
 * GET and routes the result to one of the callback's two methods. A body whose status reads "200"
 * is passed on raw to getBatch. Any other status sends the server's failure message to
 * getBatchFail, and a transport error sends the exception text there too.
 */
package com.lorverel.module_attendance.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.module_attendance.call.AttendanceBatchCall;
import com.lorverel.module_attendance.net.AttendanceUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class AttendanceBatchPresent {
    private AttendanceUrlAddress urlPath=new AttendanceUrlAddress();
    private AttendanceBatchCall batchCall;
    public AttendanceBatchPresent(AttendanceBatchCall call){
        this.batchCall=call;
    }
    /**
     * Asynchronous: the result arrives later through batchCall, not as a return value.
     */
    public void getBatch() {
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  "+urlPath.Employ_Batch);
        OkGo.<String>get(urlPath.Employ_Batch)
                .tag(this)
                .headers("X-Access-Token",urlPath.token)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body calls neither callback, so the view gets no reply in that
                        // case.
                        if (response.body()!=null){
                            String status= GsonUtil.getGsonStatus(response.body());
                            if (status!=null&&status.equals("200")){
                                batchCall.getBatch(response.body());
                            }else{
                                batchCall.getBatchFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // String.valueOf gives the text "null" instead of throwing when no
                        // exception is attached.
                        batchCall.getBatchFail(String.valueOf(response.getException()));
                    }
                });
    }
}
