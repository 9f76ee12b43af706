/*
 * Turns a device position into an address and hands both to a LocationCall. getCurrentLocation
 * takes the GPS provider's last known fix and passes it straight to the helper's own
 * onLocationChanged. The inner MyLocationListener runs the same steps. Each path reads latitude
 * and longitude, reverse-geocodes them with the default locale and reports the result. It then
 * removes MyLocationListener from the LocationManager fetched in the constructor. Geocoding uses
 * the constructor's context, while getCurrentLocation looks up a manager from its own argument.
 */
package com.wellebex.lib_base_mvvm.autils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationAddressHelper implements LocationListener {

    private Context context;
    private LocationCall localCall;
    private final LocationManager locationManager;
    private final MyLocationListener listener = new MyLocationListener();

    /**
     * The context is kept for the Geocoder; the manager fetched here is the one later used by
     * removeUpdates.
     */
    public LocationAddressHelper(Context context, LocationCall localCall) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.localCall = localCall;
    }

    /**
     * Never waits for a fresh fix: a cached fix is reported at once, and a null one yields no
     * callback at all.
     */
    public void getCurrentLocation(Context context) {
        LocationManager locationManager;
        try {
            Log.i("hhhh", "经纬度011  ");
            final Location location;
            locationManager = (LocationManager) context
                    .getSystemService(Context.LOCATION_SERVICE);
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Log.i("hhhh", "经纬度:  ");
            // 判断是否为null，因为刚开机如果手机的GPS没有打开，则location会为null
            onLocationChanged(location);
        } catch (SecurityException e) {
            // A missing location permission ends here with only a log line, so localCall is not
            // called.
            Log.i("hhhh", "e:  " + e.getMessage());
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        Log.i("hhhh", "经纬度00  " + location);
        // A null location is dropped silently and localCall hears nothing.
        if (location != null) {
            Log.i("hhhh", "经纬度01  ");
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            Log.i("hhhh", "经纬度  " + latitude + "   " + longitude);
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            try {
                // At most one result is requested, so the list holds zero or one address. When the
                // lookup fails the position still arrives, with no addresses.
                List<android.location.Address> address = geocoder.getFromLocation(latitude, longitude, 1);
                localCall.getAddressData(latitude, longitude, address);
                // Unregisters the inner listener after one report, so it delivers at most one
                // position.
                locationManager.removeUpdates(listener);
            } catch (IOException e) {
                // On IOException the coordinates still reach the caller, with null in place of an
                // address list.
                localCall.getAddressData(latitude, longitude, null);
                locationManager.removeUpdates(listener);
            }
        }
    }

    /**
     * The outer listener ignores provider status and enable or disable events.
     */
    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {
    }

    @Override
    public void onProviderDisabled(String s) {

    }

    /**
     * Runs the same geocode-and-report steps as the outer callback and unregisters itself after
     * one report; its provider callbacks only log.
     */
    class MyLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                Log.i("hhhh", "经纬度012  ");
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                Log.i("hhhh", "经纬度  " + latitude + "   " + longitude);
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                try {
                    List<android.location.Address> address = geocoder.getFromLocation(latitude, longitude, 1);
                    localCall.getAddressData(latitude, longitude, address);
                    locationManager.removeUpdates(listener);
                } catch (IOException e) {
                    localCall.getAddressData(latitude, longitude, null);
                    locationManager.removeUpdates(listener);
                }
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
            Log.i("GpsLocation", "provider被关闭！");
        }

        @Override
        public void onProviderEnabled(String provider) {
            Log.i("GpsLocation", "provider被开启！" + provider);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Log.i("GpsLocation", "provider状态发生改变！");
        }
    }

}
