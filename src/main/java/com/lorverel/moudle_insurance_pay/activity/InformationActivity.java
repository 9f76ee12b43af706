/*
 * Shows student records fetched through InformationPresent, pages them locally ten rows at a time,
 * and filters the shown rows by name or number. initView wires the views and sends the first
 * request, and the presenter answers through getData or getDataFail. getData keeps the full result
 * in listAll and puts its first page in list; the adapter's load-more callback later copies
 * further pages from listAll into list. Typing in the search box filters list only, while the IME
 * search action and pull-to-refresh send a new request and getData applies the keyword again.
 */
package com.lorverel.moudle_insurance_pay.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.utils.KeyboardToolUtils;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.moudle_insurance_pay.R;
import com.lorverel.moudle_insurance_pay.R2;
import com.lorverel.moudle_insurance_pay.adapter.InformationAdapter;
import com.lorverel.moudle_insurance_pay.bean.InformationInfo;
import com.lorverel.moudle_insurance_pay.call.InformationCall;
import com.lorverel.moudle_insurance_pay.net.InforUrlAddress;
import com.lorverel.moudle_insurance_pay.present.InformationPresent;

import java.util.ArrayList;
import java.util.List;

public class InformationActivity extends BaseActivityJV implements InformationCall {
    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R2.id.none_data)
    NoneDataView ndv;
    @BindView(R2.id.infor_swf)
    SwipeRefreshLayout refresh;
    @BindView(R2.id.infor_recycler)
    RecyclerView recycler;
    @BindView(R2.id.cre_query_close)
    ImageView exClose;
    @BindView(R2.id.cre_key_query)
    EditText exQuery;
    private LinearLayoutManager layoutManager;
    private InformationAdapter adapter;//学生列表
    private InformationPresent present;

    /**
     * Taken from InforUrlAddress in initView, before initLayoutView passes it to the adapter.
     */
    private String urlBase = null;
    private InforUrlAddress baseAddre = new InforUrlAddress();//后台提供的接口地址
    private String keyWord = null;
    /**
     * One-based number of the last page copied from listAll into list; getData sets it back to 1
     * on every successful load.
     */
    private int pages = 1;//查询页
    /**
     * Page size; getData's first-page check uses the literal 10, which matches this value.
     */
    private int itemNum = 10;//每页查10条
    private int lastItem = 0;//当前最后位
    /**
     * Set false once a page past the end of listAll is asked for; later load-more calls then only
     * set LOAD_NO_DATA.
     */
    private boolean loading = true;//是否还需要继续查询
    /**
     * Used only for postDelayed runnables, since handleMessage adds nothing; onDestroy removes
     * every pending one.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };
    //学生列表渲染数据
    private List<InformationInfo.ResultBean> list = new ArrayList<>();
    /**
     * Whole result of the last successful request. When it has 10 rows or fewer, getData makes
     * list refer to this same object.
     */
    private List<InformationInfo.ResultBean> listAll = new ArrayList<>();

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_information;
    }

    /**
     * Order matters: urlBase must be set before initLayoutView hands it to the adapter, and the
     * adapter must exist before initDataMore registers its load-more listener.
     */
    @Override
    protected void initView() {
        present = new InformationPresent(this);//请求初始化
        //url
        urlBase = baseAddre.getBaseUri();
        initActionBar();
        initLayoutView();
        initDataMore();
        initEditMonitor();
        // Hidden again in getData or getDataFail.
        showWaitingDialog(this, "");
        getReqInfo();
    }

    /**
     * No keyword or page goes into the request, so every call fetches the full set and getData
     * filters it locally.
     */
    private void getReqInfo() {//查询学生列表
        present.getInformation();
    }

    private void initActionBar() {
        if (actionBar != null) {
            actionBar.setContext(this);//需要上下文
            actionBar.setStatusBar(true);//是否需要实现透明标题栏
            actionBar.setTitle("保险");
            actionBar.setTitleColor(R.color.text_font_white);//色值
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);//色值
            actionBar.setStatusLine(true);//显示标题线
            actionBar.setStatusLeftIcon(true);//是否显示左按钮
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);//图片
            actionBar.setOnClickLeftIcon(this);
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    finish();
                }
            });
        }
    }

    private void initLayoutView() {
        adapter = new InformationAdapter(this, urlBase);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
    }

    private void initDataMore() {
        refresh.setColorSchemeResources(R.color.bg_refresh_course);
        // Waits 1 s, then stops the spinner and sends a new request; getData then resets paging to
        // the first page.
        refresh.setOnRefreshListener(() -> {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //停止刷新动画
                    getOutRefresh();
                    getReqInfo();//重查数据
                }
            }, 1000);
        });
        adapter.setOnAddListener(new InformationAdapter.OnAddListener() {
            @Override
            public void OnAddMore(int position) {//上拉
                Log.i("hhh", "vvvvvvvvvvvvv  " + listAll.size() + "    " + list.size());
                // LOADING is shown while the 500 ms delay runs; the callback replaces it with
                // LOAD_MORE or LOAD_NO_DATA.
                adapter.changeLoadState(InformationAdapter.LOADING);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loading) {
                            pages++;
                            // The strict > sends a page that exactly uses up listAll to the next
                            // branch. With 20 rows, page 2 copies rows 10-19 there.
                            if (listAll.size() > (pages) * itemNum) {
                                for (int i = (pages - 1) * itemNum; i < pages * itemNum; i++) {
                                    list.add(listAll.get(i));
                                }
                                // Gives the adapter the whole of list, so the rows on screen after
                                // a load are not filtered by keyWord.
                                adapter.setRefreshData(list);
                                adapter.changeLoadState(InformationAdapter.LOAD_MORE);
                            } else if (listAll.size() > (pages - 1) * itemNum && listAll.size() <= pages * itemNum) {
                                for (int i = (pages - 1) * itemNum; i < listAll.size(); i++) {
                                    list.add(listAll.get(i));
                                }
                                adapter.setRefreshData(list);
                                adapter.changeLoadState(InformationAdapter.LOAD_MORE);
                            } else {
                                loading = false;
                                adapter.changeLoadState(InformationAdapter.LOAD_NO_DATA);
                            }
                        } else {
                            adapter.changeLoadState(InformationAdapter.LOAD_NO_DATA);
                        }
                    }
                }, 500);
            }
        });
    }

    /**
     * ButterKnife binds this to the search row, the search field and the close icon. Only the row
     * click also opens the keyboard.
     */
    @OnClick({R2.id.cre_query_rel, R2.id.cre_key_query, R2.id.cre_query_close})
    public void OnClick(View view) {
        int i = view.getId();
        if (i == R.id.cre_query_rel) {
            initFocus();
            KeyboardToolUtils.showInput(this, exQuery);
        } else if (i == R.id.cre_key_query) {
            initFocus();
        } else if (i == R.id.cre_query_close) {
            if (exQuery.getText().toString().length() > 0) {
                // setText fires afterTextChanged with empty text, which already hides exClose and
                // shows list. The lines after this do the same again and leave keyWord empty.
                exQuery.setText("");//清空输入框
                exQuery.setHint("请输入姓名/学号");
                exClose.setVisibility(View.GONE);
                keyWord = exQuery.getText().toString().trim();
                adapter.setRefreshData(list);//重刷
            }
        }
    }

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
            public void afterTextChanged(Editable s) {
                // Stored untrimmed here, while the IME search action trims it.
                keyWord = s.toString();
                // Empty text shows every row paged in so far.
                if (s.length() == 0) {//输入框为空时显示全部列表
                    exClose.setVisibility(View.GONE);
                    adapter.setRefreshData(list);
                } else {
                    exClose.setVisibility(View.VISIBLE);
                    Log.i("hhhh", "pppppppppp   " + list.size());
                    // With no rows loaded, the adapter keeps what it already shows.
                    if (list != null && list.size() > 0) {
                        filterList();
                    }
                }
            }
        });
        exQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action sends a new request, and getData filters the fresh rows by
                // keyWord. Other actions return false, so the default editor handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //触发搜索按钮按下
                    keyWord = exQuery.getText().toString().trim();
                    Log.i("hhhh", "pppppppppp  " + keyWord);
                    getReqInfo();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Shows the empty-state view; its retry shows the waiting dialog and sends a new request after
     * 500 ms. getData hides the view again once rows arrive.
     */
    private void noneDataView() {
        if (ndv != null) {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            String hintStr = getResources().getString(R.string.no_data_hint_refresh);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle(hintStr);
            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showWaitingDialog(InformationActivity.this, "");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getReqInfo();
                        }
                    }, 500);
                }
            });
        }
    }

    /**
     * Checks for null because onDestroy calls it too, as well as the refresh and response paths.
     */
    public void getOutRefresh() {//停止刷新动画
        if (refresh != null && refresh.isRefreshing()) {
            refresh.setRefreshing(false);//取消loading
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending refresh, load-more and retry runnables, so none fires a request after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        getOutRefresh();
    }

    /**
     * value is a JSON body that GsonUtil maps to InformationInfo. A null result from that mapping,
     * or an empty result list, leads to the empty state.
     */
    @Override
    public void getData(String value) {
        hideWaitingDialog();
        getOutRefresh();
        InformationInfo info = GsonUtil.GsonToBean(value, InformationInfo.class);
        if (info != null) {
            if (info.getResult() != null && info.getResult().size() > 0) {
                if (ndv != null)
                    ndv.setVisibility(View.GONE);
                listAll = info.getResult();
                // Paging starts over so that load-more can add pages of the new listAll.
                pages = 1;
                loading = true;
                list = new ArrayList<>();
                // With 25 rows, list gets rows 0-9 as a new list. With 7 rows, list becomes
                // listAll itself.
                if (listAll.size() > 10) {
                    for (int i = (pages - 1) * itemNum; i < pages * itemNum; i++) {
                        list.add(listAll.get(i));
                    }
                } else {
                    list = listAll;
                }
                adapter.setData(list);
                // Text in the search box filters the reloaded rows as typing does.
                if (keyWord != null && keyWord.length() > 0) {
                    filterList();
                }
            } else {
                // With no rows, the adapter gets getNoneData and the empty-state view is shown.
                adapter.getNoneData();
                noneDataView();
            }
        } else {
            adapter.getNoneData();
            noneDataView();
        }
    }

    @Override
    public void getDataFail(String code) {
        hideWaitingDialog();
        getOutRefresh();
        showToast(code);
        adapter.getNoneData();
        noneDataView();
    }

    /**
     * Case-sensitive substring match of keyWord against name or number; for example, "12" matches
     * the number "2012034". It reads list, so rows not yet paged in from listAll are never
     * searched.
     */
    private void filterList() {
        // 按姓名或学号筛选已加载的数据
        List<InformationInfo.ResultBean> temps = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String name = list.get(i).getStudentName();
            String idNo = list.get(i).getStudentNo();
            if (name.contains(keyWord) || idNo.contains(keyWord)) {
                temps.add(list.get(i));
            }
        }
        adapter.setRefreshData(temps);
    }
}
