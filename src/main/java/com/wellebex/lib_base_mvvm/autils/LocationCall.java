package com.wellebex.lib_base_mvvm.autils;

import android.location.Address;

import java.util.List;

public interface LocationCall {
    /**
     * addresses holds zero or one entry, or is null when the address lookup failed.
     */
    void getAddressData(double latitude, double longitude, List<Address> addresses);
}
