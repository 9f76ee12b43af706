/*
 * Base for fragments that supply a layout id and a setup step. onCreateView inflates the layout,
 * binds ButterKnife fields, then calls initView, so initView can use the bound fields.
 * onDestroyView closes any waiting dialog and undoes the binding, so both last only as long as the
 * view. Also offers a toast helper that skips empty text and keeps one waiting dialog at a time.
 */
package com.example.lib_base_attr.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.lib_base_attr.utils.UIUtils;
import com.wellebex.lib_base_tools.dialog.DialogUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base tab page: inflates the subclass layout, binds views with ButterKnife, then runs initView.
 */
public abstract class BaseFragmentJV extends Fragment {
    private Unbinder unbinder;
    private Dialog mLoadingWait;

    protected abstract int getContentViewLayout();

    protected abstract void initView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentViewLayout(), container, false);
        // Binding must come before initView, because initView works on the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideWaitingDialog();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            UIUtils.displayToast(message);
        }
    }

    public void showWaitingDialog(Context context, String message) {
        // Any earlier dialog is closed first, so at most one is kept.
        hideWaitingDialog();
        mLoadingWait = DialogUtils.initLoadingDialog(context, message);
        // When the fragment is not attached, the dialog is built but not shown, and
        // hideWaitingDialog later just drops it.
        if (isAdded()) {
            mLoadingWait.show();
            mLoadingWait.setCanceledOnTouchOutside(false);
        }
    }

    public void hideWaitingDialog() {
        if (mLoadingWait != null && mLoadingWait.isShowing()) {
            mLoadingWait.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next show always builds a new one.
        mLoadingWait = null;
    }
}
