package com.wellebex.lib_base_mvvm.autils;

import android.location.Address;

import java.util.List;

public interface LocationCall {
    /**
     * altitude carries the latitude; addresses holds zero or one entry.
     */
    void getAddressData(double altitude, double longitude, List<Address> addresses);
}
