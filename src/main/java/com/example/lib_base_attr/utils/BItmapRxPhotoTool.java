/*
 * Resolves a picture uri to a file path. A file uri gives its path directly, and a content uri is
 * looked up in MediaStore's DATA column. Any other scheme, a missing row or a runtime error during
 * the query gives null.
 */
package com.example.lib_base_attr.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The file path behind a picture's uri (a file uri, or a media store entry).
 */
public class BItmapRxPhotoTool {
    public static String getFromMediaUri(Context context, ContentResolver resolver, Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        if ("content".equals(uri.getScheme())) {
            // try-with-resources closes the cursor on every path and accepts a null cursor. Only
            // the first row's single requested column is read.
            try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }
}
