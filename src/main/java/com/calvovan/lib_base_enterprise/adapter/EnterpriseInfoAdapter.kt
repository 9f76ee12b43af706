/*
 * Binds each InspectTextList row of a form list, and item.form picks what is shown: a tap-to-pick
 * field, an upper multi-line editor, a bottom editor, or an image grid. Text edits flow back into
 * item.content through a TextWatcher kept in the EditText's tag. That watcher is removed at the
 * start of each rebind, so a recycled view never writes into the item it showed before. The image
 * row builds its own GridImageAdapter whose add action opens the PictureSelector gallery, and it
 * mirrors both selection results and preview deletions into item.imageList as path strings.
 * mPreviewAdapter is shared by all rows and records which grid opened the latest preview, so each
 * row's delete receiver can tell whether a broadcast concerns it.
 */
package com.calvovan.lib_base_enterprise.adapter

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.broadcast.BroadcastManager
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureCropParameterStyle
import com.luck.picture.lib.style.PictureParameterStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.tools.ScreenUtils
import com.wellebex.lib_base_tools.CommonUtils
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.picture_selector.FullyGridLayoutManager
import com.wellebex.lib_base_tools.picture_selector.GlideCacheEngine
import com.wellebex.lib_base_tools.picture_selector.GlideEngine
import com.wellebex.lib_base_tools.picture_selector.GridImageAdapter
import com.calvovan.lib_base_enterprise.R
import com.calvovan.lib_base_enterprise.bean.InspectTextList

/**
 * Rows are shown from one layout that holds a title, two EditTexts and a RecyclerView, and each
 * bind makes only the ones its form needs visible; mActivity is the context used to launch gallery
 * and preview screens.
 */
