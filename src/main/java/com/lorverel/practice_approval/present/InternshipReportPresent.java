/*
 * Loads the detail of one internship application with a GET, passing id, applyType, isAudit and
 * auditId as query parameters along with the access token, and hands the result to an
 * InternshipReportCall. A "200" status delivers the raw JSON to getInternshipDetail. Any other
 * status, a missing status, or a network failure goes to getInternshipDetailFail, carrying the
 * server message or the exception text.
 */
package com.lorverel.practice_approval.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.practice_approval.call.InternshipReportCall;
import com.lorverel.practice_approval.net.PracticeUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class InternshipReportPresent {
    private PracticeUrlAddress urlPath = new PracticeUrlAddress();
    private InternshipReportCall reportCall;

    public InternshipReportPresent(InternshipReportCall reportCall) {
        this.reportCall = reportCall;
    }

    public void getApplyDetail(String id, String applyType, boolean isAudit, String auditId) {
        Log.i("hhhh", "ppppp   " + id+"   "+id);
        Log.i("hhhh", "ppppp applyType  " + id+"   "+applyType);
        Log.i("hhhh", "ppppp isAudit  " + id+"   "+isAudit);
        Log.i("hhhh", "ppppp  auditId " + id+"   "+auditId);
        OkGo.<String>get(urlPath.Internship_Detail).tag(this)
                .headers("X-Access-Token", urlPath.token)
                .params("id",id)
                .params("applyType", applyType)
                .params("isAudit", isAudit)
                .params("auditId", auditId)
                .execute(new OkCallBack() {
                     @Override
                     public void onSuccess(Response<String> response) {
                         // A null body triggers neither callback, so the view receives nothing.
                         if(response.body()!=null){
                             String statue = GsonUtil.getGsonStatus(response.body());
                             if(statue!=null&&statue.equals("200")){
                                 reportCall.getInternshipDetail(response.body());
                             }else {
                                 reportCall.getInternshipDetailFail(GsonUtil.getMsgFail(response.body()));
                             }
                         }
                     }

                     @Override
                     public void onError(Response<String> response) {
                         super.onError(response);
                         // Concatenating with an empty string turns a null exception into the text
                         // "null".
                         reportCall.getInternshipDetailFail(response.getException()+"");
                     }
                 });
    }
}
