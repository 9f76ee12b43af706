/*
 * Looks up the action bar by id in the activity's decor view, or in a given root, and stores it in
 * the activity's actionBar field, failing if the view is missing or of another type; unbind clears
 * the field and may run only once.
 */
package com.lorverel.module_attendance.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.module_attendance.R;

public class AtatisticalTestActivity_ViewBinding implements Unbinder {
  private AtatisticalTestActivity target;

  public AtatisticalTestActivity_ViewBinding(AtatisticalTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AtatisticalTestActivity_ViewBinding(AtatisticalTestActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
  }

  @Override
  public void unbind() {
    AtatisticalTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
  }
}
