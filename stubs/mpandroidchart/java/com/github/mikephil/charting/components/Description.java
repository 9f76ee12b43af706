// Stand-in for MPAndroidChart 3.x (not served), written from the app's calls: a pie chart drawn on a Canvas.
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
