/*
 * Shows the students of one recommendation batch, with a summary of their counts, and lets the
 * user switch batch and filter the list by name or number. initView asks the presenter for batches
 * first; getBatch picks the first batch as batchId and then getReqInfo requests the statistics and
 * the student list for it. The getEmployStat and getEmployList callbacks render an HTML summary
 * and fill the adapter, caching the full list in list so the search box can filter it locally. A
 * batch picked in the picker, a RecommendRecordEvent or a retry from the empty view all run
 * getReqInfo again for the current batchId.
 */
package com.lorverel.module_recommend.fragment;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseFragmentJV;
import com.example.lib_base_attr.bean.CardBean;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.utils.KeyboardToolUtils;
import com.example.lib_base_attr.utils.UIUtils;
import com.lorverel.module_recommend.R;
import com.lorverel.module_recommend.R2;
import com.lorverel.module_recommend.activity.RecommendDetailActivity;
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

public class StuRecommendFragment extends BaseFragmentJV implements EmployStatCall {
    @BindView(R2.id.none_data)
    NoneDataView ndv;
    @BindView(R2.id.rec_choose_item)
    TextView chooseItem;
    @BindView(R2.id.rec_collect)
    TextView praCollect;
    @BindView(R2.id.rec_recycler)
    RecyclerView recycler;
    @BindView(R2.id.cre_query_close)
    ImageView exClose;
    @BindView(R2.id.cre_key_query)
    EditText exQuery;

    /**
     * Current search text; while null or empty, list responses go to the adapter unfiltered.
     */
    private String keyWord = null;
    private String urlBase = null;
    private RecommendUrlAddress baseAddre = new RecommendUrlAddress();
    private EmployStatPresent present;
    private List<CardBean> cardList = new ArrayList<>();
    private OptionsPickerView pvCustomOptions;
    /**
     * Null until getBatch takes the first batch or the picker sets one; sent with both requests
     * and passed to the detail screen.
     */
    private String batchId = null;
    /**
     * Fixed audit filter sent with both the statistics and the list request.
     */
    private String auditStatus = "1";
    private String collectInfo = null;
    private int pages = 1, itemNum = 10;
    private int lastItem = 0;
    private boolean loading = true;
    /**
     * Holds the full list from the last successful list response. Search results go only to the
     * adapter and never replace this list, so clearing the search can restore it.
     */
    private List<EmpListInfo.ResultBean> list = new ArrayList<>();

    private RecommendListAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Used only to delay the empty-view retry; its pending callbacks are dropped in onDestroy.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected int getContentViewLayout() {
        return R.layout.recom_frag_recommend;
    }

    @Override
    protected void initView() {
        // Read before initLayoutView, which hands urlBase to the adapter.
        urlBase = baseAddre.getBaseUri();
        present = new EmployStatPresent(this);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initLayoutView();
        initDataMore();
        initEditMonitor();
        // Hidden by the statistics or list callbacks, not by getBatch, so it stays up across the
        // batch request and the two requests that follow.
        showWaitingDialog(getActivity(), "");
        present.getBatch();
    }

    private void getReqInfo() {
        // Both requests run independently; whichever callback arrives first hides the waiting
        // dialog.
        present.getEmployStat(batchId, "", "", "", "", "", auditStatus);  //统计信息
        present.getEmployList(batchId, "", "", auditStatus);             //员工信息
    }

    private void initLayoutView() {
        //加载员工信息
        adapter = new RecommendListAdapter(getActivity(), urlBase);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        adapter.setOnItemListener(new RecommendListAdapter.OnRecItemListener() {
            @Override
            public void ItemClick(int position, int status, String studentNo) {
                Intent intent = new Intent(getActivity(), RecommendDetailActivity.class);
                // Status is sent as a String under these keys, spelled as the detail screen reads
                // them.
                intent.putExtra("audit_status", String.valueOf(status));
                intent.putExtra("bath_id", batchId);
                intent.putExtra("student_no", studentNo);
                startActivity(intent);
            }
        });
    }

