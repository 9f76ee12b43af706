/*
 * Resolves a Uri to a path the app can read. A file Uri returns its own path. Any other Uri is
 * copied into the cache directory under its display name, or else its last path segment, or else
 * "shared_file". Returns null for a null Uri, a missing stream or any failed copy.
 */
package com.wellebex.lib_base_tools;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a shared file's Uri into a path the app can read: a file Uri's own path, else a copy of
 * the content in the app's cache under the file's display name.
 */
public class UriFileUtil {
    public static String getFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = uri.getLastPathSegment();
        // A failed or empty query keeps the last path segment as the name, and any exception is
        // swallowed so the copy still runs.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        if (name != null) {
            // Keeps only the last path element, so "a/b.pdf" becomes "b.pdf" and the copy stays
            // directly in the cache directory.
            name = new File(name).getName();
        }
        if (name == null || name.isEmpty() || ".".equals(name) || "..".equals(name)) {
            name = "shared_file";
        }
        File file = new File(context.getCacheDir(), name);
        // FileOutputStream without append truncates, so an earlier copy with the same name is
        // overwritten.
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
