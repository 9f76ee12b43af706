/*
 * Renders a multi-type inspection form list and writes what the user enters back into the same
 * InspectAdd objects, so the caller's data list holds the edited form. The init block maps each
 * item type (1 to 9) to a layout, and convert fills that layout on every bind, including when a
 * holder is recycled. Several types host a nested RecyclerView (text rows with pickers, an
 * editable image grid, staff, approval flow, read-only images), and that nested adapter is rebuilt
 * on each bind from the item's sub-list. Taps are passed on in two ways: as item-child clicks
 * through addOnClickListener, or through this adapter's onItemChildClick to the FlowListener. The
 * image grid works through PictureSelector, which needs the theme fields built by getNumStyle
 * before the gallery opens, and a delete broadcast from the external preview keeps the grid and
 * the item's imageList in step.
 */
package com.calvovan.lib_base_enterprise.adapter

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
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
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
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
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.adapter.UpImageShowAdapter
import com.wellebex.lib_base_tools.picture_selector.FullyGridLayoutManager
import com.wellebex.lib_base_tools.picture_selector.GlideEngine
import com.wellebex.lib_base_tools.picture_selector.GridImageAdapter
import com.wellebex.lib_base_tools.wheel.WheelSelectCustom
import com.wellebex.lib_base_tools.wheel.WheelSelectDate
import com.calvovan.lib_base_enterprise.R
import com.calvovan.lib_base_enterprise.bean.EnterpriseType
import com.calvovan.lib_base_enterprise.bean.InspectAdd
import com.calvovan.lib_base_enterprise.bean.InspectTextList

/**
 * mActivity is passed to PictureSelector.create and to EnterpriseInfoAdapter. The class implements
 * OnItemChildClickListener so that type 7 can register it as the child-click listener of its
 * nested approval adapter.
 */
class InspectAddAdapter(data: MutableList<InspectAdd>, private var mActivity: Activity): BaseMultiItemQuickAdapter<InspectAdd, BaseViewHolder>(data), BaseQuickAdapter.OnItemChildClickListener {

    /**
     * These three styles are lateinit. They are assigned only during a type 4 bind, by getNumStyle
     * and the lines after it. The gallery and preview lambdas that read them can only run after
     * such a bind, so the fields are set by the time they are used.
     */
    private lateinit var mPictureParameterStyle: PictureParameterStyle
    private lateinit var mCropParameterStyle: PictureCropParameterStyle
    private lateinit var mWindowAnimationStyle: PictureWindowAnimationStyle
    /**
     * When this is null, signature and opinion clicks forwarded from the approval rows are
     * dropped.
     */
    private var mFlowClick: FlowListener? = null
    /**
     * Holds the grid whose image opened the external preview. The delete receiver of each type 4
     * row compares against it by identity, so when the form has several image rows, only the grid
     * that opened the preview reacts to a delete.
     */
    private var mPreviewAdapter: GridImageAdapter? = null
    /**
     * Caps both the gallery selection and the grid's add slot, so no more than nine pictures can
     * be attached per image row.
     */
    private val maxSelectNum = 9

    /**
     * Types 1 and 8 share one form layout, and types 2, 4, 7 and 9 share one recycler layout.
     * Because of this, convert shows or hides views to fit each type. The item's own type value
     * selects the entry used here.
     */
    init {
        addItemType(1,R.layout.lib_base_adapter_form_tv_et)
        addItemType(2,R.layout.lib_base_layout_common_recycler)
        addItemType(3,R.layout.enterprise_layout_adapter_title_item)
        addItemType(4,R.layout.lib_base_layout_common_recycler)
        addItemType(5,R.layout.enterprise_layout_adapter_sign_item)
        addItemType(6,R.layout.enterprise_layout_binder_period_examine_item)
        addItemType(7,R.layout.lib_base_layout_common_recycler)
        addItemType(8,R.layout.lib_base_adapter_form_tv_et)
        addItemType(9,R.layout.lib_base_layout_common_recycler)
    }

