// Stand-in for ZXingLite 1.x (served 2.x has another API), written from the app's calls: the camera is a device; what it reads comes through ScanManager.onScanned.
package com.king.zxing.camera;

import android.hardware.Camera;

/** An opened camera. */
public final class OpenCamera {
    private final Camera camera;

    public OpenCamera(Camera camera) {
        this.camera = camera;
    }

    public Camera getCamera() {
        return camera;
    }
}
