/*
 * Wraps the personnel_recy_employer_tab layout, whose LinearLayout root is exposed twice:
 * privately as rootView and publicly as entStudyMangerLay. Nine other views come from id lookups
 * under the root, and each must succeed before the private constructor runs. The first failed
 * lookup throws a NullPointerException naming its id. The inflate overloads inflate the layout,
 * optionally add it to a parent, then delegate to bind.
 */
package com.calvovan.lib_base_practice_personnel_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovan.lib_base_practice_personnel_statistics.R;

public final class PersonnelRecyEmployerTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView entSafe;

  @NonNull
  public final ImageView entSafeIcon;

  @NonNull
  public final RelativeLayout entSafeRel;

  @NonNull
  public final TextView entStudy;

  @NonNull
  public final ImageView entStudyIcon;

  /**
   * Refers to the same object that getRoot returns, so layout changes made through either
   * reference affect the same view.
   */
  @NonNull
  public final LinearLayout entStudyMangerLay;

  @NonNull
  public final RelativeLayout entStudyRel;

  /**
   * Held as plain View, so any view class may carry the tab_lab id.
   */
  @NonNull
  public final View tabLab;

  @NonNull
  public final TextView tabLabTitle;

  /**
   * A LinearLayout found below the root, so it is a different object from rootView and
   * entStudyMangerLay.
   */
  @NonNull
  public final LinearLayout tabLabView;

  private PersonnelRecyEmployerTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView entSafe, @NonNull ImageView entSafeIcon, @NonNull RelativeLayout entSafeRel,
      @NonNull TextView entStudy, @NonNull ImageView entStudyIcon,
      @NonNull LinearLayout entStudyMangerLay, @NonNull RelativeLayout entStudyRel,
      @NonNull View tabLab, @NonNull TextView tabLabTitle, @NonNull LinearLayout tabLabView) {
    this.rootView = rootView;
    this.entSafe = entSafe;
    this.entSafeIcon = entSafeIcon;
    this.entSafeRel = entSafeRel;
    this.entStudy = entStudy;
    this.entStudyIcon = entStudyIcon;
    this.entStudyMangerLay = entStudyMangerLay;
    this.entStudyRel = entStudyRel;
    this.tabLab = tabLab;
    this.tabLabTitle = tabLabTitle;
    this.tabLabView = tabLabView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonnelRecyEmployerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the manual addView call
   * dereferences it.
   */
  @NonNull
  public static PersonnelRecyEmployerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the layout's own root rather than parent; the
    // root is then added manually below if requested.
    View root = inflater.inflate(R.layout.personnel_recy_employer_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonnelRecyEmployerTabBinding bind(@NonNull View rootView) {
    int id;
    // The first five lookups run before the root cast, and the last four run after it. id always
    // holds the most recent id searched, so a break reports that view.
    missingId: {
      id = R.id.ent_safe;
      TextView entSafe = ViewBindings.findChildViewById(rootView, id);
      if (entSafe == null) {
        break missingId;
      }

      id = R.id.ent_safe_icon;
      ImageView entSafeIcon = ViewBindings.findChildViewById(rootView, id);
      if (entSafeIcon == null) {
        break missingId;
      }

      id = R.id.ent_safe_rel;
      RelativeLayout entSafeRel = ViewBindings.findChildViewById(rootView, id);
      if (entSafeRel == null) {
        break missingId;
      }

      id = R.id.ent_study;
      TextView entStudy = ViewBindings.findChildViewById(rootView, id);
      if (entStudy == null) {
        break missingId;
      }

      id = R.id.ent_study_icon;
      ImageView entStudyIcon = ViewBindings.findChildViewById(rootView, id);
      if (entStudyIcon == null) {
        break missingId;
      }

      // The root layout itself carries the ent_study_manger_lay id
      LinearLayout entStudyMangerLay = (LinearLayout) rootView;

      // entStudyMangerLay is taken from the root by a cast, not by a search, so it can never
      // trigger the missing-id throw. The search resumes here with ent_study_rel.
      id = R.id.ent_study_rel;
      RelativeLayout entStudyRel = ViewBindings.findChildViewById(rootView, id);
      if (entStudyRel == null) {
        break missingId;
      }

      id = R.id.tab_lab;
      View tabLab = ViewBindings.findChildViewById(rootView, id);
      if (tabLab == null) {
        break missingId;
      }

      id = R.id.tab_lab_title;
      TextView tabLabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabLabTitle == null) {
        break missingId;
      }

      id = R.id.tab_lab_view;
      LinearLayout tabLabView = ViewBindings.findChildViewById(rootView, id);
      if (tabLabView == null) {
        break missingId;
      }

      // The earlier cast for entStudyMangerLay already required a LinearLayout root. A root of
      // another class fails there with a ClassCastException, after the first five lookups have
      // succeeded, before any of the last four run.
      return new PersonnelRecyEmployerTabBinding((LinearLayout) rootView, entSafe, entSafeIcon,
          entSafeRel, entStudy, entStudyIcon, entStudyMangerLay, entStudyRel, tabLab, tabLabTitle,
          tabLabView);
    }
    // Looks up the resource name of the id left in id so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
