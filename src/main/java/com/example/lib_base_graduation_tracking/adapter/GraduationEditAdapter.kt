/*
 * Binds a multi-type form list with five row layouts: a person header, a nested detail list,
 * section titles, editable honour rows with a photo grid, and read-only rows with an image
 * display. Each bind reads a GraduationAddAll item and writes edits back into that same item.
 * Typed text goes to content through a TextWatcher, while photo picks, grid clicks and preview
 * deletions each rebuild imageList from the grid's LocalMedia data. Per-holder listeners are kept
 * in view tags and replaced on every rebind, so a recycled row does not keep writing into the item
 * it showed before. getNumStyle rebuilds the picker styles on each editable bind, before the
 * picker can be opened.
 */
package com.example.lib_base_graduation_tracking.adapter

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_base_graduation_tracking.R
import com.example.lib_base_graduation_tracking.bean.GraduationAddAll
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
import com.wellebex.lib_base_tools.ImgUtils
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.UrlUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.adapter.UpImageShowAdapter
import com.wellebex.lib_base_tools.picture_selector.FullyGridLayoutManager
import com.wellebex.lib_base_tools.picture_selector.GlideCacheEngine
import com.wellebex.lib_base_tools.picture_selector.GlideEngine
import com.wellebex.lib_base_tools.picture_selector.GridImageAdapter

/**
 * mActivity is the host passed to PictureSelector.create for the picker and the external previews;
 * mContext, used for resources, comes from the base adapter.
 */
class GraduationEditAdapter(data: List<GraduationAddAll>, private var mActivity: Activity) : BaseMultiItemQuickAdapter<GraduationAddAll, BaseViewHolder>(data) {

    /**
     * Stays null until setMap is called; convert does not read it.
     */
    private var mMap: Map<String, Int>? = null

    /**
     * 图片选择样式
     */
    private lateinit var mPictureParameterStyle: PictureParameterStyle
    /**
     * Lateinit, like mPictureParameterStyle: both are assigned only in getNumStyle, which each
     * TYPE_4 bind calls before its add-picture callback can run, so the picker never reads them
     * unset.
     */
    private lateinit var mCropParameterStyle: PictureCropParameterStyle

    /**
     * 动画效果
     */
    private lateinit var mWindowAnimationStyle: PictureWindowAnimationStyle

    //选择数量
    private val maxSelectNum = 9

    //当前外部预览所属的图片列表
    private var mPreviewAdapter: GridImageAdapter? = null


    /**
     * Each item type is bound to a layout here, and convert switches on the same constants; TYPE_4
     * and TYPE_5 share one layout and differ only in how convert fills it.
     */
    init {
        addItemType(GraduationAddAll.TYPE_1, R.layout.lib_base_adapter_form_staff_item)
        addItemType(GraduationAddAll.TYPE_2, R.layout.lib_base_layout_common_recycler)
        addItemType(GraduationAddAll.TYPE_3, R.layout.lib_base_textview)//标题
        addItemType(GraduationAddAll.TYPE_4, R.layout.lib_base_adapter_form_tv_et)
        addItemType(GraduationAddAll.TYPE_5, R.layout.lib_base_adapter_form_tv_et)
    }

    fun setMap(mMap: Map<String, Int>) {
        this.mMap = mMap
    }


