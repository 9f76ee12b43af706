/*
 * Request codes, media kinds and the result-list key shared by the picker classes.
 */
package com.luck.picture.lib.config;

/** Stand-in for PictureSelector's constants. */
public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
    public static final int APPLY_STORAGE_PERMISSIONS_CODE = 1;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int MULTIPLE = 2;
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
}
