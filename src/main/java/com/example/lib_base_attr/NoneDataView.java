package com.example.lib_base_attr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * The empty state of a list: a picture, a hint and a tap that reloads.
 */
public class NoneDataView extends LinearLayout {
    private final ImageView icon;
    private final TextView hint;

    public NoneDataView(Context context) {
        this(context, null);
    }

    public NoneDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        hint = new TextView(context);
        hint.setGravity(Gravity.CENTER);
        addView(hint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** The background, a colour resource. */
    public void setBgColor(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /** The picture, a drawable or mipmap resource. */
    public void setIcUri(int res) {
        icon.setImageResource(res);
    }

    public void setHintTitle(String title) {
        hint.setText(title);
    }

    /** Tapping the empty state calls the listener (reload). */
    public void setLoadOnClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
