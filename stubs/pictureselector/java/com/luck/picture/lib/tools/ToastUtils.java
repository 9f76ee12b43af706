// Stand-in for PictureSelector 2.x (not served in the form the app calls), written from the app's calls.
package com.luck.picture.lib.tools;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    /** Shows a short toast. */
    public static void s(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
