/*
 * Binds the form_recycler_reported layout, rooted at a RelativeLayout, to typed references for
 * four child views, including a CharAvatarView. Both inflate overloads pass the inflated root to
 * bind, which resolves the ids in order and returns a binding only if all four are present,
 * otherwise throwing with the name of the first one missing.
 */
package com.lorverel.module_monthly_statement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.view.CharAvatarView;
import com.lorverel.module_monthly_statement.R;

public final class FormRecyclerReportedBinding implements ViewBinding {
  /**
   * Root handed out by getRoot; bind casts its argument to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rptContent;

  @NonNull
  public final TextView rptEdit;

  @NonNull
  public final CharAvatarView rptLab;

  @NonNull
  public final TextView rptUserName;

  private FormRecyclerReportedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rptContent, @NonNull TextView rptEdit, @NonNull CharAvatarView rptLab,
      @NonNull TextView rptUserName) {
    this.rootView = rootView;
    this.rptContent = rptContent;
    this.rptEdit = rptEdit;
    this.rptLab = rptLab;
    this.rptUserName = rptUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormRecyclerReportedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormRecyclerReportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the new root; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.form_recycler_reported, parent, false);
    // A true flag with a null parent fails with NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormRecyclerReportedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so after a break id names the first view not found and
    // no later lookup runs.
    missingId: {
      id = R.id.rpt_content;
      TextView rptContent = ViewBindings.findChildViewById(rootView, id);
      if (rptContent == null) {
        break missingId;
      }

      id = R.id.rpt_edit;
      TextView rptEdit = ViewBindings.findChildViewById(rootView, id);
      if (rptEdit == null) {
        break missingId;
      }

      id = R.id.rpt_lab;
      // The result is cast to CharAvatarView on assignment; a different view class under this id
      // throws ClassCastException rather than taking the missing-id path.
      CharAvatarView rptLab = ViewBindings.findChildViewById(rootView, id);
      if (rptLab == null) {
        break missingId;
      }

      id = R.id.rpt_user_name;
      TextView rptUserName = ViewBindings.findChildViewById(rootView, id);
      if (rptUserName == null) {
        break missingId;
      }

      // Reached only when all four views were found; a non-RelativeLayout root throws
      // ClassCastException here.
      return new FormRecyclerReportedBinding((RelativeLayout) rootView, rptContent, rptEdit, rptLab,
          rptUserName);
    }
    // For example, a missing rpt_edit yields a message ending in ":id/rpt_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
