/*
 * Holds typed references to the six required views of the atten_recy_office_hours layout, whose
 * root is a LinearLayout containing a plain View, a RecyclerView, a RelativeLayout and three
 * TextViews. inflate builds the layout and passes it to bind; bind also accepts a view that was
 * inflated elsewhere. Because bind resolves every id before the private constructor runs, all
 * public fields are non-null.
 */
package com.lorverel.module_attendance.databinding;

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

import com.lorverel.module_attendance.R;

public final class AttenRecyOfficeHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared only as View, so any widget carrying att_office_line satisfies the lookup.
   */
  @NonNull
  public final View attOfficeLine;

  @NonNull
  public final TextView attOfficePerson;

  @NonNull
  public final RecyclerView attOfficeRecycler;

  @NonNull
  public final TextView attOfficeTab;

  @NonNull
  public final RelativeLayout attOfficeTabRel;

  @NonNull
  public final TextView stuAdd;

  private AttenRecyOfficeHoursBinding(@NonNull LinearLayout rootView, @NonNull View attOfficeLine,
      @NonNull TextView attOfficePerson, @NonNull RecyclerView attOfficeRecycler,
      @NonNull TextView attOfficeTab, @NonNull RelativeLayout attOfficeTabRel,
      @NonNull TextView stuAdd) {
    this.rootView = rootView;
    this.attOfficeLine = attOfficeLine;
    this.attOfficePerson = attOfficePerson;
    this.attOfficeRecycler = attOfficeRecycler;
    this.attOfficeTab = attOfficeTab;
    this.attOfficeTabRel = attOfficeTabRel;
    this.stuAdd = stuAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is left unattached and gets no container layout params.
   */
  @NonNull
  public static AttenRecyOfficeHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; with attachToParent true it must be
   * non-null, since the root is then added with addView.
   */
  @NonNull
  public static AttenRecyOfficeHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.atten_recy_office_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the six ids in fixed order; when several are missing, only the first in this order
   * appears in the error.
   */
  @NonNull
  public static AttenRecyOfficeHoursBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.att_office_line;
      // The target type is View, so the only failure here is a missing id, never a type mismatch.
      View attOfficeLine = ViewBindings.findChildViewById(rootView, id);
      if (attOfficeLine == null) {
        break missingId;
      }

      id = R.id.att_office_person;
      TextView attOfficePerson = ViewBindings.findChildViewById(rootView, id);
      if (attOfficePerson == null) {
        break missingId;
      }

      id = R.id.att_office_recycler;
      RecyclerView attOfficeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (attOfficeRecycler == null) {
        break missingId;
      }

      id = R.id.att_office_tab;
      TextView attOfficeTab = ViewBindings.findChildViewById(rootView, id);
      if (attOfficeTab == null) {
        break missingId;
      }

      id = R.id.att_office_tab_rel;
      RelativeLayout attOfficeTabRel = ViewBindings.findChildViewById(rootView, id);
      if (attOfficeTabRel == null) {
        break missingId;
      }

      id = R.id.stu_add;
      TextView stuAdd = ViewBindings.findChildViewById(rootView, id);
      if (stuAdd == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires rootView to be a LinearLayout.
      return new AttenRecyOfficeHoursBinding((LinearLayout) rootView, attOfficeLine,
          attOfficePerson, attOfficeRecycler, attOfficeTab, attOfficeTabRel, stuAdd);
    }
    // id still refers to the failed lookup. For example, if the first three views exist but
    // att_office_tab does not, the message names att_office_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
