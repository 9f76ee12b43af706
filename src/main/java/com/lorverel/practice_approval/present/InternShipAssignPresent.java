/*
 * Drives the internship student list and its "not taking part" edits through an
 * InternShipAssignCall. getReason fetches the dictionary of opt-out reasons with a GET request.
 * getStudents posts a filter to Internship_Student to load the student list. setClassEdit posts a
 * JSON string that the caller has already built to Internship_Edit_Student. Each call reports
 * success only when the body's status is "200" and stays silent when the body is null.
 */
package com.lorverel.practice_approval.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.practice_approval.call.InternShipAssignCall;
import com.lorverel.practice_approval.net.PracticeUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.RequestBody;

//综合实习名单列表 - 不参加实习操作
public class InternShipAssignPresent {
    private PracticeUrlAddress urlPath = new PracticeUrlAddress();
    private InternShipAssignCall stuCall;

    public InternShipAssignPresent(InternShipAssignCall stuCall) {
        this.stuCall = stuCall;
    }

    public void getReason(String dictCode, String deptId) {
        Log.i("hhh", "不参加实习原因  " + urlPath.Internship_OPTOUT_Reason
                + "\n  "
                + dictCode + "  " + deptId);
        ((GetRequest<String>) ((GetRequest) (OkGo.get(urlPath.Internship_OPTOUT_Reason)
                .tag(this))
                .headers("X-Access-Token", urlPath.token))
                .params("dictCode", dictCode))
                .params("depid", deptId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("hhh", "不参加实习原因  " + response.body());
                        if (response.body() != null) {
                            String code = GsonUtil.getGsonStatus(response.body());
                            if (code != null && code.equals("200")) {
                                stuCall.getReason(response.body());
                            } else {
                                stuCall.getReasonFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        stuCall.getReasonFail(String.valueOf(response.getException()));
                    }
                });
    }


    public void getStudents(String batchId, int type, String deptId, String zyId, String classId,String studentInfo) {
        // 拼接综合实习名单列表访问地址
        String url;
        String json;

            url=urlPath.Internship_Student;
            // All six filter values are put into the JSON body, and studentInfo goes out under the
            // key studengNoOrName.
            json = urlPath.getInternshipStudent(batchId, type, deptId, zyId, classId,studentInfo);


        Log.i("hhhhh", "综合实习 - 实习学生名单   " + url + "\n" + json);
        // The filter is posted as a JSON body, not as query parameters.
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, json);
        ((PostRequest<String>) ((PostRequest) (OkGo.post(url)
                .tag(this))
                .headers("X-Access-Token", urlPath.token))
                .upRequestBody(body))
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String code = GsonUtil.getGsonStatus(response.body());
                            // Only the status "200" counts as success. Any other status, or a
                            // missing one, sends the message GsonUtil extracts to getStudentFail.
                            if (code != null && code.equals("200")) {
                                stuCall.getStudent(response.body());
                            } else {
                                stuCall.getStudentFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        stuCall.getStudentFail(String.valueOf(response.getException()));
                    }
                });
    }

    //    编辑实习学生
    public void setClassEdit(String value) {
        // value must already be the complete JSON for the batch edit, because it is posted exactly
        // as it is given.
        Log.i("hhhhh", "编辑班级 不参加 - 学生信息 " + urlPath.Internship_Edit_Student + "   " + value);
        RequestBody requestBody = RequestBody.create(AppCost.Data_Sub_Type, value);
        ((PostRequest<String>) ((PostRequest) (OkGo.post(urlPath.Internship_Edit_Student)
                .tag(this))
                .headers("X-Access-Token", urlPath.token))
                .upRequestBody(requestBody))
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String code = GsonUtil.getGsonStatus(response.body());
                            if (code != null && code.equals("200")) {
                                // The edit result is reported through setStuAdd and setStuAddFail,
                                // the same callbacks a student add would use.
                                stuCall.setStuAdd(response.body());
                            } else {
                                stuCall.setStuAddFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The failure text is the exception's text, or "null" when the response
                        // has no exception.
                        stuCall.setStuAddFail(String.valueOf(response.getException()));
                    }
                });
    }
}
