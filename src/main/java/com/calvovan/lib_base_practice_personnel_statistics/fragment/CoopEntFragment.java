/*
 * Shows enterprises of one entry type, chosen by the enter_type argument, for a selected practice
 * batch, with a count line, pull-to-refresh and an empty-state view. initView creates the
 * presenter and views, then requests batches. The getBatch callback fills cardList, picks its
 * first entry as batchId and only then issues the first enterprise request. Later requests come
 * from the filter dialog, refresh and the empty view's retry. Each goes through getReqInfo and the
 * shared batchId, enterType and entNature fields. Presenter callbacks close the waiting dialog and
 * refresh spinner, then update the list, count and empty view.
 */
package com.calvovan.lib_base_practice_personnel_statistics.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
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
import com.example.lib_base_attr.base.BaseFragmentJV;
import com.example.lib_base_attr.bean.CardBean;
import com.example.lib_base_attr.bean.MenuTitleInfo;
import com.example.lib_base_attr.dialog.ConditionalSelectorDialog;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.utils.DialogAttrUtils;
import com.example.lib_base_attr.utils.UIUtils;
import com.calvovan.lib_base_practice_personnel_statistics.R;
import com.calvovan.lib_base_practice_personnel_statistics.R2;
import com.calvovan.lib_base_practice_personnel_statistics.adapter.CoopEntAdapter;
import com.calvovan.lib_base_practice_personnel_statistics.bean.CoopEntInfo;
import com.calvovan.lib_base_practice_personnel_statistics.bean.StatisticsBatchInfo;
import com.calvovan.lib_base_practice_personnel_statistics.call.CoopEntCall;
import com.calvovan.lib_base_practice_personnel_statistics.net.OnSiteTeacherAddress;
import com.calvovan.lib_base_practice_personnel_statistics.present.CoopEntPresent;

import java.util.ArrayList;
import java.util.List;

/**
 * 校企合作&自主申请企业
 *
 */

public class CoopEntFragment extends BaseFragmentJV implements CoopEntCall {
    /**
     * Created in initView; every request below goes through it, and it reports back through the
     * CoopEntCall methods.
     */
    private CoopEntPresent present;
    private String urlBase = null;
    private OnSiteTeacherAddress baseAddre = new OnSiteTeacherAddress();

    private static final String ARGS_PAGE = "args_page";
    private int pagePos = 0;//tab位置

    @BindView(R2.id.none_data)
    NoneDataView ndv;

    @BindView(R2.id.site_th_batch)
    TextView attBatch;
    @BindView(R2.id.site_th_collect)
    TextView praCollect;
    @BindView(R2.id.site_th_smf)
    SwipeRefreshLayout refresh;
    @BindView(R2.id.site_th_recy)
    RecyclerView recycler;
    private CoopEntAdapter adapter;//校企合作
    private LinearLayoutManager layoutManager;

    //入驻的企业类型
    private String collectTabName = "";
    /**
     * batchId and entNature start null and are set by the batch callback, the filter dialog or the
     * picker. getReqInfo sends whatever they hold at call time.
     */
    private String batchId = null;
    private String enterType = "";
    private String entNature = null;//企业性质
    private OptionsPickerView pvCustomOptions;
    /**
     * A default-constructed Handler posts to the looper of the thread that creates the fragment.
     * It only serves the postDelayed calls here, and onDestroy clears it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * menuList and the three keyWord fields hold the filter dialog's last state. They are passed
     * back in when it reopens, so earlier choices carry over.
     */
    private List<MenuTitleInfo> menuList = new ArrayList<>();
    private String keyWordScreenTab = null;
    private String keyWordScreen = null;
    private int keyWordShow;