    @OnClick({R2.id.rec_choose_rel, R2.id.cre_query_close, R2.id.cre_key_query, R2.id.cre_query_rel})
    public void OnClick(View view) {
        if (view.getId() == R.id.rec_choose_rel) {
            // The batch picker opens only after getBatch has loaded at least one batch.
            if (cardList != null && cardList.size() > 0) {
                initCustomOptionPicker(chooseItem, cardList);
            }
        } else if (view.getId() == R.id.cre_query_rel) {  //搜索
            initFocus();
            KeyboardToolUtils.showInput(getActivity(), exQuery);  //显示键盘
        } else if (view.getId() == R.id.cre_key_query) {  //搜索
            initFocus();
        } else if (view.getId() == R.id.cre_query_close) {  //清空
            // Clearing the text also fires afterTextChanged with an empty string, which hides the
            // close icon and restores the cached list; keyWord ends up as "".
            if (exQuery.getText().toString().length() > 0) {
                exQuery.setText("");
                exQuery.setHint("请输入姓名/学号");
                exClose.setVisibility(View.GONE);
                keyWord = exQuery.getText().toString().trim();
                adapter.setData(list);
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
        //搜索框输入监测，按姓名或学号过滤列表
        exQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored untrimmed here, so a trailing space becomes part of the filter.
                keyWord = s.toString();
                if (s.length() == 0) {
                    exClose.setVisibility(View.GONE);
                    adapter.setData(list);
                } else {
                    exClose.setVisibility(View.VISIBLE);
                    Log.i("hhhh", "pppppppppp   " + list.size());
                    // With no cached list the adapter is left as it is instead of being filtered.
                    if (list != null && list.size() > 0) {
                        filterList();
                    }
                }
            }
        });

