/*
 * Holds references to the nineteen child views of the atten_frag_set layout and to its
 * LinearLayout root, so callers use fields instead of repeated ID lookups. The two inflate methods
 * inflate that layout and pass the result to bind. Callers with an already inflated view call bind
 * directly. An instance is built only after bind finds every child, so each public field is
 * non-null and fixed for the object's life. A missing child aborts construction with an exception
 * naming the first absent ID.
 */
package com.lorverel.module_attendance.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.NoneDataView;
import com.lorverel.module_attendance.R;

public final class AttenFragSetBinding implements ViewBinding {
  /**
   * Top-level view of the layout, private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attBatch;

  @NonNull
  public final ImageView attBatchIc;

  @NonNull
  public final LinearLayout attBatchLay;

  @NonNull
  public final RelativeLayout attBatchRel;

  @NonNull
  public final TextView attBatchTab;

  @NonNull
  public final TextView attDate;

  @NonNull
  public final ImageView attDateIc;

  @NonNull
  public final RelativeLayout attDateRel;

  /**
   * Declared as a plain View, so only View methods are available without a cast; bind accepts any
   * view type under this ID.
   */
  @NonNull
  public final View attDateRelLine;

  @NonNull
  public final TextView attDateTab;

  @NonNull
  public final TextView attEnt;

  @NonNull
  public final ImageView attEntIc;

  @NonNull
  public final RelativeLayout attEntRel;

  @NonNull
  public final TextView attEntTab;

  @NonNull
  public final RecyclerView attenRecycler;

  @NonNull
  public final NoneDataView noneData;

  /**
   * Also a plain View, with the same limits as attDateRelLine.
   */
  @NonNull
  public final View tabLab;

  @NonNull
  public final LinearLayout tabLabView;

  @NonNull
  public final TextView tabName;

  /**
   * Private, so instances exist only through bind, which has already checked every argument; the
   * arguments come in the same order as the lookups.
   */
  private AttenFragSetBinding(@NonNull LinearLayout rootView, @NonNull TextView attBatch,
      @NonNull ImageView attBatchIc, @NonNull LinearLayout attBatchLay,
      @NonNull RelativeLayout attBatchRel, @NonNull TextView attBatchTab, @NonNull TextView attDate,
      @NonNull ImageView attDateIc, @NonNull RelativeLayout attDateRel, @NonNull View attDateRelLine,
      @NonNull TextView attDateTab, @NonNull TextView attEnt, @NonNull ImageView attEntIc,
      @NonNull RelativeLayout attEntRel, @NonNull TextView attEntTab,
      @NonNull RecyclerView attenRecycler, @NonNull NoneDataView noneData, @NonNull View tabLab,
      @NonNull LinearLayout tabLabView, @NonNull TextView tabName) {
    this.rootView = rootView;
    this.attBatch = attBatch;
    this.attBatchIc = attBatchIc;
    this.attBatchLay = attBatchLay;
    this.attBatchRel = attBatchRel;
    this.attBatchTab = attBatchTab;
    this.attDate = attDate;
    this.attDateIc = attDateIc;
    this.attDateRel = attDateRel;
    this.attDateRelLine = attDateRelLine;
    this.attDateTab = attDateTab;
    this.attEnt = attEnt;
    this.attEntIc = attEntIc;
    this.attEntRel = attEntRel;
    this.attEntTab = attEntTab;
    this.attenRecycler = attenRecycler;
    this.noneData = noneData;
    this.tabLab = tabLab;
    this.tabLabView = tabLabView;
    this.tabName = tabName;
  }

