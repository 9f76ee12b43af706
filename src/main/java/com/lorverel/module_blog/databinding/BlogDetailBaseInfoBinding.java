/*
 * Gives typed access to the eleven child views of the blog_detail_base_info layout, whose root is
 * a LinearLayout, so callers use fields instead of repeated id lookups. Instances come only from
 * the static factories. Either inflate overload builds the view tree and passes its root to bind,
 * or a caller hands an already inflated tree straight to bind. bind looks up each id in a fixed
 * order and throws on the first one it cannot find, so any binding it returns has every field set.
 * All fields are final, which ties each binding to the one view tree it was built from.
 */
package com.lorverel.module_blog.databinding;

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

import com.example.lib_base_attr.widget.NoScrollGridView;
import com.lorverel.module_blog.R;

public final class BlogDetailBaseInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind fills it by casting, which only happens
   * after all eleven lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edtGainContent;

  @NonNull
  public final TextView edtGainContentTab;

  @NonNull
  public final TextView edtLinkUpFalse;

  @NonNull
  public final LinearLayout edtLinkUpLay;

  @NonNull
  public final TextView edtLinkUpTrue;

  @NonNull
  public final RecyclerView edtRadioRecy;

  @NonNull
  public final RecyclerView logBaseRecy;

  @NonNull
  public final NoScrollGridView logGrid;

  @NonNull
  public final RelativeLayout logGridRel;

  @NonNull
  public final TextView logGridTab;

  @NonNull
  public final LinearLayout logWeekLay;

  private BlogDetailBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView edtGainContent, @NonNull TextView edtGainContentTab,
      @NonNull TextView edtLinkUpFalse, @NonNull LinearLayout edtLinkUpLay,
      @NonNull TextView edtLinkUpTrue, @NonNull RecyclerView edtRadioRecy,
      @NonNull RecyclerView logBaseRecy, @NonNull NoScrollGridView logGrid,
      @NonNull RelativeLayout logGridRel, @NonNull TextView logGridTab,
      @NonNull LinearLayout logWeekLay) {
    this.rootView = rootView;
    this.edtGainContent = edtGainContent;
    this.edtGainContentTab = edtGainContentTab;
    this.edtLinkUpFalse = edtLinkUpFalse;
    this.edtLinkUpLay = edtLinkUpLay;
    this.edtLinkUpTrue = edtLinkUpTrue;
    this.edtRadioRecy = edtRadioRecy;
    this.logBaseRecy = logBaseRecy;
    this.logGrid = logGrid;
    this.logGridRel = logGridRel;
    this.logGridTab = logGridTab;
    this.logWeekLay = logWeekLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into layout params, so
    // the caller must supply params when it adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so LayoutInflater can build layout params from the root's layout_
    // attributes. Attaching is always false here because inflating with attach true returns the
    // parent rather than the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.blog_detail_base_info, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, whether or not it was just added to the parent.
    return bind(root);
  }

  @NonNull
  public static BlogDetailBaseInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, and the success path returns from
    // inside it, so code after the block runs only when a view is missing and id holds that view's
    // id.
    missingId: {
      // Ids are checked in declaration order, and the first one missing ends the search. For
      // example, if both log_grid and log_week_lay are absent, only log_grid is reported.
      id = R.id.edt_gain_content;
      TextView edtGainContent = ViewBindings.findChildViewById(rootView, id);
      if (edtGainContent == null) {
        break missingId;
      }

      id = R.id.edt_gain_content_tab;
      TextView edtGainContentTab = ViewBindings.findChildViewById(rootView, id);
      if (edtGainContentTab == null) {
        break missingId;
      }

      id = R.id.edt_link_up_false;
      TextView edtLinkUpFalse = ViewBindings.findChildViewById(rootView, id);
      if (edtLinkUpFalse == null) {
        break missingId;
      }

      id = R.id.edt_link_up_lay;
      LinearLayout edtLinkUpLay = ViewBindings.findChildViewById(rootView, id);
      if (edtLinkUpLay == null) {
        break missingId;
      }

      id = R.id.edt_link_up_true;
      TextView edtLinkUpTrue = ViewBindings.findChildViewById(rootView, id);
      if (edtLinkUpTrue == null) {
        break missingId;
      }

      id = R.id.edt_radio_recy;
      RecyclerView edtRadioRecy = ViewBindings.findChildViewById(rootView, id);
      if (edtRadioRecy == null) {
        break missingId;
      }

      id = R.id.log_base_recy;
      RecyclerView logBaseRecy = ViewBindings.findChildViewById(rootView, id);
      if (logBaseRecy == null) {
        break missingId;
      }

      id = R.id.log_grid;
      NoScrollGridView logGrid = ViewBindings.findChildViewById(rootView, id);
      if (logGrid == null) {
        break missingId;
      }

      id = R.id.log_grid_rel;
      RelativeLayout logGridRel = ViewBindings.findChildViewById(rootView, id);
      if (logGridRel == null) {
        break missingId;
      }

      id = R.id.log_grid_tab;
      TextView logGridTab = ViewBindings.findChildViewById(rootView, id);
      if (logGridTab == null) {
        break missingId;
      }

      id = R.id.log_week_lay;
      LinearLayout logWeekLay = ViewBindings.findChildViewById(rootView, id);
      if (logWeekLay == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a tree whose root is another type passes
      // every lookup and then fails with ClassCastException.
      return new BlogDetailBaseInfoBinding((LinearLayout) rootView, edtGainContent,
          edtGainContentTab, edtLinkUpFalse, edtLinkUpLay, edtLinkUpTrue, edtRadioRecy, logBaseRecy,
          logGrid, logGridRel, logGridTab, logWeekLay);
    }
    // getResourceName turns the int id back into its full package:type/entry name, ending for
    // example in id/log_grid, so the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
