/*
 * Shows the agreement and privacy text from a fixed string resource under an action bar titled in
 * code; nothing is fetched.
 */
package com.calvovan.yunpingtai.activity;

import android.widget.TextView;

import com.calvovan.yunpingtai.R;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.widget.TranslucentActionBar;

/**
 * 用户协议与隐私政策
 */
public class ServiceAgreementActivity extends BaseActivityJV {

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_service_agreement;
    }

    @Override
    protected void initView() {
        TranslucentActionBar actionBar = findViewById(R.id.action_bar);
        actionBar.setTitle("用户协议与隐私政策");
        // finish is passed as a method reference, so the left icon closes only this screen and
        // returns to the one that opened it.
        actionBar.setOnLeftIconListener(this::finish);
        ((TextView) findViewById(R.id.agreement_content)).setText(R.string.service_agreement);
    }
}
