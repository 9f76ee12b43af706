/*
 * Starts up the application. It stores static context references and gives each non-main process
 * its own WebView data directory. It sets up AutoSize and Utils and starts the X5 web engine only
 * when the stored is_read_service_agreement value is not 0. It also registers lifecycle callbacks
 * that add each activity to AppManager on creation and remove it on destruction. The static
 * activities stack backs currentActivity, killActivity and exit.
 */
package com.wellebex.lib_base_tools;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.tencent.smtt.sdk.QbSdk;
import com.ycbjie.webviewlib.utils.X5WebUtils;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.Stack;

import me.jessyan.autosize.AutoSizeConfig;

public class BaseApplication extends Application {
    public static Context mContext;
    public BaseApplication baseApplication;

    public static Context mActivity;

    public static Stack<Activity> activities = new Stack<>();

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        // Holds the Application itself, not an activity.
        mActivity = this;
        baseApplication = this;
        // Runs after mContext is set, because initWebViewDir reads getContext(). It comes before
        // the X5 setup because a WebView data-directory suffix must be set before any WebView is
        // used.
        initWebViewDir();
        AutoSizeConfig.getInstance().setCustomFragment(true);
        Utils.getUtils().initUtils(this);
        // The stored value defaults to 0 and is compared as text: a stored 1 becomes "1" and
        // enables X5, while a missing key gives "0" and skips it.
        String is_read_service_agreement = String.valueOf(SPUtils.get(mContext, "is_read_service_agreement", 0));
        Log.i("hhhh", "uuuuuAA   " + is_read_service_agreement);
        if (is_read_service_agreement!=null&&!is_read_service_agreement.equals("0")){
            HashMap<String, Object> map = new HashMap();
            map.put("use_speedy_classloader", true);
            map.put("use_dexloader_service", true);
            // The TBS settings are applied before initX5Environment so the core starts with them.
            QbSdk.initTbsSettings(map);
            X5WebUtils.init(this);
            QbSdk.setDownloadWithoutWifi(true);
            QbSdk.PreInitCallback preInitCallback = new QbSdk.PreInitCallback() {
                @Override
                public void onViewInitFinished(boolean arg0) {
                    Log.d("app", " onViewInitFinished is " + arg0);
                }

                @Override
                public void onCoreInitFinished() {
                }
            };
            // The callback only logs whether view initialization succeeded.
            QbSdk.initX5Environment(getApplicationContext(), preInitCallback);
        }
        registerActivityLifecycleCallbacks();
    }


    public static Context getContext() {
        return mContext;
    }

    public static Activity currentActivity() {
        // lastElement throws NoSuchElementException when the stack is empty.
        return activities.lastElement();
    }


    /**
     * Null is ignored; otherwise the activity leaves the stack before it is finished.
     */
    public static void killActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
            activity.finish();
        }
    }

    /**
     * Finishes every stacked activity but leaves them in the stack.
     */
    public static void exit() {
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    private void registerActivityLifecycleCallbacks() {
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
                Log.i("onActivityCreated", activity.getLocalClassName());
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Log.i("onActivityStarted", activity.getLocalClassName());
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Log.i("onActivityResumed", activity.getLocalClassName());
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Log.i("onActivityPaused", activity.getLocalClassName());
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Log.i("onActivityStopped", activity.getLocalClassName());
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
                Log.i("onActivityDestroyed", activity.getLocalClassName());
            }
        });
    }

    // On Android P and later each process needs its own WebView data directory.
    private void initWebViewDir() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < Build.VERSION_CODES.P) {
            return;
        }
        try {
            Context context = getContext();
            String processName = getProcessName(context);
            String packageName = getPackageName();
            // The main process, whose name equals the package name, keeps the default directory
            // and an empty suffix. Another process uses its own name, for example pkg:remote gives
            // app_webview_pkg:remote, and a null name falls back to the package name.
            if (!TextUtils.equals(packageName, processName)) {
                if (TextUtils.isEmpty(processName)) {
                    processName = packageName;
                }
                WebView.setDataDirectorySuffix(processName);
                processName = "_" + processName;
            } else {
                processName = "";
            }
            tryLockOrRecreateFile(context, processName);
        } catch (Exception exception) {
            // Any failure is only printed, so startup continues.
            exception.printStackTrace();
        }
    }

    /**
     * Finds the running process whose pid matches this one; returns null for a null context or
     * when none matches.
     */
    private String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    /**
     * Builds the path dataDir/app_webview plus suffix plus /webview_data.lock and does nothing if
     * that file is absent. If tryLock gets the lock it is released at once. If tryLock returns
     * null or locking throws, the file is deleted and recreated.
     */
    private void tryLockOrRecreateFile(Context context, String suffixName) {
        String webviewName = context.getDataDir().getAbsolutePath() + "/app_webview" + suffixName + "/webview_data.lock";
        File file = new File(webviewName);
        if (!file.exists()) {
            return;
        }
        try (RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw")) {
            FileLock tryLock = randomAccessFile.getChannel().tryLock();
            if (tryLock != null) {
                tryLock.close();
            } else {
                boolean deleteSuccess = file.delete();
                createFile(file, deleteSuccess);
            }
        } catch (Exception e) {
            e.printStackTrace();
            boolean deleteSuccess = false;
            if (file.exists()) {
                deleteSuccess = file.delete();
            }
            createFile(file, deleteSuccess);
        }
    }

    /**
     * Recreates the file only when deletion succeeded and the file is gone; errors are only
     * printed.
     */
    private void createFile(File file, boolean deleteSuccess) {
        try {
            if (deleteSuccess) {
                if (!file.exists()) {
                    file.createNewFile();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
