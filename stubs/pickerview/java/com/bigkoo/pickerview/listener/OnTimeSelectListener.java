// Stand-in for Android-PickerView 4.x (not served), written from the app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** The date chosen on a time picker. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
