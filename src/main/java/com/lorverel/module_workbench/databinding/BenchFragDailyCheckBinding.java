/*
 * Inflates the bench_frag_daily_check layout and exposes its RecyclerView and NoneDataView as
 * final fields beneath a LinearLayout root. Creation always passes through bind, which looks up
 * click_late_recycler and then none_data. It throws NullPointerException with the resource name of
 * whichever is missing first.
 */
package com.lorverel.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.NoneDataView;
import com.lorverel.module_workbench.R;

/**
 * 工作台—顶部—点击问号—详细规则
 * 全勤人员名单
 */
public final class BenchFragDailyCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView clickLateRecycler;

  @NonNull
  public final NoneDataView noneData;

  private BenchFragDailyCheckBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView clickLateRecycler, @NonNull NoneDataView noneData) {
    this.rootView = rootView;
    this.clickLateRecycler = clickLateRecycler;
    this.noneData = noneData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchFragDailyCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a parent and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenchFragDailyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false whatever the flag says, so the inflated root is what bind
    // receives.
    View root = inflater.inflate(R.layout.bench_frag_daily_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchFragDailyCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null from either lookup breaks out here with id still set to it. If click_late_recycler is
    // missing, the second lookup is never tried.
    missingId: {
      id = R.id.click_late_recycler;
      RecyclerView clickLateRecycler = ViewBindings.findChildViewById(rootView, id);
      if (clickLateRecycler == null) {
        break missingId;
      }

      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
        break missingId;
      }

      return new BenchFragDailyCheckBinding((LinearLayout) rootView, clickLateRecycler, noneData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
