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
    private Dialog dialog;
    private ViewGroup dialogContainerLayout;
    private NumberPicker wheel;
    private String titleText;
    private int selected;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int submitColor, int cancelColor) {
        this.context = context;
        this.listener = listener;
        this.submitColor = submitColor;
        this.cancelColor = cancelColor;
    }

    /** The title over the wheel (none when null). */
    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    /** The rows of the wheel. */
    @SuppressWarnings("unchecked")
    public void setPicker(List<? extends T> options) {
        this.options = options == null ? new ArrayList<>() : (List<T>) options;
    }

    /** The row the wheel opens on. */
    public void setSelectOptions(int option1) {
        selected = option1;
    }

    /** Inflates the app's layout into this picker's dialog, with the wheel in its optionspicker view. */
    public void setCustomLayout(int layoutRes, CustomListener customListener, boolean isDialog, boolean outSideCancelable) {
        FrameLayout root = new FrameLayout(context);
        dialogContainerLayout = (ViewGroup) LayoutInflater.from(context).inflate(layoutRes, root, false);
        root.addView(dialogContainerLayout);
        wheel = new NumberPicker(context);
        ViewGroup place = dialogContainerLayout.findViewById(R.id.optionspicker);
        (place != null ? place : dialogContainerLayout).addView(wheel);
        if (customListener != null) customListener.customLayout(dialogContainerLayout);
        dialog = new Dialog(context);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
    }

    /** The dialog of a custom-layout picker (null otherwise). */
    public Dialog getDialog() {
        return dialog;
    }

    /** The custom layout inside the dialog (null otherwise). */
    public ViewGroup getDialogContainerLayout() {
        return dialogContainerLayout;
    }

    /** Reports the row the wheel shows to the listener, as the confirm button does. */
    public void returnData() {
        if (listener != null && wheel != null && !options.isEmpty()) listener.onOptionsSelect(wheel.getValue(), 0, 0, wheel);
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    /** Shows the wheel; 确定 reports the chosen row to the listener. */
    public void show() {
        String[] texts = new String[options.size()];
        for (int i = 0; i < texts.length; i++) {
            T o = options.get(i);
            texts[i] = o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o);
        }
        if (dialog != null) {
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(Math.max(texts.length - 1, 0));
            wheel.setDisplayedValues(texts.length > 0 ? texts : null);
            wheel.setValue(Math.min(selected, Math.max(texts.length - 1, 0)));
            dialog.show();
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
                .setTitle(titleText)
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
