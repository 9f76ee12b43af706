/*
 * Base MVP screen. onCreate injects ARouter extras, sets and binds the layout, creates the
 * presenter, then calls initView and initData, so both of those can use the presenter and the
 * injected fields. It holds at most one loading dialog, and closes that dialog and unbinds in
 * onDestroy.
 */
package com.calvovan.lib_common.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wellebex.lib_base_tools.dialog.DialogUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base screen of the MVP parts: takes its route extras, sets the layout, binds the views, creates
 * the presenter, then runs initView and initData.
 */
public abstract class BaseMVPActivity<P> extends AppCompatActivity {
    protected Context mContext;
    protected P mPresenter;
    private Unbinder unbinder;
    private Dialog mWaiting;

    protected abstract int getLayoutId();

    protected abstract P initPresenter();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Fills the route's injected fields from the intent before any init step reads them.
        ARouter.getInstance().inject(this);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // Created before initView and initData, so both can use mPresenter.
        mPresenter = initPresenter();
        initView();
        initData();
    }

    public void showWaitingDialog() {
        // Drops any earlier dialog first, so repeated calls never stack dialogs.
        hideWaitingDialog();
        mWaiting = DialogUtils.initLoadingDialog(this, "加载中...");
        // The dialog is built but not shown on a finishing or destroyed activity, since showing a
        // window there fails.
        if (!isFinishing() && !isDestroyed()) {
            mWaiting.show();
        }
    }

    public void hideWaitingDialog() {
        if (mWaiting != null && mWaiting.isShowing()) {
            mWaiting.dismiss();
        }
        // Cleared even when the dialog was not showing.
        mWaiting = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any dialog still open, so it does not outlive the activity's window.
        hideWaitingDialog();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
