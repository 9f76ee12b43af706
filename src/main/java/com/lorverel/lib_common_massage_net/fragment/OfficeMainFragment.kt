/*
 * Shows one tab of work messages, to-do or done as chosen by param1, in a pull-to-refresh list,
 * and routes each tapped row to a native screen through ARouter or to an embedded uni-app page. A
 * refresh goes from onRefresh to the view model. The mAllData observer turns the result into rows
 * with MassageData, stores them in mAllBeanList and can add a type 6 function menu row built from
 * mData, mLists and mMap. That menu data comes either from the network through the CommonMenuData
 * observer, or from the SharedPreferences cache and event bus events through initMessageList. The
 * flags isLoadingAll and isRefresh coordinate overlapping refreshes and the spinner, and mAdapter
 * is lateinit, so initView has to run before listeners or observers touch it.
 */
package com.lorverel.lib_common_massage_net.fragment

import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorverel.lib_common_massage_net.R
import com.lorverel.lib_common_massage_net.WorkFunMenuData
import com.lorverel.lib_common_massage_net.adapter.MassageNetAdapter
import com.lorverel.lib_common_massage_net.bean.MassageNetMultiItemBean
import com.lorverel.lib_common_massage_net.bean.OfficeAllListBean
import com.lorverel.lib_common_massage_net.data.MassageData
import com.lorverel.lib_common_massage_net.databinding.MassageFragmentOfficeMainBinding
import com.lorverel.lib_common_massage_net.viewmodel.MassageViewModel
import com.wellebex.lib_base_mvvm.fragment.BaseMVVMFragment
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.UrlUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.WorkbenchCommonBean
import com.wellebex.lib_base_tools.bean.WorkbenchContentBean
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean
import com.wellebex.lib_base_tools.eventbus.BindEventBus
import com.wellebex.lib_base_tools.eventbus.Event
import com.wellebex.lib_base_tools.eventbus.EventBusUtils
import com.calvovan.lib_base_uniapp.activity.CognitionPracticeActivity
import com.chad.library.adapter.base.entity.MultiItemEntity
import org.json.JSONObject
import java.io.Serializable
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * One instance serves one tab, chosen by param1. The value 待办 turns on the delayed refresh and the
 * sticky count event, and gives tab index 0 in every jump; any other value uses index 1.
 */
