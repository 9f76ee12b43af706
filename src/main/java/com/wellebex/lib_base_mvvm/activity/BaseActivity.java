/*
 * Base for screens with no ViewModel. onCreate injects the ARouter extras first, then calls the
 * static inflate(LayoutInflater) of the binding class given as the subclass's type argument. It
 * sets that binding's root as the content and only then runs initView, so initView can already use
 * v and the injected fields.
 */
package com.wellebex.lib_base_mvvm.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Base screen without a ViewModel: makes the view binding (v) from its type argument, fills the
 * route's extras, then runs initView.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected VB v;
    protected Activity activity;

    protected abstract void initView();

    public VB getV() {
        return v;
    }

    public Activity getActivity() {
        return activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        ARouter.getInstance().inject(this);
        try {
            // Index 0 of the first generic superclass must be the binding class with a static
            // inflate(LayoutInflater); otherwise reflection fails and onCreate throws
            // IllegalStateException.
            v = (VB) ((Class<?>) BaseMVVMActivity.typeArguments(getClass())[0])
                    .getMethod("inflate", android.view.LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        setContentView(v.getRoot());
        initView();
    }
}
