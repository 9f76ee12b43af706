/*
 * Loads the workbench counts with one token-authenticated GET and reports to a WorkbenchCal. It
 * passes the raw body on status "200", and otherwise the server message or the exception text.
 */
package com.lorverel.module_workbench.present;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.module_workbench.call.WorkbenchCal;
import com.lorverel.module_workbench.net.WorkbenchUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 工作台统计
 */
public class WorkbenchPresent {
    /**
     * Its URL and token are captured when this presenter is created.
     */
    private WorkbenchUrlAddress urlPath = new WorkbenchUrlAddress();
    private WorkbenchCal benchCall;

    public WorkbenchPresent(WorkbenchCal call) {
        this.benchCall = call;
    }

    public void getWorkbench() {
        // Sends no query parameters; it is tagged with this presenter so its request can be
        // cancelled by that tag.
        OkGo.<String>get(urlPath.Workbench_Num)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)//请求头
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body triggers neither getAllNum nor getAllNumFail.
                        if (response.body() != null) {
                            String statusData = GsonUtil.getGsonStatus(response.body());
                            if (statusData != null && statusData.equals("200")) {
                                benchCall.getAllNum(response.body());
                            } else {
                                benchCall.getAllNumFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A null exception becomes the text "null".
                        benchCall.getAllNumFail(String.valueOf(response.getException()));
                    }
                });
    }
}
