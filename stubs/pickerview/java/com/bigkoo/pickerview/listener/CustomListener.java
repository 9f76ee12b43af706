// Stand-in for Android-PickerView 4.x (not served), written from the app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Binds the app's own views of a custom picker layout (setLayoutRes). */
public interface CustomListener {
    void customLayout(View v);
}
