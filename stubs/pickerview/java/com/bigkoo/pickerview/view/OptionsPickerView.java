// Stand-in for Android-PickerView 4.x (not served), written from the app's calls: a one-column picker in a dialog.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final int submitColor;
    private final int cancelColor;
    private List<T> options = new ArrayList<>();
    private Dialog customDialog;
    private FrameLayout container;
    private NumberPicker customWheel;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int submitColor, int cancelColor) {
        this.context = context;
        this.listener = listener;
        this.submitColor = submitColor;
        this.cancelColor = cancelColor;
    }

    /** The rows of the wheel. */
    public void setPicker(List<? extends T> options) {
        this.options = options == null ? new ArrayList<>() : new ArrayList<>(options);
    }

    /** The custom layout (see OptionsPickerBuilder.setLayoutRes), in a dialog; its buttons call returnData and dismiss. */
    public void custom(int layoutRes, CustomListener customListener, boolean dialog, boolean outSideCancelable) {
        container = new FrameLayout(context);
        View layout = LayoutInflater.from(context).inflate(layoutRes, container, false);
        container.addView(layout);
        customWheel = new NumberPicker(context);
        int wheelId = context.getResources().getIdentifier("optionspicker", "id", context.getPackageName());
        ViewGroup holder = wheelId == 0 ? null : layout.findViewById(wheelId);
        (holder != null ? holder : container).addView(customWheel);
        customDialog = new Dialog(context);
        customDialog.getWindow().setWindowAnimations(R.style.picker_view_slide_anim);
        customDialog.setContentView(container);
        customDialog.setCanceledOnTouchOutside(outSideCancelable);
        if (customListener != null) customListener.customLayout(layout);
    }

    public Dialog getDialog() {
        return customDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    /** Reports the row the custom wheel shows to the listener. */
    public void returnData() {
        if (listener != null && customWheel != null && !options.isEmpty()) {
            listener.onOptionsSelect(customWheel.getValue(), 0, 0, customWheel);
        }
    }

    public void dismiss() {
        if (customDialog != null) customDialog.dismiss();
    }

    /** Shows the wheel; 确定 reports the chosen row to the listener. */
    public void show() {
        String[] texts = new String[options.size()];
        for (int i = 0; i < texts.length; i++) {
            T o = options.get(i);
            texts[i] = o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o);
        }
        if (customDialog != null) {
            customWheel.setDisplayedValues(null);
            customWheel.setMinValue(0);
            customWheel.setMaxValue(Math.max(0, texts.length - 1));
            if (texts.length > 0) customWheel.setDisplayedValues(texts);
            customDialog.show();
            return;
        }
        NumberPicker wheel = new NumberPicker(context);
        if (texts.length > 0) {
            wheel.setMinValue(0);
            wheel.setMaxValue(texts.length - 1);
            wheel.setDisplayedValues(texts);
        }
        wheel.setWrapSelectorWheel(false);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(wheel)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    if (listener != null && texts.length > 0) listener.onOptionsSelect(wheel.getValue(), 0, 0, wheel);
                })
                .create();
        dialog.show();
        if (submitColor != 0) dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(submitColor);
        if (cancelColor != 0) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelColor);
    }
}
