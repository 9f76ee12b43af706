/*
 * Binds the form_frag_report_record layout, whose root is a LinearLayout, to typed references for
 * six of its child views. Either inflate overload builds the view tree and passes its root to
 * bind, which looks up each id below the root in a fixed order and creates the object only when
 * every lookup succeeds. An instance keeps no state beyond these final references, so it stays
 * valid as long as the inflated views do.
 */
package com.lorverel.module_monthly_statement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.NoneDataView;
import com.lorverel.module_monthly_statement.R;

public final class FormFragReportRecordBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts whatever root it receives to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoneDataView noneData;

  @NonNull
  public final ImageView praChooseIc;

  @NonNull
  public final TextView praChooseItem;

  @NonNull
  public final RecyclerView recordRecycler;

  @NonNull
  public final SwipeRefreshLayout recordSmf;

  @NonNull
  public final RelativeLayout repChooseRel;

  private FormFragReportRecordBinding(@NonNull LinearLayout rootView,
      @NonNull NoneDataView noneData, @NonNull ImageView praChooseIc,
      @NonNull TextView praChooseItem, @NonNull RecyclerView recordRecycler,
      @NonNull SwipeRefreshLayout recordSmf, @NonNull RelativeLayout repChooseRel) {
    this.rootView = rootView;
    this.noneData = noneData;
    this.praChooseIc = praChooseIc;
    this.praChooseItem = praChooseItem;
    this.recordRecycler = recordRecycler;
    this.recordSmf = recordSmf;
    this.repChooseRel = repChooseRel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFragReportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFragReportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit it; with false, inflate returns
    // the new root itself rather than the parent, and bind needs the root.
    View root = inflater.inflate(R.layout.form_frag_report_record, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFragReportRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the first id, in this order,
    // that was not found.
    missingId: {
      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
        break missingId;
      }

      id = R.id.pra_choose_ic;
      ImageView praChooseIc = ViewBindings.findChildViewById(rootView, id);
      if (praChooseIc == null) {
        break missingId;
      }

      id = R.id.pra_choose_item;
      TextView praChooseItem = ViewBindings.findChildViewById(rootView, id);
      if (praChooseItem == null) {
        break missingId;
      }

      id = R.id.record_recycler;
      RecyclerView recordRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recordRecycler == null) {
        break missingId;
      }

      id = R.id.record_smf;
      SwipeRefreshLayout recordSmf = ViewBindings.findChildViewById(rootView, id);
      if (recordSmf == null) {
        break missingId;
      }

      id = R.id.rep_choose_rel;
      RelativeLayout repChooseRel = ViewBindings.findChildViewById(rootView, id);
      if (repChooseRel == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new FormFragReportRecordBinding((LinearLayout) rootView, noneData, praChooseIc,
          praChooseItem, recordRecycler, recordSmf, repChooseRel);
    }
    // For example, if none_data is found but pra_choose_ic is not, id still refers to
    // pra_choose_ic and the message ends with its package-qualified name such as
    // ":id/pra_choose_ic".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
