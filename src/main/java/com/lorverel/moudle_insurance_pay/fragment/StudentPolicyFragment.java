/*
 * Shows a searchable, page-by-page list of student records. initView wires up the adapter, the
 * pull-up listener and the search box, then asks the presenter for data; the presenter answers
 * through getData or getDataFail. getData keeps the whole result in listAll and gives the adapter
 * only the first itemNum entries, in list. Each pull-up copies the next slice of listAll into list
 * after a 500 ms delay. Typing filters all of listAll by name or number, and emptying the box
 * shows the paged list again.
 */
package com.lorverel.moudle_insurance_pay.fragment;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseFragmentJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.utils.KeyboardToolUtils;
import com.lorverel.moudle_insurance_pay.R;
import com.lorverel.moudle_insurance_pay.adapter.InformationAdapter;
import com.lorverel.moudle_insurance_pay.bean.InformationInfo;
import com.lorverel.moudle_insurance_pay.call.InformationCall;
import com.lorverel.moudle_insurance_pay.net.InforUrlAddress;
import com.lorverel.moudle_insurance_pay.present.InformationPresent;

import java.util.ArrayList;
import java.util.List;

/**
 * 校园信息
 */
public class StudentPolicyFragment extends BaseFragmentJV implements InformationCall {

    @BindView(R.id.none_data)
    NoneDataView ndv;
    @BindView(R.id.infor_recycler)
    RecyclerView recycler;
    @BindView(R.id.cre_query_close)
    ImageView exClose;
    @BindView(R.id.cre_key_query)
    EditText exQuery;

    private InformationAdapter adapter;
    private InformationPresent present;
    private LinearLayoutManager layoutManager;

    private String urlBase = null;
    private InforUrlAddress baseAddre = new InforUrlAddress();
    private String keyWord = null;

    /**
     * Counts the slices of listAll already copied into list; with itemNum 10, pages 1 means
     * indices 0 to 9.
     */
    private int pages = 1;
    private int itemNum = 10; // 每一加载 列表的 数据量
    private int lastItem = 0;
    /**
     * Stays true while further slices may remain in listAll; it turns false only once a pull-up
     * finds nothing left.
     */
    private boolean loading = true;

    /**
     * Used only for postDelayed; the no-argument constructor binds it to the looper of the thread
     * that creates the fragment.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };


    /**
     * list is what the adapter shows in paged mode; listAll holds every record of the last
     * successful response and feeds both paging and filtering.
     */
    private List<InformationInfo.ResultBean> list = new ArrayList<>();
    private List<InformationInfo.ResultBean> listAll = new ArrayList<>();

    @Override
    protected int getContentViewLayout() {
        return R.layout.insure_frag_student_policy;
    }

    @Override
    protected void initView() {
        // Order matters: urlBase must be read before initLayoutView hands it to the adapter, and
        // the adapter must exist before initDataMore attaches its listener.
        present = new InformationPresent(this);
        urlBase = baseAddre.getBaseUri();
        initLayoutView();
        initDataMore();
        initEditMonitor();
        // The dialog is hidden in getData or getDataFail, whichever the presenter calls back.
        showWaitingDialog(getActivity(),"");
        getReqInfo();

    }

    // 获取电子校园信息
    private void getReqInfo() {
        // The result does not come back here; the presenter delivers it through the
        // InformationCall callbacks getData or getDataFail.
        present.getInformation();
    }

