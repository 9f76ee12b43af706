package com.wellebex.lib_base_tools.bean;

import java.io.Serializable;

/** A clock-in place picked by hand: its position and address. */
public class AddressAdjustBean implements Serializable {
    private double latitude;
    private double longitude;
    private String signAddress;

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public String getSignAddress() { return signAddress; }
}
