/*
 * Wraps the attr_dialog_radio_menu layout so callers reach its nine named child views through
 * typed final fields instead of repeated lookups. Either inflate overload creates the view tree
 * and hands it to bind. bind resolves every child id in a fixed order and only then builds the
 * object through the private constructor. A layout lacking any listed id fails at once with an
 * exception naming that id, so an instance never exists with a null field. getRoot returns the
 * outer LinearLayout that callers place in a window or parent.
 */
package com.example.lib_base_attr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.R;

/**
 * 说明： attr_dialog_radio_menu
 */
public final class AttrDialogRadioMenuBinding implements ViewBinding {
  /**
   * Outer view of the layout; bind casts the view it is given to LinearLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView diaSelBatchMenu;

  @NonNull
  public final RelativeLayout diaSelClose;

  @NonNull
  public final TextView diaSelConfirm;

  @NonNull
  public final EditText diaSelName;

  @NonNull
  public final LinearLayout diaSelNameLay;

  @NonNull
  public final RelativeLayout diaSelNameRel;

  @NonNull
  public final TextView diaSelNameTab;

  @NonNull
  public final TextView diaSelReset;

  @NonNull
  public final TextView diaSelTitle;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private AttrDialogRadioMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView diaSelBatchMenu, @NonNull RelativeLayout diaSelClose,
      @NonNull TextView diaSelConfirm, @NonNull EditText diaSelName,
      @NonNull LinearLayout diaSelNameLay, @NonNull RelativeLayout diaSelNameRel,
      @NonNull TextView diaSelNameTab, @NonNull TextView diaSelReset,
      @NonNull TextView diaSelTitle) {
    this.rootView = rootView;
    this.diaSelBatchMenu = diaSelBatchMenu;
    this.diaSelClose = diaSelClose;
    this.diaSelConfirm = diaSelConfirm;
    this.diaSelName = diaSelName;
    this.diaSelNameLay = diaSelNameLay;
    this.diaSelNameRel = diaSelNameRel;
    this.diaSelNameTab = diaSelNameTab;
    this.diaSelReset = diaSelReset;
    this.diaSelTitle = diaSelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static AttrDialogRadioMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttrDialogRadioMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while false
    // keeps it from attaching, so bind always receives the inflated root itself. Attaching is done
    // by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.attr_dialog_radio_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttrDialogRadioMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so after a break id holds exactly the view that
    // was not found. Lookups stop at the first miss: a layout lacking dia_sel_name reports that id
    // even if later ids are missing too.
    missingId: {
      id = R.id.dia_sel_batch_menu;
      RecyclerView diaSelBatchMenu = ViewBindings.findChildViewById(rootView, id);
      if (diaSelBatchMenu == null) {
        break missingId;
      }

      id = R.id.dia_sel_close;
      RelativeLayout diaSelClose = ViewBindings.findChildViewById(rootView, id);
      if (diaSelClose == null) {
        break missingId;
      }

      id = R.id.dia_sel_confirm;
      TextView diaSelConfirm = ViewBindings.findChildViewById(rootView, id);
      if (diaSelConfirm == null) {
        break missingId;
      }

      id = R.id.dia_sel_name;
      EditText diaSelName = ViewBindings.findChildViewById(rootView, id);
      if (diaSelName == null) {
        break missingId;
      }

      id = R.id.dia_sel_name_lay;
      LinearLayout diaSelNameLay = ViewBindings.findChildViewById(rootView, id);
      if (diaSelNameLay == null) {
        break missingId;
      }

      id = R.id.dia_sel_name_rel;
      RelativeLayout diaSelNameRel = ViewBindings.findChildViewById(rootView, id);
      if (diaSelNameRel == null) {
        break missingId;
      }

      id = R.id.dia_sel_name_tab;
      TextView diaSelNameTab = ViewBindings.findChildViewById(rootView, id);
      if (diaSelNameTab == null) {
        break missingId;
      }

      id = R.id.dia_sel_reset;
      TextView diaSelReset = ViewBindings.findChildViewById(rootView, id);
      if (diaSelReset == null) {
        break missingId;
      }

      id = R.id.dia_sel_title;
      TextView diaSelTitle = ViewBindings.findChildViewById(rootView, id);
      if (diaSelTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new AttrDialogRadioMenuBinding((LinearLayout) rootView, diaSelBatchMenu, diaSelClose,
          diaSelConfirm, diaSelName, diaSelNameLay, diaSelNameRel, diaSelNameTab, diaSelReset,
          diaSelTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
