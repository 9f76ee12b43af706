/*
 * Sends authenticated GET requests for the teaching-evaluation questionnaire list and for one
 * teacher's evaluation detail, and returns each reply to the EvaHistoryCall view. Each public
 * method builds an OkGo request and passes it to send with a success and a failure callback. send
 * tags the request with this presenter and adds the access-token header. It then chooses the
 * callback from the status field in the JSON body.
 */
package com.finance.lib_base_evalution.present;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.finance.lib_base_evalution.call.EvaHistoryCall;
import com.finance.lib_base_evalution.okhttp.UrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.function.Consumer;

/**
 * 网络评教-->问卷与历史评教
 */
public class EvaHistoryPresent {
    /**
     * Supplies both endpoint URLs and the token that goes into the header of every request.
     */
    private UrlAddress urlPath = new UrlAddress();
    private EvaHistoryCall evaCall;

    public EvaHistoryPresent(EvaHistoryCall call) {
        this.evaCall = call;
    }

    //评教问卷，type 为 "2" 时为已评教的老师
    public void getEvaHistory(String type) {
        send(OkGo.<String>get(urlPath.EVA_MSQ_LIST).params("type", type), evaCall::getEvaHistory, evaCall::getTeacherFail);
    }

    //某个老师的评教详情
    public void getTeachersEvaDetail(String mkGuid, String msGuid, String teacherGuid) {
        send(OkGo.<String>get(urlPath.EVA_TEACHER_DETAIL).params("mkGuid", mkGuid).params("msGuid", msGuid).params("teacherGuid", teacherGuid),
                evaCall::getEvaTeacherDetail, evaCall::getEvaTeacherDetailFail);
    }

    /**
     * A body whose status is not "200", including a body with no status, goes to fail with the
     * server's message text. A transport error goes to fail as the exception's text, or "null"
     * when there is no exception. A success with a null body calls neither callback.
     */
    private void send(Request<String, ?> request, Consumer<String> success, Consumer<String> fail) {
        // Tagging with this presenter lets every pending request it started be cancelled together
        // through OkGo's tag-based cancel.
        request.tag(this)
                .headers("X-Access-Token", urlPath.token)//请求头
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String statusData = GsonUtil.getGsonStatus(response.body());
                            if (statusData != null && statusData.equals("200")) {
                                success.accept(response.body());
                            } else {
                                fail.accept(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        fail.accept(String.valueOf(response.getException()));
                    }
                });
    }
}
