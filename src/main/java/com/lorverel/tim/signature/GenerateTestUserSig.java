package com.lorverel.tim.signature;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * 说明： 客户端生成IM登录签名(UserSig)。A real UserSig is signed with the application's secret key
 * (HMAC-SHA256); this one carries no secret and no signature: it is the URL-safe Base64 of
 * {TLS.ver, TLS.identifier, TLS.sdkappid, TLS.time, TLS.expire}, made from the user id and the
 * SDKAppID only, which is the form the IM stand-in checks.
 */
public class GenerateTestUserSig {

    /**
     * 腾讯云IM SDKAppID (the stand-in takes any positive id)
     */
    public static final int SDKAPPID = 1400000000;

    /**
     * 签名有效期（秒），默认7天
     */
    private static final int EXPIRETIME = 604800;

    public static String genTestUserSig(String userId) {
        JSONObject sig = new JSONObject();
        try {
            sig.put("TLS.ver", "2.0");
            sig.put("TLS.identifier", userId);
            sig.put("TLS.sdkappid", SDKAPPID);
            sig.put("TLS.time", System.currentTimeMillis() / 1000);
            sig.put("TLS.expire", EXPIRETIME);
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        return Base64.encodeToString(sig.toString().getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
