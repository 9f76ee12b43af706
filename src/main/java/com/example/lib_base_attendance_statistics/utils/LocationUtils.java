/*
 * Computes the great-circle distance between two latitude/longitude points given in degrees with
 * the haversine formula, returning kilometres because the radius is in kilometres.
 */
package com.example.lib_base_attendance_statistics.utils;

import android.util.Log;

public class LocationUtils {
    //地球半径
    private static final double EARTH_RADIUS = 6371.0;

    public static double calculateDistance(double latitude1, double longitude1, double latitude2, double longitude2) {
        double dLat = Math.toRadians(latitude2 - latitude1);
        double dLon = Math.toRadians(longitude2 - longitude1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(latitude1)) * Math.cos(Math.toRadians(latitude2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // For two points one degree of latitude apart on a meridian, dLat is about 0.01745 rad, c
        // equals dLat, and the result is about 111.19 km.
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        double distance = EARTH_RADIUS * c;
        Log.i("hhhhh", "kkkkkkkEARTH_RADIUS * c  " + distance);
        return EARTH_RADIUS * c;
    }

}
