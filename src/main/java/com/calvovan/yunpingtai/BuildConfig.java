package com.calvovan.yunpingtai;

/**
 * The build's settings for the app module (read by Utils through reflection): one plain flavour
 * with the defaults the code gives schools it does not list, on the Java backend.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String FLAVOR = "yunpingtai";
    public static final String BASE_URL = "http://127.0.0.1:3008/jeecg-boot/";
    public static final String language_version = "java";
    public static final String my_tab = "0,1,2,3";
    public static final String app_name = "云办公";
    public static final String app_nav_name = "云办公";
    public static final String WX_LOGIN_APPID = "";
    public static final String service_agree = "";
    public static final String privacy_policy = "";
}
