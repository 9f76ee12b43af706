/*
 * Connects the activity's annotated fields to the views in its layout and sends the agree and
 * refuse clicks to setOnClick. unbind undoes all of this and may run only once.
 */
package com.lorverel.practice_approval.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;

public class PostApprovalPasternActivity_ViewBinding implements Unbinder {
  private PostApprovalPasternActivity target;

  private View aplAgreeView;

  private View aplRefuseView;

  public PostApprovalPasternActivity_ViewBinding(PostApprovalPasternActivity target) {
    // The window's decor view is used as the root to search for every view.
    this(target, target.getWindow().getDecorView());
  }

  public PostApprovalPasternActivity_ViewBinding(final PostApprovalPasternActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw when a view is missing or has the wrong type, and the message
    // names the field.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.nsh_smf, "field 'refresh'", SwipeRefreshLayout.class);
    target.tabBtnLay = Utils.findRequiredViewAsType(source, R.id.report_btn_lay, "field 'tabBtnLay'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.nsh_recycler, "field 'recycler'", RecyclerView.class);
    target.outRecycler = Utils.findRequiredViewAsType(source, R.id.nsh_not_recycler, "field 'outRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.apl_agree, "method 'setOnClick'");
    aplAgreeView = view;
    // The debouncing listener ignores repeat clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.apl_refuse, "method 'setOnClick'");
    aplRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PostApprovalPasternActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.ndv = null;
    target.refresh = null;
    target.tabBtnLay = null;
    target.recycler = null;
    target.outRecycler = null;

    // Clearing the click listeners keeps the buttons from calling the activity after unbinding.
    aplAgreeView.setOnClickListener(null);
    aplAgreeView = null;
    aplRefuseView.setOnClickListener(null);
    aplRefuseView = null;
  }
}
