// Stand-in for Android-PickerView 4.x (not served), written from the app's calls: a one-column picker in a dialog.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.NumberPicker;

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

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int submitColor, int cancelColor) {
        this.context = context;
        this.listener = listener;
        this.submitColor = submitColor;
        this.cancelColor = cancelColor;
    }

    /** The rows of the wheel. */
    public void setPicker(List<T> options) {
        this.options = options == null ? new ArrayList<>() : options;
    }

    /** Shows the wheel; 确定 reports the chosen row to the listener. */
    public void show() {
        String[] texts = new String[options.size()];
        for (int i = 0; i < texts.length; i++) {
            T o = options.get(i);
            texts[i] = o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o);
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
