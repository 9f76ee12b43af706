/*
 * Shows one tab of practice-approval records for a given audit status and practice kind, loading
 * them page by page into a RecyclerView through ApproveListPresent. initView injects the route
 * argument, registers for EventBus refresh events, maps funType to sxType, builds the list and its
 * scroll listener, then requests page 1. The presenter answers through the ApproveListCall
 * callbacks getData, getDataMore and getStat and their failure versions. The pages and loading
 * fields are shared between the scroll listener and those callbacks. An empty or failed extra page
 * stops paging until getReqInfo resets it, and tapping a record opens a detail screen chosen by
 * its apply type.
 */
package com.lorverel.practice_approval.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseFragmentJV;
import com.example.lib_base_attr.event.PracticeApvRefresh;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.utils.SPUtils;
import com.lorverel.practice_approval.R;
import com.lorverel.practice_approval.R2;
import com.lorverel.practice_approval.adapter.PracticeListAdapter;
import com.lorverel.practice_approval.bean.InternshipApprovalInfo;
import com.lorverel.practice_approval.bean.InternshipStaticInfo;
import com.lorverel.practice_approval.call.ApproveListCall;
import com.lorverel.practice_approval.present.ApproveListPresent;
import com.wellebex.lib_base_tools.UrlUtil;
import com.calvovan.lib_base_uniapp.activity.CognitionPracticeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class PostPracticeFragment extends BaseFragmentJV implements ApproveListCall {


    /**
     * Empty-state view; it is checked for null before each use because the callbacks can arrive
     * when no view is bound.
     */
    @BindView(R2.id.none_data)
    NoneDataView ndv;
    @BindView(R2.id.pra_apl_collect)
    LinearLayout aplLay;
    @BindView(R2.id.pra_collect)
    TextView praCollect;
    @BindView(R2.id.nsh_recycler)
    RecyclerView recycler;
    // Injected by ARouter from the "funType" argument
    String funType;
    private PracticeListAdapter adapter;
    private LinearLayoutManager layoutManager;
    private ApproveListPresent present;
    private static final String ARGS_PAGE = "args_page";
    /**
     * Tab's audit status. It defaults to 1, initView replaces it with the ARGS_PAGE argument, and
     * it is sent with every request and passed to the adapter and detail screens.
     */
    private int auditStatus = 1;
    /**
     * Practice kind sent with every request. It stays 0 when funType is null or matches none of
     * the known values.
     */
    private int sxType = 0;
    /**
     * Never assigned in this class, so every request sends a null audit type.
     */
    private String auditType = null;
    private String collectInfo = null;
    /**
     * Last page number requested. getReqInfo resets it to 1, and the scroll listener increments it
     * before each extra-page request.
     */
    private int pages = 1;
    /**
     * Page size used for both first-page and extra-page requests.
     */
    private int itemNum = 10;
    /**
     * Last visible adapter position, refreshed on every scroll event and compared with the item
     * count once scrolling stops.
     */
    private int lastItem = 0;
    /**
     * True while more pages may exist rather than while a request is running. An empty or failed
     * extra page sets it false, and getReqInfo sets it back to true.
     */
    private boolean loading = true;
    /**
     * Used only to post delayed runnables; onDestroy clears anything still pending.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Stores auditStatus under ARGS_PAGE and funType under "funType", the keys initView and the
     * ARouter injector read back. If the bundle lacks them, auditStatus falls back to 1 and
     * funType to null.
     */
    public static PostPracticeFragment newInstance(int auditStatus, String funType) {

        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE, auditStatus);
        args.putString("funType", funType);
        PostPracticeFragment fragment = new PostPracticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.bench_frag_post_approve;
    }

    @Override
    protected void initView() {
        // Must run before initPassValue, which reads the funType this injection sets.
        ARouter.getInstance().inject(this);
        // The guard prevents a second registration when the view is rebuilt, which EventBus would
        // reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        present = new ApproveListPresent(this);
        auditStatus = getArguments().getInt(ARGS_PAGE, auditStatus);
        // Order matters here: sxType must be set before initLayoutView hands it to the adapter,
        // and initDataMore needs the layoutManager that initLayoutView creates.
        initPassValue();
        initLayoutView();
        initDataMore();
        // The waiting dialog is closed by getData or getDataFail when the first page answers.
        showWaitingDialog(getActivity(), "");
        getReqInfo();
    }


    /**
     * Maps funType to sxType. For example, "with_post" gives 2, "post_practice" 1,
     * "other_practice" 3, and "post_internship", null or any other value leave 0.
     */
    private void initPassValue() {

        Log.i("hhhh", "   " + funType);
        if (funType != null && funType.equals("post_internship")) {
            sxType = 0;
        } else if (funType != null && funType.equals("with_post")) {
            sxType = 2;
        } else if (funType != null && funType.equals("post_practice")) {
            sxType = 1;
        } else if (funType != null && funType.equals("other_practice")) {
            sxType = 3;
        }
        Log.i("hhhh", "eeeeeeeeeeee   " + sxType);
    }

    /**
     * Restarts paging from page 1 and re-enables loading. It is used for the first load, for
     * refresh events and for the empty-view retry.
     */
    private void getReqInfo() {
        loading = true;
        pages = 1;
        present.getRecord(auditStatus, sxType, auditType, 1, itemNum, false);
    }


    private void initLayoutView() {

        // The adapter receives sxType and auditStatus once, at creation, so both must be final by
        // this point.
        adapter = new PracticeListAdapter(getActivity(), sxType, auditStatus);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);

        adapter.setOnItemListener(new PracticeListAdapter.OnPracticeItemListener() {
            @Override
            public void ItemClick(int position, InternshipApprovalInfo.ResultBean.RecordsBean beanList) {
                if (beanList != null) {
                    // String.valueOf turns a null apply type into "null", which falls to the
                    // default branch instead of throwing.
                    switch (String.valueOf(beanList.getApplyType())) {
                        // Types 11 and 12 open history routes, passing the apply id both as
                        // mInspectId and as applyId.
                        case "11":
                            ARouter.getInstance().build("/lib_base_enterprise/activity/InspectHistoryActivity")
                                    .withString("mInspectId", beanList.getApplyId())
                                    .withString("history", "")
                                    .withString("mApplyType", beanList.getApplyType() + "")
                                    .withString("mAuditId", beanList.getAuditId() + "")
                                    .withString("applyId", beanList.getApplyId() + "")
                                    .navigation();
                            break;
                        case "12":
                            ARouter.getInstance().build("/lib_base_enterprise/activity/SafetyHistoryActivity")
                                    .withString("mInspectId", beanList.getApplyId())
                                    .withString("history", "")
                                    .withString("mApplyType", beanList.getApplyType() + "")
                                    .withString("mAuditId", beanList.getAuditId() + "")
                                    .withString("applyId", beanList.getApplyId() + "")
                                    .navigation();
                            break;
                        // Types 13 and 19 share the report screen, which receives the whole record
                        // serialized along with the tab's state and sxType.
                        case "13":
                        case "19":
                            ARouter.getInstance().build("/practice_approval/activity/PostInternshipReportActivity")
                                    .withSerializable("apply_info", beanList)
                                    .withInt("apy_state", auditStatus)
                                    .withInt("sxType", sxType)
                                    .withString("applyId", beanList.getApplyId() + "")
                                    .navigation();
                            break;
                        // Type 14 sends the batch id, the apply id as record_date, and the
                        // record's own canAudit value as apy_state instead of the tab's
                        // auditStatus.
                        case "14":
                            ARouter.getInstance().build("/module_monthly_statement/MonthlyRecordDetailActivity")
                                    .withString("batch_id", beanList.getBatchId())
                                    .withString("record_date", beanList.getApplyId())
                                    .withString("apy_state", beanList.getCanAudit())
                                    .withString("apy_type", beanList.getApplyType())
                                    .withString("mAuditId", beanList.getAuditId() + "")
                                    .withString("applyId", beanList.getApplyId() + "")
                                    .navigation();
                            break;
                        // Type 15 sends the apply id as student_no and canAudit as audit_status.
                        case "15":
                            ARouter.getInstance().build("/module_recommend/RecommendDetailActivity")
                                    .withString("audit_status", beanList.getCanAudit())
                                    .withString("bath_id", beanList.getBatchId() + "")
                                    .withString("student_no", beanList.getApplyId() + "")
                                    .withString("audit_id", beanList.getAuditId())
                                    .withString("applyId", beanList.getApplyId() + "")
                                    .navigation();
                            break;
                        case "16":
                            ARouter.getInstance().build("/practice_approval/PostApprovalPasternActivity")
                                    .withSerializable("apply_info", beanList)
                                    .withInt("apy_state", auditStatus)
                                    .withInt("sxType", sxType)
                                    .withString("applyId", beanList.getApplyId() + "")
                                    .navigation();
                            break;
                        // Types 5 and 6 open a uni-app page instead of a native route.
                        case "5":
                        case "6":
                            getUniPostDetail(beanList);
                            break;
                        default:
                            ARouter.getInstance().build("/practice_approval/activity/PracticeApplyDetailActivity")
                                    .withSerializable("apply_info", beanList)
                                    .withInt("apy_state", auditStatus)
                                    .withInt("sxType", sxType)
                                    .withString("applyId", beanList.getApplyId() + "")
                                    .navigation();
                            break;
                    }

                }

            }
        });
    }

    /**
     * Builds the uni-app page path with a query string. For example, apply id A1, audit id 7, tab
     * status 1 and type 5 give
     * "pages/changeJobs/change-jobs-detail-view?apply_id=A1&audit_id=7&tabState=1&apply_type=5",
     * and any null value appears as "null".
     */
    private void getUniPostDetail(InternshipApprovalInfo.ResultBean.RecordsBean beanList) {
        String userCode = "pages/changeJobs/change-jobs-detail-view?apply_id=" + beanList.getApplyId() + "&audit_id=" + beanList.getAuditId() + "&tabState=" + String.valueOf(auditStatus) + "&apply_type=" + beanList.getApplyType();
        Log.i("consol", "ppppppppppppp " + userCode);

        //传递参数
        JSONObject jsonObject = new JSONObject();
        // Session values come from SPUtils with "" as the default. A JSONException is only logged,
        // so the launch still goes ahead with whatever keys were added before the failure.
        try {
            jsonObject.put("token", SPUtils.get(getActivity(), "token", ""));
            jsonObject.put("IP", UrlUtil.getUrls());
            jsonObject.put("action", "redirect");
            jsonObject.put("personnelId", SPUtils.get(getActivity(), "user_id", ""));
            jsonObject.put("name", SPUtils.get(getActivity(), "user_name", ""));
            jsonObject.put("account", SPUtils.get(getActivity(), "username", ""));
            jsonObject.put("isGeneration", SPUtils.get(getActivity(), "is_generation", ""));
            jsonObject.put("zzGuid", SPUtils.get(getActivity(), "zzGuid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CognitionPracticeActivity.startUniApp(getActivity(), userCode, "__UNI__APPID", "", jsonObject);
    }

    private void initDataMore() {
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded on every scroll so onScrollStateChanged can tell whether the list end
                // is showing.
                lastItem = layoutManager.findLastVisibleItemPosition();
                int first = layoutManager.findFirstVisibleItemPosition();
                View itemView = layoutManager.findViewByPosition(first);
                if (itemView != null) {
                    int top = itemView.getTop();
                    int height = itemView.getHeight();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only once scrolling has stopped with the final row visible. For example,
                // with 10 items a lastItem of 9 gives 9 + 1 == 10.
                if ((newState == RecyclerView.SCROLL_STATE_IDLE)
                        && (lastItem + 1 == adapter.getItemCount())) {
                    // loading is read when the delayed runnable runs, 500 ms later, so a page that
                    // ended paging in the meantime stops this request.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("hhh", "kkkkkkkkkkk  " + pages);
                            if (loading) {
                                pages++;
                                present.getRecordMore(auditStatus, sxType, auditType, pages, itemNum, false);
                            }
                        }
                    }, 500);
                }
            }
        });
    }

    /**
     * Reloads from page 1 only when the event's apvType flag is true; null events and false flags
     * are ignored.
     */
    @Subscribe
    public void onEventMainThreadApl(PracticeApvRefresh apl) {
        if (apl != null) {
            if (apl.isApvType()) {
                getReqInfo();
            }
        }
    }

    /**
     * Shows the empty state and replaces its retry listener on each call. A retry shows the
     * waiting dialog, then after 500 ms hides it and reloads page 1.
     */
    private void noneDataView() {
        if (ndv != null) {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            String hintText = getResources().getString(R.string.no_data_hint_refresh);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle(hintText);
            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showWaitingDialog(getActivity(), "");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideWaitingDialog();
                            getReqInfo();
                        }
                    }, 500);
                }
            });
        }
    }

    /**
     * Unregistering pairs with the registration in initView. Clearing the handler drops pending
     * paging or retry runnables so none of them call the presenter after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Parses the summary and removes every "null" substring before rendering it as HTML. For
     * example, "Total: null items" becomes "Total:  items". The summary bar is made visible only
     * when a message arrives.
     */
    @Override
    public void getStat(String data) {

        InternshipStaticInfo staticInfo = GsonUtil.GsonToBean(data, InternshipStaticInfo.class);
        if (staticInfo != null) {
            String message = staticInfo.getMessage();
            collectInfo = message;
            if (collectInfo != null) {
                collectInfo = collectInfo.replaceAll("null", "");
                aplLay.setVisibility(View.VISIBLE);
                praCollect.setText(Html.fromHtml(collectInfo,null , null));
            }
        }
    }

    /**
     * Handles the first-page result. A non-empty list replaces the adapter data and hides the
     * empty view, while a null result, null records or an empty list clear the adapter and show
     * the empty view.
     */
    @Override
    public void getData(String data) {
        hideWaitingDialog();
        InternshipApprovalInfo approvalInfo = GsonUtil.GsonToBean(data, InternshipApprovalInfo.class);
        if (approvalInfo != null && approvalInfo.getResult() != null) {
                    if (approvalInfo.getResult().getRecords() != null && approvalInfo.getResult().getRecords().size() > 0) {
                        if (ndv != null) {
                            ndv.setVisibility(View.GONE);
                        }
                        adapter.setData(approvalInfo.getResult().getRecords());
                    } else {
                        adapter.getNoneData();
                        noneDataView();
                    }
        } else {
            adapter.getNoneData();
            noneDataView();
        }
    }

    /**
     * Closes the dialog opened for the first page, shows the error text and falls back to the
     * empty state.
     */
    @Override
    public void getDataFail(String data) {
        hideWaitingDialog();
        showToast(data);
        adapter.getNoneData();
        noneDataView();
    }

    /**
     * A failed summary request changes nothing, so the summary bar keeps whatever it showed
     * before.
     */
    @Override
    public void getStatFail(String data) {
    }

    /**
     * Appends an extra page without touching the dialog or the empty view. A null result or an
     * empty page sets loading false, so later scrolls stop requesting.
     */
    @Override
    public void getDataMore(String data) {
        InternshipApprovalInfo approvalInfo = GsonUtil.GsonToBean(data, InternshipApprovalInfo.class);
        if (approvalInfo != null && approvalInfo.getResult() != null) {
                    if (approvalInfo.getResult().getRecords() != null && approvalInfo.getResult().getRecords().size() > 0) {
                        adapter.setDataMore(approvalInfo.getResult().getRecords());
                    } else {
                        loading = false;
                    }
        } else {
            loading = false;
        }
    }

    /**
     * Stops further paging after a failed extra page. pages keeps its incremented value until
     * getReqInfo resets it.
     */
    @Override
    public void getDataMoreFail(String data) {
        showToast(data);
        loading = false;
    }
}
