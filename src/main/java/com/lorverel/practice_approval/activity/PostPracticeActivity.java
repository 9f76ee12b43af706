/*
 * Lists practice approval items for one practice category, either pending items or, in record
 * mode, the processed history, with pull-to-refresh, scroll-to-end paging and an apply-type
 * filter. The intent extras funType and info_type set the category (sxType), the type-list key
 * (dataTye) and auditStatus before any view is built. ApproveListPresent answers through the
 * getStat, getData and getDataMore callbacks, while ApprovalTypePresent fills typeList for the
 * filter picker. Every full reload goes through getReqInfo, which resets the paging fields that
 * the scroll listener and getDataMore share. Tapping a row routes by apply type to a native
 * screen, an ARouter path or a uni-app page.
 */
package com.lorverel.practice_approval.activity;

import android.content.Intent;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.bean.CardBean;
import com.example.lib_base_attr.event.PracticeApvRefresh;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.utils.SPUtils;
import com.example.lib_base_attr.utils.UIUtils;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;
import com.lorverel.practice_approval.R2;
import com.lorverel.practice_approval.adapter.PracticeListAdapter;
import com.lorverel.practice_approval.bean.ApprovalTypeInfo;
import com.lorverel.practice_approval.bean.InternshipApprovalInfo;
import com.lorverel.practice_approval.bean.InternshipStaticInfo;
import com.lorverel.practice_approval.call.ApprovalApplyTypeCall;
import com.lorverel.practice_approval.call.ApproveListCall;
import com.lorverel.practice_approval.present.ApprovalTypePresent;
import com.lorverel.practice_approval.present.ApproveListPresent;
import com.wellebex.lib_base_tools.UrlUtil;
import com.calvovan.lib_base_uniapp.activity.CognitionPracticeActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class PostPracticeActivity extends BaseActivityJV implements ApproveListCall, ApprovalApplyTypeCall {

    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;

    @BindView(R2.id.none_data)
    NoneDataView ndv;

    @BindView(R2.id.pra_apl_collect)
    LinearLayout aplLay;

    @BindView(R2.id.pra_collect)
    TextView praCollect;

    @BindView(R2.id.pra_choose_item)
    TextView chooseTv;

    private PracticeListAdapter adapter;

    /**
     * Key passed to ApprovalTypePresent.getDataType; initPassValue sets it to "2" for
     * other_practice and to "1" for the other known categories.
     */
    private String dataTye = "1";

    @BindView(R2.id.nsh_smf)
    SwipeRefreshLayout refresh;
    @BindView(R2.id.nsh_recycler)
    RecyclerView recycler;

    private LinearLayoutManager layoutManager;
    private ApproveListPresent present;

    private ApprovalTypePresent typePresent;

    //下拉菜单列表
    private List<CardBean> cardList = new ArrayList<>();
    private OptionsPickerView pvCustomOptions;

    private String[] postTypeMenu = {"全部", "住宿", "不参加实习", "自主联系企业", "请假", "离职返校",
            "企业考察", "企业安全检查", "计划上报", "月报表审批", "推荐就业", "核对实习班级", "班级汇总", "驳回班级"};

    private String[] postTypeId = {"0", "1", "2", "3", "4", "5", "11", "12", "13",
            "14", "15", "16", "19", "20"};

    /**
     * Equals "record" in history mode; it selects auditStatus and the last argument of every
     * record request.
     */
    private String infoType = null;
    private String viewTitle = "审批";
    /**
     * 1 lists pending items and 0 lists records; it is fixed in initPassValue and passed to the
     * adapter, to every request and to detail screens.
     */
    private int auditStatus = 1;
    /**
     * Category code taken from funType: 0 post_internship (also the default), 1 post_practice, 2
     * with_post, 3 other_practice.
     */
    private int sxType = 0;

    /**
     * Apply-type filter sent with record requests; null means no filter and is set when the picker
     * entry with id "0" is chosen.
     */
    private String auditType = null;

    private String collectInfo = null;
    /**
     * 1-based page index: getReqInfo resets it to 1 and each scroll-to-end request adds one before
     * asking for that page.
     */
    private int pages = 1;
    /**
     * Page size sent with both first-page and next-page requests.
     */
    private int itemNum = 20;
    /**
     * Last visible adapter position, updated on every scroll and compared with the item count once
     * scrolling stops.
     */
    private int lastItem = 0;
    /**
     * True while more pages may exist; an empty or failed next-page response clears it, and only
     * getReqInfo sets it again.
     */
    private boolean loading = true;
    /**
     * Whether a next-page request is awaiting its response. A full reload clears it, so a late
     * response from before the reload is ignored.
     */
    private boolean loadingMore = false;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Stays false until initView finishes, so onResume reloads only after the first load has been
     * scheduled.
     */
    private boolean HasOpen = false;

    String funType;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_post_practice;
    }

    @Override
    protected void initView() {
        // Injection must run before initPassValue; that method then reads funType from the intent
        // again, together with info_type.
        ARouter.getInstance().inject(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The presenters have to exist before the first type request and the delayed getReqInfo
        // below.
        typePresent = new ApprovalTypePresent(this);
        present = new ApproveListPresent(this);
        // Must run before initActionBar and initLayoutView, because the title, the history button
        // and the adapter depend on infoType, sxType and auditStatus.
        initPassValue();
        initActionBar();
        initLayoutView();
        initDataMore();
        showWaitingDialog(this, "");
        typePresent.getDataType(dataTye);
        // The first list load is deferred by 500 ms, after the type request has been sent.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getReqInfo();
            }
        }, 500);
        HasOpen = true;
    }

    private void initPassValue() {
        if (getIntent() != null) {
            infoType = getIntent().getStringExtra("info_type");
            funType = getIntent().getStringExtra("funType");
        }

        // Any info_type other than "record", null included, opens the pending list.
        if (infoType != null && infoType.equals("record")) {
            auditStatus = 0;
        } else {
            auditStatus = 1;
        }

        // A null or unrecognised funType keeps the defaults: title "审批", sxType 0, dataTye "1".
        if (funType != null && funType.equals("post_internship")) {
            viewTitle = "岗位实习";
            sxType = 0;
            dataTye = "1";
        } else if (funType != null && funType.equals("with_post")) {
            viewTitle = "跟岗审批";
            sxType = 2;
            dataTye = "1";
        } else if (funType != null && funType.equals("post_practice")) {
            viewTitle = "顶岗审批";
            sxType = 1;
            dataTye = "1";
        } else if (funType != null && funType.equals("other_practice")) {
            viewTitle = "其他审批";
            sxType = 3;
            dataTye = "2";
        }
        Log.i("hhhh", "实习审批  " + auditStatus + "    " + funType + "   " + sxType + "  审批数据区分 " + dataTye);
        // Shows a zero-count summary until getStat replaces it with the server message.
        collectInfo = "您共有<font color='#FFAC3E'>0</font>条待审批";
        // Removes any literal "null" text before the string is rendered as HTML.
        collectInfo = collectInfo.replaceAll("null", "");
        aplLay.setVisibility(View.VISIBLE);
        praCollect.setText(Html.fromHtml(collectInfo, null, null));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (HasOpen) {
            showWaitingDialog(this, "");
            getReqInfo();
        }
    }

    //请求数据
    private void getReqInfo() {
        // Restarts paging: more pages are allowed again, page 1 is requested, and clearing
        // loadingMore makes getDataMore drop any reply to an older next-page request.
        loading = true;
        loadingMore = false;
        pages = 1;
        // Sends the summary-count request and the first-page request together; their replies
        // arrive separately in getStat and getData.
        present.getApproveStatic(auditStatus, sxType);
        present.getRecord(auditStatus, sxType, auditType, pages, itemNum, (infoType != null && infoType.equals("record")));
    }

    //设置Actionbar
    private void initActionBar() {
        if (null != actionBar) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            // Record screens get a "记录" suffix and no history button, so the history view cannot
            // open itself again.
            if (infoType != null && infoType.equals("record")) {
                viewTitle = viewTitle + "记录";
            } else {
                actionBar.setRightTitle("历史记录");
                actionBar.setOnClickRightTitle(this);
            }
            actionBar.setTitle(viewTitle);
            actionBar.setTitleColor(R.color.text_font_white);
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            actionBar.setStatusLine(true);
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(this);
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    finish();
                }
            });
            actionBar.setOnRightTitleListener(new TranslucentActionBar.OnRightTitleListener() {
                @Override
                public void OnClickRightBtn() {
                    // Reopens this same activity in record mode; the new instance derives sxType
                    // again from the funType extra, since initPassValue does not read the "sxType"
                    // extra.
                    Intent intent = new Intent(PostPracticeActivity.this, PostPracticeActivity.class);
                    intent.putExtra("funType", funType);
                    intent.putExtra("sxType", sxType);
                    intent.putExtra("info_type", "record");
                    startActivityForResult(intent, 2001);
                }
            });
        }
    }

    //初始化View
    private void initLayoutView() {
        adapter = new PracticeListAdapter(this, sxType, auditStatus);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        adapter.setOnItemListener(new PracticeListAdapter.OnPracticeItemListener() {
            @Override
            public void ItemClick(int position, InternshipApprovalInfo.ResultBean.RecordsBean info) {
                if (info != null) {
                    // Dispatch is on the apply type as text, so 13, 19 and 20 all give the report
                    // screen and any unlisted type falls to PracticeApplyDetailActivity.
                    String aptType = String.valueOf(info.getApplyType());
                    Log.i("hhhh", "bbbbbbb  " + aptType);
                    Intent intent = null;
                    switch (aptType) {
                        case "5":
                        case "6":
                            //跳转到小程序审批
                            getUniPostDetail(info);
                            break;
                        case "11":
                            ARouter.getInstance()
                                    .build("/lib_base_enterprise/activity/InspectHistoryActivity")
                                    .withString("mInspectId", info.getApplyId())
                                    .withString("history", "")
                                    .withString("mApplyType", "" + info.getApplyType())
                                    .withString("mAuditId", "" + info.getAuditId())
                                    .withString("applyId", "" + info.getApplyId())
                                    .navigation();
                            break;
                        case "12":
                            ARouter.getInstance()
                                    .build("/lib_base_enterprise/activity/SafetyHistoryActivity")
                                    .withString("mInspectId", info.getApplyId())
                                    .withString("history", "")
                                    .withString("mApplyType", "" + info.getApplyType())
                                    .withString("mAuditId", "" + info.getAuditId())
                                    .withString("applyId", "" + info.getApplyId())
                                    .navigation();
                            break;
                        case "13":
                        case "19":
                        case "20":
                            // Only the branches that set intent receive the shared extras added
                            // after the switch; the ARouter branches pass their own parameters.
                            intent = new Intent(PostPracticeActivity.this, PostInternshipReportActivity.class);
                            break;
                        case "14":
                            ARouter.getInstance()
                                    .build("/module_monthly_statement/MonthlyRecordDetailActivity")
                                    .withString("batch_id", info.getBatchId())
                                    .withString("record_date", info.getApplyId())
                                    .withString("apy_state", info.getCanAudit())
                                    .withString("apy_type", info.getApplyType())
                                    .withString("mAuditId", "" + info.getAuditId())
                                    .withString("applyId", "" + info.getApplyId())
                                    .navigation();
                            break;
                        case "15":
                            ARouter.getInstance()
                                    .build("/module_recommend/RecommendDetailActivity")
                                    .withString("audit_status", info.getCanAudit())
                                    .withString("bath_id", "" + info.getBatchId())
                                    .withString("student_no", "" + info.getApplyId())
                                    .withString("audit_id", info.getAuditId())
                                    .withString("applyId", "" + info.getApplyId())
                                    .navigation();
                            break;
                        case "16":
                            intent = new Intent(PostPracticeActivity.this, PostApprovalPasternActivity.class);
                            break;
                        default:
                            intent = new Intent(PostPracticeActivity.this, PracticeApplyDetailActivity.class);
                            break;
                    }
                    // Null for the uni-app and ARouter branches, which have already navigated.
                    if (intent != null) {
                        intent.putExtra("apply_info", info);
                        // Detail screens get the same pending-or-record state as this list, as an
                        // int.
                        intent.putExtra("apy_state", auditStatus);
                        intent.putExtra("sxType", sxType);
                        intent.putExtra("applyId", info.getApplyId());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    //跳转到小程序
    private void getUniPostDetail(InternshipApprovalInfo.ResultBean.RecordsBean info) {
        //跳转小程序详情
        String path = "pages/changeJobs/change-jobs-detail-view?apply_id=" + info.getApplyId() + "&audit_id=" + info.getAuditId() + "&tabState=" + auditStatus + "&apply_type=" + info.getApplyType();
        Log.i("consol", "ppppppppppppp " + path);
        JSONObject json = new JSONObject();
        try {
            // Session values come from SPUtils, with "" when a key is absent.
            json.put("token", SPUtils.get(PostPracticeActivity.this, "token", ""));
            json.put("IP", UrlUtil.getUrls());
            json.put("action", "redirect");
            json.put("personnelId", SPUtils.get(PostPracticeActivity.this, "user_id", ""));
            json.put("name", SPUtils.get(PostPracticeActivity.this, "user_name", ""));
            json.put("account", SPUtils.get(PostPracticeActivity.this, "username", ""));
            json.put("isGeneration", SPUtils.get(PostPracticeActivity.this, "is_generation", ""));
            json.put("zzGuid", SPUtils.get(PostPracticeActivity.this, "zzGuid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CognitionPracticeActivity.startUniApp(this, path, "__UNI__APP_ID", "",
                json);
    }


    private void initDataMore() {
        refresh.setColorSchemeResources(R.color.bg_refresh_course);
        // A pull waits 500 ms, stops the spinner and then reloads from page 1.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getOutRefresh();
                        getReqInfo();
                    }
                }, 500);
            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Asks for the next page only when scrolling stops with the final row visible, for
                // example 20 rows with last visible index 19 gives 19 + 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastItem + 1) == adapter.getItemCount()) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again after the 1 s delay, so paging that ended or a request
                            // already in flight blocks a duplicate page request.
                            if (loading && !loadingMore) {
                                loadingMore = true;
                                pages = pages + 1;
                                present.getRecordMore(auditStatus, sxType, auditType, pages, itemNum,
                                        (infoType != null && infoType.equals("record")));
                            }
                        }
                    }, 1000);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Kept up to date here because onScrollStateChanged has no position of its own.
                lastItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @OnClick(R2.id.pra_choose_rel)
    public void setOnClick(View view) {
        if (view.getId() == R.id.pra_choose_rel) {
            // With no types loaded yet, the tap only requests them again and no picker opens; the
            // user has to tap again after the reply.
            if (typeList != null && typeList.size() > 0) {
                // cardList is filled only while it is empty, so a later typeList reply does not
                // change the menu entries already built.
                if (cardList == null || cardList.size() <= 0) {
                    for (int i = 0; i < typeList.size(); i++) {
                        cardList.add(new CardBean(typeList.get(i).getItemValue(), typeList.get(i).getItemText()));
                    }
                }
                initCustomOptionPicker(chooseTv, cardList);
            } else {
                typePresent.getDataType(dataTye);
            }

        }
    }

    //初始化pv下拉菜单
    private void initCustomOptionPicker(TextView tv, List<CardBean> menu_List) {
        // A new picker is built on every tap, bound to the list passed in.
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = menu_List.get(options1).getPickerViewText();
                if (tx != null) {
                    String id = menu_List.get(options1).getId();
                    // The id "0" clears the filter; any other id becomes auditType for the next
                    // requests.
                    if (id != null && id.equals("0")) {
                        auditType = null;
                    } else {
                        auditType = id;
                    }
                    tv.setText(tx);
                    Log.i("hhhh", "vvvvvvvv " + id + "  auditType  " + auditType);
                    showWaitingDialog(PostPracticeActivity.this, "");
                    // Changing the filter reloads from page 1 with the new auditType.
                    getReqInfo();
                }
            }
        })
                .setSubmitColor(UIUtils.getColor(R.color.text_font_blue))
                .setCancelColor(UIUtils.getColor(R.color.text_font_blue))
                .build();
        pvCustomOptions.setPicker(menu_List);//添加数据源
        pvCustomOptions.show();
    }

    @Subscribe
    public void onEventMainThreadApl(PracticeApvRefresh practiceApvRefresh) {
        // Only events whose isApvType is true reload the list, and they do so without showing the
        // waiting dialog.
        if (null != practiceApvRefresh && practiceApvRefresh.isApvType()) {
            getReqInfo();
        }
    }

    //无数据图片显示方法
    private void noneDataView() {
        if (null != ndv) {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            String noData = getResources().getString(R.string.no_data_hint_refresh);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle(noData);
            // The retry button waits 500 ms and then hides the dialog before it sends the reload,
            // so the dialog does not cover the request.
            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showWaitingDialog(PostPracticeActivity.this, "");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getOutRefresh();
                            hideWaitingDialog();
                            getReqInfo();
                        }
                    }, 500);
                }
            });
        }
    }

    public void getOutRefresh() {
        if (refresh != null && refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every pending runnable keeps delayed reloads and page requests from running
        // after the activity is destroyed.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        getOutRefresh();
    }

    /*********************************************************************请求数据************************************************************************/
    @Override
    public void getStat(String data) {
        InternshipStaticInfo staticInfo = GsonUtil.GsonToBean(data, InternshipStaticInfo.class);
        if (staticInfo != null) {
            collectInfo = "您共有<font color='#FFAC3E'>0</font>条待审批";
            // The server message replaces the placeholder; when it is null, the summary already on
            // screen is left as it is.
            collectInfo = staticInfo.getMessage();
            if (collectInfo != null) {
                collectInfo = collectInfo.replaceAll("null", "");
                aplLay.setVisibility(View.VISIBLE);
                praCollect.setText(Html.fromHtml(collectInfo, null, null));
            }
        }
    }

    /**
     * A failed summary request leaves the previous summary on screen.
     */
    @Override
    public void getStatFail(String msg) {
    }

    @Override
    public void getData(String data) {
        // The dialog and the refresh spinner are cleared first, so they close whatever the reply
        // holds.
        hideWaitingDialog();
        getOutRefresh();
        InternshipApprovalInfo apvInfo = GsonUtil.GsonToBean(data, InternshipApprovalInfo.class);
        // Records that are missing, empty or cannot be parsed all lead to the adapter's empty
        // state and the retry view.
        if (apvInfo != null && (apvInfo.getResult() != null)) {
            if (apvInfo.getResult().getRecords() != null && apvInfo.getResult().getRecords().size() > 0) {

                if (null != ndv) {
                    ndv.setVisibility(View.GONE);
                }
                // A first page replaces the adapter data rather than adding to it.
                adapter.setData(apvInfo.getResult().getRecords());
            } else {
                adapter.getNoneData();
                noneDataView();
            }
        } else {
            adapter.getNoneData();
            noneDataView();
        }
    }

    @Override
    public void getDataFail(String msg) {
        hideWaitingDialog();
        showToast(msg);
        getOutRefresh();
        adapter.getNoneData();
        noneDataView();
    }

    /**
     * The guard drops replies that arrive after getReqInfo has cleared loadingMore, so an old page
     * cannot be added to a reloaded list.
     */
    @Override
    public void getDataMore(String data) {
        if (!loadingMore) {
            return;
        }
        loadingMore = false;
        InternshipApprovalInfo apnInfo = GsonUtil.GsonToBean(data, InternshipApprovalInfo.class);
        if (apnInfo != null && apnInfo.getResult() != null) {
            if (apnInfo.getResult().getRecords() != null && apnInfo.getResult().getRecords().size() > 0) {
                // A non-empty page is added after the current rows and leaves loading true, so the
                // next scroll to the end asks for the page after it.
                adapter.setDataMore(apnInfo.getResult().getRecords());
            } else {
                // An empty page ends paging until the next getReqInfo, and pages keeps its
                // increased value.
                loading = false;
            }
        } else {
            loading = false;
        }
    }

    @Override
    public void getDataMoreFail(String msg) {
        if (!loadingMore) {
            return;
        }
        loadingMore = false;
        showToast(msg);
        // A failed page also ends paging; pages is not stepped back, and the next full reload
        // starts again from page 1.
        loading = false;
    }

    /**
     * Item values and texts for the filter picker; empty until a successful type reply arrives.
     */
    private List<ApprovalTypeInfo.ResultBean> typeList = new ArrayList<>();

    @Override
    public void getApprovalType(String data) {
        // Cleared first so that a reply that is rejected leaves no stale types, and the next
        // picker tap requests them again.
        typeList.clear();
        hideWaitingDialog();
        Log.i("hhhh", "kkkkkkk " + data);
        ApprovalTypeInfo apvTypeInfo = GsonUtil.GsonToBean(data, ApprovalTypeInfo.class);
        // Accepted only with status "200" and at least one result; the response's own list then
        // replaces typeList.
        if (apvTypeInfo != null && (apvTypeInfo.getStatus() != null) && apvTypeInfo.getStatus().equals("200") &&
                apvTypeInfo.getResult() != null && apvTypeInfo.getResult().size() > 0) {
            typeList = apvTypeInfo.getResult();
            Log.i("hhhh", "kkkkkkk " + typeList.size());
        }
    }

    /**
     * A failed type request keeps typeList empty, so the next picker tap requests the types again.
     */
    @Override
    public void getApprovalTypeFail(String msg) {
        hideWaitingDialog();
        showToast(msg);
    }
}