class EnterpriseInfoAdapter(data: List<InspectTextList>?, private var mActivity: Activity
) : BaseQuickAdapter<InspectTextList, BaseViewHolder>(R.layout.lib_base_adapter_form_tv_et, data) {
    /**
     * The three style fields are lateinit: this one is assigned in the image branch, and the other
     * two are assigned in getNumStyle, which the same branch calls before any selector or preview
     * can be opened.
     */
    private lateinit var mWindowAnimationStyle: PictureWindowAnimationStyle
    private lateinit var mPictureParameterStyle: PictureParameterStyle
    private lateinit var mCropParameterStyle: PictureCropParameterStyle
    /**
     * Used both as the gallery's maxSelectNum and as the grid's setSelectMax, so picking and
     * displaying agree on a cap of 9 images.
     */
    private val maxSelectNum = 9
    /**
     * Set to the grid whose item was tapped for preview and compared by identity in every row's
     * delete receiver.
     */
    private var mPreviewAdapter: GridImageAdapter? = null

    override fun convert(helper: BaseViewHolder, item: InspectTextList) {
        if (item.required) {
            // For a required item titled "Name" this builds "*Name", and the span from 0 to 1
            // colors only the asterisk.
            val ss = SpannableString("*" + item.title)
            ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_EC041F)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            helper.setText(R.id.period_title, ss)
        } else {
            // Setting plain text here also replaces any asterisk span left on a recycled view by a
            // required row.
            helper.setText(R.id.period_title, item.title)
        }


        // Forms 0 and 1 pick by tap, 2 is the upper editor, 3 the bottom editor and 4 the image
        // grid; any other value changes no visibility, so the view keeps whatever a previous bind
        // set.
        when (item.form) {
            // 点击选择
            0, 1 -> {
                // addOnClickListener reports taps on period_content to the adapter's child click
                // listener, where the host screen supplies the picked value.
                helper.setGone(R.id.period_content_bottom, false)
                        .setGone(R.id.recycler, false)
                        .setGone(R.id.period_content, true)
                        .addOnClickListener(R.id.period_content)
                val view = helper.getView<EditText>(R.id.period_content)
                if (view.tag is TextWatcher) {
                    // Detach the watcher from an earlier bind first, or the setText below would
                    // copy this item's content into the previously bound item.
                    view.removeTextChangedListener(view.tag as TextWatcher?)
                }
                view.setText(item.content)
                // Not focusable so a tap opens no keyboard and is delivered as a click; the field
                // is enabled for any isEdit value except 1.
                view.isFocusable = false
                view.isEnabled = item.isEdit != 1
                if (view.isEnabled) {
                    view.hint = item.hint
                    // The spinner arrow marks the field as pickable and is added only while it is
                    // enabled.
                    MyDrawableUtils.setTextViewDrawable(mContext, view, R.mipmap.lib_base_ic_spinner_gray, 2, 5)
                } else {
                    // Locked fields show no placeholder, only their content.
                    view.hint = ""
                }


            }
            // 上方输入框
            2 -> {
                // Reuses the same period_content EditText as forms 0 and 1, so everything those
                // forms changed on it must be reset here.
                helper.setGone(R.id.period_content_bottom, false).setGone(R.id.recycler, false).setGone(R.id.period_content, true)
                val view = helper.getView<EditText>(R.id.period_content)
                if (view.tag is TextWatcher) {
                    view.removeTextChangedListener(view.tag as TextWatcher?)
                }
                // Drops a click handler a tap-to-pick bind may have attached to this recycled
                // view, so typing here is not reported as a pick.
                view.setOnClickListener(null)
                // Restores the focusability that forms 0 and 1 turn off.
                view.isFocusableInTouchMode = true
                view.isFocusable = true
                view.isEnabled = item.isEdit != 1
                // Text is loaded after the old watcher is gone and before the new one is added, so
                // loading never triggers a write-back.
                view.setText(item.content)
                if (view.isEnabled) {
                    view.hint = item.hint
                } else {
                    view.hint = ""
                }
                val inputType: Int
                // Example: inputType 1 gives a number keyboard that accepts a decimal such as 3.5,
                // 2 and 3 accept digits only, and 0 or any unknown value gives free text.
                when (item.inputType) {
                    0 -> inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    1 -> inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    2 -> inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_NUMBER
                    3 -> inputType = InputType.TYPE_CLASS_NUMBER
                    else -> inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                }
                view.inputType = inputType
                // Runs after inputType is assigned, because assigning it can switch the view to
                // single-line mode (a plain number class does); these two calls keep long text
                // wrapping.
                view.setSingleLine(false)
                view.setHorizontallyScrolling(false)

                val watcher = object : TextWatcher {
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                    }

                    override fun beforeTextChanged(s:CharSequence , start: Int, count: Int,  after: Int) {

                    }

                    // Copies the whole current text into the item on every edit; it captures this
                    // item and view, which is why it must be detached before the view is rebound.
                    override fun afterTextChanged(s: Editable) {
                        item.content = view.text.toString()
                    }
                }
                view.addTextChangedListener(watcher)
                // The tag is how the next bind finds this watcher to remove it.
                view.tag = watcher
            }
            // 底部输入框
            3 -> {
                // Only the bottom editor is visible for this form.
                helper.setGone(R.id.period_content, false).setGone(R.id.recycler, false).setGone(R.id.period_content_bottom, true)
                val tvContent = helper.getView<EditText>(R.id.period_content_bottom)
                if (tvContent.tag is TextWatcher) {
                    tvContent.removeTextChangedListener(tvContent.tag as TextWatcher?)
                }
                // Unlike form 2, the hint is kept even when the field is disabled.
                tvContent.hint = item.hint
                tvContent.setText(item.content)
                // Stricter than form 2: only isEdit 0 enables, so isEdit 2 disables this field
                // while form 2 would leave it editable.
                tvContent.isEnabled = item.isEdit == 0
                // Sets a 15dp bottom padding, converted to pixels, and zero padding on the other
                // three sides.
                tvContent.setPadding(0, 0, 0, Utils.dipToPx(mContext, 15f))
                val watcher = object : TextWatcher {
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                    }

                    override fun afterTextChanged(s: Editable) {
                        // Same write-back as form 2, reading from the bottom editor.
                        item.content = tvContent.text.toString()
                    }
                }
                tvContent.addTextChangedListener(watcher)
                tvContent.tag = watcher
            }
            // 图片
            4 -> {
                // Only the image grid is visible for this form.
                helper.setGone(R.id.period_content, false).setGone(R.id.period_content_bottom, false)
                        .setGone(R.id.recycler, true)
                // Rebuilds both style objects that the gallery, crop and preview calls below read.
                getNumStyle()
                // A new grid adapter is made on every bind, so images shown after rebinding come
                // only from item.imageList.
                var mAdapter: GridImageAdapter ?= null
                mWindowAnimationStyle = PictureWindowAnimationStyle()
                mWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out) // 动画
                // This lambda is the grid's add action; selectionMedia passes the grid's current
                // images so they open already checked and count toward the cap of 9.
                mAdapter = GridImageAdapter(mContext, {
                        PictureSelector.create(mActivity)
                                .openGallery(PictureMimeType.ofImage())
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .isWeChatStyle(false)
                                .isUseCustomCamera(false)
                                .setLanguage(-1)
                                .setPictureStyle(mPictureParameterStyle)
                                .setPictureCropStyle(mCropParameterStyle)
                                .setPictureWindowAnimationStyle(mWindowAnimationStyle)  // 自定义相册启动退出动画
                                .isWithVideoImage(false)
                                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .maxVideoSelectNum(1)
                                .imageSpanCount(5)
                                .isReturnEmpty(false)
                                .isOriginalImageControl(false)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .isSingleDirectReturn(false) // 单选模式下是否直接返回
                                .previewImage(true)
                                .previewVideo(false)
                                .enablePreviewAudio(false) // 是否可播放音频
                                .isCamera(true)
                                .isZoomAnim(true)
                                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                                .enableCrop(false)
                                .compress(true)
                                .compressQuality(80)
                                .synOrAsy(true)
                                .withAspectRatio(1, 1)// 裁剪比例
                                .hideBottomControls(false)
                                .isGif(false)
                                .freeStyleCropEnabled(false) // 裁剪框是否可拖拽
                                .circleDimmedLayer(false)
                                .showCropFrame(false)
                                .showCropGrid(false)
                                .openClickSound(true)
                                .selectionMedia(mAdapter?.data)
                                .cutOutQuality(90)
                                .minimumCompressSize(100)
                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                    // The result is the full selection, so it replaces the grid's
                                    // list rather than appending to it.
                                    override fun onResult(result: MutableList<LocalMedia>) {
                                        mAdapter?.setList(result)
                                        mAdapter?.notifyDataSetChanged()
                                        // imageList is rebuilt from the grid; if it is null, clear
                                        // and add do nothing and no paths are stored, and media
                                        // whose returned path is empty are left out.
                                        item.imageList?.clear()
                                        for (media in mAdapter!!.data) {
                                            val imag = CommonUtils.returnImagePath(media)
                                            if (!TextUtils.isEmpty(imag)) {
                                                item.imageList?.add(imag)
                                            }
                                        }
                                    }

                                    // Cancelling leaves both the grid and item.imageList as they
                                    // were.
                                    override fun onCancel() {
                                    }
                                })
                })
                // Caps the grid so no add slot is offered once 9 images are shown.
                mAdapter.setSelectMax(maxSelectNum)
                val recyclerView = helper.getView<RecyclerView>(R.id.recycler)
                val manager = FullyGridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false)
                recyclerView.layoutManager = manager
                // A recycled RecyclerView keeps its decorations, so spacing of 10dp is added only
                // once instead of stacking on every bind.
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(GridSpacingItemDecoration(5, ScreenUtils.dip2px(mContext, 10f), false))
                }
                recyclerView.adapter = mAdapter

                // Restores saved paths as LocalMedia, writing the same string into all four path
                // fields so that whichever path the grid or preview reads resolves to it; mimeType
                // is not set.
                if (item.imageList != null && item.imageList!!.size > 0) {
                    val list = ArrayList<LocalMedia>()
                    for (s in item.imageList!!) {
                        val media = LocalMedia()
                        media.compressPath = s.toString()
                        media.androidQToPath = s.toString()
                        media.path = s.toString()
                        media.cutPath = s.toString()
                        list.add(media)
                    }
                    mAdapter?.setList(list)
                    mAdapter?.notifyDataSetChanged()
                }
                //查看大图
                mAdapter.setOnItemClickListener { v, position ->
                    val selectList = mAdapter.data
                    // Remembers which grid opened the preview so that only its receiver applies a
                    // delete.
                    if (selectList.size > 0) {
                        mPreviewAdapter = mAdapter
                        val media = selectList[position]
                        val mimeType = PictureMimeType.getMimeType(media.mimeType)
                        when (mimeType) {
                            // Video preview uses androidQToPath when it is set and falls back to
                            // path.
                            PictureConfig.TYPE_VIDEO ->
                                // 预览视频
                                PictureSelector.create(mActivity)
                                        .themeStyle(R.style.picture_default_style)
                                        .setPictureStyle(mPictureParameterStyle)
                                        .externalPictureVideo(if (TextUtils.isEmpty(media.androidQToPath)) media.path else media.androidQToPath)
                            // Audio uses androidQToPath for content URIs and the plain path
                            // otherwise.
                            PictureConfig.TYPE_AUDIO ->
                                // 预览音频
                                PictureSelector.create(mActivity).externalPictureAudio(if (PictureMimeType.isContent(media.path)) media.androidQToPath else media.path)
                            else ->
                                // 预览图片
                                PictureSelector.create(mActivity)
                                        .themeStyle(R.style.picture_default_style)
                                        .setPictureStyle(mPictureParameterStyle)
                                        .isNotPreviewDownload(true)
                                        .loadImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                                        .openExternalPreview(position, selectList)
                        }


                    }
                }
                (recyclerView.tag as? BroadcastReceiver)?.let { BroadcastManager.getInstance(mContext).unregisterReceiver(it) }
                // The receiver stored in the grid's tag by a previous bind is unregistered first,
                // so a recycled grid holds one receiver; the new one is then stored in the tag
                // through also.
                BroadcastManager.getInstance(mContext).registerReceiver(
                        object : BroadcastReceiver() {
                            override fun onReceive(context: Context, intent: Intent) {
                                // Every image row listens for the same action, so the identity
                                // check makes sure only the row whose grid opened the preview
                                // removes anything.
                                if (intent.action == "com.luck.picture.lib.action.delete_preview_position" && mPreviewAdapter === mAdapter) {
                                    val position = intent.extras!!.getInt("position")
                                    // Ignores stale positions: with 3 images, a broadcast for
                                    // position 3 is dropped.
                                    if (position < mAdapter.data.size) {
                                        // Removes the image from the grid and animates the
                                        // removal, then rebuilds item.imageList from what remains,
                                        // with the same null and empty-path rules as onResult.
                                        mAdapter.remove(position)
                                        mAdapter.notifyItemRemoved(position)
                                        item.imageList?.clear()
                                        for (media in mAdapter.data) {
                                            val imag = CommonUtils.returnImagePath(media)
                                            if (!TextUtils.isEmpty(imag)) {
                                                item.imageList?.add(imag)
                                            }
                                        }
                                    }
                                }
                            }
                        }.also { recyclerView.tag = it }, "com.luck.picture.lib.action.delete_preview_position")

            }
        }
    }

    /**
     * 需要重新加载多选图样式
     */
    private fun getNumStyle() {
        // 相册主题
        mPictureParameterStyle = PictureParameterStyle()
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true
        // 相册状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#375de0")
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#375de0")
        // 相册标题右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up
        // 相册标题右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down
        // 相册文件夹列表选中圆点
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.num_oval_blue
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.mipmap.lib_base_layout_toolbar_back
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(mContext, R.color.white)
        // 相册右侧按钮字体默认颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(mContext, R.color.white)
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.checkbox_num_selector
        // 相册列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(mContext, R.color.picture_color_fa)
        // 已选数量圆点背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.num_oval_blue
        // 相册列表底下预览文字色值(预览图片)
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(mContext, R.color.color_theme_blue)
        // 相册列表底下不可预览文字色值(预览视频/音频)
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(mContext, R.color.color_theme_blue)
        // 相册列表已完成色值(已完成 可点击色值)
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(mContext, R.color.color_theme_blue)
        // 相册列表未完成色值(请选择 不可点击色值)
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(mContext, R.color.color_theme_blue)
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(mContext, R.color.picture_color_fa)
        // 原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_blue_checkbox
        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(mContext, R.color.color_theme_blue)
        // 外部预览删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete
        // 外部预览照片下方是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true

        // 剪裁界面 按钮样式设置
        mCropParameterStyle = PictureCropParameterStyle(
                ContextCompat.getColor(mContext, R.color.color_theme_blue),
                ContextCompat.getColor(mContext, R.color.color_theme_blue),
                ContextCompat.getColor(mContext, R.color.color_theme_blue),
                mPictureParameterStyle.isChangeStatusBarFontColor
        )
    }
}
