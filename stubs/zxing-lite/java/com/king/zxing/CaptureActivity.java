// Stand-in for ZXingLite 1.x (served 2.x has another API), written from the app's calls: the camera is a device; what it reads comes through ScanManager.onScanned.
package com.king.zxing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.king.zxing.camera.CameraManager;
import com.lorverel.base_scan.ScanManager;

public class CaptureActivity extends AppCompatActivity {
    private final BeepManager beepManager = new BeepManager();
    private final CameraManager cameraManager = new CameraManager();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** While the screen shows, the next text the camera reads is decoded here. */
    @Override
    protected void onResume() {
        super.onResume();
        restartPreviewAndDecode();
    }

    public void restartPreviewAndDecode() {
        ScanManager.getInstance().startScan(r -> {
            if (!isFinishing()) onResult(new Result(r.getContent(), null, null, BarcodeFormat.QR_CODE));
        });
    }

    public void onResult(Result result) {
    }

    public boolean isContinuousScan() {
        return false;
    }

    public boolean isAutoRestartPreviewAndDecode() {
        return false;
    }

    public BeepManager getBeepManager() {
        return beepManager;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }
}
