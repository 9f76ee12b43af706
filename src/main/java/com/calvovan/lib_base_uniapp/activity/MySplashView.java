/*
 * Builds the splash the DCUniMP SDK shows while a mini-program starts. getSplashView creates a
 * white FrameLayout with centred text and keeps it in a field, so onCloseSplash can remove that
 * same view from the root.
 */
package com.calvovan.lib_base_uniapp.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

/**
 * The splash a mini-program shows while it starts: a white page with "加载中...".
 */
public class MySplashView implements IDCUniMPAppSplashView {
    /**
     * Holds only the view built last. A second getSplashView call replaces it, so onCloseSplash
     * removes only the newest one.
     */
    private FrameLayout splashView;

    @Override
    public View getSplashView(Context context, String appid) {
        splashView = new FrameLayout(context);
        splashView.setBackgroundColor(Color.WHITE);
        TextView text = new TextView(context);
        text.setText("加载中...");
        splashView.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return splashView;
    }

    @Override
    public void onCloseSplash(ViewGroup rootView) {
        // A null root is skipped.
        if (rootView != null) {
            rootView.removeView(splashView);
        }
    }
}
