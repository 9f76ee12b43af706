/*
 * Feeds the approval list screen through an ApproveListCall. getApproveStatic sends a GET request
 * for the counts by audit status and internship type. getRecord and getRecordMore post the same
 * paged query, built by PracticeUrlAddress.getApproveList, to Approve_List. The two differ only in
 * which callbacks they fire, so the screen can replace its list after getData and append to it
 * after getDataMore. Every request carries the token header read when this presenter built its
 * PracticeUrlAddress.
 */
package com.lorverel.practice_approval.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.practice_approval.call.ApproveListCall;
import com.lorverel.practice_approval.net.PracticeUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.RequestBody;

public class ApproveListPresent {
    private PracticeUrlAddress urlPath = new PracticeUrlAddress();
    private ApproveListCall apvCall;

    public ApproveListPresent(ApproveListCall apvCall) {
        this.apvCall = apvCall;
    }

    /**
     * Sends auditStatus and sxType as query parameters and passes the raw body to getStat only
     * when the status is "200".
     */
    public void getApproveStatic(int auditStatus, int sxType) {
        ((GetRequest<String>) ((GetRequest) (OkGo.get(urlPath.Approve_Static)
                .tag(this))
                .headers("X-Access-Token", urlPath.token))
                .params("auditStatus", auditStatus))
                .params("sxType", sxType)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A response with a null body fires no callback at all.
                        if (response.body() != null) {
                            String code = GsonUtil.getGsonStatus(response.body());
                            if (code != null && code.equals("200")) {
                                apvCall.getStat(response.body());
                            } else {
                                apvCall.getStatFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        apvCall.getStatFail(String.valueOf(response.getException()));
                    }
                });
    }


    /**
     * Loads the first page. Success goes to getData and failure to getDataFail, so the caller can
     * reset its list instead of appending.
     */
    public void getRecord(int auditStatus,
                          int sxType,
                          String auditType,
                          int pageNo,
                          int pageSize,
                          Boolean queryHistory) {
        String json = urlPath.getApproveList(auditStatus, sxType, auditType, pageNo, pageSize, queryHistory);
        Log.i("hhhhh","oooooooo ttttrrrrrrrr  "+ urlPath.Approve_List+"\n"+json);
        // The JSON is posted as the request body with the media type from AppCost.Data_Sub_Type.
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, json);
        ((PostRequest<String>) ((PostRequest) (OkGo.post(urlPath.Approve_List)
                .tag(this))
                .headers("X-Access-Token", urlPath.token))
                .upRequestBody(body))
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String code = GsonUtil.getGsonStatus(response.body());
                            // Only the string "200" counts as success. Any other status, or a
                            // missing one, goes to getDataFail with the message GsonUtil extracts.
                            if (code != null && code.equals("200")) {
                                apvCall.getData(response.body());
                            } else {
                                apvCall.getDataFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        apvCall.getDataFail(String.valueOf(response.getException()));
                    }
                });
    }

    /**
     * Sends the same request as getRecord. Results go to getDataMore and getDataMoreFail, so a
     * failed next page can be handled apart from a failed first load.
     */
    public void getRecordMore(int auditStatus,
                              int sxType,
                              String auditType,
                              int pageNo,
                              int pageSize,
                              Boolean queryHistory) {
        String json = urlPath.getApproveList(auditStatus, sxType, auditType, pageNo, pageSize, queryHistory);
        Log.i("hhhhh","oooooooo ttttrrrrrrrr  "+   json);
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, json);
        ((PostRequest<String>) ((PostRequest) (OkGo.post(urlPath.Approve_List)
                .tag(this))
                .headers("X-Access-Token", urlPath.token))
                .upRequestBody(body))
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String code = GsonUtil.getGsonStatus(response.body());
                            if (code != null && code.equals("200")) {
                                // The caller receives the unparsed body and must read the page of
                                // records from it itself.
                                apvCall.getDataMore(response.body());
                            } else {
                                apvCall.getDataMoreFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a transport error the exception's text, or "null", becomes the
                        // failure message.
                        apvCall.getDataMoreFail(String.valueOf(response.getException()));
                    }
                });
    }

}
