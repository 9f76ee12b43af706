/*
 * Binds the personnel_coop_ent layout: a LinearLayout root with a RecyclerView, a RelativeLayout,
 * a plain View, a TextView and an inner LinearLayout. The root is exposed twice, through getRoot
 * and through coopEntLay, because coopEntLay is taken from the root rather than searched for.
 * inflate delegates to bind, which needs the five searched children and throws, naming the first
 * one it cannot find.
 */
package com.calvovan.lib_base_practice_personnel_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovan.lib_base_practice_personnel_statistics.R;

public final class PersonnelCoopEntBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView coopEntBaseRecycler;

  @NonNull
  public final RelativeLayout coopEntBaseRel;

  /**
   * Same object as rootView and getRoot(); bind assigns it from the root without any lookup.
   */
  @NonNull
  public final LinearLayout coopEntLay;

  /**
   * Typed only as View, so subclass methods need a cast.
   */
  @NonNull
  public final View tabLab;

  @NonNull
  public final TextView tabLabTitle;

  @NonNull
  public final LinearLayout tabLabView;

  private PersonnelCoopEntBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView coopEntBaseRecycler, @NonNull RelativeLayout coopEntBaseRel,
      @NonNull LinearLayout coopEntLay, @NonNull View tabLab, @NonNull TextView tabLabTitle,
      @NonNull LinearLayout tabLabView) {
    this.rootView = rootView;
    this.coopEntBaseRecycler = coopEntBaseRecycler;
    this.coopEntBaseRel = coopEntBaseRel;
    this.coopEntLay = coopEntLay;
    this.tabLab = tabLab;
    this.tabLabTitle = tabLabTitle;
    this.tabLabView = tabLabView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static PersonnelCoopEntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation; addView attaches the root
   * afterwards when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static PersonnelCoopEntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personnel_coop_ent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Search order is coop_ent_base_recycler, coop_ent_base_rel, then tab_lab, tab_lab_title,
   * tab_lab_view. The first child not found ends the block. For example, with tab_lab absent, the
   * exception names tab_lab and the two tab_lab_* lookups after it never run.
   */
  @NonNull
  public static PersonnelCoopEntBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.coop_ent_base_recycler;
      RecyclerView coopEntBaseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (coopEntBaseRecycler == null) {
        break missingId;
      }

      id = R.id.coop_ent_base_rel;
      RelativeLayout coopEntBaseRel = ViewBindings.findChildViewById(rootView, id);
      if (coopEntBaseRel == null) {
        break missingId;
      }

      // Taken from the root itself, not searched, so this step cannot miss and leaves id
      // unchanged; a root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout coopEntLay = (LinearLayout) rootView;

      id = R.id.tab_lab;
      View tabLab = ViewBindings.findChildViewById(rootView, id);
      if (tabLab == null) {
        break missingId;
      }

      id = R.id.tab_lab_title;
      TextView tabLabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabLabTitle == null) {
        break missingId;
      }

      id = R.id.tab_lab_view;
      LinearLayout tabLabView = ViewBindings.findChildViewById(rootView, id);
      if (tabLabView == null) {
        break missingId;
      }

      return new PersonnelCoopEntBinding((LinearLayout) rootView, coopEntBaseRecycler,
          coopEntBaseRel, coopEntLay, tabLab, tabLabTitle, tabLabView);
    }
    // id holds the last child tried, which is the missing one, and is turned into its resource
    // name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
