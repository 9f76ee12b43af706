/*
 * Looks up the action bar under R.id.action_bar, either in the activity's decor view or in a given
 * root, and stores it in the activity's field. unbind() nulls that field and can run only once.
 */
package com.lorverel.practice_approval.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;

public class InternshipManageClassActivity_ViewBinding implements Unbinder {
  private InternshipManageClassActivity target;

  public InternshipManageClassActivity_ViewBinding(InternshipManageClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InternshipManageClassActivity_ViewBinding(InternshipManageClassActivity target,
      View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
  }

  @Override
  public void unbind() {
    InternshipManageClassActivity target = this.target;
    // Clearing target before the field makes a repeated unbind() fail loudly instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
  }
}
