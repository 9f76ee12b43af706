/*
 * Turns an inflated leave-form layout into one object whose final fields point at its child views,
 * so callers use typed fields instead of repeated id lookups. Control always ends in bind: the
 * one-argument inflate calls the three-argument one, which inflates detached, attaches to the
 * parent only when asked, then calls bind. bind looks up each required id below the root in a
 * fixed order and stops at the first absence, raising an error that names it. When every lookup
 * succeeds, bind hands the views to the private constructor. Instances hold no mutable state once
 * built.
 */
package com.example.lib_common_leave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.view.CharAvatarView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.example.lib_common_leave.R;

/**
 * Instances come only from bind, since the constructor is private, so every field is set before a
 * caller ever sees the object.
 */
public final class ActivityInsLeaveWrittenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to RelativeLayout, so a layout
   * whose root element is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is non-null after construction, because bind refuses to build an
   * instance when any lookup returns null.
   */
  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final TextView lvConWayTab;

  @NonNull
  public final EditText lvConWays;

  @NonNull
  public final TextView lvEdtime;

  @NonNull
  public final ImageView lvEdtimeIc;

  @NonNull
  public final RelativeLayout lvEdtimeRel;

  @NonNull
  public final TextView lvEdtimeTab;

  @NonNull
  public final ImageView lvJdIc;

  @NonNull
  public final RelativeLayout lvJdRel;

  @NonNull
  public final TextView lvJdTab;

  @NonNull
  public final TextView lvJdname;

  @NonNull
  public final EditText lvLegalPhone;

  @NonNull
  public final TextView lvLegalPhoneTab;

  @NonNull
  public final TextView lvLegalTab;

  @NonNull
  public final EditText lvMinHour;

  @NonNull
  public final RelativeLayout lvMinRel;

  @NonNull
  public final TextView lvMinTab;

  @NonNull
  public final TextView lvStime;

  @NonNull
  public final ImageView lvStimeIc;

  @NonNull
  public final TextView lvStimeTab;

  @NonNull
  public final TextView lvTeaTab;

  @NonNull
  public final TextView lvType;

  @NonNull
  public final ImageView lvTypeIc;

  @NonNull
  public final TextView lvTypeTab;

  @NonNull
  public final EditText lveLegal;

  @NonNull
  public final TextView lveSubBtn;

  @NonNull
  public final EditText lveTeachersTv;

  @NonNull
  public final ScrollView putGdsScrollView;

  @NonNull
  public final TextView putNtsTab;

  @NonNull
  public final TextView putSndFalse;

  @NonNull
  public final TextView putSndTrue;

  /**
   * Only the view is bound here; no adapter or layout manager is set, so whoever uses the binding
   * has to attach those before items show.
   */
  @NonNull
  public final RecyclerView stuCheckRecycler;

  @NonNull
  public final RelativeLayout stuCheckRel;

  @NonNull
  public final RelativeLayout stuInfoRel;

  @NonNull
  public final CharAvatarView stuLab;

  @NonNull
  public final TextView stuName;

  @NonNull
  public final TextView stuNameClass;

  @NonNull
  public final LinearLayout stuNameLay;

  @NonNull
  public final ImageView stuSexIcon;

  @NonNull
  public final RelativeLayout stuSexIconRel;

  /**
   * Parameters match the field order one to one, so adding or removing a view means changing the
   * field, this signature and the call at the end of bind together, or the wrong view lands in a
   * field of the same type.
   */
  private ActivityInsLeaveWrittenBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull TextView lvConWayTab,
      @NonNull EditText lvConWays, @NonNull TextView lvEdtime, @NonNull ImageView lvEdtimeIc,
      @NonNull RelativeLayout lvEdtimeRel, @NonNull TextView lvEdtimeTab,
      @NonNull ImageView lvJdIc, @NonNull RelativeLayout lvJdRel, @NonNull TextView lvJdTab,
      @NonNull TextView lvJdname, @NonNull EditText lvLegalPhone,
      @NonNull TextView lvLegalPhoneTab, @NonNull TextView lvLegalTab, @NonNull EditText lvMinHour,
      @NonNull RelativeLayout lvMinRel, @NonNull TextView lvMinTab, @NonNull TextView lvStime,
      @NonNull ImageView lvStimeIc, @NonNull TextView lvStimeTab, @NonNull TextView lvTeaTab,
      @NonNull TextView lvType, @NonNull ImageView lvTypeIc, @NonNull TextView lvTypeTab,
      @NonNull EditText lveLegal, @NonNull TextView lveSubBtn, @NonNull EditText lveTeachersTv,
      @NonNull ScrollView putGdsScrollView, @NonNull TextView putNtsTab,
      @NonNull TextView putSndFalse, @NonNull TextView putSndTrue,
      @NonNull RecyclerView stuCheckRecycler, @NonNull RelativeLayout stuCheckRel,
      @NonNull RelativeLayout stuInfoRel, @NonNull CharAvatarView stuLab, @NonNull TextView stuName,
      @NonNull TextView stuNameClass, @NonNull LinearLayout stuNameLay, @NonNull ImageView stuSexIcon,
      @NonNull RelativeLayout stuSexIconRel) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.lvConWayTab = lvConWayTab;
    this.lvConWays = lvConWays;
    this.lvEdtime = lvEdtime;
    this.lvEdtimeIc = lvEdtimeIc;
    this.lvEdtimeRel = lvEdtimeRel;
    this.lvEdtimeTab = lvEdtimeTab;
    this.lvJdIc = lvJdIc;
    this.lvJdRel = lvJdRel;
    this.lvJdTab = lvJdTab;
    this.lvJdname = lvJdname;
    this.lvLegalPhone = lvLegalPhone;
    this.lvLegalPhoneTab = lvLegalPhoneTab;
    this.lvLegalTab = lvLegalTab;
    this.lvMinHour = lvMinHour;
    this.lvMinRel = lvMinRel;
    this.lvMinTab = lvMinTab;
    this.lvStime = lvStime;
    this.lvStimeIc = lvStimeIc;
    this.lvStimeTab = lvStimeTab;
    this.lvTeaTab = lvTeaTab;
    this.lvType = lvType;
    this.lvTypeIc = lvTypeIc;
    this.lvTypeTab = lvTypeTab;
    this.lveLegal = lveLegal;
    this.lveSubBtn = lveSubBtn;
    this.lveTeachersTv = lveTeachersTv;
    this.putGdsScrollView = putGdsScrollView;
    this.putNtsTab = putNtsTab;
    this.putSndFalse = putSndFalse;
    this.putSndTrue = putSndTrue;
    this.stuCheckRecycler = stuCheckRecycler;
    this.stuCheckRel = stuCheckRel;
    this.stuInfoRel = stuInfoRel;
    this.stuLab = stuLab;
    this.stuName = stuName;
    this.stuNameClass = stuNameClass;
    this.stuNameLay = stuNameLay;
    this.stuSexIcon = stuSexIcon;
    this.stuSexIconRel = stuSexIconRel;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout and returns the same root view that was
   * passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsLeaveWrittenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false means the attach branch never runs from here, and the XML
    // root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsLeaveWrittenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; with attaching
    // on, inflate would return the parent instead of the new root, and bind would then search the
    // wrong view. The parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_ins_leave_written, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here, after
      // inflation has already happened.
      parent.addView(root);
    }
    // bind runs after the addView, so if a required view is missing the exception is thrown while
    // the inflated root stays attached to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one inflated by this class;
   * ViewBindings.findChildViewById searches rootView's descendants and returns null when an id is
   * absent.
   */
  @NonNull
  public static ActivityInsLeaveWrittenBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported.
    int id;
    // id is declared outside the labeled block so its last assigned value survives the break. For
    // example, if action_bar is found but lv_con_way_tab is not, id still holds
    // R.id.lv_con_way_tab when control leaves the block, and the message names that resource.
    missingId: {
      // The lookups stop at the first absent view, so when several are missing only the earliest
      // in this order is reported; fixing it and rerunning may reveal the next one.
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.lv_con_way_tab;
      TextView lvConWayTab = ViewBindings.findChildViewById(rootView, id);
      if (lvConWayTab == null) {
        break missingId;
      }

      id = R.id.lv_con_ways;
      EditText lvConWays = ViewBindings.findChildViewById(rootView, id);
      if (lvConWays == null) {
        break missingId;
      }

      id = R.id.lv_edtime;
      TextView lvEdtime = ViewBindings.findChildViewById(rootView, id);
      if (lvEdtime == null) {
        break missingId;
      }

      id = R.id.lv_edtime_ic;
      ImageView lvEdtimeIc = ViewBindings.findChildViewById(rootView, id);
      if (lvEdtimeIc == null) {
        break missingId;
      }

      id = R.id.lv_edtime_rel;
      RelativeLayout lvEdtimeRel = ViewBindings.findChildViewById(rootView, id);
      if (lvEdtimeRel == null) {
        break missingId;
      }

      id = R.id.lv_edtime_tab;
      TextView lvEdtimeTab = ViewBindings.findChildViewById(rootView, id);
      if (lvEdtimeTab == null) {
        break missingId;
      }

      id = R.id.lv_jd_ic;
      ImageView lvJdIc = ViewBindings.findChildViewById(rootView, id);
      if (lvJdIc == null) {
        break missingId;
      }

      id = R.id.lv_jd_rel;
      RelativeLayout lvJdRel = ViewBindings.findChildViewById(rootView, id);
      if (lvJdRel == null) {
        break missingId;
      }

      id = R.id.lv_jd_tab;
      TextView lvJdTab = ViewBindings.findChildViewById(rootView, id);
      if (lvJdTab == null) {
        break missingId;
      }

      id = R.id.lv_jdname;
      TextView lvJdname = ViewBindings.findChildViewById(rootView, id);
      if (lvJdname == null) {
        break missingId;
      }

      id = R.id.lv_legal_phone;
      EditText lvLegalPhone = ViewBindings.findChildViewById(rootView, id);
      if (lvLegalPhone == null) {
        break missingId;
      }

      id = R.id.lv_legal_phone_tab;
      TextView lvLegalPhoneTab = ViewBindings.findChildViewById(rootView, id);
      if (lvLegalPhoneTab == null) {
        break missingId;
      }

      id = R.id.lv_legal_tab;
      TextView lvLegalTab = ViewBindings.findChildViewById(rootView, id);
      if (lvLegalTab == null) {
        break missingId;
      }

      id = R.id.lv_min_hour;
      EditText lvMinHour = ViewBindings.findChildViewById(rootView, id);
      if (lvMinHour == null) {
        break missingId;
      }

      id = R.id.lv_min_rel;
      RelativeLayout lvMinRel = ViewBindings.findChildViewById(rootView, id);
      if (lvMinRel == null) {
        break missingId;
      }

      id = R.id.lv_min_tab;
      TextView lvMinTab = ViewBindings.findChildViewById(rootView, id);
      if (lvMinTab == null) {
        break missingId;
      }

      id = R.id.lv_stime;
      TextView lvStime = ViewBindings.findChildViewById(rootView, id);
      if (lvStime == null) {
        break missingId;
      }

      id = R.id.lv_stime_ic;
      ImageView lvStimeIc = ViewBindings.findChildViewById(rootView, id);
      if (lvStimeIc == null) {
        break missingId;
      }

      id = R.id.lv_stime_tab;
      TextView lvStimeTab = ViewBindings.findChildViewById(rootView, id);
      if (lvStimeTab == null) {
        break missingId;
      }

      id = R.id.lv_tea_tab;
      TextView lvTeaTab = ViewBindings.findChildViewById(rootView, id);
      if (lvTeaTab == null) {
        break missingId;
      }

      id = R.id.lv_type;
      TextView lvType = ViewBindings.findChildViewById(rootView, id);
      if (lvType == null) {
        break missingId;
      }

      id = R.id.lv_type_ic;
      ImageView lvTypeIc = ViewBindings.findChildViewById(rootView, id);
      if (lvTypeIc == null) {
        break missingId;
      }

      id = R.id.lv_type_tab;
      TextView lvTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (lvTypeTab == null) {
        break missingId;
      }

      id = R.id.lve_legal;
      EditText lveLegal = ViewBindings.findChildViewById(rootView, id);
      if (lveLegal == null) {
        break missingId;
      }

      id = R.id.lve_sub_btn;
      TextView lveSubBtn = ViewBindings.findChildViewById(rootView, id);
      if (lveSubBtn == null) {
        break missingId;
      }

      id = R.id.lve_teachers_tv;
      EditText lveTeachersTv = ViewBindings.findChildViewById(rootView, id);
      if (lveTeachersTv == null) {
        break missingId;
      }

      id = R.id.put_gds_scrollView;
      ScrollView putGdsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (putGdsScrollView == null) {
        break missingId;
      }

      id = R.id.put_nts_tab;
      TextView putNtsTab = ViewBindings.findChildViewById(rootView, id);
      if (putNtsTab == null) {
        break missingId;
      }

      id = R.id.put_snd_false;
      TextView putSndFalse = ViewBindings.findChildViewById(rootView, id);
      if (putSndFalse == null) {
        break missingId;
      }

      id = R.id.put_snd_true;
      TextView putSndTrue = ViewBindings.findChildViewById(rootView, id);
      if (putSndTrue == null) {
        break missingId;
      }

      id = R.id.stu_check_recycler;
      // Lookup goes by id alone; if the view with this id is not a RecyclerView, the assignment
      // fails with ClassCastException rather than the missing-view error, and the same holds for
      // every typed lookup in this block.
      RecyclerView stuCheckRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stuCheckRecycler == null) {
        break missingId;
      }

      id = R.id.stu_check_rel;
      RelativeLayout stuCheckRel = ViewBindings.findChildViewById(rootView, id);
      if (stuCheckRel == null) {
        break missingId;
      }

      id = R.id.stu_info_rel;
      RelativeLayout stuInfoRel = ViewBindings.findChildViewById(rootView, id);
      if (stuInfoRel == null) {
        break missingId;
      }

      id = R.id.stu_lab;
      CharAvatarView stuLab = ViewBindings.findChildViewById(rootView, id);
      if (stuLab == null) {
        break missingId;
      }

      id = R.id.stu_name;
      TextView stuName = ViewBindings.findChildViewById(rootView, id);
      if (stuName == null) {
        break missingId;
      }

      id = R.id.stu_name_class;
      TextView stuNameClass = ViewBindings.findChildViewById(rootView, id);
      if (stuNameClass == null) {
        break missingId;
      }

      id = R.id.stu_name_lay;
      LinearLayout stuNameLay = ViewBindings.findChildViewById(rootView, id);
      if (stuNameLay == null) {
        break missingId;
      }

      id = R.id.stu_sex_icon;
      ImageView stuSexIcon = ViewBindings.findChildViewById(rootView, id);
      if (stuSexIcon == null) {
        break missingId;
      }

      id = R.id.stu_sex_icon_rel;
      RelativeLayout stuSexIconRel = ViewBindings.findChildViewById(rootView, id);
      if (stuSexIconRel == null) {
        break missingId;
      }

      // Reached only when all lookups succeed, and it is the only path in bind that returns
      // normally; the cast needs the layout's root element to be a RelativeLayout.
      return new ActivityInsLeaveWrittenBinding((RelativeLayout) rootView, actionBar, lvConWayTab,
          lvConWays, lvEdtime, lvEdtimeIc, lvEdtimeRel, lvEdtimeTab, lvJdIc, lvJdRel, lvJdTab,
          lvJdname, lvLegalPhone, lvLegalPhoneTab, lvLegalTab, lvMinHour, lvMinRel, lvMinTab,
          lvStime, lvStimeIc, lvStimeTab, lvTeaTab, lvType, lvTypeIc, lvTypeTab, lveLegal,
          lveSubBtn, lveTeachersTv, putGdsScrollView, putNtsTab, putSndFalse, putSndTrue,
          stuCheckRecycler, stuCheckRel, stuInfoRel, stuLab, stuName, stuNameClass, stuNameLay,
          stuSexIcon, stuSexIconRel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object, so
    // code using the fields needs no null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
