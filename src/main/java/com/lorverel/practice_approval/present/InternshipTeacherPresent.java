/*
 * Fetches the list of teachers and reassigns a teacher, reporting each outcome to an
 * InternshipTeacherCall. Both are GETs carrying the token from a PracticeUrlAddress held by the
 * presenter. The reassignment passes the record id, teacher id and teacher name as query
 * parameters. A JSON status of "200" sends the raw body to the success method. Any other status
 * sends the server's message, and a network error sends the exception text, to the matching fail
 * method.
 */
package com.lorverel.practice_approval.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.practice_approval.call.InternshipTeacherCall;
import com.lorverel.practice_approval.net.PracticeUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class InternshipTeacherPresent {
    private PracticeUrlAddress urlPath = new PracticeUrlAddress();
    private InternshipTeacherCall teacherCall;

    public InternshipTeacherPresent(InternshipTeacherCall teacherCall) {
        this.teacherCall = teacherCall;
    }

    /**
     * Takes no parameters, and the list comes back whole as the raw JSON string.
     */
    public void getTeacher() {
        String url = urlPath.Internship_Teacher;
        Log.i("hhh", "lllllllllllll   " +url);
        OkGo.<String>get(url).tag(this)
                .headers("X-Access-Token", urlPath.token)
                .execute(new OkCallBack() {
                     @Override
                     public void onSuccess(Response<String> response) {
                         // A null body reaches neither getTeacher nor getTeacherFail.
                         if (response.body() != null) {

                             String status = GsonUtil.getGsonStatus(response.body());
                             if (status != null && status.equals("200")) {
                                 teacherCall.getTeacher(response.body());
                             } else {
                                 teacherCall.getTeacherFail(GsonUtil.getMsgFail(response.body()));
                             }
                         }
                     }

                     @Override
                     public void onError(Response<String> response) {
                         super.onError(response);
                         teacherCall.getTeacherFail(response.getException()+"");
                     }
                 });
    }

    /**
     * scyId becomes id, code becomes teacherId and name becomes teacherName, so the teacher is
     * sent both by code and by display name.
     */
    public void getTeacherChange(String scyId, String code, String name){
        String url = urlPath.Internship_Change_Teacher;
        Log.i("hhh", "lllllllllllll   " +url);
        OkGo.<String>get(url).tag(this)
                .headers("X-Access-Token", urlPath.token)
                .params("id",scyId)
                .params("teacherId",code)
                .params("teacherName",name)
                .execute(new OkCallBack() {
                     @Override
                      public void onSuccess(Response<String> response) {
                          // A null body triggers no callback. Otherwise a "200" status goes to
                          // getTeacherChange, and any other or missing status goes to
                          // getTeacherChangeFail.
                          if (response.body() != null) {
                              String status = GsonUtil.getGsonStatus(response.body());
                              if (status != null && status.equals("200")) {
                                  teacherCall.getTeacherChange(response.body());
                              } else {
                                  teacherCall.getTeacherChangeFail(GsonUtil.getMsgFail(response.body()));
                              }
                          }
                      }

                      @Override
                      public void onError(Response<String> response) {
                            super.onError(response);
                           // Concatenation turns a null exception into the text "null" before it
                           // reaches the view.
                           teacherCall.getTeacherChangeFail(response.getException()+"");
                       }
           });
    }


}
