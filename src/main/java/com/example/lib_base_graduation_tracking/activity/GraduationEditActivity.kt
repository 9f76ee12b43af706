/*
 * Shows one student's graduation record and lets the user edit and submit it. When mBean is null
 * the list opens in edit form; otherwise it opens read-only, with a toolbar toggle into edit form.
 * Both forms are lists of GraduationAddAll rows built by getList0 or getList1 and shown by
 * GraduationEditAdapter: row 2 holds the six work fields and honor rows start at position 4.
 * Submitting reads the fields back from the adapter by position and, when there are honors, first
 * uploads local image files through vm.getUploadImages. The mImageData observer then merges the
 * returned URLs into each honor using mMap and mRyzList, which the click handler fills before the
 * upload, and sends the record through vm.getGraduateAdd.
 */
package com.example.lib_base_graduation_tracking.activity

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.lib_base_graduation_tracking.R
import com.example.lib_base_graduation_tracking.adapter.GraduationEditAdapter
import com.example.lib_base_graduation_tracking.bean.GraduationAddAll
import com.example.lib_base_graduation_tracking.bean.GraduationAddBean
import com.example.lib_base_graduation_tracking.bean.GraduationAddList
import com.example.lib_base_graduation_tracking.bean.GraduationListBean
import com.example.lib_base_graduation_tracking.bean.ImageBean
import com.example.lib_base_graduation_tracking.bean.ImageListBean
import com.example.lib_base_graduation_tracking.bean.Ryz
import com.example.lib_base_graduation_tracking.databinding.GraduationActivityEditBinding
import com.example.lib_base_graduation_tracking.viewmodel.GraduationViewModel
import com.google.gson.Gson
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.UrlUtil
import com.wellebex.lib_base_tools.Utils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class GraduationEditActivity : BaseMVVMActivity<GraduationViewModel, GraduationActivityEditBinding>() {
    private lateinit var mAdapter : GraduationEditAdapter
    /**
     * Filled by the ARouter injector from the intent extra "mBean". Null selects the edit form and
     * leaves the toolbar edit toggle unwired.
     */
    @JvmField
    var mBean : GraduationListBean? = null          //毕业信息
    @JvmField
    var classInfo : String? = ""                    //班级信息
    @JvmField
    var mStuName : String? = ""                     //学生名字
    @JvmField
    var mStuNum : String? = ""                      //学生编号
    /**
     * These six work fields are copied from adapter row 2 on each submit, then reused when the
     * mImageData observer builds the request after the upload.
     */
    private var station : String = ""               //岗位
    private var remark : String = ""                //备注
    private var workUnit : String = ""              //工作单位
    private var workTime : String = ""              //工作时间
    private var newPhone : String = ""              //联系方式
    private var pay : String = ""                   //薪资
    /**
     * Position of the trailing type-4 add row, set in getList1 to the list size just before that
     * row is appended; rows added by the add button carry the same value.
     */
    private var index : Int = 0
    /**
     * Maps honor position j to a comma-joined list of indexes into the upload results, e.g. 0 ->
     * "0,1", 1 -> "2". The entry is an empty string when that honor has no local files.
     */
    private var mMap : MutableMap<Int,String> = mutableMapOf()

    /**
     * For each honor, the paths that are not local files, with the UrlUtil.getUrls() prefix
     * removed, in the same order as the keys of mMap.
     */
    private var mRyzList : MutableList<Ryz> = mutableListOf()
    /**
     * Honors collected from adapter rows on submit. Each holds every path from its row, both local
     * and remote.
     */
    private var mRyzs : MutableList<Ryz> = mutableListOf()
    /**
     * mAdapter is lateinit and is created in initRecycler, so any code that touches it must run
     * after this method.
     */
    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v.timetableManager.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        initToolbar()
        initRecycler()
    }

    override fun initData() {
        // On a "200" status this returns result code 201 with an empty Intent and closes the
        // screen. Any other status leaves the screen open.
        vm.mGraduationAddData.observe(this){
            if (it.status == "200"){
                setResult(201,Intent())
                finish()
                Utils.getUtils().showToast(it.message)
            }
        }
        // Runs after vm.getUploadImages. It relies on mRyzList and mMap from the last submit, and
        // on result listing the uploaded URLs in the same order as the file parts were added.
        vm.mImageData.observe(this){
            if (it.result != null){
                var mBeans : MutableList<ImageBean> = mutableListOf()
                // Rebuilds each honor's path string: its existing remote paths come first,
                // followed by the uploaded URLs whose indexes are stored in mMap[j].
                for ( j in 0..mRyzList.size-1){
                    var s = ""
                    var a = mMap[j]
                    if (!a.isNullOrEmpty()){
                        var mA = a.split(",")
                        if (mA.isNotEmpty()){
                            for (m in mA){
                                // Each URL is prefixed with a comma, so s always starts with one:
                                // indexes "0,1" with results [u0, u1] give ",u0,u1".
                                s +=","+it.result!![m.toInt()]
                                LogUtil.e("j$m $s")
                            }
                        }
                    }
                    // With no remote paths the leading comma is dropped, giving "u0,u1". Otherwise
                    // the comma joins the new URLs onto the remote list.
                    if (mRyzList[j].mPath.size < 1 && s.isNotEmpty()){
                        s = s.substring(1)
                    }
                    // List.toString() gives "[a, b]", and cutting the brackets leaves "a, b". So
                    // remote [a] plus ",u0" yields "a,u0", and an empty list contributes "".
                    mBeans.add(ImageBean(mRyzList[j].mTitle,"${mRyzList[j].mPath.toString().substring(1,mRyzList[j].mPath.toString().length-1)}${s}"))
                    LogUtil.e("${mBeans.toString()}")
                }

                // mBean?.mId is sent as an empty id when adding a new record.
                vm.getGraduateAdd(
                    GraduationAddBean(
                        "${mBean?.mId ?: ""}",
                        "$remark",
                        mBeans,
                        "$station",
                        "$mStuName",
                        "$mStuNum",
                        "$workUnit",
                        "$workTime",
                        "$pay",
                        "$newPhone",
                    )
                )
            }
        }
    }

    override fun initListener() {
        v.btSubmit.apply {
            text = "更新"
            // Hidden in read-only form until the toolbar switches to edit. Visible from the start
            // when adding.
            visibility = if (mBean != null) View.GONE else View.VISIBLE
            background = MyDrawableUtils.setDrawable(
                activity,
                ContextCompat.getColor(activity, R.color.color_theme_blue),
                22f,
                false,
                0f,
                0
            )
            // Validates in order. The first empty required field shows a toast and stops, so
            // fields after it keep the values from the previous tap.
            setOnClickListener {
                //校验必要信息
                val data = mAdapter.data
                // Row 2 holds the six work fields in a fixed order: unit, station, time, pay,
                // phone, remark. Any change to that order in getList0 or getList1 must be mirrored
                // in these indexes.
                workUnit = data[2].contentList?.get(0)?.content.toString()
                if (workUnit.isEmpty()){
                    Utils.getUtils().showToast("请添加工作单位")
                    return@setOnClickListener
                }
                station = data[2].contentList?.get(1)?.content.toString()
                if (station.isEmpty()){
                    Utils.getUtils().showToast("请添加岗位")
                    return@setOnClickListener
                }
                workTime = data[2].contentList?.get(2)?.content.toString()
                if (workTime.isEmpty()){
                    Utils.getUtils().showToast("请添加工作时间")
                    return@setOnClickListener
                }
                pay = data[2].contentList?.get(3)?.content.toString()
                if (pay.isEmpty()){
                    Utils.getUtils().showToast("请添加薪资")
                    return@setOnClickListener
                }
                newPhone = data[2].contentList?.get(4)?.content.toString()
                if (newPhone.isEmpty()){
                    Utils.getUtils().showToast("请添加联系电话")
                    return@setOnClickListener
                }
                // Remark is the only optional field.
                remark = data[2].contentList?.get(5)?.content.toString()
                if (remark.isEmpty()){
                    remark = ""
                }
                // Cleared so that repeated taps do not accumulate honors.
                mRyzs.clear()
                // Rows 0 to 3 are the student info, two titles and the work-field row, so honor
                // rows start at position 4.
                if (data.size > 4) for (i in 4..data.size-1){
                    // The TYPE 4 "add honor" row has no content and is not an honor.
                    if (data[i].type == 4 && data[i].content == null) continue
                    // Rows appended by the add button carry content "" rather than null. They pass
                    // the skip above, so they must be given a name before submitting.
                    if (data[i].content.isNullOrEmpty()){
                        Utils.getUtils().showToast("请输入荣誉类别")
                        return@setOnClickListener
                    }
                    var imageList0 : MutableList<String> = mutableListOf()
                    if (!data[i].imageList.isNullOrEmpty()){
                        imageList0.addAll(data[i].imageList!!)
                    }
                    mRyzs.add(Ryz(imageList0,data[i].content.toString()))
                }
                // With no honors, the record is sent at once with an empty honor list and nothing
                // is uploaded.
                if (mRyzs.size < 1 ){
                    var mBeanList0 : MutableList<ImageBean> = mutableListOf()
                    for (j in 0..mRyzs.size-1){
                        //将路径list转成字符串保存
                        mBeanList0.add(ImageBean(mRyzs[j].mTitle,"${mRyzs[j].mPath.toString().substring(1,mRyzs[j].mPath.toString().length-1)}"))
                    }
                    vm.getGraduateAdd(
                        GraduationAddBean(
                            "${mBean?.mId ?: ""}",
                            "$remark",
                            mBeanList0,
                            "$station",
                            "$mStuName",
                            "$mStuNum",
                            "$workUnit",
                            "$workTime",
                            "$pay",
                            "$newPhone",
                        )
                    )
                }else{
                    // mRyzList and mMap are rebuilt here and read later by the mImageData observer
                    // once the upload returns.
                    mRyzList.clear()
                    // Text part sent together with the image parts in the upload call.
                    val description =
                        RequestBody.create(
                            ("multipart/form-data").toMediaTypeOrNull(),
                            "Graduation"
                        )

                    var files : MutableList<File> = mutableListOf()
                    var parts : MutableList<MultipartBody.Part> = mutableListOf()
                    // Counts local files across all honors, so each stored index is a position in
                    // the flat files list and therefore in parts.
                    var number = 0
                    //处理荣誉证书数据
                    mMap.clear()

                    for ( j in 0..mRyzs.size-1){
                        var s = ""
                        var urlList : MutableList<String> = mutableListOf()
                        // A path naming an existing file is queued for upload. Any other path is
                        // treated as remote and kept with the base URL removed.
                        if (!mRyzs[j].mPath.isNullOrEmpty()) for (m in 0..mRyzs[j].mPath.size-1){
                            var file = File(mRyzs[j].mPath[m])
                            if (file.isFile){
                                files.add(file)
                                s += "$number,"
                                number ++
                            }else{
                                urlList.add(mRyzs[j].mPath[m].replace(UrlUtil.getUrls(),""))
                            }
                        }
                        if (s.isNotEmpty()){
                            // Drops the trailing comma, so "0,1," becomes "0,1".
                            s = s.substring(0,s.length-1)
                        }
                        // Every honor gets an entry, empty when it has no local files, so
                        // positions in mMap and mRyzList line up with mRyzs.
                        mMap[j] = s
                        mRyzList.add(Ryz(urlList,mRyzs[j].mTitle))
                    }
                    for (file in files){
                        val imgBody = file.asRequestBody(("multipart/form-data").toMediaTypeOrNull())
                        // Every file is sent under the same form field name, "file".
                        parts.add(MultipartBody.Part.createFormData("file", file.name, imgBody))
                    }
                    vm.getUploadImages(description, parts)
                }

            }
        }
        // The add button appends a blank honor row, and the delete icon removes the row at the
        // clicked position.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ll_add ,
                R.id.tv_add ->{
                    // The appended row has type 4, like the trailing add row, but its content is
                    // "" and it carries the current index.
                    mAdapter.addData(
                        GraduationAddAll(
                            null,
                            "",
                            null,
                            null,
                            "请输入荣誉名称",
                            "1",
                            null,
                            null,
                            null,
                            null,
                            index,
                            4
                        )
                    )
                    mAdapter.notifyDataSetChanged()
                }
                R.id.image_delete ->
                {
                    mAdapter.remove(position)
                    mAdapter.notifyDataSetChanged()
                }
            }

        }
    }

    private fun initRecycler() {
        // Without mBean there is nothing to show, so the editable list is used directly.
        val mList = if (mBean == null){    //添加模式
             getList1()
        }else {    //展示模式
            getList0()
        }
        mAdapter = GraduationEditAdapter(mList, this)
        v.recycler.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
            addItemDecoration(RecyclerViewDivider.Builder(activity)
                .setColor(ContextCompat.getColor(activity, R.color.bg_color_f1))
                .setSize(15f)
                .setOrientation(RecyclerView.VERTICAL)
                .setStyle(RecyclerViewDivider.STYLE_BOTH)
                .build())
        }
    }

    //展示模式
    private fun getList0() : MutableList<GraduationAddAll>{
        // Builds the read-only rows: student info, a title, the work-field row, another title,
        // then one type-5 row per stored honor. No add row is appended.
        var list = mutableListOf<GraduationAddAll>()

        // 学生信息
        list.add(GraduationAddAll(mStuName,mStuNum,classInfo, type = 1))

        //基本信息标题
        list.add(GraduationAddAll("基本信息", type = 3))
        //基本信息
        var list1 = mutableListOf<GraduationAddList>()
        // run ignores its receiver and reads mBean again. Missing values show "暂无", and the flag
        // string is "0" whenever mBean exists.
        list1.add(GraduationAddList("工作单位",mBean?.mWorkUnit.run { if (mBean==null) "" else if (mBean!!.mWorkUnit.isNullOrEmpty()) "暂无" else mBean!!.mWorkUnit }.toString(),"请输入","${if (mBean==null) 1 else 0}",1,0))
        list1.add(GraduationAddList("岗位",mBean?.mStation.run { if (mBean==null) "" else if (mBean!!.mStation.isNullOrEmpty()) "暂无" else mBean!!.mStation }.toString(),"请输入","${if (mBean==null) 1 else 0}",1,0))
        list1.add(GraduationAddList("工作时间",mBean?.mWorkTime.run { if (mBean==null) "" else if (mBean!!.mWorkTime.isNullOrEmpty()) "暂无" else mBean!!.mWorkTime }.toString(),"请输入","${if (mBean==null) 1 else 0}",3,0))
        list1.add(GraduationAddList("薪资",mBean?.mPay.run { if (mBean==null) "" else if (mBean!!.mPay.isNullOrEmpty()) "暂无" else mBean!!.mPay }.toString(),"请输入","${if (mBean==null) 1 else 0}",1,0))
        list1.add(GraduationAddList("联系方式",mBean?.mNewPhone.run { if (mBean==null) "" else if (mBean!!.mNewPhone.isNullOrEmpty()) "暂无" else mBean!!.mNewPhone }.toString(),"请输入","${if (mBean==null) 1 else 0}",1,0))
        list1.add(GraduationAddList("备注",mBean?.mRemark.run { if (mBean==null) "" else if (mBean!!.mRemark.isNullOrEmpty()) "暂无" else mBean!!.mRemark }.toString(),"请输入","${if (mBean==null) 1 else 0}",2,0))
        // The work fields go in the seventh argument and every other slot is null. Type 2 marks
        // this as the fields row that submit reads back at position 2.
        list.add(GraduationAddAll(run {
            null
        }, run {
            null
        }, run {
            null
        }, run {
            null
        },run {
            null
        }, run {
            null
        }, run {
            list1
        },run {
            null
        },run {
            null
        }, run {
            null
        }, 0, 2))

        //荣誉证书
        list.add(GraduationAddAll("荣誉证书", type = 3))
        //荣誉证书列表
        var mBeanList: MutableList<ImageBean>? = mutableListOf()
        var mGson = Gson()
        // mCertificateOfHonor is a JSON string parsed as ImageListBean. A null or empty string
        // gives a null list and no honor rows.
        mBeanList = mGson.fromJson(mBean?.mCertificateOfHonor, ImageListBean::class.java)
        if (mBeanList != null && mBeanList.isNotEmpty()) for (b in mBeanList) {
            // An honor with no images still gets a row, with no image list attached.
            if (b.path.isNullOrEmpty()) {
                list.add(GraduationAddAll(
                    null,
                    b.title,
                    null,
                    null,
                    "请输入荣誉名称",
                    "${if (mBean==null) 1 else 0}",
                    null,
                    null,
                    null,
                    null,
                    0,
                    type = 5
                ))
                continue
            }

            var mImages : MutableList<String> = mutableListOf()
            var mImageList = b.path.split(",")
            // Normalizes saved paths: split on commas, collapse "//", remove spaces, then drop a
            // leading slash. For example, "/a//b.jpg, c.jpg" gives ["a/b.jpg", "c.jpg"]. Empty
            // pieces are skipped.
            if (mImageList.isNotEmpty()) for (m in mImageList.map { it.replace("//", "/").replace(" " , "") }){
                if (m.isNotEmpty()){
                    if (m[0] == '/'){
                        mImages.add(m.substring(1))
                    }else{
                        mImages.add(m)
                    }
                }
            }

            list.add(GraduationAddAll(
                null,
                b.title,
                null,
                null,
                "请输入荣誉名称",
                "${if (mBean==null) 1 else 0}",
                null,
                mImages,
                null,
                null,
                0,
                type = 5
            ))
        }
        return list
    }
    //编辑模式
    private fun getList1() : MutableList<GraduationAddAll>{
        // Same layout as getList0, but every work field has the flag "1", empty values show as
        // blank, and a type-4 add row always ends the list.
        var list = mutableListOf<GraduationAddAll>()

        // 学生信息
        list.add(GraduationAddAll(mStuName,mStuNum,classInfo, type = 1))

        //基本信息标题
        list.add(GraduationAddAll("基本信息", type = 3))
        //基本信息
        var list1 = mutableListOf<GraduationAddList>()
        list1.add(GraduationAddList("工作单位",mBean?.mWorkUnit.run { if (mBean==null) "" else if (mBean!!.mWorkUnit.isNullOrEmpty()) "" else mBean!!.mWorkUnit }.toString(),"请输入","1",1,0))
        list1.add(GraduationAddList("岗位",mBean?.mStation.run { if (mBean==null) "" else if (mBean!!.mStation.isNullOrEmpty()) "" else mBean!!.mStation }.toString(),"请输入","1",1,0))
        list1.add(GraduationAddList("工作时间",mBean?.mWorkTime.run { if (mBean==null) "" else if (mBean!!.mWorkTime.isNullOrEmpty()) "" else mBean!!.mWorkTime }.toString(),"请输入","1",3,0))
        list1.add(GraduationAddList("薪资",mBean?.mPay.run { if (mBean==null) "" else if (mBean!!.mPay.isNullOrEmpty()) "" else mBean!!.mPay }.toString(),"请输入","1",1,0))
        list1.add(GraduationAddList("联系方式",mBean?.mNewPhone.run { if (mBean==null) "" else if (mBean!!.mNewPhone.isNullOrEmpty()) "" else mBean!!.mNewPhone }.toString(),"请输入","1",1,0))
        list1.add(GraduationAddList("备注",mBean?.mRemark.run { if (mBean==null) "" else if (mBean!!.mRemark.isNullOrEmpty()) "" else mBean!!.mRemark }.toString(),"请输入","1",2,0))
        list.add(GraduationAddAll(run {
            null
        }, run {
            null
        }, run {
            null
        }, run {
            null
        },run {
            null
        }, run {
            null
        }, run {
            list1
        },run {
            null
        },run {
            null
        }, run {
            null
        }, 0, 2))

        //荣誉证书
        list.add(GraduationAddAll("荣誉证书", type = 3))
        //荣誉证书列表
        var mBeanList : MutableList<ImageBean>? = mutableListOf()
        var mGson = Gson()
        // Parsed as in getList0. A null or empty list falls into the branch that shows only the
        // add row.
        mBeanList = mGson.fromJson(mBean?.mCertificateOfHonor, ImageListBean::class.java)
        if (mBeanList == null || mBeanList.isNullOrEmpty()){
            // Records where the add row lands, which is 4 when there are no honors.
            index = list.size
            list.add(GraduationAddAll(
                null,
                null,
                null,
                null,
                "请输入荣誉名称",
                "1",
                null,
                null,
                null,
                null,
                index ,
                type = 4
            ))
        }else{
            for (b in mBeanList){
                // Loaded honors get the flag "0", while the add row below gets "1".
                if (b.path.isNullOrEmpty()){
                    list.add(GraduationAddAll(
                        null,
                        b.title,
                        null,
                        null,
                        "请输入荣誉名称",
                        "0",
                        null,
                        null,
                        null,
                        null,
                        0,
                        type = 5
                    ))
                    continue
                }
                var mImages : MutableList<String> = mutableListOf()
                var mImages1 : MutableList<String>? = mutableListOf()
                var mImageList = b.path.split(",")
                if (mImageList.isNotEmpty()) for (m in mImageList.map { it.replace("//", "/").replace(" " , "") }){
                    if (m.isNotEmpty()){
                        if (m[0] == '/'){
                            mImages.add(m.substring(1))
                        }else{
                            mImages.add(m)
                        }
                    }
                }
                // The raw split pieces, before normalization, go in the ninth slot next to the
                // cleaned list.
                mImages1 = mImageList as MutableList<String>
                list.add(GraduationAddAll(
                    null,
                    b.title,
                    null,
                    null,
                    "请输入荣誉名称",
                    "0",
                    null,
                    mImages,
                    mImages1,
                    null,
                    0,
                    type = 5
                ))
            }
            // The add row follows all loaded honors; with two honors it sits at position 6.
            index = list.size
            list.add(GraduationAddAll(
                null,
                null,
                null,
                null,
                "请输入荣誉名称",
                "1",
                null,
                null,
                null,
                null,
                index ,
                type = 4
            ))
        }
        return list
    }

    /**
     * The edit/cancel toggle is wired only when mBean exists. Each switch rebuilds the list from
     * mBean, so cancelling drops edits that were not submitted.
     */
    private fun initToolbar() {
        v.timetableManager.apply {
            toolbar.setNavigationOnClickListener { finish() }
            toolbarTitle.text = "毕业信息详情"
            if (mBean != null) {
                toolbarRightTv.text = "编辑"
                toolbarRightTv.setOnClickListener {
                    // The current label decides the direction: "编辑" switches to the editable list
                    // and shows the submit button, and any other label switches back to the
                    // read-only list.
                    if (toolbarRightTv.text == "编辑") {
                        v.btSubmit.visibility = View.VISIBLE
                        toolbarRightTv.text = "取消"
                        //切换列表数据
                        mAdapter.setNewData(getList1())
                        mAdapter.notifyDataSetChanged()
                    }else{
                        toolbarRightTv.text = "编辑"
                        v.btSubmit.visibility = View.GONE
                        mAdapter.setNewData(getList0())
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
