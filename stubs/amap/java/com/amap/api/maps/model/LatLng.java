/*
 * Holds both values exactly as given, with no range checks.
 */
package com.amap.api.maps.model;

/** Stand-in for AMap's coordinate pair. */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
