// Stand-in for Android-PickerView 4.x (not served), written from the app's calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private int submitColor;
    private int cancelColor;
    private int layoutRes;
    private CustomListener customListener;
    private boolean dialog;
    private boolean outSideCancelable = true;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The colour (an ARGB value) of the confirm button's text. */
    public OptionsPickerBuilder setSubmitColor(int color) {
        this.submitColor = color;
        return this;
    }

    /** The colour (an ARGB value) of the cancel button's text. */
    public OptionsPickerBuilder setCancelColor(int color) {
        this.cancelColor = color;
        return this;
    }

    /** Shows this layout around the wheel (the wheel goes into its view with id optionspicker). */
    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        this.layoutRes = res;
        this.customListener = listener;
        return this;
    }

    public OptionsPickerBuilder isDialog(boolean dialog) {
        this.dialog = dialog;
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        OptionsPickerView<T> view = new OptionsPickerView<>(context, listener, submitColor, cancelColor);
        if (layoutRes != 0) view.custom(layoutRes, customListener, dialog, outSideCancelable);
        return view;
    }
}
