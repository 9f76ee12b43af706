package com.luck.picture.lib.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/** Stand-in for PictureSelector's local broadcasts, over LocalBroadcastManager. */
public final class BroadcastManager {
    private final LocalBroadcastManager manager;

    private BroadcastManager(Context context) { manager = LocalBroadcastManager.getInstance(context); }

    public static BroadcastManager getInstance(Context context) { return new BroadcastManager(context); }

    public void registerReceiver(BroadcastReceiver receiver, String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String a : actions) filter.addAction(a);
        manager.registerReceiver(receiver, filter);
    }
}
