/*
 * Binds the form_layout_edit_info layout, rooted at a LinearLayout, to typed references for five
 * child views, one of them a CharAvatarView. The inflate overloads create the tree and hand the
 * root to bind, which searches for each id in order and builds the binding only if all five are
 * present, otherwise throwing with the name of the first missing id.
 */
package com.lorverel.module_monthly_statement.databinding;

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
import com.lorverel.module_monthly_statement.R;

public final class FormLayoutEditInfoBinding implements ViewBinding {
  /**
   * Root handed back by getRoot; bind casts its argument to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView repBaseRecy;

  @NonNull
  public final TextView repUClass;

  @NonNull
  public final CharAvatarView repUImg;

  @NonNull
  public final TextView repUName;

  @NonNull
  public final TextView repUNum;

  private FormLayoutEditInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView repBaseRecy, @NonNull TextView repUClass,
      @NonNull CharAvatarView repUImg, @NonNull TextView repUName, @NonNull TextView repUNum) {
    this.rootView = rootView;
    this.repBaseRecy = repBaseRecy;
    this.repUClass = repUClass;
    this.repUImg = repUImg;
    this.repUName = repUName;
    this.repUNum = repUNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormLayoutEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root and it is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormLayoutEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new root; the parent is used only to build its
    // layout params.
    View root = inflater.inflate(R.layout.form_layout_edit_info, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormLayoutEditInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it pointing at the first view that was
    // not found.
    missingId: {
      id = R.id.rep_base_recy;
      RecyclerView repBaseRecy = ViewBindings.findChildViewById(rootView, id);
      if (repBaseRecy == null) {
        break missingId;
      }

      id = R.id.rep_u_class;
      TextView repUClass = ViewBindings.findChildViewById(rootView, id);
      if (repUClass == null) {
        break missingId;
      }

      id = R.id.rep_u_img;
      // The generic lookup is cast to CharAvatarView at this assignment; a view of another class
      // under this id throws ClassCastException rather than breaking out.
      CharAvatarView repUImg = ViewBindings.findChildViewById(rootView, id);
      if (repUImg == null) {
        break missingId;
      }

      id = R.id.rep_u_name;
      TextView repUName = ViewBindings.findChildViewById(rootView, id);
      if (repUName == null) {
        break missingId;
      }

      id = R.id.rep_u_num;
      TextView repUNum = ViewBindings.findChildViewById(rootView, id);
      if (repUNum == null) {
        break missingId;
      }

      return new FormLayoutEditInfoBinding((LinearLayout) rootView, repBaseRecy, repUClass,
          repUImg, repUName, repUNum);
    }
    // If, say, rep_u_class is the first id not found, the exception message ends with its
    // qualified name ":id/rep_u_class".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
