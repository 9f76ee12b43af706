// Stand-in for the DCloud uni-app mini-program SDK (its runtime can't run here): keeps the installed mini-programs' versions in a folder of the app and
// records what the app opens and sends; no mini-program page runs.
package io.dcloud.feature.sdk;

import android.content.Context;
import android.util.Log;

import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IUniMP;

import org.json.JSONObject;

import java.io.File;

public class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();
    private Context context;
    private DCSDKInitConfig config;
    private IOnUniMPEventCallBack eventCallBack;

    /** The events a mini-program sends to the app. */
    public interface IOnUniMPEventCallBack {
        void onUniMPEventReceive(String appid, String event, Object data, DCUniMPJSCallback callback);
    }

    /** The answer the app gives a mini-program's event. */
    public interface DCUniMPJSCallback {
        void invoke(Object data);
    }

    /** The result of an install: code 1 is success. */
    public interface ICallBack {
        Object onCallBack(int code, Object message);
    }

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPPreInitCallback callback) {
        this.context = context.getApplicationContext();
        this.config = config;
        callback.onInitFinished(true);
    }

    public String getAppBasePath(Context context) {
        return new File(context.getFilesDir(), "apps").getAbsolutePath() + "/";
    }

    /** {"name": version} of an installed mini-program, or null when it is not installed. */
    public JSONObject getAppVersionInfo(String appid) {
        if (context == null || appid == null) {
            return null;
        }
        File version = new File(getAppBasePath(context) + appid, "version");
        if (!version.exists()) {
            return null;
        }
        try {
            return new JSONObject().put("name", new String(java.nio.file.Files.readAllBytes(version.toPath()), "UTF-8").trim());
        } catch (Exception e) {
            return null;
        }
    }

    /** Installs a mini-program package (a zip whose manifest.json gives its version) for opening. */
    public void releaseWgtToRunPathFromePath(String appid, String wgtPath, ICallBack callBack) {
        try (java.util.zip.ZipFile zip = new java.util.zip.ZipFile(wgtPath)) {
            java.util.zip.ZipEntry entry = zip.getEntry("manifest.json");
            String manifest = new String(readAll(zip.getInputStream(entry)), "UTF-8");
            String name = new JSONObject(manifest).getJSONObject("version").getString("name");
            File dir = new File(getAppBasePath(context) + appid);
            dir.mkdirs();
            java.nio.file.Files.write(new File(dir, "version").toPath(), name.getBytes("UTF-8"));
            callBack.onCallBack(1, null);
        } catch (Exception e) {
            callBack.onCallBack(-1, e.getMessage());
        }
    }

    private static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        try (in) {
            return in.readAllBytes();
        }
    }

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        this.eventCallBack = callBack;
    }

    public IUniMP openUniMP(Context context, String appid, JSONObject arguments) {
        return open(appid, null, arguments);
    }

    public IUniMP openUniMP(Context context, String appid, Class<?> splashClass, String redirectPath) {
        return open(appid, redirectPath, null);
    }

    public IUniMP openUniMP(Context context, String appid, Class<?> splashClass, String redirectPath, JSONObject arguments) {
        return open(appid, redirectPath, arguments);
    }

    private IUniMP open(String appid, String path, JSONObject arguments) {
        Log.i("DCUniMPSDK", "openUniMP " + appid + " " + path + " " + arguments);
        return new IUniMP() {
            @Override
            public boolean sendUniMPEvent(String event, Object data) {
                Log.i("DCUniMPSDK", "sendUniMPEvent " + appid + " " + event + " " + data);
                return true;
            }
        };
    }
}
