/*
 * Shows a paged, filterable list of internship approval records, with its title chosen from the
 * launching intent's fun_type extra. initView reads the intent and builds the bar, the list and
 * the listeners. After a short delay it asks ApproveListPresent for a summary and the first page,
 * and the presenter answers through the ApproveListCall callbacks getStat, getData and getDataMore
 * and their failure variants. Pull-to-refresh, the empty-view retry and a filter change each
 * restart at page 1 through getReqInfo, while scrolling to the last row asks for the next page
 * until a page comes back empty or fails.
 */
package com.lorverel.practice_approval.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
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
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.utils.UIUtils;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;
import com.lorverel.practice_approval.R2;
import com.lorverel.practice_approval.adapter.PracticeListAdapter;
import com.lorverel.practice_approval.bean.InternshipApprovalInfo;
import com.lorverel.practice_approval.bean.InternshipStaticInfo;
import com.lorverel.practice_approval.call.ApproveListCall;
import com.lorverel.practice_approval.present.ApproveListPresent;

import java.util.ArrayList;
import java.util.List;

/**
 *    Describe : 跟岗审批、顶岗审批、其他审批
 */
public class PostPracticeOtherActivity extends BaseActivityJV implements ApproveListCall {

  @BindView(R2.id.action_bar) TranslucentActionBar actionBar;
  @BindView(R2.id.none_data) NoneDataView ndv;
  @BindView(R2.id.pra_choose_item) TextView chooseTv;
  @BindView(R2.id.pra_apl_collect) LinearLayout aplLay;
  @BindView(R2.id.pra_collect) TextView praCollect;
  @BindView(R2.id.nsh_smf) SwipeRefreshLayout refresh;
  @BindView(R2.id.nsh_recycler) RecyclerView recycler;

  private List<CardBean> cardList = new ArrayList<>();
  /**
   * Parallel to postTypeId: menu entry i is shown for id i, and id "0" means no type filter.
   */
  private String[] postTypeMenu = {"全部", "企业考察", "企业安全检查"};
  private String[] postTypeId = {"0", "11", "12"};

  private OptionsPickerView pvCustomOptions;
  private ApproveListPresent present;
  private PracticeListAdapter adapter;
  private LinearLayoutManager layoutManager;

