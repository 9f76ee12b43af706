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
    private String titleText;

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

    /** The app's own layout for the picker (its buttons bound by customListener, the wheel put in optionspicker). */
    public OptionsPickerBuilder setLayoutRes(int res, CustomListener customListener) {
        this.layoutRes = res;
        this.customListener = customListener;
        return this;
    }

    /** Whether the custom layout is shown in a dialog of its own. */
    public OptionsPickerBuilder isDialog(boolean dialog) {
        this.dialog = dialog;
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    /** The title over the wheel. */
    public OptionsPickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        OptionsPickerView<T> view = new OptionsPickerView<>(context, listener, submitColor, cancelColor);
        view.setTitleText(titleText);
        if (layoutRes != 0) view.setCustomLayout(layoutRes, customListener, dialog, outSideCancelable);
        return view;
    }
}
