/*
 * Sends the files as one multipart POST with the login token and the folder type, then gives the
 * view the returned addresses or a toast message.
 */
package com.calvovan.yunpingtai.upload_images;

import com.calvovan.lib_common.helper.LzyResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.wellebex.lib_base_tools.BaseApplication;
import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_base_tools.UrlUtil;

import java.io.File;
import java.util.List;

/**
 * 上传图片到 uploadController/upload（type 为存放目录），返回各文件的地址
 */
public class UploadImagesPresenter implements UploadImages.presenter {
    private final UploadImages.view view;

    public UploadImagesPresenter(UploadImages.view view) {
        this.view = view;
    }

    @Override
    public void getUploadImages(List<File> files, String type, Boolean showProgress) {
        // Tagging the request with the presenter lets it be cancelled through OkGo's cancelTag
        // with the same object.
        OkGo.<String>post(UrlUtil.getUrls() + "uploadController/upload")
                .tag(this)
                .headers("X-Access-Token", String.valueOf(SPUtils.get(BaseApplication.mContext, "token", "")))
                .params("type", type)
                .addFileParams("file", files)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Gson returns null for an empty body, and the next check turns that into
                        // the generic upload-failed message.
                        LzyResponse<List<String>> data = new Gson().fromJson(response.body(), new TypeToken<LzyResponse<List<String>>>() {
                        }.getType());
                        // status must be the text 200; any other reply shows the server message.
                        if (data != null && "200".equals(data.status)) {
                            view.setUploadImages(data.result);
                        } else {
                            view.showToast(data == null ? "上传失败" : data.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        view.showToast(String.valueOf(response.getException()));
                    }
                });
    }
}
