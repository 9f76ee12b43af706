/*
 * Shows the recommendation records of one batch and a summary line of its counts, with local
 * search over the loaded records. At start EmployStatPresent loads the batches, and getBatch picks
 * the first one. getReqInfo then asks for the stats and the record list of that batch. The
 * EmployStatCall callbacks fill the summary text, the adapter and the empty view. The callbacks
 * share state through batchId, keyWord and list, so batchId must be set before any call to
 * getReqInfo. Pull-to-refresh, the empty-view retry, the search key and the batch picker all call
 * getReqInfo again.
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

/**
 * 就业统计
 */
public class RecommendRecordActivity extends BaseActivityJV implements EmployStatCall{

    @BindView(R.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R.id.none_data)
    NoneDataView ndv;             //空数据
    @BindView(R.id.rec_choose_item)
    TextView chooseItem;
    @BindView(R.id.rec_collect)
    TextView praCollect;
    @BindView(R.id.rec_smf)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rec_recycler)
    RecyclerView recycler;
    @BindView(R.id.cre_query_close)
    ImageView exClose;                     //清空输入
    @BindView(R.id.cre_key_query)
    EditText exQuery;                     //关键字查询
    private RecommendListAdapter adapter;
    private OptionsPickerView pvCustomOptions;                //单项弹出框
    private LinearLayoutManager layoutManager;          //线性布局
    // 请求
    private EmployStatPresent present;                  //请求
    /**
     * Stays null until the search box is first edited; getEmployList applies the filter only when
     * this holds at least one character.
     */
    private String keyWord = null;
    /**
     * Filled in initView before initLayoutView, which passes it to the adapter.
     */
    private String urlBase = null;
    private RecommendUrlAddress baseAddre = new RecommendUrlAddress();

    /**
     * Holds one entry per batch, rebuilt by getBatch and emptied on failure; the picker opens only
     * when it has entries.
     */
    private List<CardBean> cardList = new ArrayList<>();       //选择框
    private String batchId = null;
    /**
     * Sent as the audit filter with both list and stat requests; no code in this class assigns it
     * again.
     */
    private String auditStatus = "0";
    /**
     * Rebuilt in getEmployStat from the latest stats response before it is rendered as HTML.
     */
    private String collectInfo = null;

    private int pages = 1;
    private int itemNum = 10;
    private int lastItem = 0;
    private boolean loading = true;
    /**
     * Last non-empty record list from the server for the chosen batch; choosing another batch
     * empties it. The search filter and the clear button rebuild
     * the adapter from it; an empty or failed response leaves it unchanged.
     */
    private List<EmpListInfo.ResultBean> list = new ArrayList<>();                  //总数据
    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_recommend_record;
    }

    /**
     * The order matters: present must exist before getBatch runs, and initLayoutView must create
     * the adapter before any list callback uses it. The isRegistered check avoids EventBus's
     * exception on a second register of the same subscriber.
     */
    @Override
    protected void initView() {
        urlBase = baseAddre.getBaseUri();
        present = new EmployStatPresent(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initActionBar();
        initLayoutView();

        initDataMore();
        initEditMonitor();

        // The stat and list callbacks hide this dialog once getBatch has chosen a batch; an empty
        // or failed batch load hides it in getBatch or getBatchFail.
        showWaitingDialog(this,"");
        present.getBatch();
    }

    /**
     * Sends two independent requests for the current batchId; the stat and list filters other than
     * audit status are sent as empty strings. Both success callbacks and both failure callbacks
     * hide the waiting dialog, so whichever answers first closes it.
     */
    private void getReqInfo(){
        present.getEmployStat(batchId,"","","",
                "","",auditStatus);

        present.getEmployList(batchId,"","",auditStatus);
    }

    private void initActionBar() {
        if (actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle("历史记录");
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
        }
    }

    //列表初始化
    private void initLayoutView(){
        adapter = new RecommendListAdapter(this,urlBase);
        layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);

        // The auditStatus parameter here is the tapped item's value and shadows the field. The
        // batch goes out under the key "bath_id", which the detail screen must read with the same
        // spelling.
        adapter.setOnItemListener(new RecommendListAdapter.OnRecItemListener() {
            @Override
            public void ItemClick(int pos, int auditStatus, String studentNo) {
                Intent intent = new Intent(RecommendRecordActivity.this, RecommendDetailActivity.class);
                intent.putExtra("audit_status",auditStatus);
                intent.putExtra("bath_id",batchId);
                intent.putExtra("student_no",studentNo);
                startActivity(intent);
            }
        });
    }

    //下拉刷新
    private void initDataMore() {
        refresh.setColorSchemeResources(R.color.bg_refresh_course);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload waits 500 ms on the activity handler, and onDestroy removes these
                // pending runnables. The spinner is stopped before the reload, and getEmployList
                // stops it again when data arrives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //每次下拉刷新重新加载数据，所以设置为1
                        pages = 1;
                        loading = true;
                        getOutRefresh();
                        //加载数据
                        getReqInfo();
                    }
                },500);
            }
        });
    }

    /**
     * One handler serves the four views wired in the binding class, telling them apart by view id.
     */
    @OnClick({R.id.rec_choose_rel,R.id.cre_query_rel,R.id.cre_key_query,R.id.cre_query_close})
    public void OnClick(View view){
        int id = view.getId();
        if (id == R.id.rec_choose_rel){                      //选择批次
            // Tapping before getBatch has filled the batches does nothing.
            if (cardList != null && cardList.size() > 0){
                initCustomOptionPicker(chooseItem,cardList);
            }
        }else if (id == R.id.cre_query_rel){              //点击输入框
            //获取焦点
            initFocus();
            KeyboardToolUtils.showInput(this, exQuery);
        }else if (id == R.id.cre_key_query){              //输入框获取焦点
            initFocus();
        }else if (id == R.id.cre_query_close){            //清空
            // Clearing the text already fires afterTextChanged, which hides the clear icon and
            // restores the full list. The lines after it repeat that work and leave keyWord as an
            // empty string.
            if (exQuery.getText().toString().length() > 0){
                exQuery.setText("");
                exQuery.setHint("请输入姓名/学号");
                exClose.setVisibility(View.GONE);
                keyWord = exQuery.getText().toString().trim();
                adapter.setData(list);
            }
        }
    }

    /**
     * Makes the search field editable and focused; the cre_query_rel branch also opens the
     * keyboard for it.
     */
    private void initFocus(){
        //获取输入框的焦点
        exQuery.setCursorVisible(true);
        exQuery.setFocusable(true);
        exQuery.setFocusableInTouchMode(true);
        exQuery.requestFocus();
    }

    /**
     * Keeps records whose name or number contains keyWord as a plain, case-sensitive substring, in
     * their original order. For example, keyWord "12" keeps userNo "2021123" but not "2021456".
     */
    private List<EmpListInfo.ResultBean> filterList(){
        List<EmpListInfo.ResultBean> resultList = new ArrayList<>();
        for (int i = 0 ; i < list.size() ; i++){
            String name = list.get(i).getUserName();
            String userNo = list.get(i).getUserNo();
            if (name.contains(keyWord) || userNo.contains(keyWord)){
                resultList.add(list.get(i));
            }
        }
        return resultList;
    }

    //键盘监听
    private void initEditMonitor(){
        //实时监听输入框数值变化
        exQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // The text is stored untrimmed here, while the search key action stores it
                // trimmed.
                keyWord = s.toString();
                // An empty box shows every loaded record. Text typed while nothing is loaded
                // leaves the adapter as it is, and getEmployList applies the filter once records
                // arrive.
                if (s.length() == 0){
                    exClose.setVisibility(View.GONE);
                    adapter.setData(list);
                }else{
                    exClose.setVisibility(View.VISIBLE);
                    Log.i("hhhh" , "pppppppppp" + "   " + list.size());
                    if (list != null && list.size() > 0){
                        adapter.setData(filterList());
                    }
                }

            }
        });

        //监听键盘“搜索”的点击事件
        exQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v , int actionId, KeyEvent event) {
                // The keyword is not part of the request; the new response is filtered by keyWord
                // in getEmployList. Returning true consumes the search key, and any other action
                // falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = exQuery.getText().toString().trim();
                    Log.i("hhhh" , "pppppppppp" + "  " + keyWord);
                    getReqInfo();
                    return true;
                }
                return false;
            }
        });
    }

    //单选列表（选择批次）弹出框
    private void initCustomOptionPicker(final TextView tv, final List<CardBean> menuList) {
        // The picker has only one level of options, so options1 is the index into menuList and
        // options2 and options3 are ignored. Picking a batch empties list, so records from the old
        // batch cannot be shown or filtered while the new one loads.
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = menuList.get(options1).getPickerViewText();
                if (tx != null){
                    batchId = menuList.get(options1).getId();
                    list = new ArrayList<>();
                    tv.setText(tx);
                    getReqInfo();
                }
            }
        }).setSubmitColor(UIUtils.getColor(R.color.text_font_blue))//确定按钮文字颜色
                .setCancelColor(UIUtils.getColor(R.color.text_font_blue))//取消按钮文字颜色
                .build();
        // A new picker is built on every tap, so it always shows the current cardList.
        pvCustomOptions.setPicker(menuList);//添加数据源
        pvCustomOptions.show();
    }

    /**
     * The retry shows the waiting dialog at once and reloads after 200 ms, and the list callbacks
     * hide the view again when records come back.
     */
    private void noneDataView(){
        if (ndv != null){
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            String tx = getResources().getString(R.string.no_data_hint_refresh);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle(tx);
            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showWaitingDialog(RecommendRecordActivity.this,"");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loading = true;
                            pages = 1;
                            getReqInfo();
                        }
                    },200);
                }
            });
        }
    }

    // 消息处理
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    //停止刷新
    public void getOutRefresh(){
        if (refresh != null && refresh.isRefreshing()){
            refresh.setRefreshing(false);
        }
    }

    @Subscribe
    public void onEventMainThreadApl(RecommendRecordEvent messageEvent) {

    }

    @Override
    protected void onDestroy() {
        // Pending delayed reloads are removed first, so a refresh or retry cannot start requests
        // after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        getOutRefresh();
    }

    @Override
    public void getBatch(String result) {
        // The batches are cleared before parsing, so an empty or failed response leaves the picker
        // empty instead of stale. When batches do come back, the first one becomes the current
        // batch and triggers the first data load.
        cardList.clear();
        EmpBatchInfo empBatch = GsonUtil.GsonToBean(result,EmpBatchInfo.class);
        if (empBatch != null && empBatch.getResult() != null && empBatch.getResult().size() > 0){
            for (int i = 0 ; i < empBatch.getResult().size() ; i++){
                CardBean card = new CardBean(empBatch.getResult().get(i).getId() , empBatch.getResult().get(i).getBatchName());
                cardList.add(card);
            }
            chooseItem.setText(empBatch.getResult().get(0).getBatchName());
            batchId =  empBatch.getResult().get(0).getId();
            getReqInfo();
        }else{
            hideWaitingDialog();
        }
    }

    @Override
    public void getBatchFail(String msg) {
        hideWaitingDialog();
        cardList.clear();
        showToast(msg);
    }

    @Override
    public void getEmployStat(String result) {
        hideWaitingDialog();
        EmpStatInfo empStat = GsonUtil.GsonToBean(result,EmpStatInfo.class);
        if (empStat != null && empStat.getResult() != null){
            // If a count is null, string concatenation writes "null" into the text, for example
            // "总人数：null人". The replaceAll below then removes every "null", which leaves "总人数：人".
            collectInfo = "总人数：<font color='#FFAC3E'>" + empStat.getResult().getTotal() + "人</font>，" +
                    "已推荐：<font color='#FFAC3E'>" + empStat.getResult().getRecommendCount() + "人</font>，" +
                    "已审核：<font color='#FFAC3E'>" + empStat.getResult().getPass_audit_count() + "人</font>，" +
                    "已拒绝：<font color='#FFAC3E'>" + empStat.getResult().getReject_audit_count() + "人</font>，" +
                    "待审核：<font color='#FFAC3E'>" + empStat.getResult().getUn_audit_count() + "人</font>。";
            collectInfo = collectInfo.replaceAll("null","");
            // Html.fromHtml turns the font tags into coloured spans for the count values.
            praCollect.setText(Html.fromHtml(collectInfo));
        }
    }

    @Override
    public void getEmployStatFail(String msg) {
        hideWaitingDialog();
        showToast(msg);
    }

    @Override
    public void getEmployList(String result) {
        hideWaitingDialog();
        getOutRefresh();
        EmpListInfo empList = GsonUtil.GsonToBean(result,EmpListInfo.class);
        if (empList != null && empList.getResult() != null && empList.getResult().size() > 0){
            if (ndv != null){
                ndv.setVisibility(View.GONE);
            }
            list = empList.getResult();
            if (adapter != null){
                // Applies the current search text to the fresh records, so a keyword typed before
                // the response still filters it.
                adapter.setData(keyWord != null && keyWord.length() > 0 ? filterList() : list);
            }
        }else{
            // An empty response clears the adapter and shows the empty view, but does not touch
            // list.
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
}
