/*
 * Binds LogFileFragment's five view fields to views by id within the given root: empty-state view,
 * refresh layout, list, query box and clear icon. It nulls them all on unbind. Every lookup is
 * required, so a missing view or one of the wrong class throws during construction. unbind works
 * once; a second call throws because target is already cleared.
 */
package com.lorverel.module_blog.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.lorverel.module_blog.R;

public class LogFileFragment_ViewBinding implements Unbinder {
  private LogFileFragment target;

  /**
   * Fields are assigned in order, so the first failing lookup stops binding and leaves the later
   * fields unset.
   */
  public LogFileFragment_ViewBinding(LogFileFragment target, View source) {
    this.target = target;

    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.log_smf, "field 'refresh'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.log_recycler, "field 'recycler'", RecyclerView.class);
    target.keyQuery = Utils.findRequiredViewAsType(source, R.id.log_key_query, "field 'keyQuery'", EditText.class);
    target.queryClose = Utils.findRequiredViewAsType(source, R.id.log_query_close, "field 'queryClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    LogFileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ndv = null;
    target.refresh = null;
    target.recycler = null;
    target.keyQuery = null;
    target.queryClose = null;
  }
}
