package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for PictureSelector's picked file (PictureSelector 2.x's API is not served): its path and type. */
public class LocalMedia implements Parcelable {
    private String path;
    private String realPath;
    private String androidQToPath;
    private String mimeType = "image/jpeg";

    public LocalMedia() {
    }

    public LocalMedia(String path, String mimeType) {
        this.path = path;
        this.realPath = path;
        this.mimeType = mimeType;
    }

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getRealPath() { return realPath; }
    public void setRealPath(String realPath) { this.realPath = realPath; }
    public String getAndroidQToPath() { return androidQToPath; }
    public void setAndroidQToPath(String p) { androidQToPath = p; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }

    protected LocalMedia(Parcel in) {
        path = in.readString();
        realPath = in.readString();
        androidQToPath = in.readString();
        mimeType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(realPath);
        dest.writeString(androidQToPath);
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
