/*
 * Downloads a mini-program package and hands it to the DCUniMP SDK. installWgt and updateWgt both
 * go through download. download fetches wgtUrl on a new thread into cacheDir/<appId>.wgt, then on
 * the UI thread dismisses the dialog and asks the SDK to release the file to its run path.
 * installWgt's follow-up opens the mini-program through CognitionPracticeActivity. updateWgt's
 * follow-up does nothing.
 */
package com.calvovan.lib_base_uniapp;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import com.calvovan.lib_base_uniapp.activity.CognitionPracticeActivity;
import com.calvovan.lib_base_uniapp.entity.UniAppUpdateInfo;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IUniMP;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a mini-program package and installs it: a first install opens the mini-program
 * afterwards, an update replaces the package of the one already open.
 */
public class UniOpenUtils {
    private static final OkHttpClient client = new OkHttpClient();

    public static void installWgt(Activity activity, String appId, String uri, String mData, JSONObject json,
                                  UniAppUpdateInfo info, Dialog dialog, boolean finishAfter) {
        // The follow-up runs only after the SDK reports a successful release.
        download(activity, appId, info, dialog, finishAfter,
                () -> CognitionPracticeActivity.startUniAppNext(activity, uri, appId, mData, json));
    }

    public static void updateWgt(Activity activity, String appId, String uri, String mData, JSONObject json,
                                 UniAppUpdateInfo info, IUniMP uniMP, Dialog dialog, boolean finishAfter) {
        // Differs from installWgt only in its follow-up, which is empty.
        download(activity, appId, info, dialog, finishAfter, () -> {
        });
    }

    private static void download(Activity activity, String appId, UniAppUpdateInfo info, Dialog dialog,
                                 boolean finishAfter, Runnable then) {
        new Thread(() -> {
            // One fixed file per appId, so each new download overwrites the last one.
            File wgt = new File(activity.getCacheDir(), appId + ".wgt");
            boolean loaded = false;
            // Requires info.getResult() to be non-null. try-with-resources closes the response and
            // the stream on every path.
            try (Response response = client.newCall(new Request.Builder().url(info.getResult().getWgtUrl()).build()).execute();
                 InputStream in = response.body().byteStream()) {
                // Counts as loaded only for a 2xx reply with at least one byte copied, so an empty
                // body is treated as a failed download.
                loaded = response.isSuccessful() && Files.copy(in, wgt.toPath(), StandardCopyOption.REPLACE_EXISTING) > 0;
            } catch (IOException e) {
                Log.w("UniOpenUtils", "wgt download failed", e);
            }
            // An effectively final copy for the UI lambda.
            boolean ok = loaded;
            activity.runOnUiThread(() -> {
                // Dismissed first, whether the download succeeded or failed.
                dialog.dismiss();
                if (ok) {
                    DCUniMPSDK.getInstance().releaseWgtToRunPathFromePath(appId, wgt.getAbsolutePath(), (code, message) -> {
                        // Only code 1 leads to the follow-up. Any other code skips it without a
                        // message.
                        if (code == 1) {
                            then.run();
                        }
                        return null;
                    });
                } else {
                    Toast.makeText(activity.getApplicationContext(), "下载失败", Toast.LENGTH_SHORT).show();
                }
                // Runs right after the release is requested, without waiting for its callback, and
                // also after a failed download.
                if (finishAfter) {
                    activity.finish();
                }
            });
        }).start();
    }
}
