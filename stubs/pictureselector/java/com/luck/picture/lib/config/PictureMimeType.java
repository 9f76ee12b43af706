package com.luck.picture.lib.config;

/** Stand-in for PictureSelector's MIME helpers. */
public final class PictureMimeType {
    public static int ofImage() { return PictureConfig.TYPE_IMAGE; }

    public static int getMimeType(String mimeType) {
        if (mimeType == null) return PictureConfig.TYPE_IMAGE;
        if (mimeType.startsWith("video")) return PictureConfig.TYPE_VIDEO;
        if (mimeType.startsWith("audio")) return PictureConfig.TYPE_AUDIO;
        return PictureConfig.TYPE_IMAGE;
    }

    public static String getLastImgSuffix(String path) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        return dot < 0 ? ".png" : path.substring(dot);
    }
}
