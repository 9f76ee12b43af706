// Stand-in for ZXingLite 1.x (served 2.x has another API), written from the app's calls: the camera is a device; what it reads comes through ScanManager.onScanned.
package com.king.zxing;

/** Whether a read beeps and vibrates. */
public class BeepManager {
    private boolean playBeep;
    private boolean vibrate;

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }
}
