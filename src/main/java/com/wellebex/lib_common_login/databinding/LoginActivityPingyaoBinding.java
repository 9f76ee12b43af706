/*
 * Gives the login screen typed access to seven views of its layout. inflate builds the layout and
 * calls bind, which looks up each view by id in turn and, only when all are found, wraps them with
 * the root in one object. The first id not found ends binding with an exception that names it, so
 * a layout change that drops or renames one of these views fails at bind time rather than later.
 */
package com.wellebex.lib_common_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_common_login.R;

/**
 * Typed references to the views of login_activity_pingyao.
 */
public final class LoginActivityPingyaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final CheckBox loginCheckBox;

  @NonNull
  public final ImageView loginPasswordEye;

  @NonNull
  public final EditText loginUserName;

  @NonNull
  public final EditText loginUserPassword;

  @NonNull
  public final TextView tvAppName;

  private LoginActivityPingyaoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLoginLogo,
      @NonNull Button loginButton, @NonNull CheckBox loginCheckBox, @NonNull ImageView loginPasswordEye,
      @NonNull EditText loginUserName, @NonNull EditText loginUserPassword, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.ivLoginLogo = ivLoginLogo;
    this.loginButton = loginButton;
    this.loginCheckBox = loginCheckBox;
    this.loginPasswordEye = loginPasswordEye;
    this.loginUserName = loginUserName;
    this.loginUserPassword = loginUserPassword;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityPingyaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the layout_ attributes of the layout's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityPingyaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, yet a given parent still supplies the
    // root's layout params; attaching is done on the next line.
    View root = inflater.inflate(R.layout.login_activity_pingyao, parent, false);
    if (attachToParent) {
      // Asking to attach requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityPingyaoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id it looked
    // for.
    missingId: {
      id = R.id.iv_login_logo;
      // findChildViewById searches the root's descendants, not the root itself.
      ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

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

      id = R.id.login_password_eye;
      ImageView loginPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEye == null) {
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

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root throws
      // ClassCastException here.
      return new LoginActivityPingyaoBinding((RelativeLayout) rootView, ivLoginLogo, loginButton,
          loginCheckBox, loginPasswordEye, loginUserName, loginUserPassword, tvAppName);
    }
    // getResourceName gives the id's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