    /**
     * Called by the base adapter for every bind, including rebinds of recycled holders, so every
     * branch resets the views it uses rather than relying on a fresh layout.
     */
    override fun convert(helper: BaseViewHolder, item: GraduationAddAll?) {
        when (helper.itemViewType) {
            GraduationAddAll.TYPE_1 -> {
                //标题
                if (!TextUtils.isEmpty(item?.title) && !TextUtils.isEmpty(item?.content)) {
                    val str =
                        StringBuilder().append(item?.title).append("(").append(item?.content).append(")")
                    val ss = SpannableString(str)
                    val span1: ForegroundColorSpan = ForegroundColorSpan(
                        ContextCompat.getColor(
                            mContext, R.color.color_A6A6A6
                        )
                    )
                    // With a null title the start falls back to 0, but this branch is reached only
                    // when the title is non-empty.
                    ss.setSpan(
                        span1, item?.title?.length ?: 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val span = AbsoluteSizeSpan(Utils.sp2px(mContext, 13f))
                    ss.setSpan(
                        span, item?.title?.length ?: 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    helper.setText(R.id.user_name, ss)
                } else if (!TextUtils.isEmpty(item?.content)) {
                    val str = SpannableString(item?.content)
                    val foregroundColorSpan = ForegroundColorSpan(
                        ContextCompat.getColor(
                            mContext, R.color.color_A6A6A6
                        )
                    )
                    str.setSpan(foregroundColorSpan, 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    helper.setText(R.id.user_name, str)
                } else if (!TextUtils.isEmpty(item?.title)) {
                    val str = SpannableString(item?.title)
                    helper.setText(R.id.user_name, str)
                } else {
                    // Explicitly cleared so a recycled holder does not keep the previous row's
                    // text.
                    helper.setText(R.id.user_name, "")
                }
                helper.getView<ConstraintLayout>(R.id.constraintLayout).background =
                    MyDrawableUtils.setDrawable(
                        mContext,
                        ContextCompat.getColor(mContext, R.color.color_fff),
                        10f,
                        false,
                        0f,
                        0
                    )
                helper.getView<ConstraintLayout>(R.id.constraintLayout).setPadding(
                    Utils.dipToPx(mContext, 10f),
                    Utils.dipToPx(mContext, 10f),
                    Utils.dipToPx(mContext, 10f),
                    Utils.dipToPx(mContext, 10f)
                )
                // The photo URL and the title are both handed over, along with a second view, so
                // the helper receives a name as well as the image view.
                ImgUtils.glideCircleImage(
                    mContext,
                    helper.getView<ImageView>(R.id.user_photo),
                    item?.photo,
                    helper.getView(R.id.user_photo_name),
                    item?.title
                )
                helper.setText(R.id.tv_content, item?.classInfo)
            }
            // A new nested adapter is built on every bind; when contentList is null the adapter is
            // null and assigning it leaves the nested list empty.
            GraduationAddAll.TYPE_2 -> {
                //详情内容列表
                val adapter = item?.contentList?.let { GraduationEditListAdapter(it, mActivity) }

                //设置背景
                helper.getView<RecyclerView>(R.id.recycler)
                    .setBackground(
                        MyDrawableUtils.setDrawable(
                            mContext,
                            ContextCompat.getColor(mContext, R.color.color_fff),
                            10f,
                            false,
                            0f,
                            0
                        )

                    )
                helper.getView<RecyclerView>(R.id.recycler)
                    .setPadding(Utils.dipToPx(mContext, 10f), 0, Utils.dipToPx(mContext, 10f), 0)
                // The layout manager is replaced on every bind, which also resets the nested
                // list's scroll position.
                helper.getView<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(mContext)

                // Recycled holders keep their decorations, so the divider is added only while the
                // list has none; without this check each rebind would stack another divider.
                if (helper.getView<RecyclerView>(R.id.recycler).itemDecorationCount <= 0) {
                    helper.getView<RecyclerView>(R.id.recycler).addItemDecoration(
                        RecyclerViewDivider.Builder(
                            mContext
                        ).setColor(ContextCompat.getColor(mContext, R.color.color_E2E2E4))
                            .setSize(0.5F)
                            .setOrientation(RecyclerView.VERTICAL)
                            .setStyle(RecyclerViewDivider.STYLE_BOTH)
                            .build()
                    )
                }
                helper.getView<RecyclerView>(R.id.recycler).adapter = adapter

            }
            GraduationAddAll.TYPE_3 -> {
                //标题
                MyDrawableUtils.setTextViewDrawable(
                    mContext,
                    helper.getView<TextView>(R.id.tv_title),
                    R.mipmap.lib_base_layout_vertical_blue,
                    0,
                    7
                )
                helper.getView<TextView>(R.id.tv_title).typeface = Typeface.DEFAULT_BOLD
                helper.getView<TextView>(R.id.tv_title).textSize = 16F
                // A null title is shown as an empty string.
                helper.setText(R.id.tv_title, item?.title ?: "")
            }
            // Editable honour row: text goes back to item.content, and picked photos go to
            // item.imageList as path strings.
            GraduationAddAll.TYPE_4 -> {
                //内容
                val mPosition = helper.layoutPosition
                // New honour rows come without a list, and the picked photos are kept in it.
                if (item != null && item.imageList == null) item.imageList = mutableListOf()
                // Logs the position and data size on every bind of this row type.
                LogUtil.e("mPosition $mPosition data.size ${data.size}")
                helper.getView<TextView>(R.id.tv_add).setText("+ 添加荣誉类别")
                // The delete button is visible unless the row's position equals isNew and isNew is
                // also the last index. Example with five rows: the row at position 4 with isNew 4
                // hides it, and any other row shows it. The add button shows only on the last row,
                // and the three clicks go to the adapter's child-click listener.
                helper.setVisible(R.id.period_title, false)
                    .setGone(R.id.period_content, true)
                    .setGone(R.id.period_content_bottom, false)
                    .setGone(R.id.recycler, true)
                    .setGone(R.id.image_delete, mPosition != item?.isNew || item?.isNew != data.size - 1)
                    .setGone(R.id.ll_add, mPosition == data.size - 1)
                    .addOnClickListener(R.id.ll_add,R.id.tv_add, R.id.image_delete)
                helper.getView<ConstraintLayout>(R.id.constraintLayout)
                    .background = MyDrawableUtils.setDrawable(
                    mContext,
                    ContextCompat.getColor(mContext, R.color.color_fff),
                    10f,
                    false,
                    0f,
                    0
                )
                helper.getView<ConstraintLayout>(R.id.constraintLayout)
                    .setPadding(Utils.dipToPx(mContext, 10f), 0, Utils.dipToPx(mContext, 10f), 0)
                helper.getView<EditText>(R.id.period_content).setHint(item?.hint)
                // The previous watcher must go before setText, otherwise setting this item's text
                // would fire a watcher that still writes into the item this holder showed last
                // time.
                if (helper.getView<EditText>(R.id.period_content).tag is TextWatcher) {
                    helper.getView<EditText>(R.id.period_content)
                        .removeTextChangedListener(helper.getView<EditText>(R.id.period_content).tag as TextWatcher)
                }
                helper.getView<EditText>(R.id.period_content).setText(item?.content)
                helper.getView<EditText>(R.id.period_content).gravity = Gravity.START or Gravity.CENTER_VERTICAL
                // Focus is cleared and disabled on every bind so a recycled row does not carry
                // over focus from an earlier row.
                helper.getView<EditText>(R.id.period_content).clearFocus()//总是在初始化时让其失去焦点
                helper.getView<EditText>(R.id.period_content).isFocusable = false//防止点击失去焦点无效
                // Editable only when edit is exactly "1"; a null item or any other value disables
                // the field.
                helper.getView<EditText>(R.id.period_content).isEnabled =
                    item?.edit == "1"//可编辑状态
                // Focus is restored only on touch; returning false leaves the touch unconsumed so
                // the EditText still handles it, for example placing the cursor.
                helper.getView<EditText>(R.id.period_content).setOnTouchListener { _, _ ->
                    helper.getView<EditText>(R.id.period_content).run {
                        isFocusable = true
                        isFocusableInTouchMode = true
                        requestFocus()
                    }
                    false
                }
                MyDrawableUtils.setTextViewDrawable(mContext, helper.getView(R.id.period_content), 0, 2, 5)

                // Multi-line with wrapping instead of horizontal scrolling, so long text grows the
                // row.
                helper.getView<EditText>(R.id.period_content).setSingleLine(false)
                helper.getView<EditText>(R.id.period_content).setHorizontallyScrolling(false)
                // This watcher holds the item of this bind and copies the full field text into
                // item.content after every change.
                val watcher: TextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(editable: Editable) {
                        item?.content = (helper.getView<EditText>(R.id.period_content)).text.toString()
                    }
                }
                // Removes whatever watcher is still tagged, then adds the new one and saves it in
                // the tag, so each holder has at most one watcher of this adapter attached.
                if (helper.getView<EditText>(R.id.period_content).tag is TextWatcher) {
                    val oldWatcher = helper.getView<EditText>(R.id.period_content).tag as TextWatcher
                    helper.getView<EditText>(R.id.period_content).removeTextChangedListener(oldWatcher)
                }
                helper.getView<EditText>(R.id.period_content).addTextChangedListener(watcher)
                helper.getView<EditText>(R.id.period_content).tag = watcher


                //备注
                helper.getView<EditText>(R.id.period_content_bottom).isFocusable = false//防止点击失去焦点无效
                // The remark field follows the same edit rule, but it gets no watcher, so nothing
                // typed there is stored in the item.
                helper.getView<EditText>(R.id.period_content_bottom).isEnabled =
                    item?.edit == "1"//可编辑状态

                //图片
                getNumStyle()

                //动画效果
                mWindowAnimationStyle = PictureWindowAnimationStyle()
                mWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out)
                /**
                 * 添加图片
                 */
                var mAdapter: GridImageAdapter? = null
                // mAdapter is declared before it is assigned because the add-picture callback
                // refers to the grid adapter it is given to.
                mAdapter = GridImageAdapter(mContext, object : GridImageAdapter.onAddPicClickListener {
                    override fun onAddPicClick() {
                        // Opens the gallery for images only, with multiple choice up to
                        // maxSelectNum (9) and at least 1; selectionMedia passes the grid's
                        // current items so earlier picks show as already selected.
                        PictureSelector.create(mActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .isWeChatStyle(false)// 是否开启微信图片选择风格
                            .isUseCustomCamera(false)// 是否使用自定义相机
                            .setLanguage(-1)// 设置语言
                            .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                            .setPictureCropStyle(mCropParameterStyle)// 动态自定义相册主题
                            .setPictureWindowAnimationStyle(
                                mWindowAnimationStyle
                            )// 自定义相册启动退出动画
                            .isWithVideoImage(false)// 图片和视频是否可以同选
                            .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                            .maxSelectNum(maxSelectNum)// 最大图片选择数量
                            .minSelectNum(1)// 最小选择数量
                            .maxVideoSelectNum(1) // 视频最大选择数量
                            .imageSpanCount(5)// 每行显示个数
                            .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                            .isOriginalImageControl(false)// 是否显示原图控制按钮
                            .selectionMode(PictureConfig.MULTIPLE)// 多选
                            .isSingleDirectReturn(false)// 单选模式下是否直接返回
                            .previewImage(true)// 是否可预览图片
                            .previewVideo(false)// 是否可预览视频
                            .enablePreviewAudio(false) // 是否可播放音频
                            .isCamera(true)// 是否显示拍照按钮
                            .isZoomAnim(true)// 图片列表点击 缩放效果
                            .imageFormat(".png")// 拍照保存图片格式后缀
                            .enableCrop(false)// 是否裁剪
                            .compress(true)// 是否压缩
                            .compressQuality(80)// 图片压缩后输出质量 0~ 100
                            .synOrAsy(true)// 同步true或异步false 压缩
                            .withAspectRatio(1, 1)// 裁剪比例
                            .hideBottomControls(false)// 是否隐藏uCrop工具栏
                            .isGif(false)// 是否显示gif图片
                            .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                            .circleDimmedLayer(false)// 是否圆形裁剪
                            .showCropFrame(false)// 是否显示裁剪矩形边框
                            .showCropGrid(false)// 是否显示裁剪矩形网格
                            .openClickSound(true)// 是否开启点击声音
                            .selectionMedia(mAdapter?.data)// 是否传入已选图片
                            .cutOutQuality(90)// 裁剪输出质量
                            .minimumCompressSize(100)// 小于多少kb的图片不压缩
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                // The result replaces the grid contents, then imageList is rebuilt
                                // from it: paths that contain UrlUtil.getUrls() are kept
                                // unchanged, while others go through CommonUtils.returnImagePath
                                // and are skipped if that returns an empty string.
                                override fun onResult(result: MutableList<LocalMedia>) {
                                    //返回图片回调
                                    mAdapter?.setList(result)
                                    mAdapter?.notifyDataSetChanged()

                                    item?.imageList?.clear()
                                    // mAdapter is non-null here because it was assigned before the
                                    // picker could be opened from it.
                                    for (media in mAdapter!!.data) {
                                        if (media.path.contains(UrlUtil.getUrls())) {
                                            item?.imageList?.add(media.path)
                                        } else {
                                            val returnImagePath = CommonUtils.returnImagePath(media)
                                            if (!TextUtils.isEmpty(returnImagePath)) {
                                                item?.imageList?.add(returnImagePath)
                                            }
                                        }
                                    }

                                    LogUtil.e("" + item?.imageList)
                                }

                                override fun onCancel() {
                                    //返回图片取消回调

                                }
                            })
                    }
                });
                //回显
                if (!item?.imageList.isNullOrEmpty()) {
                    val arrayList = ArrayList<LocalMedia>()
                    var id: Int = 0
                    for (s in item?.imageList!!) {
                        if (!TextUtils.isEmpty(s)) {
                            id += 1
                            arrayList.add(LocalMedia(s, 3000, false, id - 1, id, 1))
                        }
                    }
                    mAdapter!!.setList(arrayList)
                    mAdapter.notifyDataSetChanged()
                }
                // Caps the grid at maxSelectNum, the same limit as the picker.
                mAdapter!!.setSelectMax(maxSelectNum)

                // Five columns, matching the spacing decoration's span count below.
                helper.getView<RecyclerView>(R.id.recycler).layoutManager =
                    FullyGridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false)


                // Added once per holder for the same reason as the divider in TYPE_2.
                if (helper.getView<RecyclerView>(R.id.recycler)
                        .itemDecorationCount <= 0
                ) {
                    helper.getView<RecyclerView>(R.id.recycler)
                        .addItemDecoration(
                            GridSpacingItemDecoration(
                                5,
                                ScreenUtils.dip2px(mContext, 10f),
                                false
                            )
                        )
                }
                helper.getView<RecyclerView>(R.id.recycler).adapter = mAdapter
                LogUtil.e("" + mAdapter.data.toString())

                //图片点击预览
                mAdapter.setOnItemClickListener { v: View?, pos: Int ->
                    val selectList = mAdapter.data

                    if (selectList.size > 0) {

                        val media = selectList[pos]
                        val mimeType = PictureMimeType.getMimeType(media.mimeType)
                        // Video and audio preview play a single path, chosen between path and
                        // androidQToPath differently for each type; anything else opens the image
                        // preview.
                        when (mimeType) {
                            PictureConfig.TYPE_VIDEO -> {
                                // 预览视频 播放
                                PictureSelector.create(mActivity)
                                    .themeStyle(R.style.picture_default_style)
                                    .setPictureStyle(mPictureParameterStyle)
                                    .externalPictureVideo(
                                        if (TextUtils.isEmpty(media.androidQToPath)) media.path else media.androidQToPath
                                    )
                            }

                            PictureConfig.TYPE_AUDIO -> {
                                // 预览音频 播放
                                PictureSelector.create(mActivity).externalPictureAudio(
                                    if (PictureMimeType.isContent(media.path)) media.androidQToPath else media.path
                                )
                            }

                            else -> {
                                // 预览图片 播放
                                mPreviewAdapter = mAdapter
                                PictureSelector.create(mActivity)
                                    .themeStyle(R.style.picture_default_style)
                                    .setPictureStyle(mPictureParameterStyle)
                                    .isNotPreviewDownload(true)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(pos, selectList)
                            }
                        }

                    }
                }
                // This grid callback rebuilds imageList the same way as after a pick, so the
                // item's paths follow the grid's current contents.
                mAdapter!!.setOnItemClickListeners { adapter1, position ->
                    //回显
                    item?.imageList?.clear()
                    for (media in mAdapter.data) {
                        if (media.path.contains(UrlUtil.getUrls())) {
                            item?.imageList?.add(media.path)
                        } else {
                            val returnImagePath = CommonUtils.returnImagePath(media)
                            if (!TextUtils.isEmpty(returnImagePath)) {
                                item?.imageList?.add(returnImagePath)
                            }
                        }
                    }
                    LogUtil.e(item?.imageList?.toString())
                }
                // A receiver is registered on every type 4 bind, replacing the one this holder
                // registered before. It acts only on the preview-delete action for the grid whose
                // preview was opened, removes that position and rebuilds item.imageList.
                val oldReceiver = helper.getView<RecyclerView>(R.id.recycler).getTag(R.id.recycler)
                // Only a receiver stored under this tag key is removed, so the receiver of another
                // holder stays registered.
                if (oldReceiver is BroadcastReceiver) {
                    BroadcastManager.getInstance(mContext)
                        .unregisterReceiver(oldReceiver, "com.luck.picture.lib.action.delete_preview_position")
                }
                val receiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        if (intent.action == "com.luck.picture.lib.action.delete_preview_position") {
                            // 外部预览图片删除事件
                            val position = intent.extras!!.getInt("position")
                            // Each holder's receiver gets the broadcast, and only the grid
                            // recorded in mPreviewAdapter acts on it; the bound check keeps a
                            // stale position from indexing past the grid.
                            if (mPreviewAdapter === mAdapter && position < mAdapter.data.size) {
                                mAdapter.delete(position)
                                mAdapter.notifyDataSetChanged()
                                // After the delete, imageList is rebuilt from the remaining grid
                                // entries with the same path rule as after a pick.
                                item?.imageList?.clear()
                                for (media in mAdapter.data) {
                                    if (media.path.contains(UrlUtil.getUrls())) {
                                        item?.imageList?.add(media.path)
                                    } else {
                                        val returnImagePath = CommonUtils.returnImagePath(media)
                                        if (!TextUtils.isEmpty(returnImagePath)) {
                                            item?.imageList?.add(returnImagePath)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                BroadcastManager.getInstance(mContext)
                    .registerReceiver(receiver, "com.luck.picture.lib.action.delete_preview_position")
                // Stored so the next bind of this holder can unregister it before registering its
                // own.
                helper.getView<RecyclerView>(R.id.recycler).setTag(R.id.recycler, receiver)
            }
            // Read-only display row: the text is set with no watcher, and the images come straight
            // from item.imageList.
            GraduationAddAll.TYPE_5 -> {
                //内容
                helper.setVisible(R.id.period_title, false)
                    .setGone(R.id.period_content, true)
                    .setGone(R.id.period_content_bottom, false)
                    .setGone(R.id.recycler, true)
                helper.getView<ConstraintLayout>(R.id.constraintLayout).background = MyDrawableUtils.setDrawable(
                    mContext, ContextCompat.getColor(
                        mContext, R.color.color_fff
                    ), 10f, false, 0f, 0
                )
                helper.getView<ConstraintLayout>(R.id.constraintLayout)
                    .setPadding(Utils.dipToPx(mContext, 10f), 0, Utils.dipToPx(mContext, 10f), 0)
                helper.getView<EditText>(R.id.period_content).setHint(item?.hint)
                // No watcher is attached in this branch, so editing text here does not reach
                // item.content.
                helper.getView<EditText>(R.id.period_content).setText(item?.content)
                helper.getView<EditText>(R.id.period_content).gravity = Gravity.START or Gravity.CENTER_VERTICAL
                helper.getView<EditText>(R.id.period_content).isFocusable = false//防止点击失去焦点无效
                helper.getView<EditText>(R.id.period_content).isEnabled =
                    item?.edit == "1"//可编辑状态
                helper.getView<EditText>(R.id.period_content_bottom).isFocusable = false//防止点击失去焦点无效
                helper.getView<EditText>(R.id.period_content_bottom).isEnabled =
                    item?.edit == "1"//可编辑状态
                /**
                 * 图片
                 */
                /**
                 * 添加图片回显
                 */

                val imageAdapter = UpImageShowAdapter(item?.imageList)
                // Same five-column grid and one-time spacing as the editable row, so both kinds of
                // row lay out images alike.
                helper.getView<RecyclerView>(R.id.recycler).layoutManager =
                    FullyGridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false)
                if (helper.getView<RecyclerView>(R.id.recycler)
                        .itemDecorationCount <= 0
                ) {
                    helper.getView<RecyclerView>(R.id.recycler)
                        .addItemDecoration(
                            GridSpacingItemDecoration(
                                5,
                                ScreenUtils.dip2px(mContext, 10f),
                                false
                            )
                        )
                }
                helper.getView<RecyclerView>(R.id.recycler).adapter = imageAdapter

            }

        }

    }

    /**
     * 样式
     */
    private fun getNumStyle() {
        // A new PictureParameterStyle is created on every call, so settings changed on the old
        // instance are not kept.
        mPictureParameterStyle = PictureParameterStyle()
        mPictureParameterStyle.apply {
            // 是否改变状态栏字体颜色(黑白切换)
            isChangeStatusBarFontColor = false
            // 是否开启右下角已完成(0/9)风格
            isOpenCompletedNumStyle = false
            // 是否开启类似QQ相册带数字选择风格
            isOpenCheckNumStyle = true
            // 相册状态栏背景色
            pictureStatusBarColor = Color.parseColor("#375de0")
            // 相册标题背景色
            pictureTitleBarBackgroundColor = Color.parseColor("#375de0")
            // 相册列表标题栏右侧上拉箭头
            pictureTitleUpResId = R.drawable.picture_icon_arrow_up
            // 相册列表标题栏右侧下拉箭头
            pictureTitleDownResId = R.drawable.picture_icon_arrow_down
            // 相册文件夹列表选中圆点
            pictureFolderCheckedDotStyle = R.drawable.num_oval_blue
            // 相册返回箭头
            pictureLeftBackIcon = (R.mipmap.lib_base_layout_toolbar_back)
            // 标题文字颜色
            pictureTitleTextColor = ContextCompat.getColor(mContext, R.color.white)
            // 标题右侧取消按钮颜色
            pictureRightDefaultTextColor = ContextCompat.getColor(mContext, R.color.white)
            // 相册列表勾选图片样式
            pictureCheckedStyle = R.drawable.checkbox_num_selector
            // 相册列表底部背景色
            pictureBottomBgColor = ContextCompat.getColor(mContext, R.color.picture_color_fa)
            // 数字样式选中自定义背景
            pictureCheckNumBgStyle = R.drawable.num_oval_blue
            // 图片预览文字颜色
            picturePreviewTextColor = ContextCompat.getColor(mContext, R.color.color_theme_blue)
            // The previewed and not-previewed states use the same blue, as do the completed and
            // not-completed texts below.
            pictureUnPreviewTextColor = ContextCompat.getColor(mContext, R.color.color_theme_blue)
            // 图片预览底下已完成文字颜色
            pictureCompleteTextColor = ContextCompat.getColor(mContext, R.color.color_theme_blue)
            // 图片预览底下未完成文字颜色
            pictureUnCompleteTextColor = ContextCompat.getColor(mContext, R.color.color_theme_blue)
            // 预览界面底部背景色
            picturePreviewBottomBgColor = ContextCompat.getColor(mContext, R.color.picture_color_fa)
            // Has no visible effect in this picker, which turns off the original-image control.
            pictureOriginalControlStyle = R.drawable.picture_original_blue_checkbox
            // 原图字体颜色
            pictureOriginalFontColor = ContextCompat.getColor(mContext, R.color.color_theme_blue)
            //外部预览界面删除按钮样式
            pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete
            //外部预览界面是否显示删除按钮
            pictureExternalPreviewGonePreviewDelete = true
        }
        // Built after the parameter style and copying its status-bar flag, so the crop screen
        // matches the gallery; all three colours are the theme blue.
        mCropParameterStyle = PictureCropParameterStyle(
            ContextCompat.getColor(mContext, R.color.color_theme_blue),
            ContextCompat.getColor(mContext, R.color.color_theme_blue),
            ContextCompat.getColor(mContext, R.color.color_theme_blue),
            mPictureParameterStyle.isChangeStatusBarFontColor
        )
    }

}
