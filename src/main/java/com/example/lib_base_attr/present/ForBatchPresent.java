/*
 * Fetches the internship batch list using the saved login token. On success it hands the raw JSON
 * body to ForBatchCall; otherwise it hands over an error text. Success means the envelope status
 * is "200". Any other status, or a body that is not a JSON object, reports the envelope's message,
 * or the body itself when there is no message.
 */
package com.example.lib_base_attr.present;

import com.example.lib_base_attr.call.ForBatchCall;
import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okhttp.UrlAddress;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

/**
 * Loads the internship batches for the screens that filter by batch.
 */
public class ForBatchPresent {
    /**
     * UrlAddress reads the address and token in its field initialisers, so this presenter keeps
     * the token from the moment it was built.
     */
    private UrlAddress urlPath = new UrlAddress();
    private ForBatchCall batchCall;

    public ForBatchPresent(ForBatchCall batchCall) {
        this.batchCall = batchCall;
    }

    public void getInternshipBatch() {
        // A GET request with the token header; the raw GetRequest is cast back to
        // GetRequest<String> so that it can take an OkCallBack.
        GetRequest<String> request = (GetRequest<String>) ((GetRequest) (OkGo.get(urlPath.Internship_Batch)
                .tag(this))
                .headers("X-Access-Token", urlPath.token));
        request.execute(new OkCallBack() {
            @Override
            public void onSuccess(Response<String> response) {
                String code = GsonUtil.getGsonStatus(response.body());
                if (code != null && code.equals("200")) {
                    batchCall.getBatch(response.body());
                } else {
                    batchCall.getBatchFail(GsonUtil.getMsgFail(response.body()));
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Transport failures report the exception's string, which is "null" when no
                // exception is attached.
                batchCall.getBatchFail(String.valueOf(response.getException()));
            }
        });
    }
}
