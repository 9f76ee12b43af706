/*
 * A NestedScrollView that adds no behaviour, offering the plain and the AttributeSet constructors
 * so it can be built in code or inflated from a layout.
 */
package com.lorverel.module_workbench;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 工作台的外层滚动布局
 */
public class JudgeNestedScrollView extends NestedScrollView {
    public JudgeNestedScrollView(Context context) {
        super(context);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
