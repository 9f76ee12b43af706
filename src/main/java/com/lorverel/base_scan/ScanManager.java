package com.lorverel.base_scan;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Starts a QR scan and hands its text to the caller. The view given to setGoneView hides while a
 * scan runs. The scan itself is the camera's: the capture screen passes what it read to onScanned.
 */
public class ScanManager {
    private static final ScanManager INSTANCE = new ScanManager();
    private WeakReference<View> goneView;
    private OnScanResultListener listener;

    public interface OnScanResultListener {
        void onScanResult(ScanResult result);
    }

    public static class ScanResult {
        private final String content;

        public ScanResult(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }
    }

    public static ScanManager getInstance() {
        return INSTANCE;
    }

    public ScanManager setGoneView(View view) {
        goneView = view != null ? new WeakReference<>(view) : null;
        return this;
    }

    public void startScan(OnScanResultListener listener) {
        this.listener = listener;
        View view = goneView != null ? goneView.get() : null;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /** What the camera read: the waiting caller gets it once. */
    public void onScanned(String content) {
        View view = goneView != null ? goneView.get() : null;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        OnScanResultListener l = listener;
        listener = null;
        if (l != null) {
            l.onScanResult(new ScanResult(content));
        }
    }
}
