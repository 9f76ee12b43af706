/*
 * Shows a teacher's exam applications in two tabs, pending and done, loads them through
 * ExamApprovalPresent and opens ExamApprovalDetailActivity for a tapped row. tabPos is the shared
 * state: a tab change stores it and reloads that tab, an ExamAplRefreshEvent reloads the current
 * tab, and a row tap passes it on as apl_state. Replies arrive in getApprovalList or
 * getApprovalListFail, which refill one list read by the adapter.
 */
package com.finance.lib_common_exam_approval;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.finance.lib_common_exam_approval.bean.ExamApprovalInfo;
import com.finance.lib_common_exam_approval.call.ExamApprovalCall;
import com.finance.lib_common_exam_approval.eventbaen.ExamAplRefreshEvent;
import com.finance.lib_common_exam_approval.present.ExamApprovalPresent;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 教务审批：补考/缓考申请，待审批与已审批两个标签页，点选进入申请详情
 */
@Route(path = "/lib_common_exam_approval/ExamApprovalActivity")
public class ExamApprovalActivity extends BaseActivityJV implements ExamApprovalCall {
    private ExamApprovalPresent present;
    /**
     * Shared by the adapter and both reply methods; it is cleared and refilled rather than
     * replaced, so the adapter always reads this same instance.
     */
    private final List<ExamApprovalInfo.ResultBean.RecordsBean> list = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private NoneDataView ndv;
    /**
     * 0 for the first tab and 1 for the second; sent as the list type string and passed to the
     * detail screen.
     */
    private int tabPos = 0;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_exam_approval;
    }

    @Override
    protected void initView() {
        // Created before the tab listener and the first load, both of which call it.
        present = new ExamApprovalPresent(this);
        TranslucentActionBar actionBar = findViewById(R.id.action_bar);
        actionBar.setContext(this);
        actionBar.setStatusBar(true);
        actionBar.setTitle("教务审批");
        actionBar.setTitleColor(R.color.text_font_white);
        actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
        actionBar.setStatusLeftIcon(true);
        actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
        actionBar.setOnClickLeftIcon(this);
        actionBar.setOnLeftIconListener(this::finish);
        ndv = findViewById(R.id.none_data);
        TabLayout tabLayout = findViewById(R.id.exam_tab);
        tabLayout.addTab(tabLayout.newTab().setText("待审批"));
        tabLayout.addTab(tabLayout.newTab().setText("已审批"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Fires only when the tab changes; reselecting the current tab does nothing.
                tabPos = tab.getPosition();
                // Always page 1 of size 50, so at most 50 rows are loaded per tab.
                present.getExamList(String.valueOf(tabPos), 1, 50);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        RecyclerView recycler = findViewById(R.id.exam_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract; the row
                // views are looked up on each bind instead of cached.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.exam_recy_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ExamApprovalInfo.ResultBean.RecordsBean bean = list.get(position);
                ((TextView) holder.itemView.findViewById(R.id.exam_item_title)).setText(bean.getStudentName() + "的" + bean.getType() + "申请");
                ((TextView) holder.itemView.findViewById(R.id.exam_item_content)).setText(bean.getCreateTime());
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(ExamApprovalActivity.this, ExamApprovalDetailActivity.class);
                    // The row bean travels in the Intent, so RecordsBean must be Serializable or
                    // Parcelable for this to compile.
                    intent.putExtra("exam_apply_info", bean);
                    // tabPos is read at tap time, so it matches the tab showing when the row was
                    // tapped.
                    intent.putExtra("apl_state", tabPos);
                    startActivity(intent);
                });
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        };
        recycler.setAdapter(adapter);
        // Registered only after present exists, since onRefresh calls it.
        EventBus.getDefault().register(this);
        // The first tab is selected when added, before the listener exists, so no selection
        // callback fires and the first load must be started here with "0".
        present.getExamList("0", 1, 50);
    }

    @Subscribe
    public void onRefresh(ExamAplRefreshEvent event) {
        present.getExamList(String.valueOf(tabPos), 1, 50);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getApprovalList(String result) {
        // A null info, result or records leaves the list empty, which then shows the empty view.
        ExamApprovalInfo info = GsonUtil.GsonToBean(result, ExamApprovalInfo.class);
        list.clear();
        if (info != null && info.getResult() != null && info.getResult().getRecords() != null) list.addAll(info.getResult().getRecords());
        adapter.notifyDataSetChanged();
        ndv.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // The empty hint icon and title are set only when the list is empty.
        if (list.isEmpty()) {
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle("暂时没有数据~");
        }
    }

    @Override
    public void getApprovalListFail(String msg) {
        // On failure the old rows are dropped and the empty view is shown without resetting its
        // hint, plus a toast of msg.
        list.clear();
        adapter.notifyDataSetChanged();
        ndv.setVisibility(View.VISIBLE);
        showToast(msg);
    }
}
