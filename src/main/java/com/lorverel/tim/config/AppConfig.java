package com.lorverel.tim.config;

/**
 * 说明： 腾讯云IM配置
 */
public class AppConfig {
    /**
     * 当前登录使用的腾讯云IM SDKAppID，由 TIMAppService.initBeforeLogin 设置
     */
    public static int DEMO_SDK_APPID = 0;
}
