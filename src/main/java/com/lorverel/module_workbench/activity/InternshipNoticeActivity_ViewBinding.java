package com.lorverel.module_workbench.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.module_workbench.R;

public class InternshipNoticeActivity_ViewBinding implements Unbinder {
  private InternshipNoticeActivity target;

  public InternshipNoticeActivity_ViewBinding(InternshipNoticeActivity target) {
    // Views are looked up from the window's decor view, which holds the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  public InternshipNoticeActivity_ViewBinding(InternshipNoticeActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type. The quoted text names the field in
    // that error.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.notice_smf, "field 'refresh'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.notice_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InternshipNoticeActivity target = this.target;
    // unbind may run only once. A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.ndv = null;
    target.refresh = null;
    target.recycler = null;
  }
}
