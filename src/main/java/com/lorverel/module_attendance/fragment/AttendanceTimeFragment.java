/*
 * Lets the user pick an attendance batch and an enterprise, then lists the students bound to that
 * pair. Loading runs as a chain: initView asks for batches; getBatch or getBatchFail asks for
 * enterprises for the stored username and batchId; getEntData or getEntDataFail asks for the bound
 * students for batchId and entId; getBindStu fills the adapter or shows the empty view. Picking a
 * batch restarts the chain at the enterprise step, while picking an enterprise reruns only the
 * last step. EventBus is registered in initView and unregistered in onDestroy so that a
 * StudentBindEvent can reload the list.
 */
package com.lorverel.module_attendance.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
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
import com.example.lib_base_attr.utils.SPUtils;
import com.example.lib_base_attr.utils.UIUtils;
import com.lorverel.module_attendance.R;
import com.lorverel.module_attendance.R2;
import com.lorverel.module_attendance.activity.AttendanceStuAddActivity;
import com.lorverel.module_attendance.adapter.AttendancePeriodAdapter;
import com.lorverel.module_attendance.bean.AttenBatchInfo;
import com.lorverel.module_attendance.bean.AttenEntInfo;
import com.lorverel.module_attendance.bean.EntBindStudentInfo;
import com.lorverel.module_attendance.call.AttendanceBatchCall;
import com.lorverel.module_attendance.call.AttendanceEntCall;
import com.lorverel.module_attendance.call.AttendanceTimeCall;
import com.lorverel.module_attendance.event.StudentBindEvent;
import com.lorverel.module_attendance.net.AttendanceUrlAddress;
import com.lorverel.module_attendance.present.AttendanceBatchPresent;
import com.lorverel.module_attendance.present.AttendanceEntPresent;
import com.lorverel.module_attendance.present.AttendanceTimePresent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Name:AttendanceTimeFragment
 * Describe: 考勤时间
 **/
