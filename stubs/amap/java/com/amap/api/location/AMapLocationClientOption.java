/*
 * Each setter only stores its value, and nothing here reads the options to locate.
 */
package com.amap.api.location;

/** Stand-in for AMap's location options: the settings the app makes; interval and once-only are obeyed. */
public class AMapLocationClientOption {
    /**
     * Each enum here has one constant; AMap's also has others, such as Battery_Saving and HTTPS.
     */
    public enum AMapLocationPurpose { SignIn }
    public enum AMapLocationMode { Hight_Accuracy }
    public enum AMapLocationProtocol { HTTP }

    private AMapLocationPurpose locationPurpose;
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean gpsFirst, needAddress = true, onceLocation, onceLocationLatest, sensorEnable, wifiScan = true, mockEnable;
    private long httpTimeOut = 30000, interval = 2000;
    private static AMapLocationProtocol protocol = AMapLocationProtocol.HTTP;

    public AMapLocationPurpose getLocationPurpose() { return locationPurpose; }
    public void setLocationPurpose(AMapLocationPurpose p) { locationPurpose = p; }
    public AMapLocationMode getLocationMode() { return locationMode; }
    public void setLocationMode(AMapLocationMode m) { locationMode = m; }
    public boolean isGpsFirst() { return gpsFirst; }
    public void setGpsFirst(boolean b) { gpsFirst = b; }
    public long getHttpTimeOut() { return httpTimeOut; }
    public void setHttpTimeOut(long t) { httpTimeOut = t; }
    public long getInterval() { return interval; }
    public void setInterval(long t) { interval = t; }
    public boolean isNeedAddress() { return needAddress; }
    public void setNeedAddress(boolean b) { needAddress = b; }
    public boolean isOnceLocation() { return onceLocation; }
    public void setOnceLocation(boolean b) { onceLocation = b; }
    public boolean isOnceLocationLatest() { return onceLocationLatest; }
    public void setOnceLocationLatest(boolean b) { onceLocationLatest = b; }
    public boolean isSensorEnable() { return sensorEnable; }
    public void setSensorEnable(boolean b) { sensorEnable = b; }
    public boolean isWifiScan() { return wifiScan; }
    public void setWifiScan(boolean b) { wifiScan = b; }
    public boolean isMockEnable() { return mockEnable; }
    public void setMockEnable(boolean b) { mockEnable = b; }
    /**
     * The protocol is only stored, and nothing here reads it.
     */
    public static void setLocationProtocol(AMapLocationProtocol p) { protocol = p; }
}
