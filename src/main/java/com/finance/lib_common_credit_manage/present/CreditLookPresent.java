/*
 * Loads a class's credit rows page by page and one student's credit detail, reporting to the
 * CreditLookCall given at construction. Class pages are POSTed as JSON built by
 * UrlAddress.getCreditClass, while the student detail uses GET parameters xn, xq and studentGuid.
 * Every call funnels through send, which attaches the token and checks for status "200".
 */
package com.finance.lib_common_credit_manage.present;

import com.finance.lib_common_credit_manage.call.CreditLookCall;
import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.finance.lib_common_credit_manage.okhttp.UrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.function.Consumer;

import okhttp3.RequestBody;

/**
 * 班级与学生学分查看
 */
public class CreditLookPresent {
    private UrlAddress urlPath = new UrlAddress();
    private CreditLookCall creCall;

    public CreditLookPresent(CreditLookCall call) {
        this.creCall = call;
    }

    //班级学生学分 第一页
    public void getCreditClass(String classId, String xn, String xq, int pageNo, int pageSize) {
        RequestBody requestBody = RequestBody.create(AppCost.Data_Sub_Type, urlPath.getCreditClass(classId, xn, xq, pageNo, pageSize));
        // First-page and later-page calls build identical bodies; only the callback pair differs,
        // so a reply from this method goes to getClassCredit whatever pageNo was given.
        send(OkGo.<String>post(urlPath.Credit_Class).upRequestBody(requestBody), creCall::getClassCredit, creCall::getClassCreditFail);
    }

    //班级学生学分 更多
    public void getCreditClassMore(String classId, String xn, String xq, int pageNo, int pageSize) {
        RequestBody requestBody = RequestBody.create(AppCost.Data_Sub_Type, urlPath.getCreditClass(classId, xn, xq, pageNo, pageSize));
        send(OkGo.<String>post(urlPath.Credit_Class).upRequestBody(requestBody), creCall::getClassCreditMore, creCall::getClassCreditMoreFail);
    }

    //学生学分详情
    public void getCreditStudent(String xn, String xq, String studentGuid) {
        send(OkGo.<String>get(urlPath.Credit_Student).params("xn", xn).params("xq", xq).params("studentGuid", studentGuid),
                creCall::getStudentCredit, creCall::getStudentCreditFail);
    }

    private void send(Request<String, ?> request, Consumer<String> success, Consumer<String> fail) {
        // Requests are tagged with this presenter so they can be cancelled as a group.
        request.tag(this)
                .headers("X-Access-Token", urlPath.token)//请求头
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body is dropped without calling either callback.
                        if (response.body() != null) {
                            String statusData = GsonUtil.getGsonStatus(response.body());
                            // Checked against the string "200"; a null status from
                            // GsonUtil.getGsonStatus also counts as failure.
                            if (statusData != null && statusData.equals("200")) {
                                success.accept(response.body());
                            } else {
                                fail.accept(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // After the base handler runs, fail receives the exception's string form.
                        super.onError(response);
                        fail.accept(String.valueOf(response.getException()));
                    }
                });
    }
}
