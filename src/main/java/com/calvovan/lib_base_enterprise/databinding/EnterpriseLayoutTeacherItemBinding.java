/*
 * Gives typed access to the views of the enterprise_layout_teacher_item layout, a ConstraintLayout
 * holding a photo, a delete icon, two text views and an end arrow. Either inflate overload creates
 * the view tree and passes it to bind. bind looks up all five children by id and builds the holder
 * only if each one is found. Otherwise it throws a NullPointerException that names the first id it
 * could not find.
 */
package com.calvovan.lib_base_enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovan.lib_base_enterprise.R;

public final class EnterpriseLayoutTeacherItemBinding implements ViewBinding {
  /**
   * The root view returned by getRoot; it is the same object that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowEnd;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPhoto;

  @NonNull
  public final ImageView userPhotoDelete;

  @NonNull
  public final TextView userPhotoName;

  /**
   * Private, so instances come only from bind, and only after every child lookup has returned
   * non-null.
   */
  private EnterpriseLayoutTeacherItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowEnd, @NonNull TextView userName, @NonNull ImageView userPhoto,
      @NonNull ImageView userPhotoDelete, @NonNull TextView userPhotoName) {
    this.rootView = rootView;
    this.arrowEnd = arrowEnd;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.userPhotoDelete = userPhotoDelete;
    this.userPhotoName = userPhotoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseLayoutTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params that suit it, and
   * attaching is done separately by addView. parent must therefore be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static EnterpriseLayoutTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enterprise_layout_teacher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseLayoutTeacherItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.arrow_end;
      ImageView arrowEnd = ViewBindings.findChildViewById(rootView, id);
      if (arrowEnd == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_photo;
      ImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.user_photo_delete;
      ImageView userPhotoDelete = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoDelete == null) {
        break missingId;
      }

      id = R.id.user_photo_name;
      TextView userPhotoName = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoName == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new EnterpriseLayoutTeacherItemBinding((ConstraintLayout) rootView, arrowEnd, userName,
          userPhoto, userPhotoDelete, userPhotoName);
    }
    // id still holds the value set just before the break. For example, a missing user_photo leaves
    // R.id.user_photo, and the message ends with its resource name, id/user_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
