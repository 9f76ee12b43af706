// Stand-in for PictureSelector 2.x (not served in the form the app calls), written from the app's calls.
package com.luck.picture.lib.config;

/** Media kinds: image 1, video 2, audio 3. */
public final class PictureMimeType {
    public static final String PNG = ".png";

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    public static int getMimeType(String mimeType) {
        if (mimeType == null) return PictureConfig.TYPE_IMAGE;
        if (mimeType.startsWith("video")) return PictureConfig.TYPE_VIDEO;
        if (mimeType.startsWith("audio")) return PictureConfig.TYPE_AUDIO;
        return PictureConfig.TYPE_IMAGE;
    }

    public static boolean isContent(String path) {
        return path != null && path.startsWith("content://");
    }

    public static String getLastImgSuffix(String path) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        return dot < 0 ? ".png" : path.substring(dot);
    }
}
