// Stand-in for ZXingLite 1.x (served 2.x has another API), written from the app's calls: the camera is a device; what it reads comes through ScanManager.onScanned.
package com.king.zxing.camera;

/** The device camera; none is open here. */
public class CameraManager {
    public OpenCamera getOpenCamera() {
        return null;
    }
}