        //键盘搜索监测
        exQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only records the trimmed keyword and consumes the action; filtering has already
                // happened in afterTextChanged.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = exQuery.getText().toString().trim();
                    Log.i("hhhh", "pppppppppp  " + keyWord);
                    return true;
                }
                return false;
            }
        });
    }

    //初始化批次选择器
    private void initCustomOptionPicker(final TextView tv, List<CardBean> menu_List) {
        // A new picker is built on every open; options1 is the index of the chosen entry in
        // menu_List.
        pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String text = menu_List.get(options1).getPickerViewText();
                // Only a batch with a non-null name changes batchId and reloads statistics and
                // list.
                if (text != null) {
                    batchId = menu_List.get(options1).getId();
                    tv.setText(text);
                    getReqInfo();  //请求申报状态和人员
                }
            }
        }).setSubmitColor(UIUtils.getColor(R.color.text_font_blue))
                .setCancelColor(UIUtils.getColor(R.color.text_font_blue)).build();
        pvCustomOptions.setPicker(menu_List);//添加数据
        pvCustomOptions.show();
    }


    private void initDataMore() {
    }

    @Subscribe
    public void onEventMainThreadApl(RecommendRecordEvent event) {
        // The adapter check means initLayoutView has run; any such event reloads the current
        // batch.
        if (adapter != null && event != null) {
            getReqInfo();  //请求申报状态和人员
        }
    }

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
                    // After a 200 ms delay, resets paging state and requests statistics and list
                    // again.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loading = true;
                            pages = 1;
                            getReqInfo();
                        }
                    }, 200);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Drops a pending retry so getReqInfo cannot run after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //================= 接口返回 ===================
    @Override
    public void getBatch(String response) {
        // Cleared first so a repeated response does not duplicate picker entries.
        cardList.clear();
        EmpBatchInfo batchInfo = GsonUtil.GsonToBean(response, EmpBatchInfo.class);
        if (batchInfo != null && batchInfo.getResult() != null && batchInfo.getResult().size()>0) {
            for (int i = 0; i < batchInfo.getResult().size(); i++) {
                cardList.add(new CardBean(
                        batchInfo.getResult().get(i).getId(),
                        batchInfo.getResult().get(i).getBatchName()));
            }

            // The first batch becomes the default; with batches A (id 7) and B (id 9), the label
            // shows A and batchId becomes 7.
            if (chooseItem != null && batchInfo.getResult().get(0)!=null) {
                chooseItem.setText(batchInfo.getResult().get(0).getBatchName());
                batchId =  batchInfo.getResult().get(0).getId();
            }
        }
        // Runs even when no batches came back, with batchId unchanged (null on first load).
        getReqInfo();  //请求申报状态和人员
    }

    @Override
    public void getBatchFail(String response) {
        // A failed batch request still loads statistics and list with whatever batchId is set.
        getReqInfo();
        cardList.clear();
        showToast(response);
    }

    @Override
    public void getEmployStat(String result) {
        hideWaitingDialog();
        EmpStatInfo statInfo = GsonUtil.GsonToBean(result, EmpStatInfo.class);
        if (statInfo != null && statInfo.getResult() != null) {
            // Each count is wrapped in an orange font tag; a null count is appended as "null",
            // which the replaceAll below strips, leaving that highlight empty.
            StringBuffer sbler = new StringBuffer();
            sbler
                    .append("总人数：<font color='#FFAC3E'>")
                    .append(statInfo.getResult().getTotal())
                    .append("人</font>，")
                    .append("已推荐：<font color='#FFAC3E'>")
                    .append(statInfo.getResult().getRecommendCount())
                    .append("人</font>，")
                    .append("已审核：<font color='#FFAC3E'>")
                    .append(statInfo.getResult().getPass_audit_count())
                    .append("人</font>，")
                    .append("已拒绝：<font color='#FFAC3E'>")
                    .append(statInfo.getResult().getReject_audit_count())
                    .append("人</font>，")
                    .append("待审核：<font color='#FFAC3E'>")
                    .append(statInfo.getResult().getUn_audit_count())
                    .append("人</font>。");
            collectInfo = sbler.toString().replaceAll("null", "");
            // fromHtml turns the font tags into coloured spans.
            praCollect.setText(Html.fromHtml(collectInfo));
        }
    }

    @Override
    public void getEmployStatFail(String response) {
        hideWaitingDialog();
        showToast(response);
    }

    @Override
    public void getEmployList(String result) {
        hideWaitingDialog();
        EmpListInfo empInfo = GsonUtil.GsonToBean(result, EmpListInfo.class);
        // On an empty result, list is emptied and only the empty view is shown.
        if (empInfo != null && empInfo.getResult() != null && empInfo.getResult().size() > 0) {
            if (ndv != null) {
                ndv.setVisibility(View.GONE);
            }
            // Replaces the cache with the new response; an active keyword is reapplied so the
            // filter survives a reload or batch change.
            list = empInfo.getResult();
            if (adapter != null) {
                if (keyWord != null && keyWord.length() > 0) {
                    filterList();
                } else {
                    adapter.setData(empInfo.getResult());
                }
            }
        } else {
            list = new ArrayList<>();
            // Also used on request failure, so both paths leave the adapter in its empty state and
            // show the retry view.
            adapter.getNoneData();
            noneDataView();
        }
    }

    @Override
    public void getEmployListFail(String response) {
        hideWaitingDialog();
        showToast(response);
        adapter.getNoneData();
        noneDataView();
    }

    /**
     * Case-sensitive substring match on name or number; keyWord "12" keeps a student whose number
     * is "2012123". The result goes only to the adapter, never into list.
     */
    private void filterList() {
        List<EmpListInfo.ResultBean> beans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String name = list.get(i).getUserName();
            String no = list.get(i).getUserNo();
            if (name.contains(keyWord) || no.contains(keyWord)) {
                beans.add(list.get(i));
            }
        }
        adapter.setData(beans);
    }
}
