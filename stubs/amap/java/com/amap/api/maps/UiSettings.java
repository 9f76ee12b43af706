/*
 * Stores the flags only; nothing shown changes with them.
 */
package com.amap.api.maps;

/** Stand-in for AMap's map controls settings. */
public final class UiSettings {
    private boolean zoomControlsEnabled = true, myLocationButtonEnabled, scaleControlsEnabled, gesturesEnabled = true;

    public boolean isZoomControlsEnabled() { return zoomControlsEnabled; }
    public void setZoomControlsEnabled(boolean b) { zoomControlsEnabled = b; }
    public boolean isMyLocationButtonEnabled() { return myLocationButtonEnabled; }
    public void setMyLocationButtonEnabled(boolean b) { myLocationButtonEnabled = b; }
    public boolean isScaleControlsEnabled() { return scaleControlsEnabled; }
    public void setScaleControlsEnabled(boolean b) { scaleControlsEnabled = b; }
    public void setAllGesturesEnabled(boolean b) { gesturesEnabled = b; }
}
