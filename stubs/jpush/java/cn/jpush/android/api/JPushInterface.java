// Stand-in for the JPush SDK (a push service that can't run here): the calls the app makes, doing nothing but logging.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    public static void init(Context context) {
        Log.i("JPushInterface", "init");
    }

    public static void deleteAlias(Context context, int sequence) {
        Log.i("JPushInterface", "deleteAlias " + sequence);
    }
}
