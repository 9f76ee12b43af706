/*
 * Binds the form_recycler_report_record layout, whose root is a RelativeLayout, to an ImageView
 * and a TextView inside it. The inflate overloads create the tree and call bind, which looks up
 * both ids in turn and throws, naming the first one not found, unless both exist.
 */
package com.lorverel.module_monthly_statement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.module_monthly_statement.R;

public final class FormRecyclerReportRecordBinding implements ViewBinding {
  /**
   * Root returned by getRoot; unlike a LinearLayout-rooted layout, bind casts to RelativeLayout
   * here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView repIcLab;

  @NonNull
  public final TextView repName;

  private FormRecyclerReportRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView repIcLab, @NonNull TextView repName) {
    this.rootView = rootView;
    this.repIcLab = repIcLab;
    this.repName = repName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormRecyclerReportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormRecyclerReportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the call returns the root itself; the parent only supplies its layout params.
    View root = inflater.inflate(R.layout.form_recycler_report_record, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormRecyclerReportRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view; rep_name is not
    // searched if rep_ic_lab is absent.
    missingId: {
      id = R.id.rep_ic_lab;
      ImageView repIcLab = ViewBindings.findChildViewById(rootView, id);
      if (repIcLab == null) {
        break missingId;
      }

      id = R.id.rep_name;
      TextView repName = ViewBindings.findChildViewById(rootView, id);
      if (repName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new FormRecyclerReportRecordBinding((RelativeLayout) rootView, repIcLab, repName);
    }
    // If only rep_name is missing, the message ends with ":id/rep_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
