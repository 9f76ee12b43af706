/*
 * Assigns a CreditSignatureActivity's views from a root view: a signature preview image, the
 * LineSignView for drawing, two text controls and the action bar. Each lookup fails if the id is
 * missing or the view has the wrong type. unbind nulls the fields and may be called only once.
 */
package com.finance.lib_common_credit_manage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.example.lib_base_attr.view.LineSignView;
import com.example.lib_base_attr.widget.TranslucentActionBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.finance.lib_common_credit_manage.R;

public class CreditSignatureActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind so a second call can be detected.
   */
  private CreditSignatureActivity target;

  public CreditSignatureActivity_ViewBinding(final CreditSignatureActivity target, View source) {
    this.target = target;

    target.signImg = Utils.findRequiredViewAsType(source, R.id.sign_img, "field 'signImg'", ImageView.class);
    target.signHand = Utils.findRequiredViewAsType(source, R.id.sign_hand, "field 'signHand'", LineSignView.class);
    target.sAffirm = Utils.findRequiredViewAsType(source, R.id.s_affirm, "field 'sAffirm'", TextView.class);
    target.sDelete = Utils.findRequiredViewAsType(source, R.id.s_delete, "field 'sDelete'", TextView.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
  }

  @Override
  public void unbind() {
    CreditSignatureActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signImg = null;
    target.signHand = null;
    target.sAffirm = null;
    target.sDelete = null;
    target.actionBar = null;
  }
}
