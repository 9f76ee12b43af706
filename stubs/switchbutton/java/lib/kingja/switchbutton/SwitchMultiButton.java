// Stand-in for SwitchMultiButton 1.x by kingja (not served), written from the app's calls.
package lib.kingja.switchbutton;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs, one selected: the tab texts come from the layout's android:entries (a string
 * array); tapping a tab selects it and reports its position and text.
 */
public class SwitchMultiButton extends LinearLayout {
    public interface OnSwitchListener {
        void onSwitch(int position, String tabText);
    }

    private OnSwitchListener listener;
    private int selected;

    public SwitchMultiButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        int entries = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "entries", 0);
        String[] tabs = entries == 0 ? new String[0] : context.getResources().getStringArray(entries);
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = new TextView(context);
            tab.setText(tabs[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 12, 0, 12);
            final int position = i;
            tab.setOnClickListener(v -> {
                select(position);
                if (listener != null) listener.onSwitch(position, tabs[position]);
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        select(0);
    }

    public SwitchMultiButton setOnSwitchListener(OnSwitchListener listener) {
        this.listener = listener;
        return this;
    }

    public SwitchMultiButton setSelectedTab(int position) {
        select(position);
        return this;
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setBackgroundColor(i == position ? Color.parseColor("#385EE3") : Color.WHITE);
            tab.setTextColor(i == position ? Color.WHITE : Color.parseColor("#385EE3"));
        }
    }
}
