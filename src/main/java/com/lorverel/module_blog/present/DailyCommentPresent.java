/*
 * Sends a comment on a work log and reports the outcome to a DailyCommentCall. getCommentSub
 * builds the JSON body through LogUrlAddress.getLogComment and POSTs it to Log_Comment with the
 * token header. A parsed status of "200" passes the raw body to setComment. Any other status
 * passes the server message to setCommentFail, and a transport error passes the exception text to
 * the same method.
 */
package com.lorverel.module_blog.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.module_blog.bean.LogMatterInfo;
import com.lorverel.module_blog.call.DailyCommentCall;
import com.lorverel.module_blog.net.LogUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 提交评论
 */
public class DailyCommentPresent {
    private LogUrlAddress urlPath;
    private DailyCommentCall comCall;

    /**
     * A fresh LogUrlAddress fixes the comment URL and token at the moment this presenter is built.
     */
    public DailyCommentPresent(DailyCommentCall comCall) {
        this.urlPath = new LogUrlAddress();
        this.comCall = comCall;
    }

    //评论
    public void getCommentSub(int reviewerType, String content, String signFile, String workLogId,
                              List<LogMatterInfo.ScoreBean> extData) {
        // A reviewerType of 0 leaves the reviewerType key out of the body.
        String upJson = urlPath.getLogComment(reviewerType, content, signFile, workLogId, extData);
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + upJson);
        // The body is sent with the media type held in AppCost.Data_Sub_Type.
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, upJson);
        OkGo.<String>post(urlPath.Log_Comment)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(body).
                execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // When the body is null neither callback runs, so the caller gets no reply
                        // at all.
                        if (response.body() != null) {
                            String status = GsonUtil.getGsonStatus(response.body());
                            if (status != null && status.equals("200")) {
                                comCall.setComment(response.body());
                            } else {
                                comCall.setCommentFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // String.valueOf turns a null exception into the text "null" instead of
                        // throwing.
                        comCall.setCommentFail(String.valueOf(response.getException()));
                    }
                });
    }
}
