/*
 * Binds the form_recycler_edit_matter layout, rooted at a LinearLayout, to typed references for
 * seven child views, two of them EditTexts. Both inflate overloads end in bind, which walks the
 * ids in a fixed order below the root and returns a populated binding only when every one is
 * found. The first id that is missing stops the walk and is reported in a NullPointerException.
 */
package com.lorverel.module_monthly_statement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.module_monthly_statement.R;

public final class FormRecyclerEditMatterBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given root to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText optCause;

  @NonNull
  public final LinearLayout optCauseLay;

  @NonNull
  public final TextView optCauseTab;

  @NonNull
  public final EditText optEdit;

  @NonNull
  public final RelativeLayout optEditLay;

  @NonNull
  public final TextView optEditTab;

  /**
   * Typed as plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View optLine;

  private FormRecyclerEditMatterBinding(@NonNull LinearLayout rootView, @NonNull EditText optCause,
      @NonNull LinearLayout optCauseLay, @NonNull TextView optCauseTab, @NonNull EditText optEdit,
      @NonNull RelativeLayout optEditLay, @NonNull TextView optEditTab, @NonNull View optLine) {
    this.rootView = rootView;
    this.optCause = optCause;
    this.optCauseLay = optCauseLay;
    this.optCauseTab = optCauseTab;
    this.optEdit = optEdit;
    this.optEditLay = optEditLay;
    this.optEditTab = optEditTab;
    this.optLine = optLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormRecyclerEditMatterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's XML layout params are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormRecyclerEditMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root itself; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.form_recycler_edit_matter, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormRecyclerEditMatterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id ahead of each lookup means that after any break it names exactly the view that
    // was missing; lookups after it do not run.
    missingId: {
      id = R.id.opt_cause;
      EditText optCause = ViewBindings.findChildViewById(rootView, id);
      if (optCause == null) {
        break missingId;
      }

      id = R.id.opt_cause_lay;
      LinearLayout optCauseLay = ViewBindings.findChildViewById(rootView, id);
      if (optCauseLay == null) {
        break missingId;
      }

      id = R.id.opt_cause_tab;
      TextView optCauseTab = ViewBindings.findChildViewById(rootView, id);
      if (optCauseTab == null) {
        break missingId;
      }

      id = R.id.opt_edit;
      EditText optEdit = ViewBindings.findChildViewById(rootView, id);
      if (optEdit == null) {
        break missingId;
      }

      id = R.id.opt_edit_lay;
      RelativeLayout optEditLay = ViewBindings.findChildViewById(rootView, id);
      if (optEditLay == null) {
        break missingId;
      }

      id = R.id.opt_edit_tab;
      TextView optEditTab = ViewBindings.findChildViewById(rootView, id);
      if (optEditTab == null) {
        break missingId;
      }

      id = R.id.opt_line;
      // Any View class is accepted for this id, since the variable's type is View itself.
      View optLine = ViewBindings.findChildViewById(rootView, id);
      if (optLine == null) {
        break missingId;
      }

      // Only reached with all seven views present; a non-LinearLayout root throws
      // ClassCastException at this cast.
      return new FormRecyclerEditMatterBinding((LinearLayout) rootView, optCause, optCauseLay,
          optCauseTab, optEdit, optEditLay, optEditTab, optLine);
    }
    // The numeric id becomes a readable package:type/name string, for example ending "id/opt_edit"
    // when opt_edit is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
