/*
 * Gives typed access to the four required children of the bench_recy_practice_department layout.
 * An inflate overload or a direct bind call checks each id in turn and throws a
 * NullPointerException naming the first one absent. Otherwise it builds an instance holding those
 * views and the LinearLayout root.
 */
package com.lorverel.practice_approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.practice_approval.R;

public final class BenchRecyPracticeDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView praPasternNum;

  @NonNull
  public final TextView praPasternTab;

  @NonNull
  public final LinearLayout praPasternTabLay;

  @NonNull
  public final ImageView praPasternUpload;

  /**
   * Only bind calls this, so each field is non-null from construction on and is never reassigned.
   */
  private BenchRecyPracticeDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView praPasternNum, @NonNull TextView praPasternTab,
      @NonNull LinearLayout praPasternTabLay, @NonNull ImageView praPasternUpload) {
    this.rootView = rootView;
    this.praPasternNum = praPasternNum;
    this.praPasternTab = praPasternTab;
    this.praPasternTabLay = praPasternTabLay;
    this.praPasternUpload = praPasternUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchRecyPracticeDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenchRecyPracticeDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root while still taking LayoutParams
    // from a non-null parent.
    View root = inflater.inflate(R.layout.bench_recy_practice_department, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchRecyPracticeDepartmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this block with id holding the view that was not found. Falling through to
    // the return needs all four lookups to succeed.
    missingId: {
      id = R.id.pra_pastern_num;
      TextView praPasternNum = ViewBindings.findChildViewById(rootView, id);
      if (praPasternNum == null) {
        break missingId;
      }

      id = R.id.pra_pastern_tab;
      TextView praPasternTab = ViewBindings.findChildViewById(rootView, id);
      if (praPasternTab == null) {
        break missingId;
      }

      id = R.id.pra_pastern_tab_lay;
      LinearLayout praPasternTabLay = ViewBindings.findChildViewById(rootView, id);
      if (praPasternTabLay == null) {
        break missingId;
      }

      id = R.id.pra_pastern_upload;
      ImageView praPasternUpload = ViewBindings.findChildViewById(rootView, id);
      if (praPasternUpload == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BenchRecyPracticeDepartmentBinding((LinearLayout) rootView, praPasternNum,
          praPasternTab, praPasternTabLay, praPasternUpload);
    }
    // With pra_pastern_tab missing, for instance, pra_pastern_num passes and id stays at
    // R.id.pra_pastern_tab. The message then ends in id/pra_pastern_tab, and the last two ids are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
