// Stand-in for PictureSelector 2.x (its 2.x builder as the app calls it is not served), written from the app's calls.
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** A picked picture: its path and the paths of its copies. */
public class LocalMedia implements Parcelable {
    private String path;
    private String realPath;
    private String compressPath;
    private String androidQToPath;
    private String cutPath;
    private String mimeType = "image/jpeg";

    public LocalMedia() {
    }

    public LocalMedia(String path, String mimeType) {
        this.path = path;
        this.realPath = path;
        this.mimeType = mimeType;
    }

    /** A picture already chosen, at its place in the list (duration, checked, num and chooseModel are not kept). */
    public LocalMedia(String path, long duration, boolean isChecked, int position, int num, int chooseModel) {
        this(path, "image/jpeg");
    }

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getRealPath() { return realPath; }
    public String getCompressPath() { return compressPath; }
    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }
    public String getAndroidQToPath() { return androidQToPath; }
    public void setAndroidQToPath(String androidQToPath) { this.androidQToPath = androidQToPath; }
    public String getCutPath() { return cutPath; }
    public void setCutPath(String cutPath) { this.cutPath = cutPath; }
    public String getMimeType() { return mimeType; }

    protected LocalMedia(Parcel in) {
        path = in.readString();
        realPath = in.readString();
        compressPath = in.readString();
        androidQToPath = in.readString();
        cutPath = in.readString();
        mimeType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(realPath);
        dest.writeString(compressPath);
        dest.writeString(androidQToPath);
        dest.writeString(cutPath);
        dest.writeString(mimeType);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) { return new LocalMedia(in); }

        @Override
        public LocalMedia[] newArray(int size) { return new LocalMedia[size]; }
    };
}
