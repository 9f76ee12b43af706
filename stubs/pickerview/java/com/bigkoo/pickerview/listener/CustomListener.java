// Stand-in for Android-PickerView 4.x (not served), written from the app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Hands over the custom layout once it is inflated, to wire its buttons. */
public interface CustomListener {
    void customLayout(View v);
}