public class AttendanceTimeFragment extends BaseFragmentJV implements
        AttendanceBatchCall,
        AttendanceEntCall,
        AttendanceTimeCall{
    /**
     * ndv is the empty-state view. noneDataView shows it and getBindStu hides it when students
     * arrive.
     */
    @BindView(R2.id.none_data)
    NoneDataView ndv;
    @BindView(3526)
    View dateRel;
    @BindView(3527)
    View dateLine;
    @BindView(4462)
    TextView tabName;
    @BindView(R2.id.att_batch)
    TextView attBatch;
    @BindView(3529)
    TextView attEnt;
    @BindView(4460)
    LinearLayout labView;
    @BindView(3552)
    RecyclerView recycler;

    private AttendanceTimePresent present;
    private AttendanceBatchPresent batchPresent;
    private AttendanceEntPresent entPresent;
    private OptionsPickerView pvCustomOptions;
    /**
     * Records which picker was opened last ("1" batch, "2" enterprise). The picker callback reads
     * its own cus_type argument instead of this field.
     */
    private String customType = null;
    /**
     * Shared by both pickers and rebuilt from bactList or entList each time a picker opens.
     */
    private List<CardBean> cardList = new ArrayList<>();
    /**
     * Reassigned to the parsed result list on a non-empty batch response. It is the source for the
     * batch picker.
     */
    private List<AttenBatchInfo.ResultBean> bactList = new ArrayList<>();
    private List<AttenEntInfo.ResultBean> entList = new ArrayList<>();
    /**
     * Username read from SPUtils with "" as the default. It is sent with every enterprise request.
     */
    private String stuCount = null;
    private String batchId = null;
    /**
     * Null when no enterprise is known, but it is still sent with the student request.
     */
    private String entId = null;
    private String setDate = null;
    private String attenTabName = "考勤时间";
    private AttendanceUrlAddress baseAddre = new AttendanceUrlAddress();
    /**
     * Base address passed to the adapter when it is created.
     */
    private String urlBase = null;
    private AttendancePeriodAdapter adapter;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected int getContentViewLayout() {
        return R.layout.atten_frag_set;
    }

    @Override
    protected void initView() {
        // The check stops a second register call, which EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        urlBase = baseAddre.getBaseUri();
        batchPresent = new AttendanceBatchPresent(this);
        entPresent = new AttendanceEntPresent(this);
        present = new AttendanceTimePresent(this);
        // The date row, header labels and list stay hidden until getBindStu receives a non-empty
        // result.
        dateLine.setVisibility(View.GONE);
        dateRel.setVisibility(View.GONE);
        labView.setVisibility(View.GONE);
        recycler.setVisibility(View.GONE);
        // stuCount must be read before getBatch starts the chain, because the enterprise request
        // depends on it.
        stuCount = SPUtils.get(getActivity(),"username","").toString();
        initTime();
        initLayoutView();
        tabName.setText(attenTabName);
        // Starts the chain: batch, then enterprise, then bound students.
        batchPresent.getBatch();
    }

    private void initTime(){
        Calendar todayZero = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added.
        int month = todayZero.get(Calendar.MONTH) + 1;
        String paddedMonth;
        String strMonth = String.valueOf(month);
        // Only the month is padded, so "3" becomes "03"; the day is appended as is, for example 7
        // stays "7".
        if(!TextUtils.isEmpty(strMonth) && strMonth.length() == 1){
            paddedMonth = "0"+strMonth;
        }else {
            paddedMonth = strMonth;
        }
        setDate = todayZero.get(Calendar.YEAR) + "-"+ paddedMonth+"-" +todayZero.get(Calendar.DATE);
    }

    private void getReqInfo(){
        // Called at the end of the enterprise step, after an enterprise pick, from the retry
        // button, and when a bind event arrives.
        present.getBindStu(batchId,entId);
    }

    private void initLayoutView() {
        adapter = new AttendancePeriodAdapter(getActivity(),urlBase);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adapter);
        adapter.setOnItemBaseListener(new AttendancePeriodAdapter.OnItemBaseListener() {
            @Override
            public void OnBaseClick(int position,String signKey,List<EntBindStudentInfo.ResultBean.BindStusBean> studentSet) {
                Intent it = new Intent(getActivity(), AttendanceStuAddActivity.class);
                it.putExtra("batch_id",batchId);
                it.putExtra("ent_id",entId);
                it.putExtra("sign_key",signKey);
                it.putExtra("student_set", (Serializable) studentSet);
                startActivity(it);
            }
        });
    }

    @OnClick({R2.id.att_batch_rel,R2.id.att_ent_rel})
    public void OnClick(View view){
        int viewId = view.getId();
        if(viewId == R.id.att_batch_rel){
            // The list is cleared before each rebuild, so the entries come only from the latest
            // batch list.
            cardList.clear();
            if(bactList != null && bactList.size() > 0){
                for(int i=0;i<bactList.size();i++){
                    cardList.add(new CardBean(bactList.get(i).getId(),
                            bactList.get(i).getBatchName()));
                }
                if(cardList != null && cardList.size() > 0){
                    customType = "1";
                    initCustomOptionPicker(attBatch,cardList,"1");
                }
            }

        }else if(viewId == R.id.att_ent_rel){
            // Enterprise ids are ints and are turned into strings to fit CardBean.
            cardList.clear();
            if(entList != null && entList.size() > 0){
                for(int i=0;i<entList.size();i++){
                    cardList.add(new CardBean(String.valueOf(entList.get(i).getEntId()),
                            entList.get(i).getEntName()));
                }
                if(cardList != null && cardList.size() > 0){
                    customType = "2";
                    initCustomOptionPicker(attEnt,cardList,"2");
                }
            }
        }
    }

    private void initCustomOptionPicker(TextView tv, List<CardBean> menu_List,String cus_type) {
        pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String menuName = menu_List.get(options1).getPickerViewText();//返回的分别是三个级别的选中位置
                if(menuName!=null){
                    // "1" sets batchId and reloads the enterprises, whose callback then reloads
                    // the students. "2" sets entId and reloads only the students.
                    switch (cus_type){
                        case "1":
                            batchId = menu_List.get(options1).getId();
                            entPresent.getEnterPrise(stuCount,batchId);
                            break;
                        case "2":
                            entId = menu_List.get(options1).getId();
                            getReqInfo();
                            break;
                    }
                    // For "1", the enterprise label shows the first enterprise found, or is
                    // cleared if none is found.
                    tv.setText(menuName);
                }
            }
        })
                .setSubmitColor(UIUtils.getColor(R.color.text_font_blue))//确定按钮文字颜色
                .setCancelColor(UIUtils.getColor(R.color.text_font_blue))//取消按钮文字颜色
                .build();

        pvCustomOptions.setPicker(menu_List);
        pvCustomOptions.show();
    }

    /**
     * Its retry button reruns only the student request with the current batchId and entId. It does
     * not reload batches or enterprises.
     */
    private void noneDataView(){
        if(ndv != null){
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            String hintTitle = getResources().getString(R.string.no_data_hint_refresh);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle(hintTitle);
            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showWaitingDialog(getActivity(),"");
                    getReqInfo();
                }
            });
        }
    }

    /**
     * 刷新页面
     * @param event
     */
    @Subscribe
    public void onEventMainThreadBind(StudentBindEvent event){
        Log.i("hhhh","pppppppppp ");
        // Only events whose isApvType is true reload the list.
        if (event != null) {
            if(event.isApvType()){
                Log.i("hhhh","dddd "+event.isApvType());
                getReqInfo();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the register in initView, so events stop reaching a
        // destroyed fragment.
        super.onDestroy();
        //解绑
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getBatch(String result) {
        // On an empty or unparsable response, batchId keeps its previous value, which is null on
        // first load.
        bactList.clear();
        AttenBatchInfo batchInfo = GsonUtil.GsonToBean(result, AttenBatchInfo.class);
        if(batchInfo != null && batchInfo.getResult() != null && batchInfo.getResult().size()>0){
            bactList = batchInfo.getResult();

            attBatch.setText(batchInfo.getResult().get(0).getBatchName());
            batchId = batchInfo.getResult().get(0).getId();

        }
        // The enterprise request is sent whatever the batch outcome, so the chain always reaches
        // the student step.
        entPresent.getEnterPrise(stuCount,batchId);
    }

    @Override
    public void getBatchFail(String error) {
        bactList.clear();
        showToast(error);
        // Failure still continues the chain with the existing batchId.
        entPresent.getEnterPrise(stuCount,batchId);
    }

    @Override
    public void getEntData(String result) {
        // Cleared before parsing, so a failed or empty response leaves the enterprise picker with
        // nothing to show.
        entList.clear();
        AttenEntInfo entInfo = GsonUtil.GsonToBean(result, AttenEntInfo.class);
        if(entInfo != null && entInfo.getResult() != null && entInfo.getResult().size()>0){
            entList = entInfo.getResult();
            // The first enterprise becomes the default. On an empty result, entId and the label
            // are cleared.
            entId = String.valueOf(entInfo.getResult().get(0).getEntId());
            attEnt.setText(entInfo.getResult().get(0).getEntName());

        }else {
            entId = null;
            attEnt.setText("");
        }
        getReqInfo();
    }

    @Override
    public void getEntDataFail(String error) {
        entList.clear();
        // entId and the label are cleared to match the empty enterprise list, and the student
        // request still runs.
        entId = null;
        attEnt.setText("");
        showToast(error);
        getReqInfo();
    }

    @Override
    public void getBindStu(String result) {
        // The waiting dialog started by the retry button is closed whatever the result.
        hideWaitingDialog();
        EntBindStudentInfo studentInfo = GsonUtil.GsonToBean(result, EntBindStudentInfo.class);
        // A non-empty result shows the labels and list and gives the students to the adapter. A
        // null or empty result is handled like a failure.
        if(studentInfo != null && studentInfo.getResult() != null && studentInfo.getResult().size()>0){
            if(ndv != null){
                ndv.setVisibility(View.GONE);
            }
            labView.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.VISIBLE);
            adapter.getBindStu(studentInfo.getResult());
        }else {
            adapter.getNoneData();
            noneDataView();
        }
    }

    @Override
    public void getBindStuFail(String error) {
        // Student failure shows the error, empties the list and offers the retry view.
        showToast(error);
        hideWaitingDialog();
        adapter.getNoneData();
        noneDataView();
    }
}