    /**
     * The listener is read when a click happens, not when a row is bound. Setting or replacing it
     * after rows are already on screen therefore takes effect on the next click.
     */
    fun setFlowListener(mFlowClick: FlowListener?) {
        this.mFlowClick = mFlowClick
    }
    /**
     * This counter is only written to the log on each bind and affects nothing else.
     */
    private var bindCount = 0
    /**
     * This runs on every bind and rebind, so each nested adapter, listener, picker and receiver
     * created here is created again. All lasting state lives in the InspectAdd item, which is why
     * every branch writes user input back to it instead of keeping it in views.
     */
    override fun convert(helper: BaseViewHolder, item: InspectAdd?) {
        LogUtil.e("msss"+bindCount++)
        val itemViewType = helper.itemViewType
        when(itemViewType){
            1->{
                // For a required row, the star is prepended and only the span from index 0 to 1 is
                // coloured. For example, the title "Area" becomes "*Area" with just the star in
                // red.
                if (item != null && item.required){
                    val mPicStr = SpannableString("*" + item?.title)
                    val typeStr = ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_EC041F))
                    mPicStr?.setSpan(typeStr, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The hint decides whether the tap-to-pick content field is visible. The
                    // bottom editor and the nested recycler belong to other types that share this
                    // layout, so they are hidden here.
                    helper.setText(R.id.period_title, mPicStr).
                    addOnClickListener(R.id.period_content).
                    setGone(R.id.period_content, !item?.hint.equals(""))
                        .setGone(R.id.period_content_bottom ,false)
                        .setGone(R.id.recycler,false)

                }
                else{
                    helper.setText(R.id.period_title, item?.title).
                    addOnClickListener(R.id.period_content).
                    setGone(R.id.period_content, !item?.hint.equals(""))
                        .setGone(R.id.period_content_bottom ,false)
                        .setGone(R.id.recycler,false)
                }

                // Turning focus off stops the keyboard from opening, so the EditText works only as
                // a tap target. The tap reaches the outer adapter's item-child click listener
                // through the addOnClickListener registered above.
                val content : EditText = helper.getView(R.id.period_content)
                content.isFocusableInTouchMode = false
                content.isFocusable = false
                MyDrawableUtils.setTextViewDrawable(mContext, content, R.mipmap.lib_base_ic_spinner_gray, 2, 5)
                // The field shows the item's current value. Whatever writes the picked value back
                // into item.content needs a rebind of this row for the new value to appear.
                content.setText(item?.content.toString())
                content.setHint(item?.hint.toString())

                // Gives the row a white background with 10-radius corners through MyDrawableUtils,
                // plus 10dp of horizontal padding. The same look is repeated by the other row
                // types.
                val constraintLayout:ConstraintLayout = helper.getView(R.id.constraintLayout)
                constraintLayout.background = MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext, R.color.color_fff), 10f, false, 0f, 0)
                constraintLayout.setPadding(Utils.dipToPx(mContext, 10f),0,Utils.dipToPx(mContext, 10f),0)
            }
            2->{

                // One custom wheel picker serves every nested row of this item. leaveTypeList and
                // index, declared below, are captured by both the click lambda and the result
                // lambda. This is how the row that was tapped becomes the row that receives the
                // picked value.
                val wheelSelectCustom = WheelSelectCustom(mContext,0)
                val leaveTypeList = ArrayList<EnterpriseType>()
                val recyclerView: RecyclerView = helper.getView(R.id.recycler)
                recyclerView.background = MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext, R.color.color_fff), 10f, false, 0f, 0)
                recyclerView.setPadding(Utils.dipToPx(mContext, 10f),0,Utils.dipToPx(mContext, 10f),0)
                // The nested list is built over item.textList, and each of its rows is one
                // labelled field.
                val enterpriseInfoAdatper = if (mActivity != null) EnterpriseInfoAdapter(item?.textList, mActivity!!) else null
                recyclerView.layoutManager = LinearLayoutManager(mContext)
                // A recycled RecyclerView keeps its decorations, so the divider is added only when
                // none is present. Adding it on every bind would stack dividers.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(
                        RecyclerViewDivider.Builder(mContext)
                            .setColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.bg_color_f1
                                )
                            )
                            .setSize(0.5f)
                            .setOrientation(RecyclerView.VERTICAL)
                            .setStyle(3)
                            .build()
                    )
                }
                recyclerView.adapter = enterpriseInfoAdatper
                // index records the position of the last tapped nested row. Both the type picker
                // and the date picker write their result to that position.
                var index = 0
                var wheelSelectDate:WheelSelectDate? = null
                if (null != enterpriseInfoAdatper){
                    enterpriseInfoAdatper?.setOnItemChildClickListener {
                            _, view, position ->
                        index = position
                        if (view.id == R.id.period_content){
                            val inspectTextList: InspectTextList? = enterpriseInfoAdatper?.getItem(position)
                            // A row whose enterpriseType list is non-empty opens the type wheel.
                            // Separately, a row whose timeSelect is non-empty opens a date wheel,
                            // so a row that has both opens both.
                            if (inspectTextList?.enterpriseType !=null && !inspectTextList?.enterpriseType!!.isEmpty()) {
                                if (inspectTextList != null) {
                                    // the picker index refers to this row's type list only
                                    leaveTypeList.clear()
                                    inspectTextList.enterpriseType?.let { leaveTypeList.addAll(it) }
                                }
                                // The key "leaveTypeId" is the one the result listener below
                                // checks for.
                                wheelSelectCustom.setDataShowTimePickerView("leaveTypeId", 1, inspectTextList?.enterpriseType,null,null)
                            }
                            if (inspectTextList?.timeSelect!=null && inspectTextList.timeSelect!!.isNotEmpty()){
                                    // A new date wheel is built on each tap and formatted by the
                                    // row's timeSelect string. Its "START_TIME" result writes the
                                    // picked date into content of the row at index, and
                                    // notifyItemChanged redraws only that row.
                                    wheelSelectDate = inspectTextList.timeSelect?.let { format -> WheelSelectDate(mContext,null,0, format) }
                                    wheelSelectDate?.showTimePickerView("START_TIME",null)
                                    wheelSelectDate?.setWheelSelectCustomListenner2 { key, date, _ ->
                                        if ("START_TIME"== key){
                                            val inspectTextListItem: InspectTextList? = enterpriseInfoAdatper?.getItem(index)
                                            inspectTextListItem?.content = date
                                            enterpriseInfoAdatper?.notifyItemChanged(index)
                                        }
                                    }
                            }
                        }
                    }
                }
                // The result listener is registered once per bind. For example, tapping nested row
                // 2 whose types are [A, B, C] and picking position 1 sets row 2's content to B's
                // picker text and its contentId to B's entNatureNum.
                wheelSelectCustom.setWheelSelectCustomListenner {
                        key, position, _,_ ->
                    if ("leaveTypeId" == key){
                        val inspectTextList: InspectTextList? = enterpriseInfoAdatper?.getItem(index)
                        // position indexes leaveTypeList. That list was refilled from the tapped
                        // row's own type list just before the picker opened, so the index and the
                        // list always match.
                        inspectTextList?.content = leaveTypeList.get(position).getPickerViewText()
                        inspectTextList?.contentId = leaveTypeList.get(position).entNatureNum
                        enterpriseInfoAdatper?.notifyItemChanged(index)

                    }

                }
            }
            3->{

                // A section header. A required header gets the same single red star as type 1, and
                // both branches apply the same vertical-bar drawable to the title.
                if (item != null && item.required){
                    val mPicStr = SpannableString("*" + item.title)
                    val typeStr = ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_EC041F))
                    mPicStr?.setSpan(typeStr, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val textView = helper.getView<TextView>(R.id.tv_title)
                    MyDrawableUtils.setTextViewDrawable(mContext, textView, R.mipmap.lib_base_layout_vertical_blue, 0, 7)
                    textView.setText(mPicStr!!)
                }
                else{
                    val textView1 = helper.getView<TextView>(R.id.tv_title)
                    MyDrawableUtils.setTextViewDrawable(mContext, textView1, R.mipmap.lib_base_layout_vertical_blue, 0, 7)
                    textView1.setText(item?.title.toString())
                }

            }
            // Each bind rebuilds the picker theme and the window animation, so all three lateinit
            // style fields are reassigned before any gallery or preview launched from this row can
            // read them.
            4->{
                //图片
                getNumStyle()
                mWindowAnimationStyle = PictureWindowAnimationStyle()
                mWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out)
                // The variable is declared before the add-picture listener so that the lambda can
                // refer to it. It is assigned at the constructor call below, before the grid can
                // show an add slot to tap.
                lateinit var gridImageAdapter: GridImageAdapter
                // The gallery allows multi-select of images only, from 1 to maxSelectNum, with the
                // camera enabled. It compresses output at quality 80 but skips files under 100 KB.
                // selectionData passes the current grid contents, so pictures already attached
                // open as already checked.
                val onAddPicClickListener: GridImageAdapter.onAddPicClickListener =
                    GridImageAdapter.onAddPicClickListener {
                        //多图选图
                        PictureSelector.create(mActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isWeChatStyle(false) // 图片更多主题样式
                            .isUseCustomCamera(false) // 自定义相机是否使用CameraX模式
                            .setLanguage(-1) // 设置语言
                            .setPictureStyle(mPictureParameterStyle) // 动态自定义相册主题
                            .setPictureCropStyle(mCropParameterStyle) // 动态自定义裁剪主题
                            .setPictureWindowAnimationStyle(mWindowAnimationStyle) // 自定义页面启动动画
                            .isWithVideoImage(false) // 图片和视频是否可以同选,只在ofAll模式下有效
                            .maxSelectNum(maxSelectNum) // 图片or视频选择最大张数
                            .minSelectNum(1) // 最小选择数量
                            .maxVideoSelectNum(1)
                            .imageSpanCount(5) // 显示列数
                            .isReturnEmpty(false) // 未选择数据时确定按钮是否可以点击
                            .isOriginalImageControl(false) // 原图功能是否可见
                            .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选
                            .isSingleDirectReturn(false) // 单选模式下是否直接返回
                            .isPreviewImage(true) // 是否可预览图片
                            .isPreviewVideo(false) // 是否可预览视频
                            .isEnablePreviewAudio(false) // 是否可播放音频
                            .isCamera(true) // 是否显示拍照按钮
                            .isZoomAnim(true) // 图片列表点击 缩放效果
                            .imageFormat(".png") //拍摄保存图片格式后缀
                            .isEnableCrop(false) // 是否裁剪
                            .isCompress(true) // 是否压缩
                            .compressQuality(80) // 图片压缩后输出质量 0~ 100
                            .synOrAsy(true) //同步true或异步false 压缩
                            .withAspectRatio(1, 1)
                            .hideBottomControls(false)
                            .isGif(false)
                            .freeStyleCropEnabled(false)
                            .circleDimmedLayer(false)
                            .showCropFrame(false)
                            .showCropGrid(false)
                            .isOpenClickSound(false)
                            .selectionData(gridImageAdapter!!.getData())
                            .cutOutQuality(90) // 裁剪输出质量
                            .minimumCompressSize(100) // 小于多少kb的图片不压缩
                            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                // Because the current pictures were preselected, the result is the
                                // full new selection and replaces the grid list. item.imageList is
                                // then rebuilt from the grid, using the path that
                                // CommonUtils.returnImagePath picks for each entry and skipping
                                // entries whose path is empty.
                                override fun onResult(result: List<LocalMedia?>) {
                                    gridImageAdapter!!.setList(result)
                                    gridImageAdapter!!.notifyDataSetChanged()
                                    item?.imageList?.clear()
                                    for (media in gridImageAdapter!!.getData()) {
                                        val path = CommonUtils.returnImagePath(media)
                                        if (!TextUtils.isEmpty(path)) {
                                            item?.imageList?.add(path)
                                        }
                                    }
                                }

                                override fun onCancel() {
                                }
                            })
                    }
                // The add-slot listener is handed in at construction, and the grid never offers
                // more than maxSelectNum slots.
                gridImageAdapter = GridImageAdapter(mContext, onAddPicClickListener)
                gridImageAdapter!!.setSelectMax(maxSelectNum)
                val recyclerView: RecyclerView = helper.getView(R.id.recycler)
                // Uses five columns to match the GridSpacingItemDecoration span below. The spacing
                // decoration is added only when none is present, for the same recycling reason as
                // the type 2 divider.
                val manager = FullyGridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false)
                recyclerView!!.layoutManager = manager
                recyclerView!!.background = MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext,
                    R.color.color_fff), 10f, false, 0f, 0)
                recyclerView!!.setPadding(Utils.dipToPx(mContext, 10f),0,Utils.dipToPx(mContext, 10f),0)
                if (recyclerView!!.getItemDecorationCount() === 0) {
                    val spacing: Int = ScreenUtils.dip2px(mContext, 10f)
                    recyclerView!!.addItemDecoration(GridSpacingItemDecoration(5, spacing, false))
                }

                recyclerView!!.adapter = gridImageAdapter
                // Restores the grid from the saved path strings on every rebind. Each path is
                // copied into compressPath, androidQToPath, path and cutPath, so whichever field
                // is read later gets the same string. For example, imageList ["a.png", "b.png"]
                // yields two LocalMedia objects, each with all four fields equal to its path.
                if (item!!.imageList != null && item!!.imageList!!.size > 0) {
                    val imageList : ArrayList<LocalMedia?> = arrayListOf()
                    for (i in 0 until item!!.imageList!!.size) {
                        val localMedia = LocalMedia()
                        localMedia.compressPath = item!!.imageList!![i]
                        localMedia.androidQToPath = item!!.imageList!![i]
                        localMedia.path = item!!.imageList!![i]
                        localMedia.cutPath = item!!.imageList!![i]
                        imageList.add(localMedia)
                    }
                    gridImageAdapter!!.setList(imageList)
                    gridImageAdapter!!.notifyDataSetChanged()
                }
                // A tap opens a preview matched to the media's MIME type (audio, video, otherwise
                // image). Storing this grid in mPreviewAdapter first is what lets the delete
                // receiver recognise which grid the preview belongs to.
                gridImageAdapter!!.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
                    override fun onItemClick(v: View?, position: Int) {
                        val selectList = gridImageAdapter!!.data
                        if (selectList.size > 0) {
                            val media = selectList[position]
                            mPreviewAdapter = gridImageAdapter
                            when (PictureMimeType.getMimeType(media.mimeType)) {
                                PictureConfig.TYPE_AUDIO -> // 预览音频
                                    PictureSelector.create(mActivity)
                                        .externalPictureAudio(
                                            if (PictureMimeType.isContent(media.path)) media.androidQToPath else media.path
                                        )
                                PictureConfig.TYPE_VIDEO -> // 预览视频
                                    PictureSelector.create(mActivity)
                                        .themeStyle(R.style.picture_default_style)
                                        .setPictureStyle(mPictureParameterStyle)
                                        .externalPictureVideo(
                                            if (TextUtils.isEmpty(media.androidQToPath)) media.path else media.androidQToPath
                                        )
                                else ->                             // 预览图片
                                    PictureSelector.create(mActivity)
                                        .themeStyle(R.style.picture_default_style)
                                        .setPictureStyle(mPictureParameterStyle)
                                        .isNotPreviewDownload(true)
                                        .loadImageEngine(GlideEngine.createGlideEngine())
                                        .openExternalPreview(position, selectList)
                            }
                        }
                    }
                })
                //外部预览删除按钮回调
                (recyclerView.getTag(R.id.recycler) as? BroadcastReceiver)?.let {
                    BroadcastManager.getInstance(mContext).unregisterReceiver(it)
                }
                val deleteReceiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        if (intent.action ==
                            "com.luck.picture.lib.action.delete_preview_position"
                        ) {
                            // 外部预览删除按钮回调
                            val position = intent.extras!!.getInt("position")
                            // A delete is applied only when this grid opened the preview and the
                            // position is inside its data. For example, with three pictures and a
                            // delete at position 1, the picture at index 1 is removed and
                            // item.imageList is rebuilt with the two remaining paths.
                            if (mPreviewAdapter === gridImageAdapter && position < gridImageAdapter!!.getData().size) {
                                gridImageAdapter!!.remove(position)
                                gridImageAdapter!!.notifyItemRemoved(position)
                                item?.imageList?.clear()
                                for (media in gridImageAdapter!!.getData()) {
                                    val path = CommonUtils.returnImagePath(media)
                                    if (!TextUtils.isEmpty(path)) {
                                        item?.imageList?.add(path)
                                    }
                                }
                            }
                        }
                    }
                }
                // Saving the receiver on the view lets the next bind of this holder find it and
                // unregister it.
                recyclerView.setTag(R.id.recycler, deleteReceiver)
                BroadcastManager.getInstance(mContext).registerReceiver(deleteReceiver, "com.luck.picture.lib.action.delete_preview_position")
            }
            // Signature row. The image is loaded from item.content, and the view's current
            // drawable serves as the placeholder, so a previously shown signature stays visible
            // until the new load finishes.
            5->{
                val constraintLayout:ConstraintLayout = helper.getView(R.id.constraintLayout)
                constraintLayout.background = MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext, R.color.color_fff), 10f, false, 0f, 0)
                val imageView:ImageView = helper.getView(R.id.sign_img)
                if (!item?.content.isNullOrEmpty())
                    Glide.with(imageView.context)
                        .load(item?.content)
                        .placeholder(imageView.getDrawable())
                        .into(imageView)
                // When isFocus is "1" the signature tap is not wired, which makes the row
                // read-only. Type 8 uses the same "1" value to disable its editor.
                if ("1" != item?.isFocus) {
                    helper.addOnClickListener(R.id.sign_img)
                }
            }
            // Participant row. The text shows the count followed by a fixed suffix when the list
            // is non-empty, and a prompt otherwise. For example, three staff produce "3" followed
            // by the suffix.
            6->{
                val list = item?.staffList

                val constraintLayout:ConstraintLayout = helper.getView(R.id.constraintLayout)
                constraintLayout.background = MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext, R.color.color_fff), 10f, false, 0f, 0)

                helper.setText(R.id.tv_examine_content, if ((list?.size?:0) > 0) StringBuilder().append(list?.size).append("人参与").toString() else "请选择参与人员")

                // When staffList is null, the nested adapter gets a new empty list.
                val examineAdapter: PersonAdapter =PersonAdapter(list ?: ArrayList())
                val recyclerView: RecyclerView = helper.getView(R.id.recycler)

                val linearLayoutManager =  LinearLayoutManager(mContext)
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                recyclerView!!.layoutManager = linearLayoutManager
                recyclerView.adapter = examineAdapter

                // The add button is passed to the outer adapter's item-child click listener, which
                // does the picking.
                helper.addOnClickListener(R.id.tv_add)
                // Tapping a person's photo removes that entry from the nested adapter's data and
                // recomputes the count text from what remains. For example, removing one of 3
                // shows a count of 2, and removing the last one brings back the prompt.
                examineAdapter.setOnItemChildClickListener {
                        _, view, position ->
                    if (view.id == R.id.user_photo){
                        examineAdapter.remove(position!!)
                        helper.setText(R.id.tv_examine_content, if (examineAdapter.data.size > 0) StringBuilder().append(examineAdapter.data.size).append("人参与").toString() else "请选择参与人员")
                        examineAdapter.notifyDataSetChanged()
                    }

                }
            }
            // Approval-flow row. Child clicks inside the nested flow adapter come back to
            // onItemChildClick below, which forwards them to FlowListener.
            7->{

                var mDetailFlowAdapter: EnterpriseDetailFlowAdapter = EnterpriseDetailFlowAdapter(R.layout.lib_base_layout_leave_detail_approval_item, item?.approveList)
                val recyclerView: RecyclerView = helper.getView(R.id.recycler)
                recyclerView.background = MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext, R.color.color_fff), 10f, false, 0f, 0)
                recyclerView.setPadding(Utils.dipToPx(mContext, 15f),Utils.dipToPx(mContext, 10f),Utils.dipToPx(mContext, 15f),0)
                recyclerView!!.layoutManager = LinearLayoutManager(mContext)
                recyclerView!!.adapter = mDetailFlowAdapter
                mDetailFlowAdapter!!.setOnItemChildClickListener(this)
            }
            // Free-text row. Only the bottom multi-line editor is shown, and the title, the
            // dropdown field and the nested recycler are hidden.
            8->{
                helper.setGone(R.id.period_content, false).
                setGone(R.id.period_content_bottom, true)
                    .setGone(R.id.recycler,false)
                    .setGone(R.id.period_title ,false)

                val content : EditText = helper.getView(R.id.period_content_bottom)

                // The previous TextWatcher kept in the tag is removed before setText. Otherwise
                // the setText for the newly bound item would fire the old watcher and overwrite
                // the previously bound item's content, and watchers would pile up with each
                // rebind.
                if (content.getTag() is TextWatcher) {
                    content.removeTextChangedListener(content.getTag() as TextWatcher)
                }

                content.setText(item?.content.toString())
                content.setHint(item?.hint.toString())
                // Editing is turned off when isFocus is "1", so the saved text is shown read-only.
                content.setEnabled(("1" != item?.isFocus))
                // The editor grows between 100dp and 200dp tall, with its text aligned to the
                // start.
                content.maxHeight = Utils.dipToPx(mContext, 200f)
                content.minHeight =  Utils.dipToPx(mContext, 100f)
                content.gravity = Gravity.START
                content.setPadding(0,0,0,0)


                // Only afterTextChanged does any work. It copies the full current text into
                // item.content after every edit, which keeps the item in step while the user
                // types.
                val textWatcher: TextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable) {
                        item?.content = content.text.toString()
                    }

                }
                // The watcher is added only after setText, so filling in the saved value does not
                // trigger a write back to the item.
                content.addTextChangedListener(textWatcher)
                content.setTag(textWatcher)


                val constraintLayout:ConstraintLayout = helper.getView(R.id.constraintLayout)
                constraintLayout.background = MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext, R.color.color_fff), 10f, false, 0f, 0)
                constraintLayout.setPadding(Utils.dipToPx(mContext, 15f),Utils.dipToPx(mContext, 15f),Utils.dipToPx(mContext, 15f),Utils.dipToPx(mContext, 15f))
            }
            // Read-only image row. It shows item.imageList in the same five-column spaced grid as
            // type 4, but without a picker, preview or delete handling.
            9->{

                val imageShowAdapter = UpImageShowAdapter(item?.imageList)
                val recyclerView: RecyclerView = helper.getView(R.id.recycler)
                val manager = FullyGridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false)
                recyclerView!!.layoutManager = manager
                recyclerView.background = MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext,
                    R.color.color_fff), 10f, false, 0f, 0)
                recyclerView.setPadding(Utils.dipToPx(mContext, 10f),0,Utils.dipToPx(mContext, 10f),0)
                if (recyclerView.getItemDecorationCount() === 0) {
                    val spacing: Int = ScreenUtils.dip2px(mContext, 10f)
                    recyclerView.addItemDecoration(GridSpacingItemDecoration(5, spacing, false))
                }

                recyclerView.adapter = imageShowAdapter
            }
        }
    }

    /**
     * Receives child clicks from the nested approval adapter of type 7. Signature views call
     * getSignatureClick and detail or opinion views call getOpinionClick. A null view or any other
     * id is ignored. The adapter and position passed on belong to the nested list, not to this
     * one.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

        val viewId: Int? = view?.id
        if (viewId == R.id.sign_button || viewId == R.id.iv_signature) {
            mFlowClick?.getSignatureClick(adapter, view, position)
        } else if (viewId == R.id.details_massage || viewId == R.id.opinion) {
            mFlowClick?.getOpinionClick(adapter, view, position)
        }
    }

    /**
     * Builds the album and crop themes used by the type 4 gallery and preview. The crop style uses
     * the theme blue for all three of its colours and copies the album's status-bar font setting,
     * so the two themes stay consistent.
     */
    private fun getNumStyle() {
        //相册主题
        mPictureParameterStyle = PictureParameterStyle()
        mPictureParameterStyle.isChangeStatusBarFontColor = false
        mPictureParameterStyle.isOpenCompletedNumStyle = false
        mPictureParameterStyle.isOpenCheckNumStyle = true
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#375de0")
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#375de0")
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.num_oval_blue
        mPictureParameterStyle.pictureLeftBackIcon = R.mipmap.lib_base_layout_toolbar_back
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(mContext, R.color.white)
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(mContext, R.color.white)
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.checkbox_num_selector
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(mContext, R.color.picture_color_fa)
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.num_oval_blue
        mPictureParameterStyle.picturePreviewTextColor =
            ContextCompat.getColor(mContext, R.color.color_theme_blue)
        mPictureParameterStyle.pictureUnPreviewTextColor =
            ContextCompat.getColor(mContext, R.color.color_theme_blue)
        mPictureParameterStyle.pictureCompleteTextColor =
            ContextCompat.getColor(mContext, R.color.color_theme_blue)
        mPictureParameterStyle.pictureUnCompleteTextColor =
            ContextCompat.getColor(mContext, R.color.color_theme_blue)
        mPictureParameterStyle.picturePreviewBottomBgColor =
            ContextCompat.getColor(mContext, R.color.picture_color_fa)
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_blue_checkbox
        mPictureParameterStyle.pictureOriginalFontColor =
            ContextCompat.getColor(mContext, R.color.color_theme_blue)
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true

        //裁剪主题
        mCropParameterStyle = PictureCropParameterStyle(
            ContextCompat.getColor(mContext, R.color.color_theme_blue),
            ContextCompat.getColor(mContext, R.color.color_theme_blue),
            ContextCompat.getColor(mContext, R.color.color_theme_blue),
            mPictureParameterStyle.isChangeStatusBarFontColor
        )
    }

    /**
     * Implemented by the screen that owns this adapter to handle signature and opinion taps on
     * approval rows. It receives the nested adapter, the tapped view and the row position within
     * that nested list.
     */
    interface FlowListener {
        fun getSignatureClick(
            adapter: BaseQuickAdapter<*, *>?,
            view: View?,
            position: Int
        )

        fun getOpinionClick(
            adapter: BaseQuickAdapter<*, *>?,
            view: View?,
            position: Int
        )
    }
}
