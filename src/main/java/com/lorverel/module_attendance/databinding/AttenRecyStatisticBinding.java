/*
 * Binds the atten_recy_statistic layout to typed fields. inflate builds the view tree, then bind
 * finds its seven required children by ID and hands them, with the root, to the private
 * constructor, which is the only way an instance is made. Once built, every field points to a view
 * found under the root, so callers can set the three counts, the detail text, the pie chart and
 * the tab without further lookups. A layout that lacks any of these children fails in bind rather
 * than later.
 */
package com.lorverel.module_attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.view.graph.MyPieChart;
import com.lorverel.module_attendance.R;

public final class AttenRecyStatisticBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attenLateSignNum;

  @NonNull
  public final TextView attenNotSignNum;

  @NonNull
  public final TextView attenSignInNum;

  @NonNull
  public final TextView attenStatDetail;

  @NonNull
  public final MyPieChart attenStatPieChart;

  @NonNull
  public final TextView attenStatTab;

  @NonNull
  public final LinearLayout attenStatTabLay;

  private AttenRecyStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attenLateSignNum, @NonNull TextView attenNotSignNum,
      @NonNull TextView attenSignInNum, @NonNull TextView attenStatDetail,
      @NonNull MyPieChart attenStatPieChart, @NonNull TextView attenStatTab,
      @NonNull LinearLayout attenStatTabLay) {
    this.rootView = rootView;
    this.attenLateSignNum = attenLateSignNum;
    this.attenNotSignNum = attenNotSignNum;
    this.attenSignInNum = attenSignInNum;
    this.attenStatDetail = attenStatDetail;
    this.attenStatPieChart = attenStatPieChart;
    this.attenStatTab = attenStatTab;
    this.attenStatTabLay = attenStatTabLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttenRecyStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttenRecyStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the layout's own root rather than the
    // parent. The parent is still passed so the root can take layout params from it; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.atten_recy_statistic, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttenRecyStatisticBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // A break from this labeled block skips the return and reaches the throw below. id still holds
    // the ID that failed: if the first three views are found but the fourth is not, id is
    // R.id.atten_stat_detail.
    missingId: {
      id = R.id.atten_late_sign_num;
      TextView attenLateSignNum = ViewBindings.findChildViewById(rootView, id);
      if (attenLateSignNum == null) {
        break missingId;
      }

      id = R.id.atten_not_sign_num;
      TextView attenNotSignNum = ViewBindings.findChildViewById(rootView, id);
      if (attenNotSignNum == null) {
        break missingId;
      }

      id = R.id.atten_sign_in_num;
      TextView attenSignInNum = ViewBindings.findChildViewById(rootView, id);
      if (attenSignInNum == null) {
        break missingId;
      }

      id = R.id.atten_stat_detail;
      TextView attenStatDetail = ViewBindings.findChildViewById(rootView, id);
      if (attenStatDetail == null) {
        break missingId;
      }

      id = R.id.atten_stat_pieChart;
      MyPieChart attenStatPieChart = ViewBindings.findChildViewById(rootView, id);
      if (attenStatPieChart == null) {
        break missingId;
      }

      id = R.id.atten_stat_tab;
      TextView attenStatTab = ViewBindings.findChildViewById(rootView, id);
      if (attenStatTab == null) {
        break missingId;
      }

      id = R.id.atten_stat_tab_lay;
      LinearLayout attenStatTabLay = ViewBindings.findChildViewById(rootView, id);
      if (attenStatTabLay == null) {
        break missingId;
      }

      // All seven children are non-null here. The cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new AttenRecyStatisticBinding((LinearLayout) rootView, attenLateSignNum,
          attenNotSignNum, attenSignInNum, attenStatDetail, attenStatPieChart, attenStatTab,
          attenStatTabLay);
    }
    // getResourceName turns the failing numeric ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
