/*
 * Shows the students of one recommendation batch, with a coloured summary of counts and a search
 * box that filters by name or student number. Startup asks the presenter for batches. getBatch
 * fills the picker, selects the first batch and calls getReqInfo, which requests both the summary
 * and the student list for batchId and auditStatus. The EmployStatCall callbacks hide the waiting
 * dialog, end pull-to-refresh and push rows to the adapter. The field list keeps the last
 * unfiltered result so typing filters locally, while refresh, empty-view retry, picking a batch
 * and a RecommendRecordEvent each call getReqInfo again.
 */
package com.lorverel.module_recommend.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.bean.CardBean;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.utils.KeyboardToolUtils;
import com.example.lib_base_attr.utils.UIUtils;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.module_recommend.R;
import com.lorverel.module_recommend.R2;
import com.lorverel.module_recommend.adapter.RecommendListAdapter;
import com.lorverel.module_recommend.bean.EmpBatchInfo;
import com.lorverel.module_recommend.bean.EmpListInfo;
import com.lorverel.module_recommend.bean.EmpStatInfo;
import com.lorverel.module_recommend.call.EmployStatCall;
import com.lorverel.module_recommend.event.RecommendRecordEvent;
import com.lorverel.module_recommend.net.RecommendUrlAddress;
import com.lorverel.module_recommend.present.EmployStatPresent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RecommendListActivity extends BaseActivityJV implements EmployStatCall {
    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R2.id.none_data)
    NoneDataView ndv;

    @BindView(R2.id.rec_choose_item)
    TextView chooseItem;
    @BindView(R2.id.rec_collect)
    TextView praCollect;
    @BindView(R2.id.rec_smf)
    SwipeRefreshLayout refresh;
    @BindView(R2.id.rec_recycler)
    RecyclerView recycler;

    @BindView(R2.id.cre_query_close)
    ImageView exClose;
    @BindView(R2.id.cre_key_query)
    EditText exQuery;

    /**
     * Current search text, null until the box is first edited; when it is non-empty, getEmployList
     * filters the new result instead of showing all of it.
     */
    private String keyWord = null;

    /**
     * Read in initView before initLayoutView, so the adapter is built with the base address
     * already set.
     */
    private String urlBase = null;
    private RecommendUrlAddress baseAddre = new RecommendUrlAddress();
    private EmployStatPresent present;

    /**
     * Batch choices for the picker, rebuilt on each getBatch; the picker opens only while this
     * holds at least one entry.
     */
    private List<CardBean> cardList = new ArrayList<>();
    /**
     * Null until getBatch or the picker sets it; sent with every request and passed on to the
     * detail screen.
     */
    private String batchId = null;
    private String auditStatus = "1";
    private String collectInfo = null;

    private RecommendListAdapter adapter;
    private LinearLayoutManager layoutManager;
    private OptionsPickerView pvCustomOptions;

    private int pages = 1;
    private int itemNum = 10;
    private int lastItem = 0;
    private boolean loading = true;
    /**
     * Last unfiltered student rows; filterList and clearing the search both read from here, so
     * filtering never shrinks it.
     */
    private List<EmpListInfo.ResultBean> list = new ArrayList<>();

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_recommend_list;
    }

    @Override
    protected void initView() {
        // The order of these calls matters: the presenter must exist before getBatch, and the
        // adapter is created in initLayoutView before the text watcher can call it.
        urlBase = baseAddre.getBaseUri();
        present = new EmployStatPresent(this);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initActionBar();
        initLayoutView();

        initDataMore();
        initEditMonitor();
        // When batches arrive, this dialog stays up until the summary or list callback hides it;
        // getBatch hides it itself only when no batch comes back.
        showWaitingDialog(this, "");
        present.getBatch();
    }

    /**
     * Both responses hide the waiting dialog, so whichever returns first closes it.
     */
    private void getReqInfo() {
        present.getEmployStat(batchId, "", "", "", "", "", auditStatus);
        present.getEmployList(batchId, "", "", auditStatus);
    }

    private void initActionBar() {
        if (actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle("推荐就业");
            actionBar.setTitleColor(R.color.text_font_white);
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            actionBar.setStatusLine(true);
            actionBar.setRightTitle("历史记录");
            actionBar.setOnClickRightTitle(this);
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(this);
            // The back icon closes this screen, and the right title opens the history screen.
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    finish();
                }
            });
            actionBar.setOnRightTitleListener(() -> {
                Intent intent = new Intent(RecommendListActivity.this, RecommendRecordActivity.class);
                startActivity(intent);
            });
        }
    }

    private void initLayoutView() {
        adapter = new RecommendListAdapter(this, urlBase);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        // A tapped row opens the detail screen with the row's status as text, the current batchId
        // under "bath_id", and the student number.
        adapter.setOnItemListener((position, status, studentNo) -> {
            Intent intent = new Intent(RecommendListActivity.this, RecommendDetailActivity.class);
            intent.putExtra("audit_status", String.valueOf(status));
            intent.putExtra("bath_id", batchId);
            intent.putExtra("student_no", studentNo);
            startActivity(intent);
        });
    }

    private void initDataMore() {
        refresh.setColorSchemeResources(R.color.bg_refresh_course);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a 500 ms delay the spinner is stopped before the requests go out; pages
                // and loading are reset the same way as in the empty-view retry.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pages = 1;
                        loading = true;
                        getOutRefresh();
                        getReqInfo();
                    }
                }, 500);
            }
        });
    }

    /**
     * The batch row opens the picker, the search row focuses the box and shows the keyboard, a tap
     * on the box only focuses it, and the close icon clears the text.
     */
    @OnClick({R2.id.rec_choose_rel, R2.id.cre_query_rel, R2.id.cre_key_query, R2.id.cre_query_close})
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.rec_choose_rel) {
            if (cardList!=null&&cardList.size()>0){
                initCustomOptionPicker(chooseItem,cardList);
            }
        } else if (id == R.id.cre_query_rel) {
            initFocus();
            KeyboardToolUtils.showInput(this, exQuery);
        } else if (id == R.id.cre_key_query) {
            initFocus();
        } else if (id == R.id.cre_query_close) {
            if (exQuery.getText().toString().length() > 0) {
                // Setting empty text also fires afterTextChanged, which already hides the close
                // icon and restores the full list. The next lines leave keyWord as an empty
                // string.
                exQuery.setText("");
                exQuery.setHint("请输入姓名/学号");
                exClose.setVisibility(View.GONE);
                keyWord = exQuery.getText().toString().trim();
                adapter.setData(list);
            }
        }
    }

    /**
     * Makes the box editable and focused so that the keyboard can attach to it.
     */
    private void initFocus() {
        exQuery.setCursorVisible(true);
        exQuery.setFocusable(true);
        exQuery.setFocusableInTouchMode(true);
        exQuery.requestFocus();
    }

    private void initEditMonitor() {
        exQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // keyWord takes the raw text untrimmed, so spaces count when matching. Empty text
                // restores the full cached list. Any other text filters the list, but only when
                // the cache has rows.
                keyWord = editable.toString();
                if (editable.length() == 0) {
                    exClose.setVisibility(View.GONE);
                    adapter.setData(list);
                } else {
                    exClose.setVisibility(View.VISIBLE);

                    Log.i("hhhh", "pppppppppp   " + list.size());
                    if (list != null && list.size() > 0) {
                        filterList();
                    }
                }
            }
        });

        exQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only stores the trimmed text and consumes the action; it neither
                // filters nor sends a request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = exQuery.getText().toString().trim();
                    Log.i("hhhh", "pppppppppp  " + keyWord);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Builds a new picker on each open. The chosen index selects the entry in menu_List; its id
     * becomes batchId, the label shows its name, and both requests run again without a waiting
     * dialog.
     */
    private void initCustomOptionPicker(TextView tv,List<CardBean> menu_List) {
        pvCustomOptions=new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option, int option2, int options3, View view) {
                String name=menu_List.get(option).getPickerViewText();
                if (name!=null){
                    batchId=menu_List.get(option).getId();
                    tv.setText(name);
                    getReqInfo();
                }
            }
        }).setSubmitColor(UIUtils.getColor(R.color.text_font_blue))//确定按钮文字颜色
                .setCancelColor(UIUtils.getColor(R.color.text_font_blue)).build();
        pvCustomOptions.setPicker(menu_List);//添加数据
        pvCustomOptions.show();
    }

    /**
     * Without a thread mode, EventBus calls this on the thread that posted the event. It reloads
     * only once the adapter exists.
     */
    @Subscribe
    public void onEventMainThreadApl(RecommendRecordEvent event) {
        if (adapter != null && event != null) {
            getReqInfo();
        }
    }


    /**
     * Shows the empty view; its retry button shows the waiting dialog and reloads after 200 ms.
     */
    private void noneDataView(){
        if (ndv!=null){
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            String hint = getResources().getString(R.string.no_data_hint_refresh);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle(hint);
            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showWaitingDialog(RecommendListActivity.this, "");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loading=true;
                            pages=1;
                            getReqInfo();
                        }
                    },200);
                }
            });
        }
    }


    /**
     * Stops the pull-to-refresh spinner only if it is showing; the null check lets this run even
     * when the view is not bound.
     */
    public void getOutRefresh() {
        if (refresh != null) {
            if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Drops pending delayed reloads from refresh and retry so they cannot run after the screen
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        getOutRefresh();
    }

    /**
     * Created on the main thread, so the delayed runnables posted through it run there; it handles
     * no messages of its own.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };


    /**
     * 列表的批次
     */
    @Override
    public void getBatch(String json) {
        // Example: batches [A, B] give two picker entries, and A's name and id become the current
        // selection before the data requests go out. An empty or unparsable reply leaves cardList
        // empty and sends no data request.
        cardList.clear();
        EmpBatchInfo mBean = GsonUtil.GsonToBean(json, EmpBatchInfo.class);
        if (mBean != null) {
            if (mBean.getResult() != null && mBean.getResult().size() > 0) {
                for (int i = 0; i < mBean.getResult().size(); i++) {
                    cardList.add(new CardBean(mBean.getResult().get(i).getId(),mBean.getResult().get(i).getBatchName()));
                }
                chooseItem.setText(mBean.getResult().get(0).getBatchName());
                batchId = mBean.getResult().get(0).getId();
                getReqInfo();
                // Returning here keeps the waiting dialog open for the summary and list callbacks
                // to close.
                return;
            }
        }
        hideWaitingDialog();
    }

    @Override
    public void getBatchFail(String msg) {
        hideWaitingDialog();
        cardList.clear();
        showToast(msg);
    }

    @Override
    public void getEmployStat(String json) {
        hideWaitingDialog();
        EmpStatInfo statInfo = GsonUtil.GsonToBean(json, EmpStatInfo.class);
        if (statInfo != null && statInfo.getResult() != null) {
            // Each count is wrapped in an orange font tag and rendered by Html.fromHtml below.
            String appCon = "总人数：" + "<font color='#FFAC3E'>" + statInfo.getResult().getTotal() + "人</font>" + "，" +
                    "已推荐：" + "<font color='#FFAC3E'>" + statInfo.getResult().getRecommendCount() + "人</font>" + "，" +
                    "已审核：" + "<font color='#FFAC3E'>" + statInfo.getResult().getPass_audit_count() + "人</font>" + "，" +
                    "已拒绝：" + "<font color='#FFAC3E'>" + statInfo.getResult().getReject_audit_count() + "人</font>" + "，" +
                    "待推荐：" + "<font color='#FFAC3E'>" + statInfo.getResult().getUn_audit_count() + "人</font>" + "。";

            // String concatenation writes a null count as the text "null", and this strips every
            // such substring. For example, a null total leaves an empty orange span before 人.
            collectInfo = appCon.replaceAll("null", "");
            if (praCollect != null && collectInfo != null) {
                praCollect.setText(Html.fromHtml(collectInfo));
            }
        }

    }

    @Override
    public void getEmployStatFail(String msg) {
        hideWaitingDialog();
        showToast(msg);
    }

    @Override
    public void getEmployList(String json) {
        hideWaitingDialog();
        getOutRefresh();
        EmpListInfo empInfo = GsonUtil.GsonToBean(json, EmpListInfo.class);
        // A non-empty result hides the empty view and replaces the cached list. Text in the search
        // box filters the result as typing does.
        if (empInfo != null && empInfo.getResult() != null && empInfo.getResult().size() > 0) {
            // The empty view is shown by noneDataView and hidden again here on the next non-empty
            // result.
            if (ndv!=null){
                ndv.setVisibility(View.GONE);
            }
            // The cache takes the response's own list, so a later filter works on the newest data.
            list = empInfo.getResult();
            if (adapter != null) {
                if (keyWord != null && keyWord.length() > 0) {
                    filterList();
                } else {
                    adapter.setData(empInfo.getResult());
                }
            }
        } else {
            // On an empty or unparsable response the cached list is emptied.
            list = new ArrayList<>();
            adapter.getNoneData();
            noneDataView();
        }
    }

    @Override
    public void getEmployListFail(String msg) {
        hideWaitingDialog();
        getOutRefresh();
        showToast(msg);
        adapter.getNoneData();
        noneDataView();
    }

    /**
     * Keeps rows whose name or number contains keyWord as a case-sensitive substring. With numbers
     * 2021001 and 2021002 and keyWord "002", only the second row stays. Only the adapter's data
     * changes, not list.
     */
    private void filterList() {
        List<EmpListInfo.ResultBean> appList = new ArrayList<>();
        for (int j = 0; j < list.size(); j++) {
            String appName = list.get(j).getUserName();
            String userNo = list.get(j).getUserNo();
            if (appName.contains(keyWord) || userNo.contains(keyWord)) {
                appList.add(list.get(j));
            }
        }
        adapter.setData(appList);
    }
}
