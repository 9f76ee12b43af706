/*
 * Builds, but does not show, a dialog with no title that holds a centred vertical stack of an
 * indeterminate spinner above the message text; the caller shows and dismisses it.
 */
package com.wellebex.lib_base_tools.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The waiting dialog: a spinner and the message, made in code.
 */
public class DialogUtils {
    public static Dialog initLoadingDialog(Context context, String message) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 24 dp of padding in pixels, e.g. 48 px at density 2.0; the cast drops any fraction.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        layout.addView(text);
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, because window features are fixed once content is set.
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        return dialog;
    }
}
