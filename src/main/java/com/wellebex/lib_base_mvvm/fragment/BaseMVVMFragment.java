/*
 * Adds a ViewModel to BaseFragment. onViewCreated obtains vm with the first BaseViewModel type
 * argument and observes its state LiveData for the view's lifetime. Only then does it call the
 * base onViewCreated, so vm is ready when initView, initData and initListener run. onState matches
 * the activity base: START shows the waiting dialog, and other codes close it and call
 * hideWaiting, adding a toast for ERROR and the expired-login dialog for TOKEN_ERROR.
 */
package com.wellebex.lib_base_mvvm.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.wellebex.lib_base_mvvm.State;
import com.wellebex.lib_base_mvvm.model.BaseViewModel;
import com.wellebex.lib_base_tools.Utils;

/**
 * Base fragment of the MVVM parts: adds the fragment's ViewModel (vm), whose request states show
 * as a waiting dialog, a toast or the expired-login dialog.
 */
public abstract class BaseMVVMFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseFragment<VB> {
    protected VM vm;

    public VM getVm() {
        return vm;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so the same ViewModel comes back when the view is rebuilt while
        // the fragment lives.
        vm = new ViewModelProvider(this).get(this.<VM>typeArgument(BaseViewModel.class));
        // The view lifecycle owner drops the observer when the view is destroyed, so rebuilding
        // the view does not leave a second live observer.
        vm.getStatusLiveData().observe(getViewLifecycleOwner(), this::onState);
        super.onViewCreated(view, savedInstanceState);
    }

    private void onState(State state) {
        switch (state.getCode()) {
            case START:
                showWaitingDialog();
                break;
            case ERROR:
                hideWaitingDialog();
                hideWaiting();
                if (!TextUtils.isEmpty(state.getMessage())) {
                    Utils.getUtils().showToast(state.getMessage());
                }
                break;
            case TOKEN_ERROR:
                hideWaitingDialog();
                hideWaiting();
                Utils.exitShowDialog(activity);
                break;
            default:
                hideWaitingDialog();
                hideWaiting();
        }
    }
}
