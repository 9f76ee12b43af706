/*
 * Uploads pictures to the server's upload endpoint with the saved token, and reports the result to
 * UploadImgCall. getImgUpload sends a list of files with a type field. getImgUploadSingle sends
 * one file with a leave field. Both treat envelope status "200" as success and pass on the raw
 * body; otherwise they pass on the envelope message or the whole body.
 */
package com.example.lib_base_attr.present;

import com.example.lib_base_attr.call.UploadImgCall;
import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okhttp.UrlAddress;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.List;

/**
 * Uploads pictures (multipart, one part per file) into the server folder named by type.
 */
public class UploadImgPresent {
    /**
     * The token is read once, when the presenter is built, because UrlAddress fills its fields at
     * construction.
     */
    private UrlAddress urlPath = new UrlAddress();
    private UploadImgCall imgCall;

    public UploadImgPresent(UploadImgCall imgCall) {
        this.imgCall = imgCall;
    }

    public void getImgUpload(String type, List<File> files) {
        // Multipart POST: the type goes in as a form field and every file as its own part named
        // "file".
        PostRequest<String> request = OkGo.<String>post(urlPath.Upload_IMG)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .params("type", type)
                .addFileParams("file", files);
        request.execute(new OkCallBack() {
            @Override
            public void onSuccess(Response<String> response) {
                String code = GsonUtil.getGsonStatus(response.body());
                // A null status, meaning a body that is not a JSON object or has no status, counts
                // as a failure.
                if (code != null && code.equals("200")) {
                    imgCall.getUploadImg(response.body());
                } else {
                    imgCall.getUploadImgFail(GsonUtil.getMsgFail(response.body()));
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                imgCall.getUploadImgFail(String.valueOf(response.getException()));
            }
        });
    }

    /**
     * Same endpoint, but it sends a single file part and a leave field instead of type.
     */
    public void getImgUploadSingle(String leave, File file) {
        OkGo.<String>post(urlPath.Upload_IMG)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .params("leave", leave)
                .params("file", file).
                execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body produces no callback at all, so the caller hears neither
                        // success nor failure.
                        if (response.body() != null) {
                            String status = GsonUtil.getGsonStatus(response.body());
                            if (status != null && status.equals("200")) {
                                imgCall.getUploadImg(response.body());
                            } else {
                                imgCall.getUploadImgFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport failures report the exception's string.
                        imgCall.getUploadImgFail(String.valueOf(response.getException()));
                    }
                });
    }
}
