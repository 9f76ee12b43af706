package com.wellebex.lib_base_tools;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Small checks the screens share.
 */
public class CommonUtils {
    /** The screen height in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean isListNotNull(List<?> list) {
        return list != null && !list.isEmpty();
    }

    /** The installed app's version name, or "" when it can't be read. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The signed-in user's photo (setting avatar, a file on the server), round. */
    public static void glideSelfCircleImage(Context context, ImageView view) {
        String avatar = (String) SPUtils.get(context, "avatar", "");
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(context).load(UrlUtil.getUrls() + "sys/common/static/" + avatar)
                    .apply(RequestOptions.circleCropTransform()).into(view);
        }
    }

    /** The file a picked picture is best sent from: its compressed copy, else its crop, else the picture. */
    public static String returnImagePath(com.luck.picture.lib.entity.LocalMedia media) {
        if (media == null) return "";
        if (!android.text.TextUtils.isEmpty(media.getCompressPath())) return media.getCompressPath();
        if (!android.text.TextUtils.isEmpty(media.getCutPath())) return media.getCutPath();
        if (!android.text.TextUtils.isEmpty(media.getAndroidQToPath())) return media.getAndroidQToPath();
        return media.getPath() == null ? "" : media.getPath();
    }

    /** Whether the device has a network connection. */
    public static boolean isConn(Context context) {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether the location service (GPS or network) is on. */
    public static boolean isOPenGPS(Context context) {
        android.location.LocationManager lm = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
    }
}
