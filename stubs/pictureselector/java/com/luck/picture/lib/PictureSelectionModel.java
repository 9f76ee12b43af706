// Stand-in for PictureSelector 2.x (not served in the form the app calls), written from the app's calls.
package com.luck.picture.lib;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.luck.picture.lib.engine.CacheResourcesEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker's options. The gallery lists the device's pictures (MediaStore) to tick, up to
 * maxSelectNum, keeping those already picked; the preview shows one picture.
 */
public class PictureSelectionModel {
    private final PictureSelector selector;
    private ImageEngine imageEngine;
    private int maxSelectNum = 9;
    private final List<LocalMedia> selected = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector) {
        this.selector = selector;
    }

    public PictureSelectionModel renameCompressFile(String n) { return this; }

    /** Opens the camera page for a result with the given request code. */
    public void forResult(int requestCode) {
        // This always starts the camera activity, even after openGallery, whereas PictureSelector
        // opens its gallery page unless the camera was asked for.
        selector.activity.startActivityForResult(new Intent(selector.activity, PictureSelectorCameraEmptyActivity.class), requestCode);
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) { imageEngine = engine; return this; }
    public PictureSelectionModel imageEngine(ImageEngine engine) { imageEngine = engine; return this; }
    public PictureSelectionModel maxSelectNum(int n) { maxSelectNum = n; return this; }
    public PictureSelectionModel selectionMedia(List<LocalMedia> list) { return selectionData(list); }
    public PictureSelectionModel selectionData(List<LocalMedia> list) {
        selected.clear();
        if (list != null) selected.addAll(list);
        return this;
    }
    /**
     * Like renameCompressFile, this setter and the ones below ignore their arguments, so crop,
     * compression, styles and the other options change nothing here, unlike PictureSelector, which
     * applies them.
     */
    public PictureSelectionModel loadCacheResourcesCallback(CacheResourcesEngine engine) { return this; }
    public PictureSelectionModel setPictureStyle(PictureParameterStyle style) { return this; }
    public PictureSelectionModel setPictureCropStyle(PictureCropParameterStyle style) { return this; }
    public PictureSelectionModel setPictureWindowAnimationStyle(PictureWindowAnimationStyle style) { return this; }
    public PictureSelectionModel isNotPreviewDownload(boolean b) { return this; }
    public PictureSelectionModel isWeChatStyle(boolean b) { return this; }
    public PictureSelectionModel isUseCustomCamera(boolean b) { return this; }
    public PictureSelectionModel setLanguage(int language) { return this; }
    public PictureSelectionModel isWithVideoImage(boolean b) { return this; }
    public PictureSelectionModel minSelectNum(int n) { return this; }
    public PictureSelectionModel maxVideoSelectNum(int n) { return this; }
    public PictureSelectionModel imageSpanCount(int n) { return this; }
    public PictureSelectionModel isReturnEmpty(boolean b) { return this; }
    public PictureSelectionModel isOriginalImageControl(boolean b) { return this; }
    public PictureSelectionModel selectionMode(int mode) { return this; }
    public PictureSelectionModel isSingleDirectReturn(boolean b) { return this; }
    public PictureSelectionModel previewImage(boolean b) { return this; }
    public PictureSelectionModel isPreviewImage(boolean b) { return this; }
    public PictureSelectionModel previewVideo(boolean b) { return this; }
    public PictureSelectionModel isPreviewVideo(boolean b) { return this; }
    public PictureSelectionModel enablePreviewAudio(boolean b) { return this; }
    public PictureSelectionModel isEnablePreviewAudio(boolean b) { return this; }
    public PictureSelectionModel isCamera(boolean b) { return this; }
    public PictureSelectionModel isZoomAnim(boolean b) { return this; }
    public PictureSelectionModel imageFormat(String suffix) { return this; }
    public PictureSelectionModel enableCrop(boolean b) { return this; }
    public PictureSelectionModel isEnableCrop(boolean b) { return this; }
    public PictureSelectionModel compress(boolean b) { return this; }
    public PictureSelectionModel isCompress(boolean b) { return this; }
    public PictureSelectionModel compressQuality(int q) { return this; }
    public PictureSelectionModel synOrAsy(boolean b) { return this; }
    public PictureSelectionModel withAspectRatio(int x, int y) { return this; }
    public PictureSelectionModel hideBottomControls(boolean b) { return this; }
    public PictureSelectionModel isGif(boolean b) { return this; }
    public PictureSelectionModel freeStyleCropEnabled(boolean b) { return this; }
    public PictureSelectionModel circleDimmedLayer(boolean b) { return this; }
    public PictureSelectionModel showCropFrame(boolean b) { return this; }
    public PictureSelectionModel showCropGrid(boolean b) { return this; }
    public PictureSelectionModel openClickSound(boolean b) { return this; }
    public PictureSelectionModel isOpenClickSound(boolean b) { return this; }
    public PictureSelectionModel cutOutQuality(int q) { return this; }
    public PictureSelectionModel minimumCompressSize(int kb) { return this; }

    /**
     * This lists image file paths from MediaStore as text in a checkbox dialog, whereas
     * PictureSelector opens its own gallery page of thumbnails.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        List<String> paths = new ArrayList<>();
        try (Cursor c = selector.activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            while (c != null && c.moveToNext()) paths.add(c.getString(0));
        }
        boolean[] checked = new boolean[paths.size()];
        for (int i = 0; i < paths.size(); i++) {
            for (LocalMedia m : selected) checked[i] |= paths.get(i).equals(m.getPath());
        }
        new AlertDialog.Builder(selector.activity)
                .setTitle("选择图片")
                .setMultiChoiceItems(paths.toArray(new String[0]), checked, (d, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton("完成", (d, w) -> {
                    List<LocalMedia> result = new ArrayList<>();
                    // Ticks past maxSelectNum are dropped silently, in path order, whereas the
                    // library refuses the extra tick when it is made.
                    for (int i = 0; i < paths.size() && result.size() < maxSelectNum; i++) {
                        if (!checked[i]) continue;
                        LocalMedia media = new LocalMedia();
                        media.setPath(paths.get(i));
                        result.add(media);
                    }
                    listener.onResult(result);
                })
                .setNegativeButton("取消", (d, w) -> listener.onCancel())
                .show();
    }

    public void openExternalPreview(int position, List<LocalMedia> list) {
        if (list == null || position >= list.size()) return;
        // This shows only the picture at position, in a dialog, whereas the library opens a full
        // preview page that can swipe through the list.
        ImageView image = new ImageView(selector.activity);
        image.setAdjustViewBounds(true);
        if (imageEngine != null) imageEngine.loadImage(selector.activity, list.get(position).getPath(), image);
        new AlertDialog.Builder(selector.activity).setView(image).setPositiveButton("关闭", null).show();
    }

    public void externalPictureVideo(String path) {
        open(path, "video/*");
    }

    public void externalPictureAudio(String path) {
        open(path, "audio/*");
    }

    /**
     * This hands the file to whichever app views the type, not to the library's own player.
     */
    private void open(String path, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(path), type);
        selector.activity.startActivity(intent);
    }
}
