/*
 * Icon and draggable are kept, never read.
 */
package com.amap.api.maps.model;

/** Stand-in for AMap's marker options. */
public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    boolean draggable;

    public MarkerOptions position(LatLng p) { position = p; return this; }
    public MarkerOptions icon(BitmapDescriptor i) { icon = i; return this; }
    public MarkerOptions draggable(boolean d) { draggable = d; return this; }
    public LatLng getPosition() { return position; }
}