  /**
   * Returns the view passed to bind, already cast to LinearLayout there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root lacks container layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static AttenFragSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params. With
   * attachToParent true, addView runs before bind, so a bind failure leaves the root already
   * attached.
   */
  @NonNull
  public static AttenFragSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.atten_frag_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout: the final cast throws ClassCastException even when every
   * child is found.
   */
  @NonNull
  public static AttenFragSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // On a failed lookup the labelled block is left with id still holding the ID being searched
    // for. Falling through to the return means all nineteen children were found.
    missingId: {
      // id is set before each lookup so that on failure it names the exact missing view.
      id = R.id.att_batch;
      TextView attBatch = ViewBindings.findChildViewById(rootView, id);
      if (attBatch == null) {
        break missingId;
      }

      id = R.id.att_batch_ic;
      ImageView attBatchIc = ViewBindings.findChildViewById(rootView, id);
      if (attBatchIc == null) {
        break missingId;
      }

      id = R.id.att_batch_lay;
      LinearLayout attBatchLay = ViewBindings.findChildViewById(rootView, id);
      if (attBatchLay == null) {
        break missingId;
      }

      id = R.id.att_batch_rel;
      RelativeLayout attBatchRel = ViewBindings.findChildViewById(rootView, id);
      if (attBatchRel == null) {
        break missingId;
      }

      id = R.id.att_batch_tab;
      TextView attBatchTab = ViewBindings.findChildViewById(rootView, id);
      if (attBatchTab == null) {
        break missingId;
      }

      id = R.id.att_date;
      TextView attDate = ViewBindings.findChildViewById(rootView, id);
      if (attDate == null) {
        break missingId;
      }

      id = R.id.att_date_ic;
      ImageView attDateIc = ViewBindings.findChildViewById(rootView, id);
      if (attDateIc == null) {
        break missingId;
      }

      id = R.id.att_date_rel;
      RelativeLayout attDateRel = ViewBindings.findChildViewById(rootView, id);
      if (attDateRel == null) {
        break missingId;
      }

      id = R.id.att_date_rel_line;
      View attDateRelLine = ViewBindings.findChildViewById(rootView, id);
      if (attDateRelLine == null) {
        break missingId;
      }

      id = R.id.att_date_tab;
      TextView attDateTab = ViewBindings.findChildViewById(rootView, id);
      if (attDateTab == null) {
        break missingId;
      }

      id = R.id.att_ent;
      TextView attEnt = ViewBindings.findChildViewById(rootView, id);
      if (attEnt == null) {
        break missingId;
      }

      id = R.id.att_ent_ic;
      ImageView attEntIc = ViewBindings.findChildViewById(rootView, id);
      if (attEntIc == null) {
        break missingId;
      }

      id = R.id.att_ent_rel;
      RelativeLayout attEntRel = ViewBindings.findChildViewById(rootView, id);
      if (attEntRel == null) {
        break missingId;
      }

      id = R.id.att_ent_tab;
      TextView attEntTab = ViewBindings.findChildViewById(rootView, id);
      if (attEntTab == null) {
        break missingId;
      }

      id = R.id.atten_recycler;
      RecyclerView attenRecycler = ViewBindings.findChildViewById(rootView, id);
      if (attenRecycler == null) {
        break missingId;
      }

      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
        break missingId;
      }

      id = R.id.tab_lab;
      View tabLab = ViewBindings.findChildViewById(rootView, id);
      if (tabLab == null) {
        break missingId;
      }

      id = R.id.tab_lab_view;
      LinearLayout tabLabView = ViewBindings.findChildViewById(rootView, id);
      if (tabLabView == null) {
        break missingId;
      }

      id = R.id.tab_name;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameter list and the lookup order above.
      return new AttenFragSetBinding((LinearLayout) rootView, attBatch, attBatchIc, attBatchLay,
          attBatchRel, attBatchTab, attDate, attDateIc, attDateRel, attDateRelLine, attDateTab,
          attEnt, attEntIc, attEntRel, attEntTab, attenRecycler, noneData, tabLab, tabLabView,
          tabName);
    }
    // For example, if every lookup through none_data succeeds but tab_lab is absent, id equals
    // R.id.tab_lab, and the message ends with its full package:id/tab_lab name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