    /**
     * Stores the tab position and entry type in the arguments Bundle so they survive fragment
     * recreation; initPassValue reads them back.
     */
    public static CoopEntFragment newInstance(int page,String enterType) {
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE, page);
        args.putString("enter_type", enterType);
        CoopEntFragment fragment = new CoopEntFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.personnel_frag_coop_ent;
    }

    @Override
    protected void initView() {
        // The order matters. The presenter must exist before any request, the adapter before data
        // arrives, and enterType and collectTabName must be read before the count label and the
        // requests use them.
        present = new CoopEntPresent(this);
        urlBase = baseAddre.getBaseUri();
        initPassValue();
        initLayoutView();
        initDataMore();
        // Shows a count of 0 until the enterprise list arrives.
        getCollectInfo(0);
        present.getBatch();
    }

    private void initPassValue() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            pagePos = getArguments().getInt(ARGS_PAGE);
            enterType = getArguments().getString("enter_type");
            // Entry types other than "0" and "1" leave collectTabName empty, so the count line
            // shows only the number.
            switch (enterType) {
                case "0":
                    collectTabName = "校企合作企业：";
                    break;
                case "1":
                    collectTabName = "自主申请企业：";
                    break;
            }
        }
    }

    //校企合作请求
    private void getReqInfo() {
        present.getCoopEnt(batchId, enterType, entNature);
    }

    private void getCollectInfo(int size) {
        String text;
        // For enterType "1" and size 5 this builds 自主申请企业：<font color='#FFAC3E'>5</font>家, which
        // Html.fromHtml renders with the number coloured.
        text = collectTabName + "<font color='#FFAC3E'>" + size + "</font>家";
        String texts = text.replaceAll("null", "");
        // praCollect is null once the ButterKnife binding has been cleared, so late callbacks skip
        // the update.
        if (praCollect != null)
            praCollect.setText(Html.fromHtml(texts, null, null));
    }

    //校企合作tab，自主申请tab
    private void initLayoutView() {
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        adapter = new CoopEntAdapter(getActivity());
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
    }

    private void initDataMore() {
        refresh.setColorSchemeResources(R.color.bg_refresh_course);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload runs 200 ms later on the handler. It stops the spinner first, and the
                // request's callback calls getOutRefresh again.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getOutRefresh();
                        getReqInfo();
                    }
                }, 200);
            }
        });
    }


    @OnClick({R2.id.site_th_batch_rel})
    public void setOnClick(View view) {
        // The annotation needs R2 constants because R ids in a library module are not compile-time
        // constants; the runtime check compares against R.
        if (view.getId() == R.id.site_th_batch_rel) {
            DialogAttrUtils.ConditionalSelect(getActivity(), "筛选", enterType,menuList,keyWordShow,keyWordScreenTab,keyWordScreen, new ConditionalSelectorDialog.Builder.MenuClickListener() {
                @Override
                public void menuListener(int keyShow,String keyTab,String keyWord,List<MenuTitleInfo> list) {
                    // Saves the dialog's returned state so the next opening starts from it.
                    keyWordShow = keyShow;
                    keyWordScreenTab = keyTab;
                    keyWordScreen = keyWord;
                    menuList = list;
                    // Index 0 of the returned list carries the batch and its label, and index 1
                    // the enterprise nature. A shorter list leaves the earlier values in place
                    // before the request is reissued.
                    if (list.size()>0){
                        attBatch.setText(list.get(0).getName());
                        batchId = list.get(0).getMenuId();
                    }
                    if (list.size()>1){
                        entNature = list.get(1).getMenuId();//法人性质
                    }
                    getReqInfo();
                }
            });
        }
    }


    /**
     * 批次选择器
     *
     * @param tv
     */
    private void initCustomOptionPicker(TextView tv, List<CardBean> options) {//条件选择器初始化
        // Builds a single-column picker over options. On confirm, it reads the chosen row, sets
        // batchId and the label from it, and reloads.
        pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {//点击确定按钮监听
                String opt1tx = options.get(options1).getPickerViewText();
                // A row with no display text is ignored, leaving batchId and the label unchanged.
                if (opt1tx != null) {
                    batchId = options.get(options1).getId();//通过点击事件取到的位置取到id
                    tv.setText(opt1tx);
                    getReqInfo();
                }
            }
        })
                .setSubmitColor(UIUtils.getColor(R.color.text_font_blue))//确定按钮文字颜色
                .setCancelColor(UIUtils.getColor(R.color.text_font_blue))//取消按钮文字颜色
                .build();
        pvCustomOptions.setPicker(options);//添加数据源
        pvCustomOptions.show();
    }

    /**
     * Stops the spinner only if it is running. The null check covers calls after the view fields
     * are cleared.
     */
    public void getOutRefresh() {
        if (refresh != null) {
            if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending delayed reloads so they do not call the presenter after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        getOutRefresh();
    }

    /**
     * Shows the empty-state view with its icon and hint, and sets its retry to a delayed
     * getReqInfo. The listener is replaced on every call, and the RecyclerView is not hidden here.
     */
    private void noneDataView() {
        if (ndv != null) {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            String hintOut = getResources().getString(R.string.no_data_hint_refresh);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle(hintOut);
            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The waiting dialog is hidden by whichever enterprise callback arrives.
                    showWaitingDialog(getActivity(), "");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getReqInfo();
                        }
                    }, 200);
                }
            });
        }
    }

    /**
     * Batch choices for the picker, rebuilt on each batch response and cleared on failure.
     */
    private List<CardBean> cardList = new ArrayList<>();

    @Override
    public void getBatch(String response) {
        cardList.clear();
        StatisticsBatchInfo batchInfo = GsonUtil.GsonToBean(response, StatisticsBatchInfo.class);
        // An empty or unparsable batch list adds nothing and issues no enterprise request, so the
        // count stays at 0.
        if (batchInfo != null && batchInfo.getResult() != null && batchInfo.getResult().size() > 0) {
            // An entry with an empty id is placed first, ahead of the server's batches in their
            // returned order. With two batches, cardList therefore holds three entries.
            cardList.add(new CardBean("", "全部"));
            for (int i = 0; i < batchInfo.getResult().size(); i++) {
                cardList.add(new CardBean(batchInfo.getResult().get(i).getId(),batchInfo.getResult().get(i).getBatchName()));
            }
            if (attBatch != null)
                attBatch.setText(cardList.get(0).getCardNo());
            // Entry 0 becomes the default, so batchId is set from it before the first enterprise
            // request.
            batchId = cardList.get(0).getId();
            getReqInfo();
        }
    }

    @Override
    public void getBatchFail(String mess) {
        hideWaitingDialog();
        getOutRefresh();
        cardList.clear();
        showToast(mess);
    }

    @Override
    public void getCoopEnt(String response) {
        hideWaitingDialog();
        getOutRefresh();
        CoopEntInfo coopEntInfo = GsonUtil.GsonToBean(response, CoopEntInfo.class);
        // Hides the empty view, shows the list, sets the count to the number of results and hands
        // them to the adapter. For example, 4 results give a count of 4.
        if (coopEntInfo != null && coopEntInfo.getResult() != null && coopEntInfo.getResult().size() > 0) {
            if (ndv != null) {
                ndv.setVisibility(View.GONE);
            }
            if (recycler != null) {
                recycler.setVisibility(View.VISIBLE);
            }
            getCollectInfo(coopEntInfo.getResult().size());
            if(adapter!=null){
                adapter.setEntData(coopEntInfo.getResult());
            }
        } else {
            // Null, unparsable or empty results clear the adapter, reset the count to 0 and show
            // the empty view.
            if (adapter != null) {
                adapter.setNoneData();
            }
            getCollectInfo(0);
            noneDataView();
        }
    }

    @Override
    public void getCoopEntFail(String mess) {
        hideWaitingDialog();
        getOutRefresh();
        showToast(mess);
        if (adapter != null) {
            adapter.setNoneData();
        }
        getCollectInfo(0);
        noneDataView();
    }
}
