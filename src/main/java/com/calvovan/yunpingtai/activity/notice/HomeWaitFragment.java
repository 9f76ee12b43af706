/*
 * Shows a paged, pull-to-refresh list of records fetched through a presenter, filtered by a column
 * picked from a bottom dialog of tags. initData asks for the column list and starts the first page
 * load. The presenter's three list callbacks all feed setData, which uses the isRefresh and
 * isLoadMore flags to decide whether to replace or append rows and how to end the spinner or
 * footer. mPageType and mParam1 choose which presenter request runs; mParam1 also sets the detail
 * status and whether a mini-program event can trigger a reload. Tapping a row opens a detail
 * screen, either as a routed activity for result or as a mini-program.
 */
package com.calvovan.yunpingtai.activity.notice;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wellebex.lib_base_tools.AllSchoolSetUtils;
import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_base_tools.UrlUtil;
import com.wellebex.lib_base_tools.Utils;
import com.wellebex.lib_base_tools.flowlayout.FlowLayout;
import com.wellebex.lib_base_tools.flowlayout.TagAdapter;
import com.wellebex.lib_base_tools.flowlayout.TagFlowLayout;
import com.calvovan.lib_base_uniapp.activity.CognitionPracticeActivity;
import com.calvovan.lib_common.base.BaseMvpFragment;
import com.calvovan.lib_common.helper.LzyResponse;
import com.calvovan.yunpingtai.R;
import com.calvovan.yunpingtai.adapter.home_notice.HomeWaitAdapter;
import com.calvovan.yunpingtai.bean.home_column_fun.ColumnBean;
import com.calvovan.yunpingtai.bean.notice.HomeWaitBean;

