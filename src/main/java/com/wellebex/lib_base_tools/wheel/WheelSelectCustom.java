/*
 * Builds and shows a fresh options picker on each setDataShowTimePickerView call, with list1 as
 * its one column. When the user confirms, the callback turns the chosen row back into text and
 * passes it, with the three indexes, to the listener. The listener is read at confirm time, so it
 * may be set after the picker is shown.
 */
package com.wellebex.lib_base_tools.wheel;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.interfaces.IPickerViewData;
import com.wellebex.lib_base_tools.base_interface.WheelSelectCustomTimePickerInterface;

import java.util.List;

/**
 * A wheel of the given rows (IPickerViewData rows show their picker text); the picked row goes to the listener.
 */
public class WheelSelectCustom {
    private final Context mContext;
    private WheelSelectCustomTimePickerInterface wheelSelectCustomListenner;

    public WheelSelectCustom(Context context) {
        this(context, 0);
    }

    public WheelSelectCustom(Context context, int type) {
        this.mContext = context;
    }

    public WheelSelectCustomTimePickerInterface getWheelSelectCustomListenner() {
        return wheelSelectCustomListenner;
    }

    public void setWheelSelectCustomListenner(WheelSelectCustomTimePickerInterface listenner) {
        this.wheelSelectCustomListenner = listenner;
    }

    /** Shows the rows of list1 (the other columns are not used by the app's pickers). */
    public void setDataShowTimePickerView(String title, int type, List<?> list1, List<?> list2, List<?> list3) {
        OptionsPickerView<Object> picker = new OptionsPickerBuilder(mContext, (o1, o2, o3, v) -> {
            // Nothing is sent without a listener, with a null list1, or for an index past its end.
            if (wheelSelectCustomListenner != null && list1 != null && o1 < list1.size()) {
                Object row = list1.get(o1);
                // Rows that are not IPickerViewData are sent as String.valueOf(row), so a String
                // row is sent as itself.
                String text = row instanceof IPickerViewData ? ((IPickerViewData) row).getPickerViewText() : String.valueOf(row);
                wheelSelectCustomListenner.select(text, o1, o2, o3);
            }
        }).setSubmitColor(Color.parseColor("#3D8BF9")).setCancelColor(Color.parseColor("#A6A6A6")).build();
        picker.setPicker((List<Object>) list1);
        picker.show();
    }
}
