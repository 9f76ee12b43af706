/*
 * Sends two GET requests, one for the batch list and one for cooperating enterprises filtered by
 * batch, type and nature, and reports each reply to the CoopEntCall given at construction. Both
 * carry the token header from the shared address helper. A reply whose status is "200" goes to the
 * success method as the raw body string; other outcomes go to the matching fail method.
 */
package com.calvovan.lib_base_practice_personnel_statistics.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.calvovan.lib_base_practice_personnel_statistics.call.CoopEntCall;
import com.calvovan.lib_base_practice_personnel_statistics.net.OnSiteTeacherAddress;

/**
 * 校企合作-企业接口
 */
public class CoopEntPresent {
    /**
     * Created once per presenter; the URL fields and the token are read from it each time a
     * request is built.
     */
    private OnSiteTeacherAddress urlPath = new OnSiteTeacherAddress();
    private CoopEntCall entCall;

    public CoopEntPresent(CoopEntCall entCall) {
        this.entCall = entCall;
    }

    /**
     * 获取批次列表
     *
     */
    public void getBatch() {
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + urlPath.Employ_Batch);
        // Tagging with this presenter lets OkGo cancel all of this instance's pending requests by
        // that tag.
        OkGo.<String>get(urlPath.Employ_Batch)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // When the body is null, neither callback runs, so the caller gets no
                        // reply.
                        if (response.body() != null) {
                            String statusCode = GsonUtil.getGsonStatus(response.body());
                            // Only the exact string "200" counts as success; a null status falls
                            // to the fail branch, which gets the message GsonUtil extracts from
                            // the body.
                            if (statusCode != null && statusCode.equals("200")) {
                                entCall.getBatch(response.body());
                            } else {
                                entCall.getBatchFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // String.valueOf turns a missing exception into the text "null" instead of
                        // throwing.
                        entCall.getBatchFail(String.valueOf(response.getException()));
                    }
                });
    }

    /**
     * 合作企业
     *
     */
    public void getCoopEnt(String batchId, String entType, String entNature) {
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + urlPath.Coop_Ent + "  " + batchId + "   " + entNature);
        // For a GET, OkGo appends these params to the URL as a query string; the type goes out
        // under the key enterType.
        OkGo.<String>get(urlPath.Coop_Ent)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .params("batchId", batchId)
                .params("enterType", entType)
                .params("entNature", entNature)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String statusCode = GsonUtil.getGsonStatus(response.body());
                            if (statusCode != null && statusCode.equals("200")) {
                                entCall.getCoopEnt(response.body());
                            } else {
                                entCall.getCoopEntFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        entCall.getCoopEntFail(String.valueOf(response.getException()));
                    }
                });
    }

}
