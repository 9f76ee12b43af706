/*
 * Fetches a student's internship information with a GET to Stu_Internship_Info. It sends stuno as
 * a query parameter and the saved token as the X-Access-Token header. A status of "200" passes the
 * raw reply to InternshipInfoCall.getInternshipInfo. Other statuses pass the server message to
 * getInternshipInfoFail, and errors pass the exception text to it.
 */
package com.lorverel.module_blog.present;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.module_blog.call.InternshipInfoCall;
import com.lorverel.module_blog.net.LogUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 实习信息
 */
public class InternshipInfoPresent {
    private LogUrlAddress urlPath;
    private InternshipInfoCall infoCall;

    public InternshipInfoPresent(InternshipInfoCall infoCall) {
        this.urlPath = new LogUrlAddress();
        this.infoCall = infoCall;
    }

    //学生实习信息
    public void getPracticeInfo(String stuno) {
        // The student number goes in the query string, not in a body.
        OkGo.<String>get(urlPath.Stu_Internship_Info)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .params("stuno", stuno)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body leaves infoCall uncalled.
                        if (response.body() != null) {
                            String status = GsonUtil.getGsonStatus(response.body());
                            if (status != null && status.equals("200")) {
                                infoCall.getInternshipInfo(response.body());
                            } else {
                                infoCall.getInternshipInfoFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The exception is converted with String.valueOf, so a missing one becomes
                        // "null".
                        infoCall.getInternshipInfoFail(String.valueOf(response.getException()));
                    }
                });
    }
}
