// Stand-in for PictureSelector 2.x (not served in the form the app calls), written from the app's calls.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
}
