/*
 * Sends the batch, list and statistics requests for the employment statistics screen and reports
 * each result to the EmployStatCall given at construction. Each method reads its URL, and for the
 * POSTs a JSON body, from a RecommendUrlAddress built with the presenter. It adds the stored token
 * as the X-Access-Token header and runs the request through OkGo. If the status that GsonUtil
 * extracts from the body is "200", the raw body goes to the matching success callback. Any other
 * status sends GsonUtil's failure message to the matching Fail callback, and transport errors send
 * the exception text there too.
 */
package com.lorverel.module_recommend.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.module_recommend.call.EmployStatCall;
import com.lorverel.module_recommend.net.RecommendUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

/**
 * 就业统计
 */
public class EmployStatPresent {
    /**
     * Built with the presenter, so its token and base address stay as they were at that moment for
     * every request this presenter sends.
     */
    private RecommendUrlAddress urlPath = new RecommendUrlAddress();
    /**
     * Receives every outcome and is dereferenced without a null check, so the constructor must be
     * given a non-null callback.
     */
    private EmployStatCall emyCall;

    public EmployStatPresent(EmployStatCall call){
        this.emyCall = call;
    }

    /**
     * 获取实习批次
     */
    public void getBatch(){
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + urlPath.Employ_Batch);
        // tag(this) labels the request with this presenter so OkGo can cancel all of its requests
        // by that tag.
        OkGo.<String>get(urlPath.Employ_Batch)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)//请求头
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // When the body is null neither callback is called, so the caller gets no
                        // reply for that request.
                        if (response.body() != null) {
                            String statusData = GsonUtil.getGsonStatus(response.body());
                            // The status is compared as text; a missing status (null) counts as
                            // failure, as does any code other than "200".
                            if (statusData != null && statusData.equals("200")) {

                                emyCall.getBatch(response.body());
                            } else {

                                emyCall.getBatchFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                        // String.valueOf turns a missing exception into the text "null", so the
                        // failure callback always receives a non-null string.
                        emyCall.getBatchFail(String.valueOf(response.getException()));
                    }
                });
    }

    /**
     * 获取列表
     */
    public void getEmployList(String batchId,String classId,String deptId,String auditStatus){
        // Arguments go to the builder in its own order: batch, class, department, status.
        String json = urlPath.getEmployList(batchId,classId,deptId,auditStatus);

        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + json);

        // The media type comes from AppCost.Data_Sub_Type; the JSON string is sent as the raw
        // request body rather than as form fields.
        RequestBody requestBody = RequestBody.create(AppCost.Data_Sub_Type,json);

        OkGo.<String>post(urlPath.Employ_List)
                .tag(this)
                .headers("X-Access-Token",urlPath.token)//请求头
                .upRequestBody(requestBody)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String statusData = GsonUtil.getGsonStatus(response.body());
                            if (statusData != null && statusData.equals("200")) {

                                emyCall.getEmployList(response.body());
                            } else {

                                emyCall.getEmployListFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                        emyCall.getEmployListFail(String.valueOf(response.getException()));
                    }
                });
    }

    /**
     * 获取统计页面数据
     */
    public void getEmployStat(String batchId,String deptId,String perfessionId,String classId,String realName,String username,String auditStatus){

        String json = urlPath.getEmployStat(batchId,deptId,perfessionId,classId,realName,username,auditStatus);

        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + json);

        RequestBody requestBody = RequestBody.create(AppCost.Data_Sub_Type,json);

        // Same reply handling as getBatch, routed to getEmployStat or getEmployStatFail.
        OkGo.<String>post(urlPath.Employ_Stat)
                .tag(this)
                .headers("X-Access-Token",urlPath.token)//请求头
                .upRequestBody(requestBody)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String statusData = GsonUtil.getGsonStatus(response.body());
                            if (statusData != null && statusData.equals("200")) {

                                emyCall.getEmployStat(response.body());
                            } else {

                                emyCall.getEmployStatFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                        emyCall.getEmployStatFail(String.valueOf(response.getException()));
                    }
                });
    }

}
