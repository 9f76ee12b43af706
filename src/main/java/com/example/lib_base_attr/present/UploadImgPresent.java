package com.example.lib_base_attr.present;

import com.example.lib_base_attr.call.UploadImgCall;
import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okhttp.UrlAddress;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.File;

/**
 * 图片上传
 */
public class UploadImgPresent {
    private UrlAddress urlPath = new UrlAddress();
    private UploadImgCall uploadCall;

    public UploadImgPresent(UploadImgCall call) {
        this.uploadCall = call;
    }

    //上传 单张图
    public void getImgUploadSingle(String leave, File file) {
        OkGo.<String>post(urlPath.Upload_IMG)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .params("leave", leave)
                .params("file", file).
                execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String status = GsonUtil.getGsonStatus(response.body());
                            if (status != null && status.equals("200")) {
                                uploadCall.getUploadImg(response.body());
                            } else {
                                uploadCall.getUploadImgFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        uploadCall.getUploadImgFail(String.valueOf(response.getException()));
                    }
                });
    }
}
