/*
 * Base for fragments. onAttach keeps the host as activity, and onCreateView finds the first
 * ViewBinding class among the type arguments up the class chain and calls its static
 * three-argument inflate. onViewCreated then runs the hooks initView, initData and initListener,
 * which are empty here, and registers a class annotated BindEventBus with the event bus.
 * Unregistering happens in onDestroy while the waiting dialog is dropped in onDestroyView, so
 * registration outlives the view.
 */
package com.wellebex.lib_base_mvvm.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.wellebex.lib_base_tools.dialog.DialogUtils;
import com.wellebex.lib_base_tools.eventbus.BindEventBus;
import com.wellebex.lib_base_tools.eventbus.Event;
import com.wellebex.lib_base_tools.eventbus.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base fragment: makes its view binding (v) from its type argument, then runs initView, initData
 * and initListener. A fragment marked @BindEventBus then gets Events through receiveEvent and
 * receiveStickyEvent.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    protected VB v;
    protected Activity activity;
    /**
     * At most one waiting dialog at a time; null while none is held.
     */
    private Dialog mWaiting;

    public VB getV() {
        return v;
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; any other context throws
        // ClassCastException here.
        activity = (Activity) context;
    }

    /** The first type argument of this fragment's class that is a subtype of base. */
    @SuppressWarnings("unchecked")
    protected <T> Class<T> typeArgument(Class<?> base) {
        Class<?> cls = getClass();
        // Scans each class from the concrete one upward, reading type arguments in declaration
        // order: for a subclass of BaseMVVMFragment with MyVm, MyBinding and base ViewBinding,
        // MyVm is skipped and MyBinding returned. Only plain class arguments can match; type
        // variables and parameterized arguments are passed over.
        while (cls != null) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && base.isAssignableFrom((Class<?>) arg)) {
                        return (Class<T>) arg;
                    }
                }
            }
            cls = cls.getSuperclass();
        }
        // Reached when no class in the chain has a matching concrete argument, e.g. a raw
        // subclass.
        throw new IllegalStateException("no " + base.getSimpleName() + " in " + getClass());
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Uses the three-argument inflate with attachToParent false, because the fragment
            // manager adds the returned root to the container itself.
            v = (VB) typeArgument(ViewBinding.class).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return v.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initListener();
        // events reach the fragment once its views are built
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            // Registered after the hooks, so initView, initData and initListener have finished
            // before a sticky event can be delivered.
            EventBusUtils.register(this);
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog belongs to the view's lifetime, not the fragment's.
        hideWaitingDialog();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            // Guarded by the same annotation check as registration in onViewCreated.
            EventBusUtils.unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(Event<?> event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveStickyEvent(Event<?> event) {
    }

    /** Called when a request has ended, well or not. */
    public void hideWaiting() {
    }

    public void showWaitingDialog() {
        hideWaitingDialog();
        // Built on the host kept since onAttach, so the fragment has to be attached when this
        // runs.
        mWaiting = DialogUtils.initLoadingDialog(activity, "加载中...");
        mWaiting.show();
    }

    public void hideWaitingDialog() {
        if (mWaiting != null && mWaiting.isShowing()) {
            mWaiting.dismiss();
        }
        mWaiting = null;
    }
}
