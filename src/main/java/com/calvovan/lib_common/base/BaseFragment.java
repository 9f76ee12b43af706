/*
 * Base fragment: in onCreateView it inflates the layout, binds it with ButterKnife, then runs
 * initView and initData before returning the view. It unbinds in onDestroyView.
 */
package com.calvovan.lib_common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment of this module: inflates the layout, binds its views, then runs initView and
 * initData.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    protected abstract int getContentViewLayout();

    protected abstract void initView(View mLayoutView);

    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view itself. Passing the
        // container still applies its layout params.
        View view = inflater.inflate(getContentViewLayout(), container, false);
        // Binds against the inflated view, because getView() is not set yet inside onCreateView.
        unbinder = ButterKnife.bind(this, view);
        // Runs inside onCreateView, before onViewCreated, so subclasses see the view before it is
        // attached.
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards the case where onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
