/*
 * Loads one approval detail and submits an approval decision, reporting results to the
 * EmployStayDetailCall passed in. The detail call is a GET with batchId, studentNo and auditId as
 * query parameters. The approval is a POST whose JSON body comes from
 * RecommendUrlAddress.getApprovalSub. Both add the stored token header. A "200" status goes to the
 * success callback; other statuses and transport errors go to the Fail callback, and a null body
 * goes to neither.
 */
package com.lorverel.module_recommend.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.module_recommend.call.EmployStayDetailCall;
import com.lorverel.module_recommend.net.RecommendUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

/**
 * 待我审批详情
 */
public class EmployStayDetailPresent {
    /**
     * Created with the presenter; its URLs and token are fixed from then on.
     */
    private RecommendUrlAddress urlPath = new RecommendUrlAddress();
    private EmployStayDetailCall emyCall;

    public EmployStayDetailPresent(EmployStayDetailCall call){
        this.emyCall = call;
    }

    /**
     * 获取详情
     * @param auditId，学生详情id
     */
    public void getStayDetail(String batchId, String studentNo, String auditId){

        Log.i("hhhhh", "oooooooo ttttrrrrrrrreeeeeeeeee  " + batchId +"   "+ studentNo);

        // OkGo appends the three params to the URL as a query string for this GET; the same path
        // serves the list screen as a POST.
        OkGo.<String>get(urlPath.Employ_Detail)
                .tag(this)
                .headers("X-Access-Token",urlPath.token)//请求头
                .params("batchId",batchId )//查询条件
                .params("studentNo",studentNo)//查询条件
                .params("auditId",auditId)//查询条件
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String statusData = GsonUtil.getGsonStatus(response.body());
                            if (statusData != null && statusData.equals("200")) {

                                emyCall.getStayDetailInfo(response.body());
                            } else {

                                emyCall.getStayDetailInfoFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                        emyCall.getStayDetailInfoFail(String.valueOf(response.getException()));
                    }
                });
    }

    /**
     * 审批
     */
    public void getApprovalSub(String studentNo,String batchId,String signFile,String reason,boolean agree,String applyId,String auditId){
        String json = urlPath.getApprovalSub(studentNo,batchId,signFile,reason,agree,applyId,auditId);

        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + json);

        RequestBody requestBody = RequestBody.create(AppCost.Data_Sub_Type,json);

        // The body carries the decision as the agree boolean along with reason and signFile; a
        // reply whose status is not "200" is passed to getStayApprovalFail with GsonUtil's
        // message.
        OkGo.<String>post(urlPath.Approval_Sub)
                .tag(this)
                .headers("X-Access-Token",urlPath.token)//请求头
                .upRequestBody(requestBody)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String statusData = GsonUtil.getGsonStatus(response.body());
                            if (statusData != null && statusData.equals("200")) {

                                emyCall.getStayApproval(response.body());
                            } else {

                                emyCall.getStayApprovalFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                        // An error without an exception still produces the string "null" here.
                        emyCall.getStayApprovalFail(String.valueOf(response.getException()));
                    }
                });
    }
}
