/*
 * Binds the bench_apply_base_info layout to six child views: two LinearLayout and TextView
 * holders, a CharAvatarView, a plain View and a RecyclerView, all under a LinearLayout root.
 * inflate loads the layout and passes its root to bind. bind looks up the six ids in a fixed order
 * and constructs the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException with the first missing id's resource name.
 */
package com.lorverel.practice_approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.view.CharAvatarView;
import com.lorverel.practice_approval.R;

public final class BenchApplyBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backSchLay;

  @NonNull
  public final TextView backSchUClass;

  /**
   * Typed as CharAvatarView, so a view with this id of another class fails in bind with
   * ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final CharAvatarView backSchUImg;

  @NonNull
  public final TextView backSchUName;

  /**
   * Held as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View beBaseLab;

  @NonNull
  public final RecyclerView beBaseRecy;

  private BenchApplyBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backSchLay, @NonNull TextView backSchUClass,
      @NonNull CharAvatarView backSchUImg, @NonNull TextView backSchUName,
      @NonNull View beBaseLab, @NonNull RecyclerView beBaseRecy) {
    this.rootView = rootView;
    this.backSchLay = backSchLay;
    this.backSchUClass = backSchUClass;
    this.backSchUImg = backSchUImg;
    this.backSchUName = backSchUName;
    this.beBaseLab = beBaseLab;
    this.beBaseRecy = beBaseRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchApplyBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenchApplyBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the inflater returns the layout root itself. The parent
    // still supplies layout params, and addView below attaches the root when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bench_apply_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchApplyBaseInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Six lookups in order, starting at back_sch_lay and ending at be_base_recy. For example, if
    // only be_base_lab is absent, the first four succeed and the exception names be_base_lab.
    missingId: {
      id = R.id.back_sch_lay;
      LinearLayout backSchLay = ViewBindings.findChildViewById(rootView, id);
      if (backSchLay == null) {
        break missingId;
      }

      id = R.id.back_sch_u_class;
      TextView backSchUClass = ViewBindings.findChildViewById(rootView, id);
      if (backSchUClass == null) {
        break missingId;
      }

      id = R.id.back_sch_u_img;
      CharAvatarView backSchUImg = ViewBindings.findChildViewById(rootView, id);
      if (backSchUImg == null) {
        break missingId;
      }

      id = R.id.back_sch_u_name;
      TextView backSchUName = ViewBindings.findChildViewById(rootView, id);
      if (backSchUName == null) {
        break missingId;
      }

      id = R.id.be_base_lab;
      View beBaseLab = ViewBindings.findChildViewById(rootView, id);
      if (beBaseLab == null) {
        break missingId;
      }

      id = R.id.be_base_recy;
      RecyclerView beBaseRecy = ViewBindings.findChildViewById(rootView, id);
      if (beBaseRecy == null) {
        break missingId;
      }

      // All six children exist here. The root cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new BenchApplyBaseInfoBinding((LinearLayout) rootView, backSchLay, backSchUClass,
          backSchUImg, backSchUName, beBaseLab, beBaseRecy);
    }
    // The id left by the failed step is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
