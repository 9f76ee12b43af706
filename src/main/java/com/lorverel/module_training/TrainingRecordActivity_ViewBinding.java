/*
 * Looks up the four views of TrainingRecordActivity by id, stores them in its fields, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as the root, so
 * the activity's content view must already be set.
 */
package com.lorverel.module_training;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;

public class TrainingRecordActivity_ViewBinding implements Unbinder {
  private TrainingRecordActivity target;

  public TrainingRecordActivity_ViewBinding(TrainingRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainingRecordActivity_ViewBinding(TrainingRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type, naming the
    // field in the message.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.nsh_smf, "field 'refresh'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.nsh_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrainingRecordActivity target = this.target;
    // A second unbind throws, because target is nulled after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.ndv = null;
    target.refresh = null;
    target.recycler = null;
  }
}
