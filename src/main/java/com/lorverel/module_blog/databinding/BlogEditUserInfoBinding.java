/*
 * Gives typed access to the blog_edit_user_info layout, whose root is a RelativeLayout that is
 * also exposed as dlyUsInfoRel. The other six views are a CharAvatarView, three TextViews, an
 * ImageView and a nested RelativeLayout. The inflate overloads build the tree and hand its root to
 * bind. bind casts the root first, then looks up the six child ids in order, throwing on the first
 * one missing, so any binding it returns has every field set.
 */
package com.lorverel.module_blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.view.CharAvatarView;
import com.lorverel.module_blog.R;

public final class BlogEditUserInfoBinding implements ViewBinding {
  /**
   * Unlike most layouts here, the root type is RelativeLayout; bind casts to it, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dlyUsInfoRel;

  @NonNull
  public final CharAvatarView logLab;

  @NonNull
  public final TextView logUserClass;

  @NonNull
  public final TextView logUserEnt;

  @NonNull
  public final ImageView logUserIcon;

  @NonNull
  public final RelativeLayout logUserIconLay;

  @NonNull
  public final TextView logUserName;

  private BlogEditUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dlyUsInfoRel, @NonNull CharAvatarView logLab,
      @NonNull TextView logUserClass, @NonNull TextView logUserEnt,
      @NonNull ImageView logUserIcon, @NonNull RelativeLayout logUserIconLay,
      @NonNull TextView logUserName) {
    this.rootView = rootView;
    this.dlyUsInfoRel = dlyUsInfoRel;
    this.logLab = logLab;
    this.logUserClass = logUserClass;
    this.logUserEnt = logUserEnt;
    this.logUserIcon = logUserIcon;
    this.logUserIconLay = logUserIconLay;
    this.logUserName = logUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new root. Attaching is done explicitly below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.blog_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogEditUserInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return, so the code after it runs
    // with id holding the missing view's id.
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before a missing child could be reported.
      RelativeLayout dlyUsInfoRel = (RelativeLayout) rootView;

      // log_lab is checked first, and the checks stop at the first absent view, so at most one
      // missing id is ever reported.
      id = R.id.log_lab;
      CharAvatarView logLab = ViewBindings.findChildViewById(rootView, id);
      if (logLab == null) {
        break missingId;
      }

      id = R.id.log_user_class;
      TextView logUserClass = ViewBindings.findChildViewById(rootView, id);
      if (logUserClass == null) {
        break missingId;
      }

      id = R.id.log_user_ent;
      TextView logUserEnt = ViewBindings.findChildViewById(rootView, id);
      if (logUserEnt == null) {
        break missingId;
      }

      id = R.id.log_user_icon;
      ImageView logUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (logUserIcon == null) {
        break missingId;
      }

      id = R.id.log_user_icon_lay;
      // This RelativeLayout is a descendant found by id, distinct from the root RelativeLayout
      // cast above.
      RelativeLayout logUserIconLay = ViewBindings.findChildViewById(rootView, id);
      if (logUserIconLay == null) {
        break missingId;
      }

      id = R.id.log_user_name;
      TextView logUserName = ViewBindings.findChildViewById(rootView, id);
      if (logUserName == null) {
        break missingId;
      }

      // rootView and dlyUsInfoRel are passed as the same object.
      return new BlogEditUserInfoBinding((RelativeLayout) rootView, dlyUsInfoRel, logLab,
          logUserClass, logUserEnt, logUserIcon, logUserIconLay, logUserName);
    }
    // getResourceName gives the full package:type/entry name of the failing id, which becomes the
    // message of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
