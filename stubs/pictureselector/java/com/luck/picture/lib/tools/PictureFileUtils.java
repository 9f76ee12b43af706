package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

/** Stand-in for PictureSelector's cache files: the stand-in camera's shots live in the app's cache/picture. */
public final class PictureFileUtils {
    public static File cacheDir(Context ctx) {
        File dir = new File(ctx.getCacheDir(), "picture");
        dir.mkdirs();
        return dir;
    }

    public static void deleteCacheDirFile(Context ctx, int type) { deleteAllCacheDirFile(ctx); }

    public static void deleteAllCacheDirFile(Context ctx) {
        File[] files = cacheDir(ctx).listFiles();
        if (files != null) for (File f : files) f.delete();
    }
}
