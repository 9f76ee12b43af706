// Stand-in for PictureSelector 2.x (not served in the form the app calls), written from the app's calls.
package com.luck.picture.lib.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/** The picker's in-app broadcasts (e.g. a picture deleted in the preview). */
public class BroadcastManager {
    private final LocalBroadcastManager manager;

    private BroadcastManager(Context context) {
        manager = LocalBroadcastManager.getInstance(context.getApplicationContext());
    }

    public static BroadcastManager getInstance(Context context) {
        return new BroadcastManager(context);
    }

    public void registerReceiver(BroadcastReceiver receiver, String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) filter.addAction(action);
        manager.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver, String... actions) {
        manager.unregisterReceiver(receiver);
    }
}
