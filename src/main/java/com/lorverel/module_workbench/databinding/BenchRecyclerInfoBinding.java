/*
 * Inflates the bench_recycler_info layout into a RelativeLayout root and binds five descendants: a
 * LinearLayout, a second RelativeLayout, a ViewPager, a RecyclerView and a plain View. Both
 * inflate overloads end in bind, which checks the five ids in declaration order and only then
 * calls the private constructor, so every field is non-null. A missing id instead raises
 * NullPointerException naming that id.
 */
package com.lorverel.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorverel.module_workbench.R;

public final class BenchRecyclerInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerDots;

  @NonNull
  public final RelativeLayout bannerRel;

  @NonNull
  public final ViewPager bannerViewpager;

  @NonNull
  public final RecyclerView statRecycler;

  /**
   * Held as a plain View, so a view of any class at view_top_bg satisfies bind.
   */
  @NonNull
  public final View viewTopBg;

  private BenchRecyclerInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerDots, @NonNull RelativeLayout bannerRel,
      @NonNull ViewPager bannerViewpager, @NonNull RecyclerView statRecycler,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.bannerDots = bannerDots;
    this.bannerRel = bannerRel;
    this.bannerViewpager = bannerViewpager;
    this.statRecycler = statRecycler;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchRecyclerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attach; the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenchRecyclerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the call returns the layout root rather than parent. Attaching,
    // when requested, happens via addView and assumes parent is non-null.
    View root = inflater.inflate(R.layout.bench_recycler_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchRecyclerInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup overwrites id before it runs, so at the break id names the failing view. With
    // banner_dots and banner_rel found but banner_viewpager absent, the exception reports
    // banner_viewpager and the last two lookups never run.
    missingId: {
      id = R.id.banner_dots;
      LinearLayout bannerDots = ViewBindings.findChildViewById(rootView, id);
      if (bannerDots == null) {
        break missingId;
      }

      id = R.id.banner_rel;
      RelativeLayout bannerRel = ViewBindings.findChildViewById(rootView, id);
      if (bannerRel == null) {
        break missingId;
      }

      id = R.id.banner_viewpager;
      ViewPager bannerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewpager == null) {
        break missingId;
      }

      id = R.id.stat_recycler;
      RecyclerView statRecycler = ViewBindings.findChildViewById(rootView, id);
      if (statRecycler == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      return new BenchRecyclerInfoBinding((RelativeLayout) rootView, bannerDots, bannerRel,
          bannerViewpager, statRecycler, viewTopBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
