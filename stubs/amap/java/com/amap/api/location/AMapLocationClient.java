/*
 * startLocation posts a main-thread tick that hands the listener a fix and reposts itself after
 * the option's interval, at least one second, unless one fix was asked for; stopLocation and
 * onDestroy cancel it.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

/**
 * Stand-in for AMap's location client (AMap's service can't be reached here): it reports the position the
 * device's LocationManager last knows (GPS, else network), with the system geocoder's address, at the
 * option's interval until stopped. No known position gives error code 12 (no location permission/fix).
 */
public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(tick);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started || listener == null) return;
            listener.onLocationChanged(locate());
            if (started && !option.isOnceLocation()) handler.postDelayed(this, Math.max(1000, option.getInterval()));
        }
    };

    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = null;
        try {
            // Reads only cached fixes and requests none, unlike AMap's client, which takes a fresh
            // position.
            fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (fix == null) fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            return new AMapLocation(12, 0, 0, null, null);
        }
        if (fix == null) return new AMapLocation(12, 0, 0, null, null);
        String address = null;
        if (option.isNeedAddress()) {
            try {
                List<Address> found = new Geocoder(context, Locale.getDefault()).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty()) address = found.get(0).getAddressLine(0);
            } catch (Exception ignored) {
            }
        }
        return new AMapLocation(0, fix.getLatitude(), fix.getLongitude(), address, null);
    }
}