@BindEventBus
class OfficeMainFragment :
    BaseMVVMFragment<MassageViewModel, MassageFragmentOfficeMainBinding>() {
    /**
     * Mirrors the last value passed to setUserVisibleHint; initView reads it to decide whether a
     * deferred refresh is needed.
     */
    private var isViewShow = false
    private var isFirstRefView = false//显示视图后是否需要刷新

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isViewShow = isVisibleToUser
        val s = Gson().toJson(mAllBeanList)
        // The flag is cleared before refreshing so the deferred load happens once, on whichever
        // hint comes next, visible or not.
        if (isFirstRefView) {
            isFirstRefView = false
            onRefresh()
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment OfficeMainFragment.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            OfficeMainFragment().apply {
                // The tab label travels in the arguments bundle under param1 so it survives
                // fragment recreation; onCreate reads it back.
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }

    override fun initView() {
        if (!isViewShow) {//未显示则需要刷新
            isFirstRefView = true
        }
        // initRecycler creates the lateinit mAdapter, so it must come before anything that calls
        // into the adapter.
        initRecycler()
        if (param1.equals("待办")) {
            // The coroutine runs on the main thread inside jop, so onDestroyView can cancel the
            // pending delay; it refreshes once, half an hour after the view is set up, and does
            // not repeat.
            CoroutineScope(jop + Dispatchers.Main).launch {
                initPoll()
            }
        }
    }

    /**
     * onDestroyView only cancels its children, so jop stays usable when the view is recreated;
     * onDestroy cancels the job itself.
     */
    private val jop: CompletableJob by lazy { Job() }//协程job

    private suspend fun initPoll() {
        delay(pollDelay)//延时30分钟执行
        // isRefresh marks a background refresh so onRefresh leaves the spinner hidden; either
        // observer clears it again.
        isRefresh = true
        // Skipped while a pull-to-refresh is already running, since that load brings the same
        // data.
        if (!v.swipe.isRefreshing) {
            onRefresh()
        }
    }

    /**
     * 1000 ms × 60 × 30 = 1,800,000 ms.
     */
    private val pollDelay: Long = 1_000L * 60 * 30

    override fun initListener() {
        v.swipe.setOnRefreshListener {
            onRefresh()
        }
        // Rows are routed by itemType: 3 opens a notice column, 5 a notice detail and 1 a to-do or
        // done item; other types do nothing on click.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as MassageNetMultiItemBean
            Log.i("hhhh", "  " + Gson().toJson(bean))
            when (bean.itemType) {
                3 -> {//重要功能通知
                    // The noticeTitle switch picks between two notice screens; both receive the
                    // row id as myColumnIds.
                    if (AllSchoolSetUtils.noticeTitle) {
                        ARouter.getInstance().build("/app/notice/HomeTabNoticesActivity")
                            .withString("myColumnIds", bean.id).navigation()
                    } else {
                        ARouter.getInstance().build("/lib_base_notice/activity/NoticeManagerActivity")
                            .withString(
                                "myColumnIds",
                                bean.id
                            )
                            .navigation()
                    }
                }
                5 -> {//公告、消息通知
                    ARouter.getInstance().build("/app/notice/HomeNoticePublicDetailActivity")
                        .withString("mId", bean.informContentBean?.themeId)
                        .withString("mIsRead", bean.informContentBean?.isRead)
                        .withString("title", bean.title)
                        .withString("fileTitle", bean.informContentBean?.theme).navigation()
                    // Marking the bean read locally and redrawing updates the row at once, without
                    // waiting for the next load.
                    bean.informContentBean?.isRead = "1" //公告信息已读
                    adapter.notifyDataSetChanged()
                }
                1 -> {//待办消息
                    // Internship approval rows take precedence over the generic list payload and
                    // go through the activity's switch extension with their apply type.
                    if (bean.internshipApprovalRecordsBean != null) {
                        activity?.switch(bean.internshipApprovalRecordsBean?.applyType.toString(), bean) {}
                    } else {
                        if (bean.list != null) {
                            // uniAppSkip rows go through startUniApp. A non-empty urlHave wins
                            // over url, and the list type becomes the title that selects the page
                            // there; a null type makes startUniApp do nothing.
                            if (bean.list?.uniAppSkip == true) {
                                //跳转uniapp
                                val url = if (bean.list?.urlHave.isNullOrEmpty())
                                    bean.list?.url
                                else bean.list?.urlHave
                                val title = if (bean.list?.type == null) {
                                    null
                                } else {
                                    bean.list?.type
                                }
                                startUniApp(url, "", title, bean.list!!)
                            } else if (!bean.list?.uniApp.isNullOrEmpty()) {
                                // 判断是否是uniapp跳转
                                val json =
                                    JSONObject()
                                // This path builds a shorter payload of login values read from
                                // SPUtils than startUniApp does, without zzGuid and schoolType,
                                // and opens the page named by uniApp in the app named by
                                // uniAppFieldName.
                                json.put("token", SPUtils.get(activity, "token", ""))
                                json.put("IP", UrlUtil.getUrls())
                                json.put("action", "redirect")
                                json.put(
                                    "personnelId",
                                    SPUtils.get(
                                        activity,
                                        "user_id",
                                        ""
                                    )
                                )
                                json.put(
                                    "name",
                                    SPUtils.get(activity, "user_name", "")
                                )
                                json.put(
                                    "account",
                                    SPUtils.get(activity, "username", "")
                                )
                                json.put(
                                    "isGeneration",
                                    SPUtils.get(activity, "is_generation", "")
                                )
                                activity?.let { it1 ->
                                    CognitionPracticeActivity.startUniApp(it1,
                                        bean.list?.uniApp,
                                        bean.list?.uniAppFieldName,
                                        "", json)
                                }
                            } else {
                                // Leave cancellation requests go straight to the native leave list
                                // with leave_type_state set to xiaojia.
                                if (bean.list?.type.equals("学生销假申请")) {
                                    ARouter.getInstance()
                                        .build("/lib_common_leave/InsLeaveListActivity")
                                        .withString("leave_type_state", "xiaojia").navigation()

                                } else {
                                    val url = if (bean.list?.urlHave.isNullOrEmpty()) {
                                        bean.list?.url
                                    } else {
                                        bean.list?.urlHave
                                    }
                                    //vue 跳转Native
                                    if (AllSchoolSetUtils.qingjiaGroup) {
                                        // The field is set on the bean first because startUniApp's
                                        // fallback branch reads uniAppFieldName from it. The title
                                        // 请销假审批 matches none of its named cases, so on the 待办 tab
                                        // the page becomes
                                        // pages/qingxiaojia/leave-application-approval?tabIndex=0
                                        // in that app.
                                        bean.list!!.uniAppFieldName = "__UNI__7A5FB16"
                                        startUniApp("pages/qingxiaojia/leave-application-approval",
                                            "__UNI__7A5FB16",
                                            "请销假审批",
                                            bean.list!!
                                        )

                                    } else {
                                        // Here the chosen url is used as an ARouter path; index
                                        // and mIndex are both 0 for 待办 and 1 for any other tab.
                                        ARouter.getInstance().build(url)
                                            .withInt(
                                                "index",
                                                if (param1.equals("待办")) 0 else 1
                                            )
                                            .withInt(
                                                "mIndex",
                                                if (param1.equals("待办")) 0 else 1
                                            )
                                            .withString("name", bean.name)
                                            .withString("url", bean.url)
                                            .navigation()
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.image_add -> {//跳转到功能菜单管理页面
                    // Route precedence: networkMenuPriority, then the panshanFun or
                    // xiaoXingBanGongFun flags, all open menu management; after that, moreFunction
                    // opens the full function list; otherwise the list menu screen gets the
                    // current keys and map.
                    if (AllSchoolSetUtils.networkMenuPriority) {
                        ARouter.getInstance()
                            .build("/lib_base_workbench/workbench/activity/FunctionMenuManagementActivity")
                            .navigation()
                    } else {
                        if (AllSchoolSetUtils.panshanFun || AllSchoolSetUtils.xiaoXingBanGongFun) {
                            ARouter.getInstance()
                                .build("/lib_base_workbench/workbench/activity/FunctionMenuManagementActivity")
                                .navigation()
                        } else {
                            if (AllSchoolSetUtils.moreFunction) {
                                ARouter.getInstance()
                                    .build("/lib_base_workbench/workbench/activity/FunctionInformActivity")//所有功能
                                    .navigation()
                            } else {
                                ARouter.getInstance()
                                    .build("/lib_base_workbench/workbench/activity/FunctionNetActivity")//列表菜单管理
                                    .withStringArrayList("mMainBean", mLists)
                                    .withSerializable("mMap", mMap as Serializable).navigation()
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Opens a uni-app page chosen by type_name, passing a JSON payload of login values, zzGuid and
     * the FLAVOR build value as schoolType. Nothing happens when type_name is null. Named titles
     * map to fixed page paths and app ids, with tabIndex or tabMenuIndex 0 for 待办 and 1 otherwise.
     * 调课管理 uses the item's own url and app id unchanged, and any other title appends tabIndex to
     * url; for example, url a/b on the done tab gives a/b?tabIndex=1.
     */
    private fun startUniApp(
        url: String?,
        filedName: String,
        type_name: String?,
        item_info: OfficeAllListBean,
    ) {
        Log.i("hhhhh ", "跳转uniapp: ${type_name}  $url")
        if (type_name != null) {
            val json = JSONObject()
            json.put("token", SPUtils.get(activity, "token", ""))
            json.put("IP", UrlUtil.getUrls())
            json.put("action", "redirect")
            json.put("personnelId", SPUtils.get(activity, "user_id", ""))//用户id
            json.put("name", SPUtils.get(activity, "user_name", ""))
            json.put("account", SPUtils.get(activity, "username", ""))
            json.put("isGeneration", SPUtils.get(activity, "is_generation", ""))
            json.put("zzGuid", SPUtils.get(activity, "zzGuid", ""))
            json.put("schoolType", Utils.getUtils().getBuildConfigValue("FLAVOR"))
            // The student and class variants differ only by app id; the preview titles open the
            // report history page instead of the approval page.
            if (type_name.equals("学生测评")) {
                activity?.let {
                    CognitionPracticeActivity.startUniApp(
                        it,
                        "approve/conduct-approve?tabIndex=${if (param1.equals("待办")) "0" else "1"}",
                        "__UNI__34A230F",
                        "",
                        json
                    )
                }
            } else if (type_name.equals("班级测评")) {
                activity?.let {
                    CognitionPracticeActivity.startUniApp(
                        it,
                        "approve/conduct-approve?tabIndex=${if (param1.equals("待办")) "0" else "1"}",
                        "__UNI__7BC2A0D",
                        "",
                        json
                    )
                }
            } else if (type_name.equals("学生测评预览")) {
                activity?.let {
                    CognitionPracticeActivity.startUniApp(
                        it,
                        "index/conduct-report-history?tabIndex=${if (param1.equals("待办")) "0" else "1"}",
                        "__UNI__34A230F",
                        "",
                        json
                    )
                }
            } else if (type_name.equals("班级测评预览")) {
                activity?.let {
                    CognitionPracticeActivity.startUniApp(
                        it,
                        "index/conduct-report-history?tabIndex=${if (param1.equals("待办")) "0" else "1"}",
                        "__UNI__7BC2A0D",
                        "",
                        json
                    )
                }
            } else if (type_name.equals("学生管理")) {
                activity?.let {
                    CognitionPracticeActivity.startUniApp(
                        it,
                        "apprval-record/approval-record?tabIndex=${if (param1.equals("待办")) "0" else "1"}",
                        "__UNI__7893E29",
                        "",
                        json
                    )
                }
            } else if (type_name.equals("宿舍考核")) {
                activity?.let {
                    CognitionPracticeActivity.startUniApp(
                        it,
                        "health/Health-evaluation-score-approval?tabIndex=${if (param1.equals("待办")) "0" else "1"}",
                        "__UNI__7893E29",
                        "",
                        json
                    )
                }
            } else if (type_name.equals("会议管理")) {
                activity?.let {
                    CognitionPracticeActivity.startUniApp(
                        it,
                        "pages/ConferenceHome/ConferenceHome?tabMenuIndex=${if (param1.equals("待办")) "0" else "1"}",
                        "__UNI__70B54E1",
                        "",
                        json
                    )
                }
            } else if (type_name.equals("行政发文")) {
                var url = "pages/DocumentHome/DocumentHome?tabMenuIndex=${if (param1.equals("待办")) "0" else "1"}"
                // With custom processes enabled, the 待办 tab gives
                // pages/DocumentHome/DocumentHome?tabMenuIndex=0&isCustomProcess=true.
                if (AllSchoolSetUtils.getIsCustomProcess()) {
                    url += "&isCustomProcess=true"
                }
                activity?.let {
                    CognitionPracticeActivity.startUniApp(
                        it,
                        url,
                        "__UNI__70B54E1",
                        "",
                        json
                    )
                }
            } else if (type_name.equals("行政收文")) {
                var url = "pages/ReceiptHome/ReceiptHome?tabMenuIndex=${if (param1.equals("待办")) "0" else "1"}"
                if (AllSchoolSetUtils.getIsCustomProcess()) {
                    url += "&isCustomProcess=true"
                }
                activity?.let {
                    CognitionPracticeActivity.startUniApp(
                        it,
                        url,
                        "__UNI__70B54E1",
                        "",
                        json
                    )
                }
            } else if (type_name.equals("调课管理")) {
                // Unlike the other branches, no tab index is appended here.
                activity?.let {
                    CognitionPracticeActivity.startUniApp(
                        it,
                        item_info.url,
                        item_info.uniAppFieldName,
                        "",
                        json
                    )
                }
            } else {
                activity?.let {
                    CognitionPracticeActivity.startUniApp(
                        it,
                        "${url}?tabIndex=${if (param1.equals("待办")) "0" else "1"}",
                        item_info.uniAppFieldName,
                        "",
                        json
                    )
                }
            }
        }
    }

    /**
     * Starts a full reload. The spinner shows for pulls and lifecycle refreshes but not for the
     * poll, which sets isRefresh first. isLoadingAll drops repeat calls until the mAllData
     * observer clears it, so onResume and a pull arriving together send one getAllData request.
     * The common menu request goes out on every call while networkMenuPriority is on.
     */
    private fun onRefresh() {
        if (!isRefresh) {
            v.swipe.isRefreshing = true
        }
        if (!isLoadingAll) {
            isLoadingAll = true
            // An absent param1 is sent as an empty string.
            vm.getAllData(requireActivity(), param1 ?: "")
        }
        if (AllSchoolSetUtils.networkMenuPriority) {
            vm.getCommonlyMenuInfo()//常用菜单
        }
    }

    override fun initData() {
        vm.mAllData.observe(this) {
            isRefresh = false
            v.swipe.isRefreshing = false
            // MassageData.getMassageList turns the response into this tab's rows plus a number
            // used for the count event.
            val bean = param1?.let { it1 -> MassageData.getMassageList(it, it1, requireActivity()) }
            // The old list is emptied and replaced, so any earlier type 6 menu row is gone and has
            // to be rebuilt below.
            this.mAllBeanList?.clear()
            this.mAllBeanList = bean?.list
            val number = bean?.number
            if (param1.equals("待办")) {
                // Only the 待办 tab posts the count, as a sticky event so a receiver registered
                // later still gets it; isRefresh was just reset, so the event's flag is false
                // here.
                EventBusUtils.sendStickyEvent(
                    Event<Any>(
                        "home_message_num_refresh",
                        isRefresh, number
                    )
                )
            }
            // With menu data in memory, a type 6 row is appended when networkMenuHomeShow is on;
            // with none, the cached menu JSON is tried through initMessageList.
            if (!this.mData.isNullOrEmpty()) {
                if (AllSchoolSetUtils.networkMenuHomeShow) {
                    this.mAllBeanList?.add(
                        MassageNetMultiItemBean(
                            6,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            this.mData,
                            mLists,
                            mMap
                        )
                    )
                }
            } else {
                //常用菜单  本次刷新无数据 之间使用缓存
                val json = SPUtils.get(activity, "Workbench_function_massage", "") as String
                // Gson returns null for an empty string, so a missing cache leaves the list
                // without a menu row.
                val commonMenu = Gson().fromJson<WorkbenchCommonBean>(
                    json,
                    object : TypeToken<WorkbenchCommonBean>() {}.type
                )
                if (commonMenu != null) {
                    initMessageList(commonMenu)
                }
            }
            // RecyclerView throws if adapter data changes while it computes a layout, so in that
            // case the swap is posted to run after the pass.
            if (v.recycler.isComputingLayout) {
                v.recycler.post {
                    mAdapter.setNewData(this.mAllBeanList)
                }
            } else {
                mAdapter.setNewData(this.mAllBeanList)
            }
            mAdapter.notifyDataSetChanged()
            // Cleared last so the next onRefresh can request again.
            isLoadingAll = false
        }
        vm.CommonMenuData.observe(this) {//常用菜单请求数据
            isRefresh = false
            v.swipe.isRefreshing = false
            // An empty result leaves the current menu as it was.
            if (!it.result.isNullOrEmpty()) {
                val commonWorkBench = WorkFunMenuData.getCommonWorkBench(it.result)
                if (mData == null || mData?.size == 0) {
                    this.mData = commonWorkBench
                    // The key list is reset to a fresh empty list on the network path.
                    mLists = ArrayList()
                    if (AllSchoolSetUtils.networkMenuHomeShow) {
                        this.mAllBeanList?.add(
                            MassageNetMultiItemBean(6, null, null,
                                null, null, null, null,
                                null, mData, mLists, mMap)
                        )
                        mAdapter.setNewData(this.mAllBeanList)
                    }
                } else {
                    this.mData = commonWorkBench
                    // Only the data of the existing type 6 menu row is replaced, so no second menu
                    // row is added. Nothing is replaced when there is no menu row.
                    this.mAllBeanList?.lastOrNull { it.itemType == 6 }?.data = mData
                    mAdapter.setNewData(this.mAllBeanList)
                }
            } else {
                Utils.getBuildIsDebug()
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Cancels only pending poll coroutines; jop stays active so a recreated view can launch a new
     * one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        jop.cancelChildren()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The fragment is finished, so jop is cancelled for good and later launches in it will not
        // run.
        jop.cancel()
    }

    /**
     * Assigned in initRecycler and used by every listener, observer and event handler.
     */
    private lateinit var mAdapter: MassageNetAdapter
    private fun initRecycler() {
        v.swipe.setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(),
                R.color.color_theme_blue
            )
        )
        // The adapter starts empty and receives rows through setNewData in the observers.
        mAdapter = MassageNetAdapter(mutableListOf(), param1 ?: "", requireActivity())
        v.recycler.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mAdapter
        }
    }

    /**
     * 参数
     */
    private var param1: String? = null
    /**
     * True from a getAllData request until its result reaches the mAllData observer.
     */
    private var isLoadingAll = false
    /**
     * True only while a poll-triggered refresh is pending, to keep the spinner hidden.
     */
    private var isRefresh = false

    /**
     * Rows shown by the adapter. The list is replaced on each load, and the type 6 menu row is
     * appended to it or edited in place.
     */
    private var mAllBeanList: MutableList<MassageNetMultiItemBean>? = mutableListOf() //所有消息的集合


    override fun receiveEvent(event: Event<*>?) {
        super.receiveEvent(event)
        if (event?.type == "home_function") {
            onRefresh()
            // The sticky event is removed after use so it is not delivered again.
            EventBusUtils.removeStickyEvent(event)
        }
        if ("Workbench_function_massage" == event?.type) {
            // Menu data carried by the event is applied directly, without reading the cache.
            val commonMenu = event?.data as WorkbenchCommonBean
            initMessageList(commonMenu)
            mAdapter.notifyDataSetChanged()
        }
        if ("Workbench_function" == event?.type) {//功能菜单管理 发送通知使用缓存
            // Reads the same cache key as the mAllData observer.
            val json = SPUtils.get(activity, "Workbench_function_massage", "") as String
            val commonMenu = Gson().fromJson<WorkbenchCommonBean>(
                json,
                object : TypeToken<WorkbenchCommonBean>() {}.type
            )
            if (commonMenu != null) {
                initMessageList(commonMenu)
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Menu content shown in the type 6 row. The row keeps the list it was built with, so each
     * reassignment of mData must also be copied into the row's data.
     */
    private var mData: MutableList<WorkbenchContentBean>? = mutableListOf()//功能菜单
    /**
     * Keys handed to the type 6 row and to FunctionNetActivity.
     */
    private var mLists: java.util.ArrayList<String>? = ArrayList()//功能菜单
    /**
     * Passed by reference to every type 6 row and to FunctionNetActivity.
     */
    private var mMap: MutableMap<String, WorkbenchNetBean> = mutableMapOf()

    /**
     * Applies a cached or delivered WorkbenchCommonBean. Its history holds a JSON array of menu
     * entries, which is parsed through a type token and copied into a fresh list; a null or empty
     * history yields an empty list.
     */
    private fun initMessageList(commonMenu: WorkbenchCommonBean) {
        val gson = Gson()
        val list: List<MultiItemEntity> = if (commonMenu.history.isNullOrEmpty()) ArrayList() else (gson.fromJson(
            commonMenu.history,
            object : TypeToken<ArrayList<WorkbenchContentBean>>() {}.type
        ))
        val arrayList = arrayListOf<WorkbenchContentBean>()
        if (list.isNotEmpty()) {
            // The parse creates WorkbenchContentBean objects, so each cast succeeds; the
            // List<MultiItemEntity> type only widens them.
            list.forEach { entry ->
                arrayList.add(entry as WorkbenchContentBean)
            }
        }
        // Same rule as the common menu observer. With no menu yet, a type 6 row is appended at the
        // end. Otherwise the data of the existing type 6 row is replaced in place.
        if (this.mData.isNullOrEmpty()) {
            this.mData = arrayList
            // Unlike the network path, the key list comes from the bean.
            mLists = commonMenu.list as ArrayList<String>?
            if (AllSchoolSetUtils.networkMenuHomeShow) {
                this.mAllBeanList?.add(
                    MassageNetMultiItemBean(
                        6,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        this.mData,
                        mLists,
                        mMap
                    )
                )
                mAdapter.setNewData(this.mAllBeanList)
            }
        } else {
            this.mData = arrayList
            this.mAllBeanList?.lastOrNull { it.itemType == 6 }?.data = mData
            mAdapter.setNewData(this.mAllBeanList)
        }
    }

    override fun onResume() {
        super.onResume()
        Log.i("hhhhh", "待办、已办  $param1  $isViewShow")
        // Every return to the page reloads unless a pull is in progress; isLoadingAll still drops
        // the call if a load is already out.
        if (!v.swipe.isRefreshing) {
            onRefresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the tab label stored by newInstance; a fragment built without arguments keeps
        // param1 null, which onRefresh and initRecycler turn into an empty string.
        arguments?.let {
            param1 = it.getString("param1")
        }
    }
}
