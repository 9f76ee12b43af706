package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.engine.CacheResourcesEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.util.List;

/** Stand-in for PictureSelector's request builder: the options only shape the picker pages, which are plain here. */
public final class PictureSelectionModel {
    private final PictureSelector selector;
    private final boolean camera;

    PictureSelectionModel(PictureSelector selector, boolean camera) {
        this.selector = selector;
        this.camera = camera;
    }

    public PictureSelectionModel themeStyle(int s) { return this; }
    public PictureSelectionModel setPictureStyle(PictureParameterStyle s) { return this; }
    public PictureSelectionModel setPictureCropStyle(PictureCropParameterStyle s) { return this; }
    public PictureSelectionModel setPictureWindowAnimationStyle(PictureWindowAnimationStyle s) { return this; }
    public PictureSelectionModel imageEngine(ImageEngine e) { return this; }
    public PictureSelectionModel loadCacheResourcesCallback(CacheResourcesEngine e) { return this; }
    public PictureSelectionModel isNotPreviewDownload(boolean b) { return this; }
    public PictureSelectionModel maxSelectNum(int n) { return this; }
    public PictureSelectionModel minSelectNum(int n) { return this; }
    public PictureSelectionModel selectionMode(int m) { return this; }
    public PictureSelectionModel isUseCustomCamera(boolean b) { return this; }
    public PictureSelectionModel isPreviewImage(boolean b) { return this; }
    public PictureSelectionModel isPreviewVideo(boolean b) { return this; }
    public PictureSelectionModel isEnablePreviewAudio(boolean b) { return this; }
    public PictureSelectionModel isCamera(boolean b) { return this; }
    public PictureSelectionModel isEnableCrop(boolean b) { return this; }
    public PictureSelectionModel isCompress(boolean b) { return this; }
    public PictureSelectionModel compressQuality(int q) { return this; }
    public PictureSelectionModel withAspectRatio(int x, int y) { return this; }
    public PictureSelectionModel hideBottomControls(boolean b) { return this; }
    public PictureSelectionModel imageFormat(String f) { return this; }
    public PictureSelectionModel renameCompressFile(String n) { return this; }
    public PictureSelectionModel isGif(boolean b) { return this; }
    public PictureSelectionModel freeStyleCropEnabled(boolean b) { return this; }
    public PictureSelectionModel circleDimmedLayer(boolean b) { return this; }
    public PictureSelectionModel showCropFrame(boolean b) { return this; }
    public PictureSelectionModel showCropGrid(boolean b) { return this; }
    public PictureSelectionModel isOpenClickSound(boolean b) { return this; }
    public PictureSelectionModel selectionData(List<LocalMedia> l) { return this; }
    public PictureSelectionModel cutOutQuality(int q) { return this; }
    public PictureSelectionModel minimumCompressSize(int kb) { return this; }

    /** Opens the camera (or, for the gallery, the same capture page) for a result with the given request code. */
    public void forResult(int requestCode) {
        selector.activity.startActivityForResult(new Intent(selector.activity, PictureSelectorCameraEmptyActivity.class), requestCode);
    }

    /** Plays a video in the system's player. */
    public void externalPictureVideo(String path) {
        selector.activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(android.net.Uri.parse(path), "video/*"));
    }

    /** Shows the picked pictures in the app's preview screen. */
    public void openExternalPreview(int position, List<LocalMedia> list) {
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        for (LocalMedia m : list) paths.add(m.getPath());
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/lib_base_attr/preview/ImagePreviewActivity")
                .withSerializable("pic_preview_uri", paths).withInt("pic_preview_index", position).navigation(selector.activity);
    }
}
