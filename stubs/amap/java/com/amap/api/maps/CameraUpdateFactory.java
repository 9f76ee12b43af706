package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/** Stand-in for AMap's camera moves. */
public final class CameraUpdateFactory {
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) { return new CameraUpdate(target, zoom); }
}
