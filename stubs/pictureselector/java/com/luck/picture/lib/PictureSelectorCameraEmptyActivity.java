/*
 * Finishes inside onCreate without opening the device camera, as PictureSelector would. It returns
 * a one-item list under EXTRA_RESULT_SELECTION, or RESULT_CANCELED if writing the file fails.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Stand-in for the device camera behind PictureSelector: it "takes" the photo the host supplies
 * (system property standin.camera.photo, a file path), else a plain picture, saves it in the picker's
 * cache and returns it as the picked file.
 */
public class PictureSelectorCameraEmptyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File shot = new File(PictureFileUtils.cacheDir(this), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(shot)) {
            String supplied = System.getProperty("standin.camera.photo");
            if (supplied != null && new File(supplied).isFile()) {
                try (InputStream in = new FileInputStream(supplied)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                }
            } else {
                Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
                new Canvas(bitmap).drawColor(0xFF3D8BF9);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(shot.getAbsolutePath(), "image/jpeg"));
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        finish();
    }
}
