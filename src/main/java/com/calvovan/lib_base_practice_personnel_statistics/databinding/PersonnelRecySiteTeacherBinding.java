/*
 * Wraps the personnel_recy_site_teacher layout: a RelativeLayout root with three TextViews and a
 * CharAvatarView from the lib_base_attr module, all found by id. The inflate overloads inflate the
 * layout and pass its root to bind, adding it to the parent first if asked. bind returns a binding
 * only when all four views are present; the first absent id ends the search with a
 * NullPointerException that names it.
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

public final class PersonnelRecySiteTeacherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView siteThEnt;

  /**
   * The site_th_lab id must be on a CharAvatarView or a subclass; any other class makes the typed
   * assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final CharAvatarView siteThLab;

  @NonNull
  public final TextView siteThName;

  @NonNull
  public final TextView siteThStu;

  private PersonnelRecySiteTeacherBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView siteThEnt, @NonNull CharAvatarView siteThLab,
      @NonNull TextView siteThName, @NonNull TextView siteThStu) {
    this.rootView = rootView;
    this.siteThEnt = siteThEnt;
    this.siteThLab = siteThLab;
    this.siteThName = siteThName;
    this.siteThStu = siteThStu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonnelRecySiteTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static PersonnelRecySiteTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the row root itself; parent still supplies
    // LayoutParams for it.
    View root = inflater.inflate(R.layout.personnel_recy_site_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonnelRecySiteTeacherBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups is site_th_ent, site_th_lab, site_th_name, site_th_stu. For example, if
    // only site_th_name is absent, id is R.id.site_th_name at the break, and site_th_stu is never
    // searched.
    missingId: {
      id = R.id.site_th_ent;
      TextView siteThEnt = ViewBindings.findChildViewById(rootView, id);
      if (siteThEnt == null) {
        break missingId;
      }

      id = R.id.site_th_lab;
      CharAvatarView siteThLab = ViewBindings.findChildViewById(rootView, id);
      if (siteThLab == null) {
        break missingId;
      }

      id = R.id.site_th_name;
      TextView siteThName = ViewBindings.findChildViewById(rootView, id);
      if (siteThName == null) {
        break missingId;
      }

      id = R.id.site_th_stu;
      TextView siteThStu = ViewBindings.findChildViewById(rootView, id);
      if (siteThStu == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; the cast comes after all four lookups, so a wrong root
      // class surfaces as a ClassCastException rather than a missing-id error.
      return new PersonnelRecySiteTeacherBinding((RelativeLayout) rootView, siteThEnt, siteThLab,
          siteThName, siteThStu);
    }
    // Builds the readable resource name of the id that failed, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
