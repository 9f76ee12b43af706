package com.calvovan.lib_common.base;

/**
 * What every MVP screen offers its presenter: the waiting dialog and a message.
 */
public interface BaseView {
    void showProgress();

    void hideProgress();

    void showToast(String msg);
}
