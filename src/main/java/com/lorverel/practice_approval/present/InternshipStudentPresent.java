/*
 * Runs the student-related requests of a class edit flow: listing students to add, listing the
 * students already taking part, loading a reason dictionary, and saving the edited class. The
 * three lookups are GETs with query parameters. The save is a POST of a JSON string that the
 * caller builds in full. Results go to one InternshipStudentCall. getStudentsAdd and getStudents
 * share the getStudent and getStudentFail pair, so the callback alone does not show which list
 * arrived; the view must track which one it asked for. Each response is sorted by its JSON status:
 * "200" for success, anything else for failure with the server message.
 */
package com.lorverel.practice_approval.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.practice_approval.call.InternshipStudentCall;
import com.lorverel.practice_approval.net.PracticeUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

public class InternshipStudentPresent {
    private PracticeUrlAddress urlPath = new PracticeUrlAddress();
    private InternshipStudentCall stuCall;

    public InternshipStudentPresent(InternshipStudentCall stuCall) {
        this.stuCall = stuCall;
    }

    /**
     * sxClassify is an int and is sent as its decimal text. classId, xn and xq are passed through
     * unchanged.
     */
    public void getStudentsAdd( int sxClassify,String classId,String xn,String xq){
        String url = urlPath.Internship_Student_Add;
        Log.i("hhh","新增的学生信息   "+url+"   "+classId);
        OkGo.<String>get(url).tag(this).headers("X-Access-Token", urlPath.token)
                .params("sxClassify",sxClassify)
                .params("classId",classId)
                .params("xn",xn)
                .params("xq",xq)
                .execute(new OkCallBack() {
                     @Override
                       public void onSuccess(Response<String> response) {
                         if(response.body()!=null){
                              String status = GsonUtil.getGsonStatus(response.body());
                              if(status!=null&&status.equals("200")){
                                      // This is the same success method that getStudents uses.
                                      stuCall.getStudent(response.body());
                              }else {
                              stuCall.getStudentFail(GsonUtil.getMsgFail(response.body()));
                              }
                          }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            stuCall.getStudentFail(response.getException()+"");
                        }
              });
    }

    /**
     * Loads participants for an existing plan. It differs from getStudentsAdd by sending planId in
     * place of sxClassify and by calling the edit URL.
     */
    public void getStudents(String classId, String planId, String xn,String xq){
        String url = urlPath.Internship_Student_Edit;
        Log.i("hhh","编辑，参加实习学生   "+url+"   "+planId);
        OkGo.<String>get(url).tag(this).headers("X-Access-Token", urlPath.token)
                .params("classId",classId)
                .params("planId",planId)
                .params("xn",xn)
                .params("xq",xq)
                .execute(new OkCallBack() {
                      @Override
                      public void onSuccess(Response<String> response) {
                          if(response.body()!=null){
                              String status = GsonUtil.getGsonStatus(response.body());
                              if(status!=null&&status.equals("200")){
                                  // Delivers to the same getStudent callback as getStudentsAdd.
                                  stuCall.getStudent(response.body());
                              }else {
                                  stuCall.getStudentFail(GsonUtil.getMsgFail(response.body()));
                              }
                          }
                      }

                      @Override
                      public void onError(Response<String> response) {
                          super.onError(response);
                          stuCall.getStudentFail(response.getException()+"");
                      }
                });
    }

    /**
     * type is sent as dictCode and planId as depid, so the reasons are looked up by that
     * dictionary code and that id.
     */
    public void getReason(String type, String planId){
        Log.i("hhh","vvvvvvvvv  "+urlPath.Internship_OPTOUT_Reason);
        OkGo.<String>get(urlPath.Internship_OPTOUT_Reason).tag(this)
                .headers("X-Access-Token", urlPath.token)
                .params("dictCode",type)
                .params("depid",planId)
                .execute(new OkCallBack() {
                   @Override
                   public void onSuccess(Response<String> response) {
                       if(response.body()!=null){
                           String status = GsonUtil.getGsonStatus(response.body());
                           if(status!=null&&status.equals("200")){
                               // The raw JSON of the reason list goes to getReason, and any other
                               // status goes to getReasonFail.
                               stuCall.getReason(response.body());
                           }else {
                               stuCall.getReasonFail(GsonUtil.getMsgFail(response.body()));
                           }
                       }
                   }

                   @Override
                   public void onError(Response<String> response) {
                       super.onError(response);
                       stuCall.getReasonFail(response.getException()+"");
                   }
               });
    }

    /**
     * json is posted as given. No PracticeUrlAddress builder is used here, so the caller must
     * supply the complete body.
     */
    public void setClassEdit(String json){
        Log.i("hhhhh","编辑班级 - 学生信息 "+json);
        Log.i("hhhhh","编辑班级 - 学生信息 "+urlPath.Internship_Edit_Student);
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, json);
        OkGo.<String>post(urlPath.Internship_Edit_Student).tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(body)
                .execute(new OkCallBack() {
                       @Override
                       public void onSuccess(Response<String> response) {
                           if(response.body()!=null){
                                String status = GsonUtil.getGsonStatus(response.body());
                                if(status!=null&&status.equals("200")){
                                       // Save results arrive at setClassAdd, although the action
                                       // is an edit.
                                       stuCall.setClassAdd(response.body());
                                }else {
                                    stuCall.setClassAddFail(GsonUtil.getMsgFail(response.body()));
                                }
                           }
                       }

                       @Override
                       public void onError(Response<String> response) {
                           super.onError(response);
                           // A transport error reports the exception's text, or "null" when there
                           // is none, through setClassAddFail.
                           stuCall.setClassAddFail(response.getException()+"");
                       }
               });
    }


}
