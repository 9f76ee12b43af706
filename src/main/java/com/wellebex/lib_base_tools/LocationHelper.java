package com.wellebex.lib_base_tools;

import android.content.Context;
import android.location.LocationManager;

/**
 * Watches whether the device's location service is on; the callback hears it when asked to check.
 */
public class LocationHelper {
    private static final LocationHelper INSTANCE = new LocationHelper();
    private Context context;
    private Callback callback;

    public interface Callback {
        void onChange(boolean isOpen);
    }

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Callback callback) {
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    /** Whether location is on; with notify the callback hears it too. */
    public boolean check(boolean notify) {
        boolean open = context != null && CommonUtils.isOPenGPS(context);
        if (notify && callback != null && !open) callback.onChange(false);
        return open;
    }

    public void onPause() {
    }
}
