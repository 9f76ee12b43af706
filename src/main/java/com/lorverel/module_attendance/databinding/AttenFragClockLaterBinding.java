/*
 * Binds the three children of the atten_frag_clock_later layout (a RecyclerView, a
 * SwipeRefreshLayout and a NoneDataView) under its LinearLayout root. Both inflate methods end in
 * bind, which looks up each child by ID. It either returns a binding with every field non-null or
 * throws an exception naming the first ID it could not find.
 */
package com.lorverel.module_attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.NoneDataView;
import com.lorverel.module_attendance.R;

public final class AttenFragClockLaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView clickLateRecycler;

  @NonNull
  public final SwipeRefreshLayout clickSmf;

  @NonNull
  public final NoneDataView noneData;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private AttenFragClockLaterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView clickLateRecycler, @NonNull SwipeRefreshLayout clickSmf,
      @NonNull NoneDataView noneData) {
    this.rootView = rootView;
    this.clickLateRecycler = clickLateRecycler;
    this.clickSmf = clickSmf;
    this.noneData = noneData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttenFragClockLaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must place the returned root into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttenFragClockLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only shapes the layout params. When
    // attachToParent is true, addView runs before bind, so the root stays in parent even if bind
    // then throws.
    View root = inflater.inflate(R.layout.atten_frag_clock_later, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttenFragClockLaterBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in the order click_late_recycler, click_smf, none_data, and the block is left at
    // the first null. For example, a missing click_late_recycler is reported even if the other two
    // children exist.
    missingId: {
      id = R.id.click_late_recycler;
      RecyclerView clickLateRecycler = ViewBindings.findChildViewById(rootView, id);
      if (clickLateRecycler == null) {
        break missingId;
      }

      id = R.id.click_smf;
      SwipeRefreshLayout clickSmf = ViewBindings.findChildViewById(rootView, id);
      if (clickSmf == null) {
        break missingId;
      }

      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
        break missingId;
      }

      // This cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException once all three lookups pass.
      return new AttenFragClockLaterBinding((LinearLayout) rootView, clickLateRecycler, clickSmf,
          noneData);
    }
    // Converts the failing ID to its full package:id/entry name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
