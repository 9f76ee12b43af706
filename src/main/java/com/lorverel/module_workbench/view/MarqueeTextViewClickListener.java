/*
 * Click callback type that inherits View.OnClickListener and adds no members.
 */
package com.lorverel.module_workbench.view;

import android.view.View;

public interface MarqueeTextViewClickListener extends View.OnClickListener {
    @Override
    void onClick(View v);
}
