/*
 * Loads one approval record and submits a decision on it, passing results back to an
 * ApproveDetailCall. getApplyDetail sends a GET to APPLY_DETAIL with the record id and audit id.
 * getApprovalSub posts the JSON built by PracticeUrlAddress.getApprovalSub to Approval_Sub. Both
 * check the status that GsonUtil reads from the body and treat only "200" as success, sending the
 * raw body to the success callback and the extracted message to the failure callback.
 */
package com.lorverel.practice_approval.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.practice_approval.call.ApproveDetailCall;
import com.lorverel.practice_approval.net.PracticeUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.RequestBody;

public class ApproveDetailPresent {
    private PracticeUrlAddress urlPath=new PracticeUrlAddress();
    private ApproveDetailCall delCall;

    public ApproveDetailPresent(ApproveDetailCall delCall) {
        this.delCall = delCall;
    }
    public void getApplyDetail(String applyId,String auditId){
        // The record id is sent under the key id, next to auditId, and the request is tagged with
        // this presenter for cancellation.
        GetRequest<String> request=(GetRequest<String>)((GetRequest<String>)((GetRequest) (OkGo.get(urlPath.APPLY_DETAIL)
                .tag(this))
                .headers("X-Access-Token", urlPath.token))
                .params("id",applyId))
                .params("auditId",auditId);
        request.execute(new OkCallBack() {
            @Override
            public void onSuccess(Response<String> response) {
                // A null body ends here silently, without calling either getDataDetail or
                // getDataDetailFail.
                if (response.body()!=null){
                    String code = GsonUtil.getGsonStatus(response.body());
                    if (code!=null&&code.equals("200")){
                        delCall.getDataDetail(response.body());
                    }else{
                        delCall.getDataDetailFail(GsonUtil.getMsgFail(response.body()));
                    }
                }

            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                delCall.getDataDetailFail(String.valueOf(response.getException()));
            }
        });
    }
//    审批提交
    public void getApprovalSub(String applyType,
                               boolean agree,
                               String auditId,
                               String reason,
                               String signFile,
                               String applyId){
        String json=urlPath.getApprovalSub(applyType,agree,auditId,reason,signFile,applyId);
        Log.i("hhhhh","实习审批  "+json);
        Log.i("hhhhh","实习审批地址  "+urlPath.Approve_List);

        // The body is raw JSON with the media type from AppCost.Data_Sub_Type, not form
        // parameters.
        RequestBody requestBody=RequestBody.create(AppCost.Data_Sub_Type,json);
        PostRequest<String> request=(PostRequest<String>) ((PostRequest) (OkGo.post(urlPath.Approval_Sub).tag(this)).headers("X-Access-Token", urlPath.token)).upRequestBody(requestBody);
        request.execute(new OkCallBack() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.body()!=null){
                    String code = GsonUtil.getGsonStatus(response.body());
                    // Only the exact string "200" counts as success. A missing status gives null,
                    // which the null check sends to getApvSubFail.
                    if (code!=null&&code.equals("200")){
                        delCall.getApvSub(response.body());
                    }else{
                        delCall.getApvSubFail(GsonUtil.getMsgFail(response.body()));
                    }
                }

            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A transport failure reports the exception's text, or "null" when there is none.
                delCall.getApvSubFail(String.valueOf(response.getException()));
            }
        });
    }


}