import io.dcloud.feature.sdk.DCUniMPSDK;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HomeWaitFragment extends BaseMvpFragment<HomeWait.presenter> implements HomeWait.view {

    /**
     * Bundle keys: the label string, the unused-by-type second string, and the int page type.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Compared only against the literal labels "待办" and "已办" to pick requests, detail status and
     * event registration.
     */
    private String mParam1;
    private String mParam2;
    /**
     * A value of 1 always selects getMineData; any other value, including 0 when the argument was
     * never put, picks the request by mParam1.
     */
    private int mPageType;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;


    private Dialog mDialog;
    private TagAdapter<ColumnBean> mTagAdapter;
    private List<ColumnBean> dataList;
    /**
     * Starts at "0", the id of the "全部" entry that setHomeColumnFunction puts first, so the first
     * load matches that preselected tag.
     */
    private String columnId = "0";


    @BindView(R.id.tv_screen)
    TextView mTvScreen;


    private HomeWaitAdapter mAdapter;
    private View mEmptyView;
    /**
     * One-based page number sent as a string; the two flags mark a pending first-page request and
     * a pending next-page request.
     */
    private int page = 1;
    private boolean isLoadMore = false;
    private boolean isRefresh = false;

    /**
     * Puts no ARG_PARAM3, so onCreate reads the int default 0 and requests are chosen by the
     * label.
     */
    public static HomeWaitFragment newInstance(String param1, String param2) {
        HomeWaitFragment fragment = new HomeWaitFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Always labels the instance "已办"; with pageType 1 it loads through getMineData instead.
     */
    public static HomeWaitFragment newInstance(int pageType) {
        HomeWaitFragment fragment = new HomeWaitFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, "已办");
        args.putInt(ARG_PARAM3, pageType);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults (null strings, page type 0).
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mPageType = getArguments().getInt(ARG_PARAM3);
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_home_wait;
    }

    /**
     * 初始化Presenter
     */
    @Override
    public HomeWait.presenter initPresenter() {
        return new HomeWaitPresenter(this);
    }

    @Override
    protected void initData() {
        // The column reply arrives in setHomeColumnFunction and builds the filter dialog;
        // initRefresh then loads page 1 independently.
        mPresenter.getHomeColumnFunction("");
        initRefresh();
        initListener();
    }

    private void initListener() {
        // A pull while a load-more is still pending is ignored, so its page cannot replace page 1.
        mSwipe.setOnRefreshListener(()-> {
            if (!isLoadMore) {
                initRefresh();
            } else {
                // Resets the spinner the gesture just turned on, keeping it only if a refresh is
                // really running.
                mSwipe.setRefreshing(isRefresh);
            }
        });
        // Ignored while either request is pending; the page is bumped before the call, so after
        // page 1 the next request asks for "2".
        mAdapter.setOnLoadMoreListener(() -> {
            if (!isRefresh && !isLoadMore) {
                isLoadMore = true;
                page += 1;
                if (mPageType==1){
                    mPresenter.getMineData(columnId, page + "");
                }else {
                    if (mParam1.equals("待办")){
                        mPresenter.getHomeWait1(columnId, page + "");
                    }else {
                        mPresenter.getHomeWait0(columnId, page + "");
                    }
                }
            }
        }, mRecycler);
        // Request code 100 is the one onActivityResult checks before reloading.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AllSchoolSetUtils.getTaiYuanJiShiFun()){
                ARouter.getInstance().build("/app/notice/HomeWaitDetailsActivity")
                        .withString("mId", mAdapter.getItem(position).getThemeId())//主题id
                        .withString("type", mParam1)
                        .navigation(getActivity(), 100);
            }else {
                // Status is "1" for the "已办" label and "0" otherwise.
                startDetailsUniApp(mAdapter.getItem(position).getThemeId(),
                        TextUtils.equals("已办",mParam1)?"1":"0");
            }
        });
        // Only the "待办" instance listens for mini-program events; an "updateAppLoadData" event
        // reloads page 1.
        if (TextUtils.equals("待办",mParam1)){
            DCUniMPSDK.getInstance().setOnUniMPEventCallBack((type,event,data,callback)->{
                Log.i("hhhhh", event);
                if (TextUtils.equals("updateAppLoadData", event)){
                    initRefresh();
                } });
        }
    }

    @Override
    public void onDestroyView() {
        // Same condition as the registration, so only the instance that set the callback clears it
        // and the SDK stops holding this fragment.
        if (TextUtils.equals("待办",mParam1)){
            DCUniMPSDK.getInstance().setOnUniMPEventCallBack(null);
        }
        super.onDestroyView();
    }

    @Override
    protected void initView(View view) {
        // The empty view is built from mRecycler's parent, and initRecycler creates the mAdapter
        // that initListener later uses.
        initEmptyView();
        initRecycler();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the detail screen opened with code 100 returns RESULT_OK together with
        // a result intent.
        if (resultCode==Activity.RESULT_OK){
            if (requestCode==100){
                if (data!=null){
                    initRefresh();
                }
            }
        }
    }

    private void initRecycler() {
        mSwipe.setColorSchemeResources(R.color.color_375DE0);
        List<HomeWaitBean.RecordsBean> list = new ArrayList<>();
        mAdapter = new HomeWaitAdapter(R.layout.layout_fragment_notice_adapter_content_item, list);
        // One span makes the grid a single-column list.
        mRecycler.setLayoutManager(new GridLayoutManager(mContext,1));
        mRecycler.setAdapter(mAdapter);
    }


    private void initEmptyView() {
        // Inflated against the parent for layout params but not attached; the adapter attaches it
        // when set as the empty view.
        mEmptyView = getLayoutInflater().inflate(R.layout.lib_base_layout_empty_view, (ViewGroup) mRecycler.getParent(), false);
        TextView tv = mEmptyView.findViewById(R.id.empty_view_tv);
        tv.setText(R.string.no_data_hint_refresh);
        tv.setOnClickListener(view -> initRefresh());
    }

    /**
     * Needs dataList set first; it is built on each column reply and the dialog stays hidden until
     * tv_screen is tapped.
     */
    private void initDialog() {
        mDialog = new Dialog(mContext, R.style.dialog);
        View dialogView = View.inflate(mContext, R.layout.layout_dialog_flow__item, null);
        mDialog.setContentView(dialogView);
        dialogView.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.cancel();
                mDialog.dismiss();
            }
        });
        TagFlowLayout mOrderEvaluateFlow = dialogView.findViewById(R.id.flow_layout);
        mTagAdapter = new TagAdapter<ColumnBean>(dataList) {
            @Override
            public View getView(FlowLayout parent, int position, ColumnBean column) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.order_evaluate_textview, mOrderEvaluateFlow, false);
                tv.setText(column.getColumnName());
                return tv;
            }
        };
        mOrderEvaluateFlow.setAdapter(mTagAdapter);
        // Preselects tag 0, the "全部" entry, matching the initial columnId.
        mTagAdapter.setSelectedList(0);
        mOrderEvaluateFlow.setOnSelectListener(selectPosSet -> {
            mDialog.cancel();
            mDialog.dismiss();
            // Tapping the selected tag again leaves an empty set; the dialog then just closes with
            // no change.
            if (selectPosSet.isEmpty()) {
                return;
            }
            mTvScreen.setText(dataList.get((Integer) selectPosSet.toArray()[0]).getColumnName());
            // Picking the column already in use updates the label but skips the reload.
            if (!columnId.equals(dataList.get((Integer) selectPosSet.toArray()[0]).getColumnId())) {
                columnId = dataList.get((Integer) selectPosSet.toArray()[0]).getColumnId();
                initRefresh();
            }
        });
        Window window = mDialog.getWindow();
        // Bottom-anchored and full width.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * 刷新数据
     */
    private void initRefresh() {
        // A second refresh while one is pending is dropped; otherwise the page resets to 1 before
        // the request goes out.
        if (!isRefresh) {
            page = 1;
            mSwipe.setRefreshing(true);
            isRefresh = true;
            if (mPageType==1){
                mPresenter.getMineData(columnId, page + "");
            }else {
                if (mParam1.equals("待办")){
                    mPresenter.getHomeWait1(columnId, page + "");
                }else {
                    mPresenter.getHomeWait0(columnId, page + "");
                }
            }
        }
    }

    /**
     * Builds the mini-program page path with the record id and status as query parameters, and
     * passes the server URL, build flavor and stored user values (empty string when absent). Any
     * exception is logged and shown as a failure toast.
     */
    private void startDetailsUniApp(String id,String status){
        try {
            String schoolFlag = (String) Utils.getUtils().getBuildConfigValue("FLAVOR");
            String webViewUrl = "pages/index/index"+
                    "?id="+id+
                    "&status="+status;
            JSONObject uniStartParams = new JSONObject();
            uniStartParams.put("IP", UrlUtil.getUrls());
            uniStartParams.put("token",SPUtils.get(getActivity(),"token", ""));
            uniStartParams.put("personnelId",SPUtils.get(getActivity(),"user_id",""));
            uniStartParams.put("name",SPUtils.get(getActivity(),"user_name",""));
            uniStartParams.put("account", SPUtils.get(getActivity(), "username", ""));
            uniStartParams.put("schoolType", schoolFlag);
            CognitionPracticeActivity.startUniApp(getActivity(), webViewUrl, "__UNI__APP_ID_PLACEHOLDER", "", uniStartParams);
        }catch (Exception e){
            Log.e("startZJKUniApp", "startUniApp failed", e);
            Utils.getUtils().showToast("打开失败");
        }
    }

    @Override
    public void setMineData(LzyResponse<HomeWaitBean> data) {
        setData(data);
    }

    @Override
    public void setHomeWait0(LzyResponse<HomeWaitBean> data) {
        setData(data);
    }

    @Override
    public void setHomeWait1(LzyResponse<HomeWaitBean> data) {
        setData(data);
    }

    private void setData(LzyResponse<HomeWaitBean> data) {
        // For "200", a null result becomes an empty list. A refresh replaces the rows and clears
        // both flags, so the append branch below is skipped for it. A next-page reply is appended;
        // fewer than 11 records, for example 10, marks the end, while 11 or more lets the next
        // scroll fetch again. Any empty reply also ends loading.
        if (data.status.equals("200")) {
            List<HomeWaitBean.RecordsBean> list = new ArrayList<>();
            if (data.result != null) {
                list.addAll(data.result.getRecords());
            }
            if (isRefresh) {
                mAdapter.setNewData(list);
                isRefresh = false;
                isLoadMore = false;
                mSwipe.setRefreshing(false);

                if (list.size() <= 0) {
                    mAdapter.setEmptyView(mEmptyView);
                }
            }
            if (list.size() > 0) {
                if (isLoadMore) {
                    isLoadMore = false;
                    mAdapter.addData(list);
                    mAdapter.notifyDataSetChanged();
                    if (list.size() < 11) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                }
            } else {
                isLoadMore = false;
                mAdapter.loadMoreEnd();
            }
        } else if (data.status.equals("401")) {
            // A 401 reply opens the exit dialog instead of updating the list.
            Utils.exitShowDialog(getActivity());
        } else {
            // Any other status just stops whichever request was pending and keeps the current
            // rows.
            if (isRefresh) {
                isRefresh = false;
                mSwipe.setRefreshing(false);
            }
            if (isLoadMore) {
                isLoadMore = false;
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void setHomeColumnFunction(List<ColumnBean> list) {
        // Rebuilt on every reply with the "全部" entry first. Items with an empty getColumnName take
        // their name and id from getColumnname and getId, so both reply shapes show in the dialog.
        dataList = new ArrayList<>();
        dataList.add(new ColumnBean("全部", "0", ""));
        for (ColumnBean item : list) {
            if (TextUtils.isEmpty(item.getColumnName())){
                item.setColumnName(item.getColumnname());
                item.setColumnId(item.getId());
            }
        }
        dataList.addAll(list);
        initDialog();
    }


    @Override
    public void showProgress() {
        showWaitingDialog();
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void showToast(String msg) {
        // A message is handled as a failed request: a pending refresh clears the list and shows
        // the empty view, and a pending next page ends the footer.
        if (isRefresh){
            isRefresh = false;
            mSwipe.setRefreshing(false);
            mAdapter.setNewData(new ArrayList<>());
            mAdapter.setEmptyView(mEmptyView);
        }
        if (isLoadMore){
            isLoadMore = false;
            mAdapter.loadMoreEnd();
        }
        Utils.getUtils().showToast(msg);
    }

    @OnClick(R.id.tv_screen)
    public void onViewClicked() {
        // Null until the column list arrives, so earlier taps do nothing.
        if (mDialog != null) {
            mDialog.show();
        }
    }
}
