/*
 * Builds a workbench screen: a pull-to-refresh RecyclerView whose adapter carries a banner header,
 * an optional scrolling-notice header, and sections of menu entries rebuilt by WorkbenchData.
 * initRefresh asks the view model for the common menu and the workbench menu, and the two LiveData
 * observers in initData merge the responses into mList and push it to the adapter. The isRefresh
 * flag is shared by the observers, hideWaiting and initRefresh so that only one load runs at a
 * time. Entry clicks, whether from the adapter or from an event, all go through setSkip, which
 * picks a web page, a child menu, an ARouter route or a uni app. Event bus events update the
 * notices and trigger menu rebuilds.
 */
package com.lorverel.lib_base_workbench.fragment

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AbsListView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.lib_base_attr.utils.DialogUtil
import com.lorverel.lib_base_workbench.R
import com.lorverel.lib_base_workbench.adapter.WorkbenchNetAdapter
import com.lorverel.lib_base_workbench.data.WorkbenchData
import com.lorverel.lib_base_workbench.databinding.WorkbenchFragmentNetBinding
import com.lorverel.lib_base_workbench.viewmodel.WorkbenchViewModel
import com.wellebex.lib_base_mvvm.CoroutineState
import com.wellebex.lib_base_mvvm.State
import com.wellebex.lib_base_mvvm.fragment.BaseMVVMFragment
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.UrlUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.adapter.BannerImgAdapter
import com.wellebex.lib_base_tools.bean.FunctionBannerBean
import com.wellebex.lib_base_tools.bean.MenuClickRecord
import com.wellebex.lib_base_tools.bean.NoticeBean
import com.wellebex.lib_base_tools.bean.WorkbenchContentBean
import com.wellebex.lib_base_tools.bean.WorkbenchNet
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean
import com.wellebex.lib_base_tools.cirle_button.WorkbenchButtonListener
import com.wellebex.lib_base_tools.eventbus.BindEventBus
import com.wellebex.lib_base_tools.eventbus.Event
import com.wellebex.lib_base_tools.eventbus.EventBusUtils
import com.wellebex.lib_base_tools.marquee.MarqueeTextView
import com.calvovan.lib_base_uniapp.activity.CognitionPracticeActivity
import com.tbruyelle.rxpermissions.RxPermissions
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions

/**
 * Fragment registered on the event bus; mAdapter is lateinit and is created in initRecycler, so
 * initView must run before initData, initListener or any event handler touches the adapter.
 */
