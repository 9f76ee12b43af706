/*
 * Drives a class report screen through four actions, each reported to an
 * InternshipClassReportCall: loading one class's info for a batch, removing a class from a plan,
 * adding a class to a plan, and submitting the plan for approval. The two reads go out as GETs
 * with query parameters. Add and submit send JSON bodies, built by PracticeUrlAddress, as POSTs.
 * Every response is checked the same way. Status "200" passes the raw JSON to the success method.
 * Any other status passes the server's failure message, and a network error passes the exception's
 * text, both to the fail method of the same action.
 */
package com.lorverel.practice_approval.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.practice_approval.call.InternshipClassReportCall;
import com.lorverel.practice_approval.net.PracticeUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

public class InternshipClassReportPresent {
    private PracticeUrlAddress urlPath = new PracticeUrlAddress();
    /**
     * Single listener for all four actions, stored from the constructor and used without a null
     * check.
     */
    private InternshipClassReportCall classClall;

    public InternshipClassReportPresent(InternshipClassReportCall classClsall) {
        this.classClall = classClsall;
    }

    /**
     * planId is sent as batchId, classID as taskId, and isTrue as the history query value.
     */
    public void getClsInfo(String planId, String classID, Boolean isTrue){
        Log.i("hhh","fffbatchId"+planId+"   "+classID);
        OkGo.<String>get(urlPath.Internship_Class_Info).tag(this).headers("X-Access-Token",urlPath.token)
                .params("batchId",planId)
                .params("taskId",classID)
                .params("history",isTrue)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body reaches neither getClassInfo nor getClassInfoFail, so the
                        // view gets no result for it.
                        if(response.body()!=null){
                            String status = GsonUtil.getGsonStatus(response.body());
                            if(status!=null&&status.equals("200")){
                                classClall.getClassInfo(response.body());
                            }else {
                                classClall.getClassInfoFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        classClall.getClassInfoFail(response.getException()+"");
                    }
                });
    }

    /**
     * Removes a class by sending classsId as planClassId to Internship_Class_Remove.
     * InternshipClassSetPresent.getCsDelete is different: it uses Internship_Class_Delete with an
     * id parameter.
     */
    public void getCsDelete(String classsId){
        OkGo.<String>get(urlPath.Internship_Class_Remove).tag(this).headers("X-Access-Token",urlPath.token)
                .params("planClassId",classsId)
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
     * getClassAdd turns the plan and class ids into the JSON body, which is posted with
     * AppCost.Data_Sub_Type as its media type.
     */
    public void getCsPracticeAdd( String planId,String classsId){
        String json = urlPath.getClassAdd(planId,classsId);
        Log.i("hhhhh","oooooooo ttttrrrrrrrr  "+json);
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, json);
        OkGo.<String>post(urlPath.Internship_Class_Add).tag(this)
               .headers("X-Access-Token",urlPath.token)
               .upRequestBody(body).execute(new OkCallBack() {
              @Override
              public void onSuccess(Response<String> response) {
                  if(response.body()!=null){
                      String status = GsonUtil.getGsonStatus(response.body());
                      // A null or non-"200" status takes the fail path carrying the message
                      // GsonUtil extracts from the body.
                      if(status!=null&&status.equals("200")){
                          classClall.getClassAdd(response.body());
                      }else {
                          classClall.getClassAddFail(GsonUtil.getMsgFail(response.body()));
                      }
                  }

              }

              @Override
              public void onError(Response<String> response) {
                  super.onError(response);
                  // A null exception is concatenated into the text "null" before it reaches
                  // getClassAddFail.
                  classClall.getClassAddFail(response.getException()+"");
              }
          });
    }

    /**
     * The seven arguments must stay in the order urlPath.getClassPlanSub takes them.
     */
    public void getClassPlanSub(String batchId, String applyType, String applyId, String signFile, String auditId, String reason, boolean agree){
        // The JSON is built once and used for both the log line and the posted body, so the logged
        // text matches what is sent.
        String json = urlPath.getClassPlanSub(batchId,applyType,applyId,signFile,auditId,reason,agree);
        Log.i("hhhhh","oooooooo ttttrrrrrrrr  "+urlPath.Internship_Class_Plan_Submit+"\n"+json);
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, json);
        OkGo.<String>post(urlPath.Internship_Class_Plan_Submit).tag(this)
                .headers("X-Access-Token",urlPath.token)
                .upRequestBody(body).execute(new OkCallBack() {
              @Override
              public void onSuccess(Response<String> response) {
                  if(response.body()!=null){
                      String status = GsonUtil.getGsonStatus(response.body());
                      if(status!=null&&status.equals("200")){
                          // Success goes to getClassReport even though the request is a plan
                          // submission, so the view handles the submit result there.
                          classClall.getClassReport(response.body());
                      }else {
                          classClall.getClassReportFail(GsonUtil.getMsgFail(response.body()));
                      }
                  }
              }

              @Override
              public void onError(Response<String> response) {
                  super.onError(response);
                  classClall.getClassReportFail(response.getException()+"");
              }
     });
    }
}
