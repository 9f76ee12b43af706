/*
 * Finds ExamSignatureActivity's action bar, signature view, confirm and delete texts and image
 * view in source and stores them in its fields; unbind nulls them all and throws if called twice.
 */
package com.finance.lib_common_exam_approval;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.example.lib_base_attr.view.LineSignView;
import com.example.lib_base_attr.widget.TranslucentActionBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.finance.lib_common_exam_approval.R;

public class ExamSignatureActivity_ViewBinding implements Unbinder {
  private ExamSignatureActivity target;

  public ExamSignatureActivity_ViewBinding(final ExamSignatureActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id throws IllegalStateException at bind time naming
    // the field.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.signHand = Utils.findRequiredViewAsType(source, R.id.sign_hand, "field 'signHand'", LineSignView.class);
    target.sAffirm = Utils.findRequiredViewAsType(source, R.id.s_affirm, "field 'sAffirm'", TextView.class);
    target.sDelete = Utils.findRequiredViewAsType(source, R.id.s_delete, "field 'sDelete'", TextView.class);
    target.signImg = Utils.findRequiredViewAsType(source, R.id.sign_img, "field 'signImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExamSignatureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.actionBar = null;
    target.signHand = null;
    target.sAffirm = null;
    target.sDelete = null;
    target.signImg = null;
  }
}
