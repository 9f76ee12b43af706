/*
 * Lazy singleton whose one job is to store the IM SDKAppID in AppConfig before login and log the
 * value chosen.
 */
package com.lorverel.tim;

import com.lorverel.tim.config.AppConfig;
import com.lorverel.tim.signature.GenerateTestUserSig;
import com.lorverel.tim.utils.DemoLog;

/**
 * 说明： 腾讯云IM服务，登录前的初始化
 */
public class TIMAppService {
    private static final String TAG = TIMAppService.class.getSimpleName();
    /**
     * volatile, together with the second null check inside the lock, ensures only one instance is
     * created and that other threads never see a half-built one.
     */
    private static volatile TIMAppService mInstance = null;

    private TIMAppService() {
    }

    public static TIMAppService getInstance() {
        if (mInstance == null) {
            synchronized (TIMAppService.class) {
                if (mInstance == null) {
                    mInstance = new TIMAppService();
                }
            }
        }
        return mInstance;
    }

    /**
     * 登录前设置SDKAppID，传0时使用签名工具中配置的SDKAppID
     */
    public void initBeforeLogin(int imsdkAppId) {
        // Zero selects GenerateTestUserSig.SDKAPPID; any other value, negatives included, is taken
        // as given. This must run before anything reads AppConfig.DEMO_SDK_APPID, which otherwise
        // stays 0.
        AppConfig.DEMO_SDK_APPID = imsdkAppId != 0 ? imsdkAppId : GenerateTestUserSig.SDKAPPID;
        DemoLog.i(TAG, "initBeforeLogin sdkAppId = " + AppConfig.DEMO_SDK_APPID);
    }
}
