package com.wellebex.lib_base_tools.wheel;

import android.app.Activity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.wellebex.lib_base_tools.base_interface.WheelSelectCustomTimePickerInterface;

import java.util.List;

/**
 * A one-column wheel of rows (IPickerViewData shows its text); the chosen row goes to the listener.
 */
public class WheelSelectCustom {
    private final Activity activity;
    private WheelSelectCustomTimePickerInterface listener;
    private String key = "";

    public WheelSelectCustom(Activity activity, int type) {
        this.activity = activity;
    }

    public void setWheelSelectCustomListenner(WheelSelectCustomTimePickerInterface listener) {
        this.listener = listener;
    }

    /**
     * Shows the rows of list (type 1: one column; the second and third lists are not used by a
     * one-column wheel).
     */
    public void setDataShowTimePickerView(String key, int type, List<?> list, List<?> list2, List<?> list3) {
        this.key = key;
        OptionsPickerView<Object> picker = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
            if (listener != null) listener.select(this.key, options1, options2, options3);
        }).build();
        picker.setPicker(list);
        picker.show();
    }
}