  /**
   * Default title, replaced in initPassValue when fun_type is with_post or post_practice.
   */
  private String viewTitle = "其他审批";
  private int auditStatus = 0;
  private int sxType = 0;
  /**
   * auditType is the apply-type filter sent with every list request; null means all types.
   */
  private String auditType = null, collectInfo = null;
  /**
   * pages is the 1-based page last requested and itemNum is the page size; for example, after a
   * first page of 10 rows the next scroll to the end asks for page 2.
   */
  private int pages = 1, itemNum = 10;
  /**
   * Position of the last visible row, updated on every scroll and compared with the adapter count
   * when scrolling stops.
   */
  private int lastItem = 0;
  /**
   * Gates paging: cleared once a further page comes back empty or fails, and set again by
   * getReqInfo so a fresh list can page again.
   */
  private boolean loading = true;
  /**
   * Used only to post delayed tasks; onDestroy removes every pending one.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(@NonNull Message msg) {
      super.handleMessage(msg);
    }
  };

  @Override protected int getContentViewLayout() {
    return R.layout.activity_post_practice_other;
  }

  @Override protected void initView() {
    // The presenter must exist before the delayed getReqInfo and the listeners that call it.
    present = new ApproveListPresent(this);
    // Runs before the bar and the adapter are built, because they use viewTitle and sxType read
    // here.
    initPassValue();

    initActionBar();
    initLayoutView();
    initDataMore();

    showWaitingDialog(this, "");
    // The first load starts half a second later, behind the waiting dialog that getData or
    // getDataFail hides.
    handler.postDelayed(new Runnable() {
      @Override public void run() {
        getReqInfo();
      }
    }, 500);
  }

  private void initPassValue() {
    if (this.getIntent() != null) {
      String mTitle;

      mTitle = getIntent().getStringExtra("fun_type");
      // A missing extra leaves sxType at 0; any fun_type other than the two recognised ones keeps
      // the default title.
      sxType = getIntent().getIntExtra("sxType", 0);
      if (mTitle != null && mTitle.equals("with_post")) {
        viewTitle = "跟岗审批";
      } else if (mTitle != null && mTitle.equals("post_practice")) {
        viewTitle = "顶岗审批";
      }
    }
  }

  private void getReqInfo() {
    // Resets paging for a fresh first page, then requests the summary (answered in getStat) and
    // the records (answered in getData) with the current status, type and filter.
    loading = true;
    pages = 1;
    present.getApproveStatic(auditStatus, sxType);
    present.getRecord(auditStatus, sxType, auditType, pages, itemNum, false);
  }

  private void initActionBar() {
    if (actionBar != null) {
      actionBar.setContext(this);
      actionBar.setStatusBar(true);
      actionBar.setTitle(viewTitle);
      actionBar.setTitleColor(R.color.text_font_white);
      actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
      actionBar.setStatusLine(true);
      actionBar.setStatusLeftIcon(true);
      actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
      actionBar.setOnClickLeftIcon(this);
      actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
        @Override public void OnClickLeftImg() {
          finish();
        }
      });
    }
  }

  private void initLayoutView() {
    adapter = new PracticeListAdapter(this, sxType, auditStatus);
    layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    recycler.setLayoutManager(layoutManager);
    recycler.setAdapter(adapter);
    adapter.setOnItemListener(new PracticeListAdapter.OnPracticeItemListener() {
      @Override
      public void ItemClick(int position, InternshipApprovalInfo.ResultBean.RecordsBean info) {
        if (info != null){
          Intent intent = null;
          // The apply type is compared as a string. Types 11 and 12 open history screens by
          // ARouter route, passing the apply id, type and audit id as strings, and leave intent
          // null. Any other type falls through to default and opens PracticeApplyDetailActivity.
          switch (String.valueOf(info.getApplyType())){
            default:
              intent = new Intent(PostPracticeOtherActivity.this, PracticeApplyDetailActivity.class);
              break;
            case "11":
              ARouter.getInstance().build("/lib_base_enterprise/activity/InspectHistoryActivity")
                .withString("mInspectId", info.getApplyId())
                .withString("history", "")
                .withString("mApplyType", info.getApplyType() + "")
                .withString("mAuditId", info.getAuditId() + "")
                .navigation();
              break;
            case "12":
              ARouter.getInstance().build("/lib_base_enterprise/activity/SafetyHistoryActivity")
                .withString("mInspectId", info.getApplyId())
                .withString("history", "")
                .withString("mApplyType", info.getApplyType() + "")
                .withString("mAuditId", info.getAuditId() + "")
                .navigation();
              break;
          }
          // Only the default branch sets an intent, which carries the whole record, the audit
          // status and sxType to the detail screen.
          if (intent != null){
            intent.putExtra("apply_info", info);
            intent.putExtra("apy_state", auditStatus);
            intent.putExtra("sxType", sxType);
            startActivity(intent);
          }
        }
      }
    });
  }

  private void initDataMore() {
    refresh.setColorSchemeResources(R.color.bg_refresh_course);
    refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        // The refresh spinner stays visible for one second, then it is stopped and page 1 is
        // reloaded.
        PostPracticeOtherActivity.this.handler.postDelayed(new Runnable() {
          @Override public void run() {
            getOutRefresh();
            getReqInfo();
          }
        }, 1000);
      }
    });

    recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE){
          // Fires only when the list settles with its last row visible; for example, with 10 rows,
          // lastItem 9 gives 9 + 1 == 10.
          if ((lastItem + 1) == adapter.getItemCount()){
            PostPracticeOtherActivity.this.handler.postDelayed(new Runnable() {
              @Override public void run() {
                // Checked when the delayed task runs, so a page that came back empty in the
                // meantime stops further requests.
                if (loading){
                  ++pages;
                  present.getRecordMore(auditStatus, sxType, auditType, pages, itemNum, false);
                }
              }
            }, 500);
          }
        }
      }

      @Override public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        lastItem = layoutManager.findLastVisibleItemPosition();
      }
    });
  }

  @OnClick({R2.id.pra_choose_rel}) public void setOnClick(View view) {
    if (view.getId() == R.id.pra_choose_rel) {
      // The menu is filled from the two arrays on the first tap only; later taps reuse the same
      // list.
      if (cardList != null && cardList.size() == 0) {
        for (int i = 0; i < postTypeMenu.length; i++) {
          cardList.add(new CardBean(postTypeId[i], postTypeMenu[i]));
        }
      }
      // A new picker is built on every tap.
      initCustomOptionPicker(chooseTv, cardList);
    }
  }

  private void initCustomOptionPicker(TextView tv, List<CardBean> menu_List) {
    pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
      @Override public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // The label comes from menu_List but its id is read from cardList; when called from
        // setOnClick both are the same list.
        String tx = menu_List.get(options1).getPickerViewText();
        if (tx != null) {
          String id = cardList.get(options1).getId();
          // Id "0" clears the filter, any other id becomes the apply-type filter, and the list
          // then reloads from page 1.
          if (id != null && id.equals("0")) {
            auditType = null;
          } else {
            auditType = id;
          }
          tv.setText(tx);
          PostPracticeOtherActivity.this.getReqInfo();
        }
      }
    }).setSubmitColor(UIUtils.getColor(R.color.text_font_blue))
      .setCancelColor(UIUtils.getColor(R.color.text_font_blue))
      .build();
    pvCustomOptions.setPicker(menu_List);//添加数据源
    pvCustomOptions.show();
  }

  private void noneDataView() {
    if (ndv != null) {
      ndv.setVisibility(View.VISIBLE);
      ndv.setBgColor(R.color.bg_bg_view);
      String hintText = getResources().getString(R.string.no_data_hint_refresh);
      ndv.setIcUri(R.mipmap.ic_view_empty);
      ndv.setHintTitle(hintText);
      // The retry button waits half a second under the waiting dialog, then hides the dialog and
      // reloads from page 1.
      ndv.setLoadOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          PostPracticeOtherActivity.this.showWaitingDialog(PostPracticeOtherActivity.this, "");
          PostPracticeOtherActivity.this.handler.postDelayed(new Runnable() {
            @Override public void run() {
              getOutRefresh();
              hideWaitingDialog();
              getReqInfo();
            }
          }, 500);
        }
      });
    }
  }

  /**
   * Stops the pull-to-refresh spinner if it is showing and does nothing otherwise.
   */
  public void getOutRefresh() {
    if (refresh != null && refresh.isRefreshing()) {
      refresh.setRefreshing(false);
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    getOutRefresh();
    // Drops pending delayed loads and page requests so that none of them runs against the views
    // after destruction.
    handler.removeCallbacksAndMessages(null);
  }

  @Override public void getStat(String data) {
    InternshipStaticInfo info = GsonUtil.GsonToBean(data, InternshipStaticInfo.class);
    if (info != null) {
      collectInfo = info.getMessage();
      // When the message is absent, the summary row keeps its current visibility and text.
      if (collectInfo != null) {
        aplLay.setVisibility(View.VISIBLE);
        // Literal "null" substrings are removed from the summary before it is rendered as HTML.
        collectInfo = collectInfo.replaceAll("null", "");
        praCollect.setText(Html.fromHtml(collectInfo));
      }
    }
  }

  @Override public void getStatFail(String msg) {

  }

  /**
   * Handles the first page: hides the dialog and the spinner, then either replaces the list rows
   * or shows the empty view with its retry button.
   */
  @Override public void getData(String data) {
    hideWaitingDialog();
    getOutRefresh();

    InternshipApprovalInfo info = GsonUtil.GsonToBean(data, InternshipApprovalInfo.class);
    if (info != null && info.getResult() != null) {
      if (info.getResult() != null && info.getResult().getRecords() != null && (info.getResult().getRecords().size() > 0)) {
        if (ndv != null) ndv.setVisibility(View.GONE);
        adapter.setData(info.getResult().getRecords());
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
   * A first-page failure is shown as a toast and leaves the list in its empty state with the retry
   * view.
   */
  @Override public void getDataFail(String msg) {
    hideWaitingDialog();
    showToast(msg);
    getOutRefresh();
    adapter.getNoneData();
    noneDataView();
  }

  /**
   * Appends a further page; an empty or unparsable page ends paging by clearing loading.
   */
  @Override public void getDataMore(String data) {
    InternshipApprovalInfo info = GsonUtil.GsonToBean(data, InternshipApprovalInfo.class);
    if (info != null && info.getResult() != null){
      if (info.getResult().getRecords() != null && (info.getResult().getRecords().size() > 0)){
        adapter.setDataMore(info.getResult().getRecords());
      }else {
        loading = false;
      }
    }else {
      loading = false;
    }
  }

  /**
   * A failed further page also stops paging until the next getReqInfo.
   */
  @Override public void getDataMoreFail(String msg) {
    showToast(msg);
    loading = false;
  }
}
