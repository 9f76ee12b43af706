/*
 * Binds the form_frag_stu_report layout, rooted at a LinearLayout, to typed references for eight
 * child views. The inflate overloads create the tree and delegate to bind, which resolves the ids
 * one by one beneath the root and either returns a fully populated binding or throws naming the
 * first id it could not find. The fields are final and set once in the private constructor, so a
 * binding cannot be built with any view missing.
 */
package com.lorverel.module_monthly_statement.databinding;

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
import com.lorverel.module_monthly_statement.R;

public final class FormFragStuReportBinding implements ViewBinding {
  /**
   * Root returned by getRoot; its declared type forces bind to cast the passed root to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoneDataView noneData;

  @NonNull
  public final ImageView praChooseIc;

  @NonNull
  public final TextView praChooseItem;

  @NonNull
  public final LinearLayout repAplCollect;

  @NonNull
  public final RelativeLayout repChooseRel;

  @NonNull
  public final TextView repCollect;

  @NonNull
  public final TextView repDetailEva;

  @NonNull
  public final RecyclerView repSubRecycler;

  private FormFragStuReportBinding(@NonNull LinearLayout rootView, @NonNull NoneDataView noneData,
      @NonNull ImageView praChooseIc, @NonNull TextView praChooseItem,
      @NonNull LinearLayout repAplCollect, @NonNull RelativeLayout repChooseRel,
      @NonNull TextView repCollect, @NonNull TextView repDetailEva,
      @NonNull RecyclerView repSubRecycler) {
    this.rootView = rootView;
    this.noneData = noneData;
    this.praChooseIc = praChooseIc;
    this.praChooseItem = praChooseItem;
    this.repAplCollect = repAplCollect;
    this.repChooseRel = repChooseRel;
    this.repCollect = repCollect;
    this.repDetailEva = repDetailEva;
    this.repSubRecycler = repSubRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFragStuReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's own layout params from the
    // XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFragStuReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always declined at inflation time so the returned View is the layout root, not
    // the parent; attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.form_frag_stu_report, parent, false);
    // A true flag with a null parent throws NullPointerException from the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFragStuReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first; a break leaves id at the one that failed, and later ids
    // are never searched.
    missingId: {
      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
        break missingId;
      }

      id = R.id.pra_choose_ic;
      ImageView praChooseIc = ViewBindings.findChildViewById(rootView, id);
      if (praChooseIc == null) {
        break missingId;
      }

      id = R.id.pra_choose_item;
      TextView praChooseItem = ViewBindings.findChildViewById(rootView, id);
      if (praChooseItem == null) {
        break missingId;
      }

      id = R.id.rep_apl_collect;
      // The found view is cast to the variable's type at this assignment, so a view with this id
      // of another class throws ClassCastException instead of taking the missing-id path.
      LinearLayout repAplCollect = ViewBindings.findChildViewById(rootView, id);
      if (repAplCollect == null) {
        break missingId;
      }

      id = R.id.rep_choose_rel;
      RelativeLayout repChooseRel = ViewBindings.findChildViewById(rootView, id);
      if (repChooseRel == null) {
        break missingId;
      }

      id = R.id.rep_collect;
      TextView repCollect = ViewBindings.findChildViewById(rootView, id);
      if (repCollect == null) {
        break missingId;
      }

      id = R.id.rep_detail_eva;
      TextView repDetailEva = ViewBindings.findChildViewById(rootView, id);
      if (repDetailEva == null) {
        break missingId;
      }

      id = R.id.rep_sub_recycler;
      RecyclerView repSubRecycler = ViewBindings.findChildViewById(rootView, id);
      if (repSubRecycler == null) {
        break missingId;
      }

      // All eight views were found; a root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new FormFragStuReportBinding((LinearLayout) rootView, noneData, praChooseIc,
          praChooseItem, repAplCollect, repChooseRel, repCollect, repDetailEva, repSubRecycler);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example ending in
    // "id/rep_collect" when that is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