@BindEventBus
class WorkbenchNetFragment :
    BaseMVVMFragment<WorkbenchViewModel, WorkbenchFragmentNetBinding>() {

    /**
     * Set by initRefresh and cleared by whichever observer or hideWaiting runs first, which also
     * stops the spinner; while true, further refresh requests are ignored.
     */
    private var isRefresh = false //是否正在刷新，true则不能进行刷新操作
    private lateinit var mAdapter: WorkbenchNetAdapter
    /**
     * Host activity when it implements WorkbenchButtonListener, otherwise null; entries that have
     * children are handed to it.
     */
    private var mMoreButtonListener: WorkbenchButtonListener? = null

    //滚动消息
    private var mMarqueeTv: MarqueeTextView? = null
    /**
     * Notices shown in the marquee; replaced in full on each sticky event and never left empty
     * there.
     */
    private val mNoticeBeanList: MutableList<NoticeBean> = ArrayList()

    /**
     * Latest workbench menu from the network; initMenuCon reads it and also edits the children of
     * its beans in place.
     */
    private var menuAllList: MutableList<WorkbenchNetBean> = ArrayList()
    /**
     * Module names in first-seen order; with mMap (module name to bean, a LinkedHashMap so
     * insertion order is kept) it is filled by initMenuCon and passed to
     * WorkbenchData.getWorkbench and the adapter.
     */
    private val mNetString: MutableList<String> = ArrayList()
    private val mMap: MutableMap<String, WorkbenchNetBean> = LinkedHashMap()
    /**
     * Common-menu section; passed into every getWorkbench call so a rebuild keeps it if it has
     * already arrived.
     */
    var mCommonList: List<MultiItemEntity> = ArrayList()
    /**
     * Sections shown by the adapter; index 0 holds the common-menu section once that response has
     * arrived.
     */
    var mList: MutableList<List<MultiItemEntity>> = ArrayList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves the listener null, so entries with children then do nothing on
        // click.
        if (context is WorkbenchButtonListener) mMoreButtonListener = context
    }

    override fun initView() {
        initToolbar()
        initRecycler()
        initBanner()
        // The notice header is added only when both settings allow it; without it mMarqueeTv stays
        // null and notice events only update the list.
        if (AllSchoolSetUtils.getIsNetOrJava() && AllSchoolSetUtils.getIsShowNotice()) {
            initMarquee()
        }
    }

    override fun initData() {
        //获取PC端地址
        if (AllSchoolSetUtils.getIsNetOrJava()) {
            // The request is sent only in this mode, but the observer below is registered in every
            // mode.
            vm.getPcUrl()
        }
        // A non-null result is stored under "pc_ip_address"; a null result leaves the stored value
        // unchanged.
        vm.mPcUrlData.observe(this) { response ->
            if (response.result != null) SPUtils.put(
                activity,
                "pc_ip_address",
                response.result
            )
        }


        // In the network mode this starts the first load; otherwise it only turns the spinner off.
        initRefresh()
        // Debug builds and the non-network mode fill the adapter at once from WorkbenchData using
        // empty name and map collections; mCommonList is still empty at this point.
        if (Utils.getBuildIsDebug() || !AllSchoolSetUtils.getIsNetOrJava()) {
            mNetString.clear()
            mMap.clear()
            mAdapter.setNewData(WorkbenchData.getWorkbench(mNetString, mMap, mCommonList))
        }

        //监听工作台数据
        vm.mWorkbenchData.observe(this) { response ->

            mMap.clear()
            // The first response to arrive ends the refresh, even if the other request is still
            // running.
            if (isRefresh) {
                isRefresh = false
                v.swipe.isRefreshing = false
            }
            // A non-empty menu replaces the names and map entirely; mMap was already cleared
            // above, so initMenuCon starts from empty collections.
            if (!response.result.isNullOrEmpty()) {
                mNetString.clear()
                menuAllList = response.result as MutableList<WorkbenchNetBean>
                //初始化菜单
                initMenuCon()
                Log.i("hhhhh", "功能菜单数据初始： " + mList.size)
                // mList is replaced as a whole; the common section is passed in, so a common-menu
                // response that arrived first is kept.
                mList = WorkbenchData.getWorkbench(mNetString, mMap, mCommonList)
                Log.i("hhhhh", "功能菜单数据： " + mList.size)
                mAdapter.setNewData(mList)
                mAdapter.setMainBeans(mNetString, mMap)
                mAdapter.notifyDataSetChanged()
            } else {
                // An empty menu shows local data only in debug builds; otherwise the adapter keeps
                // what it already shows.
                if (Utils.getBuildIsDebug()) {
                    mNetString.clear()
                    mMap.clear()
                    mAdapter.setNewData(WorkbenchData.getWorkbench(mNetString, mMap, mCommonList))
                }
            }

        }
        vm.commonMenuData.observe(this) { response ->
            if (isRefresh) {
                isRefresh = false
                v.swipe.isRefreshing = false
            }

            // Only a non-empty common menu changes the list; an empty one leaves it as it is.
            if (!response.result.isNullOrEmpty()) {

                mCommonList = WorkbenchData.getCommonWorkBench(response.result as List<WorkbenchNetBean>)
                // Example: with three sections already built, index 0 is overwritten and the size
                // stays 3; with none, the common section is inserted and the size becomes 1.
                if (mList.size > 0) {
                    mList[0] = mCommonList
                } else {
                    mList.add(0, mCommonList)
                }
                mAdapter.setNewData(mList)
            } else {
                Utils.getBuildIsDebug()
            }

        }

    }

    /**
     * Entries in menuAllList are visited in order. Under the module "协同办公服务系统", a child "行政发文"
     * that has its own children is dropped, and other children are kept. Each non-empty module
     * name is recorded once, so for modules A, B, A the names become [A, B] and the map keeps the
     * first A bean. Neither collection is cleared here, so a second call only adds names that are
     * new.
     */
    private fun initMenuCon() {
        if (menuAllList.isNotEmpty()) {
            menuAllList.forEach { menu ->
                if (menu.module == "协同办公服务系统") {
                    val children = mutableListOf<WorkbenchNetBean>()
                    menu.children.forEach { child ->
                        if (child.module == "行政发文" && child.children != null && child.children.size > 0) {
                            //把这个元素从集合中剔除
                        } else {
                            children.add(child)
                        }
                    }
                    // The filtered list replaces the bean's children in place, so later rebuilds
                    // from menuAllList see the filtered menu.
                    menu.children = children
                }
                if (!menu.module.isNullOrEmpty() && !mNetString.contains(menu.module)) {

                    mNetString.add(menu.module)
                    mMap[menu.module] = menu
                }
            }
        }

    }

    /**
     * Does the same reset as the observers, so that after a load ends without data a new pull can
     * start another refresh.
     */
    override fun hideWaiting() {
        if (isRefresh) {
            isRefresh = false
            v.swipe.isRefreshing = false
        }
    }


    override fun initListener() {
        //刷新
        v.swipe.setOnRefreshListener { initRefresh() }


        //工作台按钮点击
        mAdapter.setWorkbenchListener(object : WorkbenchNetAdapter.WorkbenchListener {
            // The adapter item at the clicked position is passed to setSkip, which expects a
            // WorkbenchContentBean.
            override fun setWorkbenchListener(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                setSkip(adapter?.getItem(position))
            }
        })

    }

    override fun onStop() {
        // A FINISH state is posted before the fragment stops, so the view model's status observers
        // see loading as ended.
        vm.statusLiveData.postValue(State(CoroutineState.FINISH))
        super.onStop()
    }


    /**
     * The checks run in a fixed order, and the first match wins: an http or https redirect, then a
     * name containing "迎新报到", then children, then a route resolved from ConstantARouter, then a
     * uni app. The item can come from the adapter or from an event.
     */
    private fun setSkip(item: Any?) {
        val bean: WorkbenchContentBean = item as WorkbenchContentBean
        // A click record is sent only for beans with a non-empty id; navigation goes ahead
        // whatever the result.
        if (bean.id != null && bean.id!!.isNotEmpty()) {
            vm.getClickRecord(MenuClickRecord(bean.id.toString()))
            vm.clickRecordData.observe(this) { response ->

            }
        }
        // 跳转对外网址
        if (bean.redirect != null && bean.redirect!!.isNotEmpty()) {
            if (bean.redirect!!.contains("http://")) {
                ARouter.getInstance().build("/lib_base_file_read/activity/ReadWebActivity")
                    .withString("url", bean.redirect)
                    .withString("name", bean.name)
                    .navigation()
                return
            }
            if (bean.redirect!!.contains("https://")) {
                ARouter.getInstance().build("/lib_base_file_read/activity/ReadWebActivity")
                    .withString("url", bean.redirect)
                    .withString("name", bean.name)
                    .navigation()
                return
            }
        }
        // These entries open bean.url, not the redirect, in the web reader.
        if (bean.name != null && bean.name!!.contains("迎新报到")) {
            ARouter.getInstance().build("/lib_base_file_read/activity/ReadWebActivity")
                .withString("url", bean.url)
                .withString("name", bean.name)
                .navigation()
            return
        }
        LogUtil.i("hhhhh 功能菜单点击： " + bean.name + "   滚轮子集菜单" + bean.children)
        // Entries with children open no screen; the children go to the host listener to be shown.
        if (!bean.children.isNullOrEmpty()) {
            LogUtil.e(bean.children.toString())
            mMoreButtonListener?.setMoreButtonListener(bean.children)
        } else {
            var url = ""
            try {
                // The field name is bean.urlNet in net builds and bean.urlJava otherwise, and the
                // field's value is used as the ARouter path. Any failure, such as a missing field
                // or a null name, leaves url empty, which sends the click to the uni app branch.
                val c = Class.forName("com.wellebex.lib_base_tools.ConstantARouter")
                val stringField = c.getField(if (Utils.getBuildIsNet()) bean.urlNet else bean.urlJava)
                url = stringField[c].toString()
            } catch (e: Exception) {
            }
            Log.i("hhhhh", "uni小程序：  " + url)
            if (url.isEmpty()) {
                Log.i(
                    "hhhh",
                    "uni小程序： " + bean.uniApp + "\n" + bean.uniAppFieldName + "\n"
                )
                // The launch payload carries the session values stored in SPUtils (token, user id,
                // name, account, zzGuid, is_generation), the server address from UrlUtil and the
                // build flavor.
                if (!bean.uniApp.isNullOrEmpty()) {
                    val jsonObject = JSONObject()
                    jsonObject.put("token", SPUtils.get(context, "token", ""))
                    jsonObject.put("IP", UrlUtil.getUrls())
                    jsonObject.put("action", "redirect")
                    jsonObject.put("personnelId", SPUtils.get(context, "user_id", ""))
                    jsonObject.put("name", SPUtils.get(context, "user_name", ""))
                    jsonObject.put("account", SPUtils.get(context, "username", ""))
                    jsonObject.put("zzGuid", SPUtils.get(context, "zzGuid", ""))
                    jsonObject.put("isGeneration", SPUtils.get(context, "is_generation", ""))
                    jsonObject.put("schoolType", Utils.getUtils().getBuildConfigValue("FLAVOR"))
                    var params = ""
                    // For this one uniAppFieldName, the application type and name are added to
                    // both the JSON and the path; other apps get tableName and title when uniTable
                    // is set. Example: uniApp "pages/a" becomes
                    // "pages/a?applicationType=T&applicationName=N", and "pages/a?x=1" gets
                    // "&applicationType=..." instead.
                    if (!bean.uniAppFieldName.isNullOrEmpty() && bean.uniAppFieldName == "__UNI__43A4005") {
                        if (!bean.applicationType.isNullOrEmpty() && !bean.applicationName.isNullOrEmpty()) {
                            jsonObject.put("applicationType", bean.applicationType)
                            jsonObject.put("applicationName", bean.applicationName)
                            if (!bean.uniApp.isNullOrEmpty()) {
                                params =
                                    "${if (bean.uniApp!!.contains("?")) "&" else "?"}applicationType=${bean.applicationType}&applicationName=${bean.applicationName}"
                            }
                        }
                    } else {
                        if (!bean.uniTable.isNullOrEmpty()) {
                            jsonObject.put("tableName", bean.uniTable)
                            jsonObject.put("title", bean.name)
                            if (!bean.uniApp.isNullOrEmpty()) {
                                params =
                                    "${if (bean.uniApp!!.contains("?")) "&" else "?"}tableName=${bean.uniTable}&title=${bean.name}"
                            }
                        }
                    }

                    CognitionPracticeActivity.startUniApp(
                        activity,
                        bean.uniApp + params,
                        bean.uniAppFieldName,
                        "",
                        jsonObject
                    )
                } else {
                    // With no page path, the app id alone is enough to launch it; with neither, a
                    // toast is shown and nothing opens.
                    if (bean.uniAppFieldName.isNullOrEmpty()) {
                        Utils.getUtils().showToast("暂无")
                        return
                    }

                    CognitionPracticeActivity.startUniApp(
                        activity,
                        bean.uniAppFieldName
                    )
                }
            } else {
                // In the network mode the clicked item itself is passed as a Parcelable under
                // "mLocalBean", and bean.url is added only when urlImage is non-empty.
                if (AllSchoolSetUtils.getIsNetOrJava()) {
                    if (bean.urlImage.isNullOrEmpty()) {
                        Log.i("hhhh", "销假类型： funType  ")
                        ARouter.getInstance()
                            .build(url)
                            .withString("name", bean.name)
                            .withParcelable("mLocalBean", item as Parcelable)
                            .navigation()
                    } else {
                        ARouter.getInstance()
                            .build(url)
                            .withString("name", bean.name)
                            .withString("url", bean.url)
                            .withParcelable("mLocalBean", item as Parcelable)
                            .navigation()
                    }
                } else {
                    // Outside that mode, the target gets bean.url with the stored user id appended
                    // as a "userid" query parameter.
                    ARouter.getInstance()
                        .build(url)
                        .withString("name", bean.name)
                        .withString(
                            "url",
                            bean.url + "?userid=" + SPUtils.get(context, "user_id", "")
                        )
                        .navigation()
                }
            }
        }
    }


    private fun initRefresh() {
        // Loads come only from the network mode; the common menu is requested first, and only when
        // networkMenuPriority is set. A pull in the other mode just stops the spinner.
        if (AllSchoolSetUtils.getIsNetOrJava()) {
            if (!isRefresh) {
                isRefresh = true
                v.swipe.isRefreshing = true
                if (AllSchoolSetUtils.networkMenuPriority) vm.getCommonlyMenuInfo()
                vm.getWorkbench(WorkbenchNet("home"))
            }
        } else {
            v.swipe.isRefreshing = false
        }
    }

    /*接收事件   滚动消息*/

    override fun receiveStickyEvent(event: Event<*>?) {
        // The event data is cast to a list of NoticeBean; an empty list is replaced by one default
        // welcome notice so the marquee always has text.
        if (event?.type == "Workbench_marquee") {
            mNoticeBeanList.clear()
            mNoticeBeanList.addAll(event.data as MutableList<NoticeBean>)
            if (mNoticeBeanList.isEmpty()) {
                mNoticeBeanList.add(NoticeBean("欢迎使用云办公", ""))
            }
            mMarqueeTv?.setTextArraysAndClickListener(mNoticeBeanList) { view ->
                val notice = view.tag as NoticeBean
                // A notice without an id (such as the default one) opens the notice list, with the
                // route chosen by noticeTitle; a notice with an id opens its detail page.
                if (notice.id.isNullOrEmpty()) {
                    if (AllSchoolSetUtils.noticeTitle) {
                        ARouter.getInstance()
                            .build("/app/notice/HomeTabNoticesActivity").navigation()
                    } else {
                        ARouter.getInstance().build("/lib_base_notice/activity/NoticeManagerActivity")
                            .withString("name", "通知公告")
                            .navigation()
                    }
                } else {

                    ARouter.getInstance().build("/app/notice/HomeNoticePublicDetailActivity")
                        .withString("mId", notice.id)
                        .withString("fileTitle", notice.noticeName)
                        .navigation()
                }
            }
            // The sticky event is removed once handled, so it is not delivered again to a later
            // subscriber.
            EventBusUtils.removeStickyEvent(event)
        }
    }

    /*接收事件  Event功能菜单  工作台的功能更换*/

    override fun receiveEvent(event: Event<*>?) {
        super.receiveEvent(event)
        // The event must not be null, because the type is read through a non-null assertion.
        if (event!!.type == "Workbench_function") {
            // With network priority the menu is fetched again; otherwise it is rebuilt locally
            // from the last menuAllList, and since the names are not cleared, only new modules are
            // added.
            if (AllSchoolSetUtils.networkMenuPriority) {
                initRefresh()
            } else {
                initMenuCon()
                mAdapter.setNewData(WorkbenchData.getWorkbench(mNetString, mMap, mCommonList))
                mAdapter.setMainBeans(mNetString, mMap)
                mAdapter.notifyDataSetChanged()
            }
        }
        if (event.type == "Workbench_function_jump") {
            event.let {
                // The event data goes through the same navigation as an adapter click, so it must
                // be a WorkbenchContentBean.
                setSkip(it.data)
            }

        }

    }


    /**
     * Inflates the notice header, keeps its marquee view for receiveStickyEvent and gives it a
     * white background with rounded corners. Headers appear in the order they are added, so this
     * one sits below the banner.
     */
    private fun initMarquee() {
        //设置头布局
        val headView = LayoutInflater.from(activity)
            .inflate(R.layout.workbench_layout_adapter_marquee_item, null)
        headView.layoutParams =
            AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT
            )
        mMarqueeTv = headView.findViewById(R.id.workbench_marquee)
        headView.findViewById<LinearLayout>(R.id.ll_marquee).background = MyDrawableUtils.setDrawable(
            activity,
            ContextCompat.getColor(activity, R.color.color_fff),
            5f,
            false,
            0f, 0
        )
        //点击更多
        headView.findViewById<TextView>(R.id.workbench_more).setOnClickListener {
            if (AllSchoolSetUtils.noticeTitle) {
                ARouter.getInstance()
                    .build("/app/notice/HomeTabNoticesActivity")
                    .navigation()
            } else {
                ARouter.getInstance().build("/lib_base_notice/activity/NoticeManagerActivity")
                    .withString("name", "通知公告")
                    .navigation()
            }
        }
        mAdapter.addHeaderView(headView)
    }


    /**
     * The banner starts with one placeholder item whose fields are all empty, and the observer
     * ties its playback to this fragment's lifecycle.
     */
    private fun initBanner() {
        //设置头布局
        val headView =
            LayoutInflater.from(activity).inflate(R.layout.workbench_layout_adapter_banner_item, null)
        headView.layoutParams =
            AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT
            )
        headView.findViewById<Banner<FunctionBannerBean, BannerImgAdapter>>(R.id.banner)
            .addBannerLifecycleObserver(this).setAdapter(
                BannerImgAdapter(
                    listOf(FunctionBannerBean("", "", "", "", "")),
                    activity
                )
            ).setIndicator(
                CircleIndicator(
                    activity
                )
            )
        mAdapter.addHeaderView(headView)
    }


    private fun initRecycler() {
        // The adapter starts empty; initBanner, initMarquee and the data observers later add its
        // headers and sections.
        mAdapter = WorkbenchNetAdapter(ArrayList())
        v.let {
            it.swipe.setColorSchemeColors(
                ContextCompat.getColor(
                    activity,
                    R.color.color_theme_blue
                )
            )
            it.recycler.layoutManager = LinearLayoutManager(activity)
            it.recycler.adapter = mAdapter
            // A 15-unit divider in the background color is drawn between rows.
            it.recycler.addItemDecoration(
                RecyclerViewDivider.Builder(activity).setColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.bg_color_f1
                    )
                )
                    .setSize(15f)
                    .setOrientation(RecyclerView.VERTICAL)
                    .setStyle(RecyclerViewDivider.STYLE_END)
                    .build()
            )
        }
    }


    private fun initToolbar() {
        StatusBarUtil.setPaddingTop(activity, v.workbenchInclude.toolbar)//设置toolbar高度
        v.workbenchInclude.let {
            it.toolbarTitle.text = "工作台"
            // The scan button is shown only when the setting allows it, and a tap first goes
            // through the camera permission check.
            it.toolbarRightScan.visibility =
                if (AllSchoolSetUtils.getIsShowScan()) View.VISIBLE else View.GONE
            it.toolbarRightScan.setOnClickListener { checkCameraPermissions() }  //扫码
        }
    }

    // 检测相机权限
    private fun checkCameraPermissions() {
        val permissions = arrayOf<String?>(Manifest.permission.CAMERA)
        // With the camera permission already granted, the scan screen opens at once. Otherwise an
        // explanation dialog is shown first, its button asks for the permission, and the scan
        // screen opens only if the user grants it; a refusal does nothing.
        if (EasyPermissions.hasPermissions(activity, *permissions)) {
            ARouter.getInstance().build("/app/scan/ScanActivity").navigation()
        } else {
            DialogUtil.showTipDialog(
                activity,
                "需要您的同意才能使用相机，相机权限用于二维码扫描功能。"
            ) { dialog: DialogInterface?, which: Int ->
                RxPermissions(activity)
                    .request(Manifest.permission.CAMERA)
                    .subscribe { granted ->
                        if (granted) {
                            ARouter.getInstance().build("/app/scan/ScanActivity").navigation()
                        }
                    }
            }
        }
    }
}
