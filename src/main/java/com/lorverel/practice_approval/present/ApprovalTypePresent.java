/*
 * Fetches the approval categories for a given type with a GET request and reports the outcome to
 * an ApprovalApplyTypeCall. A "200" status in the body leads to getApprovalType, while any other
 * status, or a transport error, leads to getApprovalTypeFail.
 */
package com.lorverel.practice_approval.present;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.practice_approval.call.ApprovalApplyTypeCall;
import com.lorverel.practice_approval.net.PracticeUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

public class ApprovalTypePresent {
    private PracticeUrlAddress urlPath=new PracticeUrlAddress();
    private ApprovalApplyTypeCall applyCall;

    public ApprovalTypePresent(ApprovalApplyTypeCall applyCall) {
        this.applyCall = applyCall;
    }
    public void getDataType(String applyId){
        // The tag lets OkGo cancel this presenter's requests together. applyId is sent as the
        // query parameter named type.
        GetRequest<String> request=(GetRequest<String>)((GetRequest) (OkGo.get(urlPath.Approval_Apply_Type)
                .tag(this))
                .headers("X-Access-Token", urlPath.token))
                .params("type",applyId);
        request.execute(new OkCallBack() {
            @Override
            public void onSuccess(Response<String> response) {
                // A success whose body is null triggers neither callback, so the caller gets no
                // answer at all.
                if (response.body()!=null){
                    String code = GsonUtil.getGsonStatus(response.body());
                    if (code!=null&&code.equals("200")){
                        applyCall.getApprovalType(response.body());
                    }else{
                        applyCall.getApprovalTypeFail(GsonUtil.getMsgFail(response.body()));
                    }
                }

            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // String.valueOf gives the text "null" when the response carries no exception.
                applyCall.getApprovalTypeFail(String.valueOf(response.getException()));
            }
        });
    }
}
