/*
 * Inflates the activity_internship_notice layout and captures its action bar, empty-state view,
 * RecyclerView and SwipeRefreshLayout as final fields, so callers need no findViewById of their
 * own. Both inflate overloads funnel into bind. bind looks up each child by id in a fixed order
 * and reaches the private constructor only once all four are found. Otherwise it throws
 * NullPointerException naming the first id it could not find.
 */
package com.lorverel.module_workbench.databinding;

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
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.module_workbench.R;

/**
 * 通知公告
 */
public final class ActivityInternshipNoticeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated view to LinearLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final NoneDataView noneData;

  @NonNull
  public final RecyclerView noticeRecycler;

  @NonNull
  public final SwipeRefreshLayout noticeSmf;

  private ActivityInternshipNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull NoneDataView noneData,
      @NonNull RecyclerView noticeRecycler, @NonNull SwipeRefreshLayout noticeSmf) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.noneData = noneData;
    this.noticeRecycler = noticeRecycler;
    this.noticeSmf = noticeSmf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternshipNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternshipNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so that parent's layout params are applied, but always with attach
    // false so the returned view is the layout root rather than parent. Attaching is then done by
    // hand, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_internship_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternshipNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
        break missingId;
      }

      id = R.id.notice_recycler;
      RecyclerView noticeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (noticeRecycler == null) {
        break missingId;
      }

      id = R.id.notice_smf;
      SwipeRefreshLayout noticeSmf = ViewBindings.findChildViewById(rootView, id);
      if (noticeSmf == null) {
        break missingId;
      }

      return new ActivityInternshipNoticeBinding((LinearLayout) rootView, actionBar, noneData,
          noticeRecycler, noticeSmf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
