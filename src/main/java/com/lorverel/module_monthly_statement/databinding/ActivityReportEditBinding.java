/*
 * Exposes the views of the activity_report_edit layout: an action bar plus the rep_agree and
 * rep_refuse TextViews and their rep_tab_btm LinearLayout, all under a RelativeLayout root. bind
 * finds the four children by id, in that order. It either returns a fully populated binding or
 * throws NullPointerException naming the first absent view. Both inflate methods end in bind.
 */
package com.lorverel.module_monthly_statement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.module_monthly_statement.R;

public final class ActivityReportEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final TextView repAgree;

  @NonNull
  public final TextView repRefuse;

  @NonNull
  public final LinearLayout repTabBtm;

  /**
   * Only bind calls this, and only once every lookup has succeeded.
   */
  private ActivityReportEditBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull TextView repAgree,
      @NonNull TextView repRefuse, @NonNull LinearLayout repTabBtm) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.repAgree = repAgree;
    this.repRefuse = repRefuse;
    this.repTabBtm = repTabBtm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, is used here only for layout params; attaching is a separate
    // addView step.
    View root = inflater.inflate(R.layout.activity_report_edit, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a caller asking to attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips construction; id keeps the last id tried, which is the
    // missing one.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.rep_agree;
      TextView repAgree = ViewBindings.findChildViewById(rootView, id);
      if (repAgree == null) {
        break missingId;
      }

      id = R.id.rep_refuse;
      TextView repRefuse = ViewBindings.findChildViewById(rootView, id);
      if (repRefuse == null) {
        break missingId;
      }

      id = R.id.rep_tab_btm;
      LinearLayout repTabBtm = ViewBindings.findChildViewById(rootView, id);
      if (repTabBtm == null) {
        break missingId;
      }

      return new ActivityReportEditBinding((RelativeLayout) rootView, actionBar, repAgree,
          repRefuse, repTabBtm);
    }
    // Converts the failing id, for example R.id.rep_refuse, to its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
