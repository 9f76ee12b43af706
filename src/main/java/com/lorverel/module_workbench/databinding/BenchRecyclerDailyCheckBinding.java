/*
 * Inflates the bench_recycler_daily_check layout and binds a CharAvatarView and a TextView under a
 * LinearLayout root. Instances come only from bind, which both inflate overloads call after
 * inflating. bind finds click_late_label_img and then click_late_label_name, and throws
 * NullPointerException naming the first one not present, so neither field is ever null.
 */
package com.lorverel.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.view.CharAvatarView;
import com.lorverel.module_workbench.R;

/**
 * 工作台—顶部—点击问号—详细规则
 * 全勤人员名单-rcl
 */
public final class BenchRecyclerDailyCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CharAvatarView from the base library; the view at click_late_label_img must be of
   * that class or bind fails with ClassCastException.
   */
  @NonNull
  public final CharAvatarView clickLateLabelImg;

  @NonNull
  public final TextView clickLateLabelName;

  private BenchRecyclerDailyCheckBinding(@NonNull LinearLayout rootView,
      @NonNull CharAvatarView clickLateLabelImg, @NonNull TextView clickLateLabelName) {
    this.rootView = rootView;
    this.clickLateLabelImg = clickLateLabelImg;
    this.clickLateLabelName = clickLateLabelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchRecyclerDailyCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenchRecyclerDailyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so bind receives the inflated root while parent's
    // layout params still apply. attachToParent then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bench_recycler_daily_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchRecyclerDailyCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If click_late_label_img is missing, id equals it at the break and the name lookup below is
    // skipped.
    missingId: {
      id = R.id.click_late_label_img;
      CharAvatarView clickLateLabelImg = ViewBindings.findChildViewById(rootView, id);
      if (clickLateLabelImg == null) {
        break missingId;
      }

      id = R.id.click_late_label_name;
      TextView clickLateLabelName = ViewBindings.findChildViewById(rootView, id);
      if (clickLateLabelName == null) {
        break missingId;
      }

      return new BenchRecyclerDailyCheckBinding((LinearLayout) rootView, clickLateLabelImg,
          clickLateLabelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
