/*
 * Shows a meeting's approval steps as plain text built from the flowList extra of the intent; no
 * request is made.
 */
package com.calvovan.yunpingtai.activity.conference.conference_flow;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.calvovan.lib_common.base.BaseActivity;
import com.calvovan.yunpingtai.R;
import com.calvovan.yunpingtai.bean.ConferenceDetailsMultiItemBean;

import java.util.List;

/**
 * 会议审批流程
 */
public class ConferenceFlowActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_conference_flow;
    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.toolbar_title)).setText("审批流程");
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData() {
        // The extra is cast unchecked to a list of FlowBean; if it is absent the result is null,
        // the loop is skipped and the text stays empty.
        List<ConferenceDetailsMultiItemBean.FlowBean> flowList = (List<ConferenceDetailsMultiItemBean.FlowBean>) getIntent().getSerializableExtra("flowList");
        StringBuilder text = new StringBuilder();
        if (flowList != null) {
            for (ConferenceDetailsMultiItemBean.FlowBean f : flowList) {
                // The blank-line separator goes before every step but the first, so with two steps
                // the text is node, user and result, time, a blank line, then the second step's
                // lines.
                if (text.length() > 0) text.append("\n\n");
                text.append(f.getNodeName()).append("\n").append(f.getUserName()).append("  ").append(f.getResult()).append("\n").append(f.getTime());
            }
        }
        ((TextView) findViewById(R.id.conference_flow_content)).setText(text.toString());
    }
}
