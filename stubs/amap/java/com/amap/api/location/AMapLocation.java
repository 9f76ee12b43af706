package com.amap.api.location;

/** Stand-in for AMap's location fix (the AMap SDK is not served): a position, its address and an error code (0 = a fix). */
public class AMapLocation {
    private final int errorCode;
    private final double latitude;
    private final double longitude;
    private final String address;
    private final String aoiName;

    public AMapLocation(int errorCode, double latitude, double longitude, String address, String aoiName) {
        this.errorCode = errorCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.aoiName = aoiName;
    }

    public int getErrorCode() { return errorCode; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public String getAddress() { return address; }
    public String getAoiName() { return aoiName; }
}
