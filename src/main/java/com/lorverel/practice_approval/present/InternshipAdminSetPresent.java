/*
 * Sends three administrator requests: a reject, a fetch of staged data by id, and an approval
 * submission. Each one reports back through a single InternshipAdminCall. A PracticeUrlAddress
 * instance held by the presenter supplies every endpoint URL, the X-Access-Token header value and
 * the JSON bodies for the two POSTs. Every callback follows the same pattern. A body whose status
 * field reads "200" goes to the success method as raw JSON text. Any other status goes to the
 * matching fail method with the server's message, and a transport error goes to the same fail
 * method with the exception's text.
 */
package com.lorverel.practice_approval.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.practice_approval.call.InternshipAdminCall;
import com.lorverel.practice_approval.net.PracticeUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

public class InternshipAdminSetPresent {
    private PracticeUrlAddress urlPath = new PracticeUrlAddress();
    /**
     * Receives every success and failure result for this presenter. It is set once in the
     * constructor and never null-checked, so passing null makes the first callback throw a
     * NullPointerException.
     */
    private InternshipAdminCall mainCall;

    public InternshipAdminSetPresent(InternshipAdminCall mainCall) {
        this.mainCall = mainCall;
    }

    /**
     * getClassReject builds the reject body from id, type and reason, and the body is POSTed with
     * the media type in AppCost.Data_Sub_Type. Results arrive at getReject or getRejectFail.
     */
    public void getClassPutBack(String id, String type, String reason){
        String json = urlPath.getClassReject(id,type,reason);
        Log.i("hhhhh","oooooooo ttttrrrrrrrr  "+json);
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, json);
        // Tagging the request with this presenter lets OkGo cancel all of the presenter's pending
        // requests by tag.
        OkGo.<String>post(urlPath.Internship_Class_Reject).tag(this)
               .headers("X-Access-Token",urlPath.token)
                .upRequestBody(body).execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body falls through both branches, so no callback is made for it.
                        if(response.body()!=null){
                            String status = GsonUtil.getGsonStatus(response.body());
                            // The status is compared as text. A missing status (null) is treated
                            // like any non-200 code and goes to the fail method.
                            if(status!=null&&status.equals("200")){
                                mainCall.getReject(response.body());
                            }else {
                                mainCall.getRejectFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The exception is turned into text by concatenation, so a null exception
                        // reaches the view as the string "null".
                        mainCall.getRejectFail(response.getException()+"");
                    }
                });
    }

    /**
     * Sends the id as a query parameter on a GET, with no body built, unlike the two POSTs.
     */
    public void getCsStaging(String id){
        OkGo.<String>get(urlPath.Internship_Class_Staging).tag(this)
                .headers("X-Access-Token",urlPath.token)
              .params("id",id)
              .execute(new OkCallBack() {
                  @Override
                  public void onSuccess(Response<String> response) {
                      if(response.body()!=null){
                          String status = GsonUtil.getGsonStatus(response.body());
                          if(status!=null&&status.equals("200")){
                              mainCall.getStaging(response.body());
                          }else {
                              mainCall.getStagingFail(GsonUtil.getMsgFail(response.body()));
                          }
                      }
                  }

                  @Override
                  public void onError(Response<String> response) {
                      super.onError(response);
                      mainCall.getStagingFail(response.getException()+"");
                  }
              });
    }

    /**
     * Posts to the same plan-submit endpoint, with the same JSON builder, as
     * InternshipClassReportPresent.getClassPlanSub, but reports to getMainReport instead of
     * getClassReport.
     */
    public void getClassApproval(String batchId, String applyType, String applyId, String signFile, String auditId, String reason, boolean agree){
        String json = urlPath.getClassPlanSub(batchId,applyType,applyId,signFile,auditId,reason,agree);
        Log.i("hhhhh","oooooooo ttttrrrrrrrr  "+json);
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, json);
        OkGo.<String>post(urlPath.Internship_Class_Plan_Submit).tag(this)
                .headers("X-Access-Token",urlPath.token)
                .upRequestBody(body).execute(new OkCallBack() {
                        @Override
                          public void onSuccess(Response<String> response) {
                            if(response.body()!=null){
                                String status = GsonUtil.getGsonStatus(response.body());
                                if(status!=null&&status.equals("200")){
                                    mainCall.getMainReport(response.body());
                                }else {
                                    mainCall.getMainReportFail(GsonUtil.getMsgFail(response.body()));
                                }
                            }
                         }
                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                mainCall.getMainReportFail(response.getException()+"");
                            }
});
    }


}
