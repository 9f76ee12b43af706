// Stand-in for Android-PickerView's wheelview 4.x (not served), written from the app's calls.
package com.contrarywind.interfaces;

/** A picker row: the text the wheel shows. */
public interface IPickerViewData {
    String getPickerViewText();
}
