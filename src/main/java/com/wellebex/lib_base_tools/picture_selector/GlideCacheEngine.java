package com.wellebex.lib_base_tools.picture_selector;

import android.content.Context;

import com.luck.picture.lib.engine.CacheResourcesEngine;

/** The picker's cached files: a local file is its own cache. */
public class GlideCacheEngine implements CacheResourcesEngine {
    private static final GlideCacheEngine INSTANCE = new GlideCacheEngine();

    public static GlideCacheEngine createCacheEngine() {
        return INSTANCE;
    }

    @Override
    public String onCachePath(Context context, String url) {
        return url;
    }
}
