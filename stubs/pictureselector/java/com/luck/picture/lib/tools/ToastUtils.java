package com.luck.picture.lib.tools;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for PictureSelector's toast helper. */
public final class ToastUtils {
    public static void s(Context ctx, String s) { Toast.makeText(ctx.getApplicationContext(), s, Toast.LENGTH_SHORT).show(); }
}
