/*
 * onCreate order: ARouter injection, binding inflated by reflection from the second type argument,
 * content set, ViewModel fetched with the first type argument, its state LiveData observed, then
 * initView, initData and initListener, so those hooks can use both v and vm. onState turns each
 * State into work on the single waiting dialog kept in mWaiting. START shows it; every other code
 * closes it and calls hideWaiting, adding a toast for ERROR and the expired-login dialog for
 * TOKEN_ERROR. onDestroy closes the dialog as well.
 */
package com.wellebex.lib_base_mvvm.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wellebex.lib_base_mvvm.State;
import com.wellebex.lib_base_mvvm.model.BaseViewModel;
import com.wellebex.lib_base_tools.Utils;
import com.wellebex.lib_base_tools.dialog.DialogUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base screen of the MVVM parts: makes the screen's ViewModel (vm) and view binding (v) from its
 * type arguments, fills the route's extras, then runs initView, initData and initListener. The
 * ViewModel's request states show as a waiting dialog, a toast, or the expired-login dialog.
 */
public abstract class BaseMVVMActivity<VM extends BaseViewModel, VB extends ViewBinding> extends AppCompatActivity {
    protected VM vm;
    protected VB v;
    protected Activity activity;
    /**
     * At most one waiting dialog at a time; null while none is held.
     */
    private Dialog mWaiting;

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    public VM getVm() {
        return vm;
    }

    public Activity getActivity() {
        return activity;
    }

    public VB getV() {
        return v;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        ARouter.getInstance().inject(this);
        Type[] types = typeArguments(getClass());
        try {
            // types[1] is the binding: for a subclass declared with MyVm, MyBinding, it calls
            // MyBinding.inflate.
            v = (VB) ((Class<?>) types[1]).getMethod("inflate", android.view.LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        setContentView(v.getRoot());
        // ViewModelProvider hands back the same instance after a configuration change, so running
        // requests survive rotation while the binding is rebuilt.
        vm = new ViewModelProvider(this).get((Class<VM>) types[0]);
        // With the activity as owner, states arrive only while it is at least started, and the
        // observer goes away at destroy.
        vm.getStatusLiveData().observe(this, this::onState);
        initView();
        initData();
        initListener();
    }

    static Type[] typeArguments(Class<?> cls) {
        Type type = cls.getGenericSuperclass();
        // Climbs past non-generic subclasses: for A extends B and B extends BaseMVVMActivity with
        // Vm, Vb, A's superclass type is plain B, so the loop moves on to B and returns Vm, Vb.
        // BaseActivity uses the same walk.
        while (!(type instanceof ParameterizedType)) {
            cls = cls.getSuperclass();
            type = cls.getGenericSuperclass();
        }
        return ((ParameterizedType) type).getActualTypeArguments();
    }

    private void onState(State state) {
        switch (state.getCode()) {
            case START:
                showWaitingDialog();
                break;
            case ERROR:
                hideWaitingDialog();
                hideWaiting();
                // An ERROR with a null or empty message closes the dialog without a toast.
                if (!TextUtils.isEmpty(state.getMessage())) {
                    Utils.getUtils().showToast(state.getMessage());
                }
                break;
            case TOKEN_ERROR:
                hideWaitingDialog();
                hideWaiting();
                Utils.exitShowDialog(this);
                break;
            // FINISH and REFRESH end up here.
            default:
                hideWaitingDialog();
                hideWaiting();
        }
    }

    /** Called when a request has ended, well or not. */
    public void hideWaiting() {
    }

    public void showWaitingDialog() {
        // Any earlier dialog is closed first, so overlapping START states never stack two dialogs.
        hideWaitingDialog();
        mWaiting = DialogUtils.initLoadingDialog(this, "加载中...");
        // The dialog is built but not shown on a finishing or destroyed activity.
        if (!isFinishing() && !isDestroyed()) {
            mWaiting.show();
        }
    }

    public void hideWaitingDialog() {
        if (mWaiting != null && mWaiting.isShowing()) {
            mWaiting.dismiss();
        }
        // Cleared even when it was not showing, so the next show starts fresh.
        mWaiting = null;
    }

    @Override
    protected void onDestroy() {
        hideWaitingDialog();
        super.onDestroy();
    }
}
