/*
 * Extracts a zip archive entry by entry into a target folder. Each entry's resolved path is
 * checked against the folder before anything is written. Directories are created, files are
 * streamed out, and only the absolute paths of written files are collected and returned.
 */
package com.example.lib_base_attr;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Zip archives.
 */
public class ZipUtils {
    /** Unpacks the archive into the folder; returns the paths of the files written. */
    public static List<String> UnZipFolder(String zipFileString, String outPathString) throws Exception {
        List<String> files = new ArrayList<>();
        // The stream is closed on both normal and exceptional exit. Files written before a failure
        // stay on disk.
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFileString))) {
            ZipEntry entry;
            byte[] buf = new byte[8192];
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(outPathString, entry.getName());
                String base = new File(outPathString).getCanonicalPath();
                String path = out.getCanonicalPath();
                // Both paths are canonical, and the separator is appended before comparing. An
                // entry such as "../x" under "/data/out" resolves to "/data/x" and throws. The
                // separator also stops "/data/outx" from passing as a prefix.
                if (!path.equals(base) && !path.startsWith(base + File.separator)) {
                    throw new IOException("Entry is outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Entries can arrive before, or without, their directory entries, so the parent
                // folders are created first.
                out.getParentFile().mkdirs();
                try (FileOutputStream fos = new FileOutputStream(out)) {
                    // At the end of the current entry, read returns -1, not at the end of the
                    // archive. An existing file at this path is overwritten.
                    int len;
                    while ((len = in.read(buf)) != -1) fos.write(buf, 0, len);
                }
                files.add(out.getAbsolutePath());
            }
        }
        return files;
    }
}