    // 加载列表
    private void initLayoutView(){
        adapter = new InformationAdapter(getActivity(),urlBase);
        layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);

    }

    // 上拉加载更多
    private void  initDataMore(){
        adapter.setOnAddListener(new InformationAdapter.OnAddListener() {
            @Override
            public void OnAddMore(int position) {
                Log.i("hhh","vvvvvvvvvvvvv  "+listAll.size() +"    "+ list.size());
                adapter.changeLoadState(InformationAdapter.LOADING);
                // LOADING is set at once. The page is appended after 500 ms, followed by
                // LOAD_MORE or LOAD_NO_DATA.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // loading is set back to true only when getData receives a new list, so
                        // until then, after the last page every later pull-up only sets
                        // LOAD_NO_DATA.
                        if (loading){
                            // Example with 25 records: the first pull-up makes pages 2, and 25 >
                            // 20 copies indices 10 to 19. The next makes pages 3 and falls to the
                            // second branch, copying 20 to 24. The one after makes pages 4, both
                            // tests fail, and loading turns false.
                            pages = pages + 1;
                            if (listAll.size() > (pages*itemNum)){
                                for (int i=(pages-1)*itemNum; i<(pages)*itemNum; i++){
                                    list.add(listAll.get(i));
                                }
                                adapter.setRefreshData(list);
                                adapter.changeLoadState(InformationAdapter.LOAD_MORE);
                            }else if ((listAll.size() > ((pages-1)*itemNum)) && (listAll.size() <= (pages*itemNum))){
                                for (int i=(pages-1)*itemNum; i< listAll.size(); i++){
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

    // 姓名学号查询相关控件
    @OnClick({R.id.cre_query_rel,R.id.cre_key_query,R.id.cre_query_close})
    public void OnClick(View view){

        switch (view.getId()){
            case R.id.cre_query_rel:
                initFocus();
                KeyboardToolUtils.showInput(getActivity(),exQuery);
                break;
            case R.id.cre_key_query:
                initFocus();
                break;
            case R.id.cre_query_close:
                // setText("") already fires afterTextChanged with empty text, which hides the
                // close icon and restores list.
                if (exQuery.getText().toString().length() > 0){
                    exQuery.setText("");
                    exQuery.setHint("请输入姓名/学号");
                    exClose.setVisibility(View.GONE);
                    keyWord = exQuery.getText().toString().trim();
                    adapter.setRefreshData(list);
                }
                break;
        }
    }
    // 焦点状态  可输入 编辑
    private void  initFocus(){
        exQuery.setCursorVisible(true);
        exQuery.setFocusable(true);
        exQuery.setFocusableInTouchMode(true);
        exQuery.requestFocus();
    }

    // 查询信息输入框的 监听
    private void initEditMonitor(){
        exQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit and matches against all of listAll, not just the pages
                // currently in list.
                keyWord = s.toString();
                if (s.length() == 0){
                    exClose.setVisibility(View.GONE);
                    // Empty text returns to the paged view and keeps however many pages were
                    // already loaded.
                    adapter.setRefreshData(list);
                } else {
                    exClose.setVisibility(View.VISIBLE);
                    if (listAll != null && listAll.size()>0){
                        filterList();
                    }
                }
            }
        });
        // 软键盘的回车 回调
        exQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 判断是否是搜索键
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    // The search key reloads from the presenter; keyWord is trimmed here, unlike
                    // in afterTextChanged, and getData applies it to the new result.
                    keyWord = exQuery.getText().toString().trim();
                    getReqInfo(); // 获取列表
                    return true;
                }
                return false;
            }
        });
    }

    // 无数据显示占位图
    private void noneDataView(){
        // ndv is null after the binding is cleared, so a late callback skips the placeholder.
        if (ndv != null){
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            String hintTitle = getResources().getString(R.string.no_data_hint_refresh);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle(hintTitle);
            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 这里是加载动画
                    showWaitingDialog(getActivity(),"");
                    // The retry waits 500 ms after showing the dialog before asking the presenter
                    // again.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getReqInfo(); // 获取列表
                        }
                    },500);
                }
            });
        }
    }

   @Override
   public void onDestroy() {
      // Passing null drops every pending runnable, so a queued page load or retry never runs
      // against the views of a destroyed fragment.
      handler.removeCallbacksAndMessages(null);
      super.onDestroy();
   }


    @Override
    public void getData(String str) {
        // A null parse result and an empty result list end the same way: an empty adapter plus the
        // placeholder view.
        InformationInfo info = GsonUtil.GsonToBean(str,InformationInfo.class);
        if (info != null){
            if (info.getResult() != null && info.getResult().size() > 0){
                if (ndv != null){
                    ndv.setVisibility(View.GONE);
                }
                listAll = info.getResult();
                // A new response restarts paging with pages 1, loading true and a fresh list, so
                // pages from the previous result are not kept.
                pages = 1;
                loading = true;
                list = new ArrayList<>();
                // The threshold 10 equals itemNum's value. With 10 or fewer records, list becomes
                // the same object as listAll, and the next pull-up finds no further slice (e.g. 7
                // records: 7 > 20 and 7 > 10 both fail).
                if (listAll.size() > 10){
                    for (int i=(pages - 1)*itemNum; i< (pages)*itemNum; i++){
                        list.add(listAll.get(i));
                    }
                } else {
                    list = listAll;
                }
                adapter.setData(list);
                // Text in the search box filters the reloaded results as typing does.
                if (keyWord != null && keyWord.length() > 0) {
                    filterList();
                }
            } else {
                // 数据为空 显示空页面
                adapter.getNoneData();
                noneDataView();
            }
        } else {
            // 如果未加载到数据  显示空页面
            adapter.getNoneData();
            noneDataView();
        }
        // Reached on every path through getData, so the dialog from initView or a retry always
        // closes.
        hideWaitingDialog();

    }

    @Override
    public void getDataFail(String msg) {
        // listAll is left as it was, so text typed after a failure still filters the previous
        // result.
        hideWaitingDialog();
        showToast(msg);
        adapter.getNoneData();
        noneDataView();
    }

    private void filterList() {
        List<InformationInfo.ResultBean> listQue = new ArrayList<>();
        for (int i=0; i<listAll.size(); i++){
            String name = listAll.get(i).getStudentName();
            String no = listAll.get(i).getStudentNo();
            // A plain, case-sensitive substring test on either field; keyWord "12" matches the
            // number "2021123".
            if (name.contains(keyWord) || no.contains(keyWord)){
                listQue.add(listAll.get(i));
            }
        }
        // The matches are shown in full, unpaged, and pages and loading are left untouched.
        adapter.setRefreshData(listQue);
    }
}
