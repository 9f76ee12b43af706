/*
 * Handles two class-setting actions, deleting a class by id and reporting a set of classes under a
 * plan, and forwards their results to an InternshipClassSetCall. Both are GET requests carrying
 * the token from a PracticeUrlAddress held by the presenter. A JSON status of "200" sends the raw
 * body to the success callback. Other statuses send the server message, and network errors send
 * the exception text, to the fail callback.
 */
package com.lorverel.practice_approval.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.practice_approval.call.InternshipClassSetCall;
import com.lorverel.practice_approval.net.PracticeUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class InternshipClassSetPresent {
    private PracticeUrlAddress urlPath = new PracticeUrlAddress();
    private InternshipClassSetCall classClall;

    public InternshipClassSetPresent(InternshipClassSetCall classClall) {
        this.classClall = classClall;
    }

    /**
     * Sends classsId as the id parameter to Internship_Class_Delete, and the result comes back
     * through getClassDelete or getClassDeleteFail.
     */
    public void getCsDelete(String classsId){
        OkGo.<String>get(urlPath.Internship_Class_Delete).tag(this).headers("X-Access-Token",urlPath.token)
                .params("id",classsId)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if(response.body()!=null){
                            String status = GsonUtil.getGsonStatus(response.body());
                            if(status!=null&&status.equals("200")){
                                classClall.getClassDelete(response.body());
                            }else {
                                classClall.getClassDeleteFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        classClall.getClassDeleteFail(response.getException()+"");
                    }
                });
    }

    /**
     * Sends classsId as a single string under the plural name ids, alongside planId.
     */
    public void getCsReportAll(String planId,String classsId){
        Log.i("hhh","ttttttt "+urlPath.Internship_Class_Report);
        OkGo.<String>get(urlPath.Internship_Class_Report).tag(this).headers("X-Access-Token",urlPath.token)
                .params("planId",planId)
                .params("ids",classsId)
                .execute(new OkCallBack() {
                     @Override
                      public void onSuccess(Response<String> response) {
                         // A null body triggers no callback. Otherwise a "200" status goes to
                         // getClassReport, and anything else, including a missing status, goes to
                         // getClassReportFail.
                         if(response.body()!=null){
                          String status = GsonUtil.getGsonStatus(response.body());
                          if(status!=null&&status.equals("200")){
                              classClall.getClassReport(response.body());
                          }else {
                              classClall.getClassReportFail(GsonUtil.getMsgFail(response.body()));
                          }
                      }
                  }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                          // String concatenation turns a null exception into the text "null" for
                          // the view.
                          classClall.getClassReportFail(response.getException()+"");
                    }
              });
    }


}
