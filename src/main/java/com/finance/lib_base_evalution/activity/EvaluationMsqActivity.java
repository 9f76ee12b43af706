/*
 * Lists the items that EvaHistoryPresent returns for the eva_type passed in the intent, one row
 * per item in the shared eva_recy_history layout. initView sets up the bar and an inline adapter
 * over the shared list, registers with EventBus and sends the first request. getEvaHistory refills
 * the list from each reply, and every EvaluationSucEvent sends the request again. A tap either
 * pushes EvaHistoryFragment onto the back stack or starts EvaluationFillActivity, chosen by the
 * same eva_type check.
 */
package com.finance.lib_base_evalution.activity;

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
import com.finance.lib_base_evalution.R;
import com.finance.lib_base_evalution.bean.EvaMsqInfo;
import com.finance.lib_base_evalution.call.EvaHistoryCall;
import com.finance.lib_base_evalution.eventbean.EvaluationSucEvent;
import com.finance.lib_base_evalution.fragment.EvaHistoryFragment;
import com.finance.lib_base_evalution.present.EvaHistoryPresent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络评教-->问卷列表：点选问卷进入填写；eva_type 为 "2" 时列出已评教的老师，点选查看历史评教
 */
@Route(path = "/lib_base_evalution/EvaluationMsqActivity")
public class EvaluationMsqActivity extends BaseActivityJV implements EvaHistoryCall {
    private EvaHistoryPresent present;
    /**
     * Null when the extra is missing; any value other than "2" takes the questionnaire branch in
     * the title, the rows and the taps.
     */
    private String evaType = null;
    private NoneDataView ndv;
    /**
     * Final and cleared in place, so the adapter built in initView always sees the current
     * contents.
     */
    private final List<EvaMsqInfo.ResultBean> list = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_evaluation_msq;
    }

    @Override
    protected void initView() {
        evaType = getIntent().getStringExtra("eva_type");
        present = new EvaHistoryPresent(this);
        ndv = findViewById(R.id.none_data);
        TranslucentActionBar actionBar = findViewById(R.id.action_bar);
        actionBar.setContext(this);
        actionBar.setStatusBar(true);
        actionBar.setTitle("2".equals(evaType) ? "历史评教" : "网络评教");
        actionBar.setTitleColor(R.color.text_font_white);
        actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
        actionBar.setStatusLeftIcon(true);
        actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
        actionBar.setOnClickLeftIcon(this);
        // The back icon calls onBackPressed, which pops a shown history fragment before it leaves
        // the screen.
        actionBar.setOnLeftIconListener(this::onBackPressed);
        RecyclerView recycler = findViewById(R.id.eva_msq_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // An anonymous ViewHolder is enough because the row's TextViews are looked up by
                // id on each bind.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.eva_recy_history, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                EvaMsqInfo.ResultBean bean = list.get(position);
                ((TextView) holder.itemView.findViewById(R.id.eva_his_title)).setText(bean.getTitle());
                ((TextView) holder.itemView.findViewById(R.id.eva_his_answer)).setText("2".equals(evaType) ? bean.getTeacherName() : bean.getEndTime());
                // The listener captures the bean bound now, so a recycled row always opens its
                // current item.
                holder.itemView.setOnClickListener(v -> onItem(bean));
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        };
        recycler.setAdapter(adapter);
        // Registered before the first request and unregistered in onDestroy; EventBus needs the
        // @Subscribe method below to stay public.
        EventBus.getDefault().register(this);
        present.getEvaHistory(evaType);
    }

    private void onItem(EvaMsqInfo.ResultBean bean) {
        if ("2".equals(evaType)) {
            // The tapped row's teacher guid, mkGuid and msGuid go to the fragment together with
            // the arguments 1 and null.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.eva_msq_frame, EvaHistoryFragment.newInstance(1, null, bean.getTeacherGuid(), bean.getMkGuid(), bean.getMsGuid()))
                    .addToBackStack(null).commit();
        } else {
            Intent intent = new Intent(this, EvaluationFillActivity.class);
            intent.putExtra("mk_guid", bean.getMkGuid());
            intent.putExtra("ms_guid", bean.getMsGuid());
            startActivity(intent);
        }
    }

    @Subscribe
    public void onEvaluationSuc(EvaluationSucEvent event) {
        // The event's suc flag is not read, so any posted event reloads the list.
        present.getEvaHistory(evaType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getEvaHistory(String body) {
        // A body that cannot be parsed, or a reply without result, leaves the list empty, and the
        // empty-state view then shows its icon and hint.
        EvaMsqInfo info = GsonUtil.GsonToBean(body, EvaMsqInfo.class);
        list.clear();
        if (info != null && info.getResult() != null) list.addAll(info.getResult());
        adapter.notifyDataSetChanged();
        ndv.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        if (list.isEmpty()) {
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle("暂时没有数据~");
        }
    }

    @Override
    public void getTeacherFail(String body) {
        // The failure text is shown as a toast and the current list stays as it was.
        showToast(body);
    }

    @Override
    public void getTeacher(String body) {
    }

    @Override
    public void getEvaTeacherDetail(String body) {
    }

    @Override
    public void getEvaTeacherDetailFail(String body) {
    }

    @Override
    public void getEvaHistoryDetail(String body) {
    }
}
