// Stand-in for TUIKit timcommon's BaseLightActivity (TUIKit is not served): the base of the IM pages, a light AppCompat activity.
package com.tencent.qcloud.tuikit.timcommon.component.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloud.tuicore.TUIConfig;

public class BaseLightActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TUIConfig.setAppContext(this);
        getWindow().setStatusBarColor(Color.WHITE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
