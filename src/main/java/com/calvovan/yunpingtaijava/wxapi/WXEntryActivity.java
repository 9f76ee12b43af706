/*
 * Receives WeChat SDK callbacks. An API obtained from WXLoginManager reads the intent that
 * launched or re-launched this activity. If the response is a login authorization, its code is
 * passed to WXLoginManager. The activity finishes after every response delivered to onResp.
 */
package com.calvovan.yunpingtaijava.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.wellebex.lib_common_login.WXLoginManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mAPI;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAPI = WXLoginManager.getInstance().createAPI(this);
        try {
            Intent intent = getIntent();
            // If handling fails, the exception is only printed, and no response reaches onResp, so
            // the activity stays open.
            mAPI.handleIntent(intent, this);// 必须调用此句话
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent current before the SDK handles the new one,
        // the same way onCreate does.
        setIntent(intent);
        mAPI.handleIntent(intent, this);// 必须调用此句话
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        int type = resp.getType();
        // 登录授权结果
        if (type == ConstantsAPI.COMMAND_SENDAUTH) {
            // The cast is valid only because the type is COMMAND_SENDAUTH; any other response just
            // closes the activity.
            String code = ((SendAuth.Resp) resp).code;
            WXLoginManager.getInstance().setWXCode(code);
        }
        finish();
    }
}
