/*
 * Base MVP fragment tied to the view lifecycle. onAttach stores the context. onCreateView
 * inflates, binds and creates the presenter. onViewCreated runs initView and initData, then
 * registers with EventBus if the class carries @BindEventBus. onDestroyView closes the loading
 * dialog, unregisters and unbinds. So a fragment that returns from the back stack gets a new
 * presenter and registers again with each new view.
 */
package com.calvovan.lib_common.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.wellebex.lib_base_tools.dialog.DialogUtils;
import com.wellebex.lib_base_tools.eventbus.BindEventBus;
import com.wellebex.lib_base_tools.eventbus.Event;
import com.wellebex.lib_base_tools.eventbus.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment of the MVP parts: inflates and binds the layout, creates the presenter, then (the
 * view made) runs initView and initData; a class marked @BindEventBus receives events while its view exists.
 */
public abstract class BaseMvpFragment<P> extends Fragment {
    protected Context mContext;
    protected P mPresenter;
    private Unbinder unbinder;
    private Dialog mWaiting;

    protected abstract int getContentViewLayout();

    protected abstract P initPresenter();

    protected abstract void initView(View view);

    protected abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set before any view is created, so the dialog helpers can use it.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentViewLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Made anew for every view, replacing the previous presenter.
        mPresenter = initPresenter();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
        // Registration comes after initData, so plain events posted during init are missed. Sticky
        // events are still delivered when it registers.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtils.register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(Event<?> event) {
    }

    /**
     * Sticky counterpart: registering delivers the latest sticky Event here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveStickyEvent(Event<?> event) {
    }

    public void showWaitingDialog() {
        hideWaitingDialog();
        // Uses the context stored in onAttach.
        mWaiting = DialogUtils.initLoadingDialog(mContext, "加载中...");
        mWaiting.show();
    }

    public void hideWaitingDialog() {
        if (mWaiting != null && mWaiting.isShowing()) {
            mWaiting.dismiss();
        }
        mWaiting = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideWaitingDialog();
        // Uses the same annotation check as onViewCreated, so only a registered fragment
        // unregisters.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtils.unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
