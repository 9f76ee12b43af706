/*
 * Wraps the personnel_recy_class_teacher layout: a RelativeLayout root plus three views found by
 * id, namely a CharAvatarView from the lib_base_attr module and two TextViews. The inflate
 * overloads inflate the layout, optionally attach it, and pass the root to bind. bind builds the
 * binding only when all three lookups succeed; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.calvovan.lib_base_practice_personnel_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.view.CharAvatarView;
import com.calvovan.lib_base_practice_personnel_statistics.R;

public final class PersonnelRecyClassTeacherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The class_th_lab id must be on a CharAvatarView or a subclass; a view of another class fails
   * the typed assignment in bind with a ClassCastException.
   */
  @NonNull
  public final CharAvatarView classThLab;

  @NonNull
  public final TextView classThManager;

  @NonNull
  public final TextView classThName;

  private PersonnelRecyClassTeacherBinding(@NonNull RelativeLayout rootView,
      @NonNull CharAvatarView classThLab, @NonNull TextView classThManager,
      @NonNull TextView classThName) {
    this.rootView = rootView;
    this.classThLab = classThLab;
    this.classThManager = classThManager;
    this.classThName = classThName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonnelRecyClassTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling with attachToParent true and a null parent throws a NullPointerException at
   * parent.addView.
   */
  @NonNull
  public static PersonnelRecyClassTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams derived from parent
    // while still returning the row root that bind needs.
    View root = inflater.inflate(R.layout.personnel_recy_class_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonnelRecyClassTeacherBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as class_th_lab, class_th_manager, class_th_name. id is updated before each one,
    // so a break leaves it on the first view not found.
    missingId: {
      id = R.id.class_th_lab;
      CharAvatarView classThLab = ViewBindings.findChildViewById(rootView, id);
      if (classThLab == null) {
        break missingId;
      }

      id = R.id.class_th_manager;
      TextView classThManager = ViewBindings.findChildViewById(rootView, id);
      if (classThManager == null) {
        break missingId;
      }

      id = R.id.class_th_name;
      TextView classThName = ViewBindings.findChildViewById(rootView, id);
      if (classThName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root class throws a ClassCastException even
      // when all three ids resolved.
      return new PersonnelRecyClassTeacherBinding((RelativeLayout) rootView, classThLab,
          classThManager, classThName);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
