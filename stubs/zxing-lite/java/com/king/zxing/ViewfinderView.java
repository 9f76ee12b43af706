// Stand-in for ZXingLite 1.x (served 2.x has another API), written from the app's calls: the camera is a device; what it reads comes through ScanManager.onScanned.
package com.king.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The frame drawn over the camera picture. */
public class ViewfinderView extends View {
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
