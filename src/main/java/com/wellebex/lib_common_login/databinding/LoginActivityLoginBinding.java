/*
 * Binds the login screen layout to typed view fields. inflate builds the layout and passes its
 * root to bind, which looks up each required child by id and then builds an instance holding all
 * of them. The root view itself fills both rootView and loginBg. If any child is missing, bind
 * throws a NullPointerException naming that id's resource, so a returned instance always has every
 * field set.
 */
package com.wellebex.lib_common_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_common_login.R;

/**
 * The constructor is private, so instances come only from bind; every field is final and fixed at
 * construction.
 */
public final class LoginActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as loginBg, since bind passes the root view for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RelativeLayout ivScanRel;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final ImageView layoutLoginLogo;

  @NonNull
  public final TextView loginAppName;

  /**
   * Not looked up by id: bind casts the root view itself to RelativeLayout and stores it here.
   */
  @NonNull
  public final RelativeLayout loginBg;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final CheckBox loginCheckBox;

  @NonNull
  public final RelativeLayout loginEditBg;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final EditText loginUserName;

  @NonNull
  public final EditText loginUserPassword;

  @NonNull
  public final ImageView loginWechatLogo;

  @NonNull
  public final LinearLayout loginWxColumn;

  /**
   * Declared as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View loginWxJianju;

  @NonNull
  public final LinearLayout loginWxLay;

  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  /**
   * Only stores the given views; bind has already checked each one for null before calling this.
   */
  private LoginActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView2,
      @NonNull ImageView ivScan, @NonNull RelativeLayout ivScanRel, @NonNull ImageView ivWxLogin,
      @NonNull ImageView layoutLoginLogo, @NonNull TextView loginAppName,
      @NonNull RelativeLayout loginBg, @NonNull Button loginButton,
      @NonNull CheckBox loginCheckBox, @NonNull RelativeLayout loginEditBg,
      @NonNull TextView loginTv, @NonNull EditText loginUserName, @NonNull EditText loginUserPassword,
      @NonNull ImageView loginWechatLogo, @NonNull LinearLayout loginWxColumn,
      @NonNull View loginWxJianju, @NonNull LinearLayout loginWxLay, @NonNull View view0,
      @NonNull View view1) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.ivScan = ivScan;
    this.ivScanRel = ivScanRel;
    this.ivWxLogin = ivWxLogin;
    this.layoutLoginLogo = layoutLoginLogo;
    this.loginAppName = loginAppName;
    this.loginBg = loginBg;
    this.loginButton = loginButton;
    this.loginCheckBox = loginCheckBox;
    this.loginEditBg = loginEditBg;
    this.loginTv = loginTv;
    this.loginUserName = loginUserName;
    this.loginUserPassword = loginUserPassword;
    this.loginWechatLogo = loginWechatLogo;
    this.loginWxColumn = loginWxColumn;
    this.loginWxJianju = loginWxJianju;
    this.loginWxLay = loginWxLay;
    this.view0 = view0;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below, and parent
    // must then be non-null or addView fails.
    View root = inflater.inflate(R.layout.login_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes id before it searches, so when a break leaves this labeled block, id
    // still holds the resource id of the view that was not found.
    missingId: {
      id = R.id.imageView2;
      // findChildViewById searches the children of rootView, not the root itself; a null result
      // leaves the block through the break.
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_scan_rel;
      RelativeLayout ivScanRel = ViewBindings.findChildViewById(rootView, id);
      if (ivScanRel == null) {
        break missingId;
      }

      id = R.id.iv_wx_login;
      ImageView ivWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.layout_login_logo;
      ImageView layoutLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginLogo == null) {
        break missingId;
      }

      id = R.id.login_app_name;
      TextView loginAppName = ViewBindings.findChildViewById(rootView, id);
      if (loginAppName == null) {
        break missingId;
      }

      // No lookup is made for this field; the cast throws ClassCastException if the inflated root
      // is not a RelativeLayout.
      RelativeLayout loginBg = (RelativeLayout) rootView;

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_check_box;
      CheckBox loginCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckBox == null) {
        break missingId;
      }

      id = R.id.login_edit_bg;
      RelativeLayout loginEditBg = ViewBindings.findChildViewById(rootView, id);
      if (loginEditBg == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.login_user_name;
      EditText loginUserName = ViewBindings.findChildViewById(rootView, id);
      if (loginUserName == null) {
        break missingId;
      }

      id = R.id.login_user_password;
      EditText loginUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginUserPassword == null) {
        break missingId;
      }

      id = R.id.login_wechat_logo;
      ImageView loginWechatLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginWechatLogo == null) {
        break missingId;
      }

      id = R.id.login_wx_column;
      LinearLayout loginWxColumn = ViewBindings.findChildViewById(rootView, id);
      if (loginWxColumn == null) {
        break missingId;
      }

      id = R.id.login_wx_jianju;
      View loginWxJianju = ViewBindings.findChildViewById(rootView, id);
      if (loginWxJianju == null) {
        break missingId;
      }

      id = R.id.login_wx_lay;
      LinearLayout loginWxLay = ViewBindings.findChildViewById(rootView, id);
      if (loginWxLay == null) {
        break missingId;
      }

      id = R.id.view_0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the rootView field,
      // so it and loginBg are the same object.
      return new LoginActivityLoginBinding((RelativeLayout) rootView, imageView2, ivScan,
          ivScanRel, ivWxLogin, layoutLoginLogo, loginAppName, loginBg, loginButton, loginCheckBox,
          loginEditBg, loginTv, loginUserName, loginUserPassword, loginWechatLogo, loginWxColumn,
          loginWxJianju, loginWxLay, view0, view1);
    }
    // Turns the numeric id into its full resource name, for example one ending in id/login_button
    // when the button lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
