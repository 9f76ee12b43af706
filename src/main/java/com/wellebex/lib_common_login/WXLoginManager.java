/*
 * Keeps one shared WeChat login helper. getInstance reads the app id from build config, createAPI
 * and register set up the SDK handle, requestWXLogin stores the listener and sends an auth
 * request, and setWXCode later hands the returned code to that listener. The listener, the last
 * code and the refresh receiver all live in the singleton, so a newer request replaces the earlier
 * listener.
 */
package com.wellebex.lib_common_login;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import com.wellebex.lib_base_tools.Utils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXLoginManager {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile WXLoginManager mInstance;

    private static String WX_APP_ID ;
    private String mTempCode;
    private WXLoginListener mListener;
    private BroadcastReceiver mRefreshReceiver;

    /**
     * 微信登录回调
     */
    public interface WXLoginListener {
        void onGetVXCode(String code);
    }

    private WXLoginManager() {
    }

    public static WXLoginManager getInstance() {

        // Runs on every call, before the null check, so the static id is re-read each time;
        // String.valueOf turns a null result into the text "null".
        WX_APP_ID = String.valueOf(Utils.getUtils().getBuildConfigValue("WX_LOGIN_APPID"));

        if (mInstance == null) {
            synchronized (WXLoginManager.class) {
                if (mInstance == null) {
                    mInstance = new WXLoginManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 创建api
     */
    public IWXAPI createAPI(Activity activity) {
        return WXAPIFactory.createWXAPI(activity, WX_APP_ID, true);
    }

    /**
     * 注册微信
     */
    public void register(final IWXAPI api, Activity activity) {
        api.registerApp(WX_APP_ID);
        //收到微信刷新广播时重新注册该app
        Context appContext = activity.getApplicationContext();
        // Unregisters the receiver from an earlier register call, so repeated calls leave only one
        // registered on the application context.
        if (mRefreshReceiver != null) {
            appContext.unregisterReceiver(mRefreshReceiver);
        }
        mRefreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.i("hhhhh", "AAAAAAAAAAAAssss    ");
                api.registerApp(WX_APP_ID);
            }
        };
        // On each refresh broadcast, the api captured in this call registers the app id again.
        appContext.registerReceiver(mRefreshReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /**
     * 申请微信登录
     */
    public void requestWXLogin(IWXAPI api, WXLoginListener listener) {
        mListener = listener;
        if (api != null) {
            Log.i("hhhhh", "ccccccccccccc    " + api);
            // send oauth request
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        }
    }

    /**
     * 设置微信登录code
     */
    public void setWXCode(String code) {
        // The code is stored even when it is empty or no listener is set, so getWXCode still
        // returns it; the listener fires only for a non-empty code.
        mTempCode = code;
        if (mListener != null && !TextUtils.isEmpty(mTempCode)) {
            mListener.onGetVXCode(mTempCode);
        }
    }

    /**
     * 获取微信登录code
     */
    public String getWXCode() {
        return mTempCode;
    }
}
