/*
 * Shows one student's graduation records as a paged list, with pull-to-refresh, load-more and a
 * batch filter wheel. initView sets up the toolbar, empty view, recycler and wheel, and initData
 * starts the first load and observes vm.mGraduationListData. The flags isRefresh and isLoadMore
 * stop requests from overlapping and tell the observer whether a response replaces the list or is
 * appended to it. A tapped item, the add button and the empty-view text all open the edit screen
 * with request code 200, and a 201 result reloads from page 1.
 */
package com.example.lib_base_graduation_tracking.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.lib_base_graduation_tracking.R
import com.example.lib_base_graduation_tracking.adapter.GraduationHistoryAdapter
import com.example.lib_base_graduation_tracking.bean.BatchBean
import com.example.lib_base_graduation_tracking.bean.GraduationBean
import com.example.lib_base_graduation_tracking.bean.GraduationListBean
import com.example.lib_base_graduation_tracking.databinding.GraduationActivityHistoryBinding
import com.example.lib_base_graduation_tracking.viewmodel.GraduationViewModel
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.wheel.WheelSelectCustom

@Route(path = "/lib_base_graduation_tracking/activity/GraduationHistoryActivity")
class GraduationHistoryActivity :
    BaseMVVMActivity<GraduationViewModel, GraduationActivityHistoryBinding>() {

    @JvmField
    @Autowired
    var mStuNum: String=""

    @JvmField
    @Autowired
    var classInfo: String=""

    @JvmField
    @Autowired
    var mStuName: String=""

    /**
     * One-based page index: onFirstRefresh resets it to 1 and the load-more listener increments it
     * before each request.
     */
    private var page: Int = 1
    /**
     * At most one of these two flags is true at a time, because both request paths return early
     * while either is set.
     */
    private var isRefresh: Boolean = false
    private var isLoadMore: Boolean = false
    private var mWheelSelectCustom: WheelSelectCustom? = null
    private var batchId: String = ""
    private lateinit var mAdapter: GraduationHistoryAdapter
    /**
     * Inflated once, then attached to the adapter whenever a refresh ends with no rows.
     */
    private var mEmptyView: View? = null
    /**
     * Options for the filter wheel; the selected position indexes into this list.
     */
    private var mBatchList: MutableList<BatchBean> = ArrayList()

    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(activity, getV().chatInclude.toolbar)
        initToolbar()
        initEmptyView()
        initRecycler()
        initWheel()
    }

    override fun initData() {
        // The request goes out before the observer is attached; LiveData delivers its latest value
        // on observe, so an early result is still received.
        onFirstRefresh()
        vm.mGraduationListData.observe(this, Observer {
            // A null result follows the no-data branch below.
            if (it.result != null) {
                //第一次加载或下拉刷新
                if (isRefresh) {
                    mAdapter.setNewData(it.result as MutableList<GraduationListBean>)
                    isRefresh = false
                    v.swipe.isRefreshing = false
                    // The empty view is attached only when the refreshed page has no rows.
                    if ((it.result as MutableList<GraduationListBean>).isEmpty()) {
                        mAdapter.setEmptyView(mEmptyView)
                    }
                    mAdapter.notifyDataSetChanged()
                }

                //上拉加载
                if (!(it.result as MutableList<GraduationListBean>).isEmpty()) {
                    // Only a load-more appends. After a refresh, isLoadMore is already false, so a
                    // non-empty refresh page ends here.
                    if (isLoadMore) {
                        isLoadMore = false
                        mAdapter.addData(it.result as MutableList<GraduationListBean>)
                        mAdapter.notifyDataSetChanged()
                        // Example: a load-more that returns 8 rows calls loadMoreEnd, since 8 <
                        // 11, the same 11 that initAsk passes to GraduationBean; 11 rows calls
                        // loadMoreComplete so another page can be requested.
                        if ((it.result as MutableList<GraduationListBean>).size < 11) {
                            mAdapter.loadMoreEnd()
                        } else {
                            mAdapter.loadMoreComplete()
                        }
                    }
                } else {//为空
                    // An empty list from either path clears the load-more state and stops further
                    // paging.
                    isLoadMore = false
                    mAdapter.loadMoreEnd()
                }
            } else {//无数据
                //第一次加载或下拉刷新
                if (isRefresh) {
                    // A null result on refresh clears the list and shows the empty view.
                    mAdapter.setNewData(ArrayList())
                    isRefresh = false
                    v.swipe.isRefreshing = false
                    mAdapter.setEmptyView(mEmptyView)
                    mAdapter.notifyDataSetChanged()
                }

                //上拉加载
                if (isLoadMore) {
                    isLoadMore = false
                    mAdapter.loadMoreEnd()
                }
            }
        })
    }

    /**
     * Does the same cleanup as a null result in the observer: a pending refresh ends with an empty
     * list and the empty view, and a pending load-more stops paging.
     */
    override fun hideWaiting() {
        //第一次加载或下拉刷新
        if (isRefresh) {
            mAdapter.setNewData(ArrayList())
            isRefresh = false
            v.swipe.isRefreshing = false
            mAdapter.setEmptyView(mEmptyView)
            mAdapter.notifyDataSetChanged()
        }

        //上拉加载
        if (isLoadMore) {
            isLoadMore = false
            mAdapter.loadMoreEnd()
        }
    }

    override fun initListener() {
        //下啦刷新
        v.swipe.setOnRefreshListener {
            // A pull is ignored while any request is running.
            if (isRefresh || isLoadMore) {
                return@setOnRefreshListener
            }
            onFirstRefresh()
        }

        //上拉加载
        mAdapter.setOnLoadMoreListener({
            if (isRefresh || isLoadMore) {
                return@setOnLoadMoreListener
            }
            // The flag is set before the request so a second scroll trigger returns early.
            isLoadMore = true
            page++
            initAsk()

        }, v.recycler)

        //筛选
        val approveScreen = v.approveScreen
        // The filter label shows the all-batches text until the wheel reports a choice.
        approveScreen.text = "全部"
        MyDrawableUtils.setTextViewDrawable(
            activity,
            approveScreen,
            R.mipmap.lib_base_ic_spinner_gray,
            2,
            5
        )
        approveScreen.setOnClickListener {
            mWheelSelectCustom?.setDataShowTimePickerView("", 1, mBatchList, null, null)
        }

        //条目
        mAdapter.setOnItemClickListener { _, _, position ->
            val item= mAdapter.getItem(position)
            LogUtil.e(item.toString())
            // Passes the tapped record plus the injected student fields; code 200 is the one
            // onActivityResult checks.
            ARouter.getInstance()
                .build("/lib_base_graduation_tracking/activity/GraduationEditActivity")
                .withParcelable("mBean", item)
                .withString("classInfo", classInfo)
                .withString("mStuName", mStuName)
                .withString("mStuNum", mStuNum)
                .navigation(activity, 200)
        }

        //新增
        val btSubmit = v.btSubmit
        btSubmit.text = "新增"
        btSubmit.visibility = View.VISIBLE
        btSubmit.background =
            MyDrawableUtils.setDrawable(
                activity,
                ContextCompat.getColor(activity, R.color.color_theme_blue),
                22f,
                false,
                0f,
                0
            )
        // Opens the same edit screen as an item tap, but without a record.
        btSubmit.setOnClickListener {
            ARouter.getInstance()
                .build("/lib_base_graduation_tracking/activity/GraduationEditActivity")
                .withString("classInfo", classInfo)
                .withString("mStuName", mStuName)
                .withString("mStuNum", mStuNum)
                .navigation(activity, 200)
        }

    }


    private fun initWheel() {
        WheelSelectCustom(activity, 0).let {
            mWheelSelectCustom = it
        }

        // When a batch is selected, the label is updated and the list reloads from page 1. If a
        // request is in flight, onFirstRefresh returns without reloading.
        mWheelSelectCustom!!.setWheelSelectCustomListenner { _, position, _, _ ->
            batchId = mBatchList[position].mId.toString()
            v.approveScreen.text = mBatchList[position].mBatchName
            //刷新列表
            onFirstRefresh()
        }
    }

    private fun initRecycler() {
        v.swipe.setColorSchemeResources(R.color.color_theme_blue)
        // The adapter starts empty; rows arrive through setNewData and addData in the observer.
        mAdapter = GraduationHistoryAdapter(ArrayList())
        v.recycler.also {
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = mAdapter
            it.addItemDecoration(
                RecyclerViewDivider.Builder(activity)
                    .setColor(ContextCompat.getColor(activity, R.color.bg_color_f1))
                    .setSize(15f)
                    .setOrientation(DividerItemDecoration.VERTICAL)
                    .setStyle(RecyclerViewDivider.STYLE_END)
                    .build()
            )
        }
    }

    private fun initEmptyView() {
        // The recycler's parent supplies layout params; attachToRoot is false so the adapter can
        // host the view later.
        mEmptyView = layoutInflater.inflate(
            R.layout.lib_base_layout_empty_view,
            v.recycler.parent as ViewGroup, false
        )

        mEmptyView!!.findViewById<TextView>(R.id.empty_view_tv).also {
            it.text = "点击添加学生毕业信息"
            // The empty-state text leads to the same add flow as the add button.
            it.setOnClickListener {
                ARouter.getInstance()
                    .build("/lib_base_graduation_tracking/activity/GraduationEditActivity")
                    .withString("classInfo", classInfo)
                    .withString("mStuName", mStuName)
                    .withString("mStuNum", mStuNum)
                    .navigation(activity, 200)
            }
        }
    }

    /**
     * 下拉刷新
     */
    private fun onFirstRefresh() {
        // Shared guard for the initial load, pull, wheel choice and activity result.
        if (isRefresh || isLoadMore) {
            return
        }
        page = 1
        // The spinner is turned on here because only a pull shows it by itself.
        v.swipe.isRefreshing = true
        isRefresh = true
        initAsk()
    }

    private fun initAsk() {
        // Requests the current page for the injected student number.
        vm.getGraduateList(GraduationBean(11, page, mStuNum))
    }


    private fun initToolbar() {
        v.chatInclude.also {
            it.toolbar.setNavigationOnClickListener { finish() }
            it.toolbarTitle.text = "毕业跟踪"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only resultCode 201 reloads; any other result, including a cancel, leaves the list as it
        // is.
        if (requestCode == 200 && resultCode == 201) {
            onFirstRefresh()
        }
    }

}
