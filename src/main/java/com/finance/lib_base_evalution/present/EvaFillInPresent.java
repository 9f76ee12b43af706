/*
 * Sends the six requests of the evaluation fill-in flow and reports each result to the
 * EvaFillInCall given at construction. Every request goes through send, which adds the token
 * header and splits the reply. A body whose status reads "200" goes to the success method as raw
 * JSON; any other status goes to the failure method with the server message; a transport error
 * goes to the failure method with the exception text. The four read requests use GET with query
 * parameters, and the two saves POST a JSON body.
 */
package com.finance.lib_base_evalution.present;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.finance.lib_base_evalution.bean.EvaSingleSaveBean;
import com.finance.lib_base_evalution.call.EvaFillInCall;
import com.finance.lib_base_evalution.okhttp.UrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.function.Consumer;

import okhttp3.RequestBody;

/**
 * 网络评教-->问卷填写
 */
public class EvaFillInPresent {
    /**
     * Created with the presenter, so its URLs are fixed when the presenter is built.
     */
    private UrlAddress urlPath = new UrlAddress();
    private EvaFillInCall evaCall;

    public EvaFillInPresent(EvaFillInCall call) {
        this.evaCall = call;
    }

    //获取问题
    public void getAccessQue(String mkGuid) {
        // The method references send this reply to getEvaOption and its failures to
        // getEvaOptionFail; each request below pairs its own two callbacks the same way.
        send(OkGo.<String>get(urlPath.EVA_ACCESS_QUE).params("mkGuid", mkGuid), evaCall::getEvaOption, evaCall::getEvaOptionFail);
    }

    //老师标题
    public void getTeachers(String mkGuid, String msGuid) {
        send(OkGo.<String>get(urlPath.EVA_TEACHERS).params("mkGuid", mkGuid).params("msGuid", msGuid), evaCall::getTeacher, evaCall::getTeacherFail);
    }

    //某个老师的评教情况
    public void getTeachersGrade(String mkGuid, String msGuid, String teacherGuid) {
        send(OkGo.<String>get(urlPath.EVA_TEACHER_GRADE).params("mkGuid", mkGuid).params("msGuid", msGuid).params("teacherGuid", teacherGuid),
                evaCall::getTeacherGrade, evaCall::getTeacherGradeFail);
    }

    //评教详情
    public void getTeachersEvaDetail(String mkGuid, String msGuid, String teacherGuid) {
        send(OkGo.<String>get(urlPath.EVA_TEACHER_DETAIL).params("mkGuid", mkGuid).params("msGuid", msGuid).params("teacherGuid", teacherGuid),
                evaCall::getTeacherDetail, evaCall::getTeacherDetailFail);
    }

    //保存评教信息
    public void getSaveSingle(EvaSingleSaveBean bean) {
        // The bean is serialized with its field names as JSON keys and sent with the media type
        // from AppCost.
        RequestBody requestBody = RequestBody.create(AppCost.Data_Sub_Type, GsonUtil.gsonToString(bean));
        send(OkGo.<String>post(urlPath.EVA_SAVE_SINGLE).upRequestBody(requestBody), evaCall::getSaveEvaInfo, evaCall::getSaveEvaInfoFail);
    }

    //提交评教信息
    public void getSaveSubmit(String mkGuid, String msGuid, List<String> teacherGuids) {
        // The body holds the keys mkGuid, msGuid and teacherGuids, the last one as a JSON array of
        // guids.
        RequestBody requestBody = RequestBody.create(AppCost.Data_Sub_Type, urlPath.getSaveSubmit(mkGuid, msGuid, teacherGuids));
        send(OkGo.<String>post(urlPath.EVA_SAVE_SUBMIT).upRequestBody(requestBody), evaCall::getSubEvaInfo, evaCall::getSubEvaInfoFail);
    }

    private void send(Request<String, ?> request, Consumer<String> success, Consumer<String> fail) {
        // Tagging with this presenter groups all of its requests, so OkGo can cancel them together
        // by tag.
        request.tag(this)
                .headers("X-Access-Token", urlPath.token)//请求头
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body reaches neither callback.
                        if (response.body() != null) {
                            String statusData = GsonUtil.getGsonStatus(response.body());
                            if (statusData != null && statusData.equals("200")) {
                                success.accept(response.body());
                            } else {
                                fail.accept(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // super.onError runs first; then the failure callback gets the exception's
                        // toString text, or "null" when there is none.
                        super.onError(response);
                        fail.accept(String.valueOf(response.getException()));
                    }
                });
    }
}
