/*
 * Sends the apply-list requests and reports each result to the CreditApplyListCall given at
 * construction. The count uses GET query parameters, while both list calls POST a JSON body from
 * UrlAddress.getApplyList; every request goes through send, which adds the token header and splits
 * replies on the status code.
 */
package com.finance.lib_common_credit_manage.present;

import com.finance.lib_common_credit_manage.call.CreditApplyListCall;
import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.finance.lib_common_credit_manage.okhttp.UrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.function.Consumer;

import okhttp3.RequestBody;

/**
 * 学分申请列表：type 0 待审核，3 已审核
 */
public class CreditApplyListPresent {
    /**
     * Own UrlAddress instance; its token field is read each time send builds a request.
     */
    private UrlAddress urlPath = new UrlAddress();
    private CreditApplyListCall creCall;

    public CreditApplyListPresent(CreditApplyListCall call) {
        this.creCall = call;
    }

    //待审核数
    public void getCreditApplyBasic(int type, String condition) {
        send(OkGo.<String>get(urlPath.Credit_Apply_Basic).params("type", type).params("condition", condition),
                creCall::getApplyBasic, creCall::getApplyBasicFail);
    }

    //列表 第一页
    public void getList(int type, String condition, int pageNo, int pageSize) {
        // getList and getListMore send the same body and differ only in callbacks, so the caller
        // tells a first page from a later one by which method fires.
        RequestBody requestBody = RequestBody.create(AppCost.Data_Sub_Type, urlPath.getApplyList(type, condition, pageNo, pageSize));
        send(OkGo.<String>post(urlPath.Credit_Apply_List).upRequestBody(requestBody), creCall::getApplyList, creCall::getApplyListFail);
    }

    //列表 更多
    public void getListMore(int type, String condition, int pageNo, int pageSize) {
        RequestBody requestBody = RequestBody.create(AppCost.Data_Sub_Type, urlPath.getApplyList(type, condition, pageNo, pageSize));
        send(OkGo.<String>post(urlPath.Credit_Apply_List).upRequestBody(requestBody), creCall::getApplyListMore, creCall::getApplyListMoreFail);
    }

    private void send(Request<String, ?> request, Consumer<String> success, Consumer<String> fail) {
        // Tagging with this lets all requests from this presenter be cancelled together through
        // OkGo's cancelTag.
        request.tag(this)
                .headers("X-Access-Token", urlPath.token)//请求头
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body calls neither callback, so the caller gets no reply for it.
                        if (response.body() != null) {
                            String statusData = GsonUtil.getGsonStatus(response.body());
                            // Status is compared as the string "200"; e.g. a reply whose status
                            // reads "500" goes to fail with the message from GsonUtil.getMsgFail.
                            if (statusData != null && statusData.equals("200")) {
                                success.accept(response.body());
                            } else {
                                fail.accept(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Base handling runs first; fail then gets the exception's text, or "null"
                        // when the response holds none.
                        super.onError(response);
                        fail.accept(String.valueOf(response.getException()));
                    }
                });
    }
}
