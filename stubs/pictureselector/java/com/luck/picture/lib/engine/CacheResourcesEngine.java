package com.luck.picture.lib.engine;

import android.content.Context;

/** Stand-in for PictureSelector's cache hook. */
public interface CacheResourcesEngine {
    String onCachePath(Context context, String url);
}
