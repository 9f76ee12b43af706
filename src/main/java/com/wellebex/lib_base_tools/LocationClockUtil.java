/*
 * Reads the position once, with no live updates. getLocation takes the GPS provider's last fix,
 * falls back to the network provider's, looks up one address line for it, and calls the callback
 * on the caller's thread before returning. init must run first, since getLocation uses the context
 * it stores.
 */
package com.wellebex.lib_base_tools;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.util.List;
import java.util.Locale;

/**
 * The device's position for a clock-in: the location service's last known fix and its address.
 */
public class LocationClockUtil {
    private static final LocationClockUtil INSTANCE = new LocationClockUtil();
    private Context context;

    public interface LocationCallback {
        /** location null: no fix; address empty: the address could not be found. */
        void onLocation(Location location, String address);
    }

    public static LocationClockUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The application context is kept so that this singleton does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    public void getLocation(LocationCallback callback) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = null;
        try {
            fix = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // The network fix is asked for only when GPS has none.
            if (fix == null) fix = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException ignored) {
        }
        // Stays empty when there is no fix, no match, a null first line, or a lookup that throws.
        String address = "";
        if (fix != null) {
            try {
                // Asks for at most one match and waits for the lookup on the calling thread.
                List<Address> found = new Geocoder(context, Locale.getDefault()).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty() && found.get(0).getAddressLine(0) != null) address = found.get(0).getAddressLine(0);
            } catch (Exception ignored) {
            }
        }
        // Reached even without a fix; a missing location permission throws SecurityException
        // above, which leaves fix null.
        callback.onLocation(fix, address);
    }

    public void destroy() {
    }
}
