package com.amap.api.maps.model;

import android.graphics.Bitmap;

/** Stand-in for AMap's marker icon. */
public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) { this.bitmap = bitmap; }
}
