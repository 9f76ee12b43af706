// Stand-in for PictureSelector 2.x (its 2.x builder as the app calls it is not served), written from the app's calls.
package com.luck.picture.lib.entity;

/** A picked picture: its path and the paths of its copies. */
public class LocalMedia {
    private String path;
    private String compressPath;
    private String androidQToPath;
    private String cutPath;
    private String mimeType = "image/jpeg";

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getCompressPath() { return compressPath; }
    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }
    public String getAndroidQToPath() { return androidQToPath; }
    public void setAndroidQToPath(String androidQToPath) { this.androidQToPath = androidQToPath; }
    public String getCutPath() { return cutPath; }
    public void setCutPath(String cutPath) { this.cutPath = cutPath; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
}
