// Stand-in for MPAndroidChart 3.x (not served), written from the app's calls.
package com.github.mikephil.charting.formatter;

/** Turns a drawn value into its text. */
public class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
