/*
 * Wraps the blog_recycler_monthly_matter layout, whose LinearLayout root holds three EditTexts,
 * five TextViews and a RelativeLayout, all exposed as final fields. Both inflate overloads pass
 * the inflated root to bind, which resolves all nine children by id and builds the holder only
 * when each one is present. The holder keeps no text of its own: reading edtGoal, edtPost or
 * edtSkill reads whatever those views contain at that moment.
 */
package com.lorverel.module_blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.module_blog.R;

public final class BlogRecyclerMonthlyMatterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtGoal;

  @NonNull
  public final TextView edtGoalTab;

  @NonNull
  public final TextView edtMatAdd;

  @NonNull
  public final EditText edtPost;

  @NonNull
  public final TextView edtPostTab;

  @NonNull
  public final EditText edtSkill;

  @NonNull
  public final TextView edtSkillTab;

  /**
   * Only the container is bound; any views nested inside it have no field here and must be reached
   * through it.
   */
  @NonNull
  public final RelativeLayout logMonthlyMatClose;

  @NonNull
  public final TextView logMonthlyMatTab;

  /**
   * Private; bind passes the nine views in field order after null-checking each one.
   */
  private BlogRecyclerMonthlyMatterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtGoal, @NonNull TextView edtGoalTab, @NonNull TextView edtMatAdd,
      @NonNull EditText edtPost, @NonNull TextView edtPostTab, @NonNull EditText edtSkill,
      @NonNull TextView edtSkillTab, @NonNull RelativeLayout logMonthlyMatClose,
      @NonNull TextView logMonthlyMatTab) {
    this.rootView = rootView;
    this.edtGoal = edtGoal;
    this.edtGoalTab = edtGoalTab;
    this.edtMatAdd = edtMatAdd;
    this.edtPost = edtPost;
    this.edtPostTab = edtPostTab;
    this.edtSkill = edtSkill;
    this.edtSkillTab = edtSkillTab;
    this.logMonthlyMatClose = logMonthlyMatClose;
    this.logMonthlyMatTab = logMonthlyMatTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogRecyclerMonthlyMatterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogRecyclerMonthlyMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching waits for the step below; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.blog_recycler_monthly_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogRecyclerMonthlyMatterBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in a fixed order, and the first null breaks out with id still set to that
    // view's id. For instance, if only edt_skill_tab is absent, the six earlier views resolve and
    // id becomes edt_skill_tab's id. log_monthly_mat_close and log_monthly_mat_tab are then never
    // looked up.
    missingId: {
      id = R.id.edt_goal;
      EditText edtGoal = ViewBindings.findChildViewById(rootView, id);
      if (edtGoal == null) {
        break missingId;
      }

      id = R.id.edt_goal_tab;
      TextView edtGoalTab = ViewBindings.findChildViewById(rootView, id);
      if (edtGoalTab == null) {
        break missingId;
      }

      id = R.id.edt_mat_add;
      TextView edtMatAdd = ViewBindings.findChildViewById(rootView, id);
      if (edtMatAdd == null) {
        break missingId;
      }

      id = R.id.edt_post;
      EditText edtPost = ViewBindings.findChildViewById(rootView, id);
      if (edtPost == null) {
        break missingId;
      }

      id = R.id.edt_post_tab;
      TextView edtPostTab = ViewBindings.findChildViewById(rootView, id);
      if (edtPostTab == null) {
        break missingId;
      }

      id = R.id.edt_skill;
      EditText edtSkill = ViewBindings.findChildViewById(rootView, id);
      if (edtSkill == null) {
        break missingId;
      }

      id = R.id.edt_skill_tab;
      TextView edtSkillTab = ViewBindings.findChildViewById(rootView, id);
      if (edtSkillTab == null) {
        break missingId;
      }

      id = R.id.log_monthly_mat_close;
      RelativeLayout logMonthlyMatClose = ViewBindings.findChildViewById(rootView, id);
      if (logMonthlyMatClose == null) {
        break missingId;
      }

      id = R.id.log_monthly_mat_tab;
      TextView logMonthlyMatTab = ViewBindings.findChildViewById(rootView, id);
      if (logMonthlyMatTab == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new BlogRecyclerMonthlyMatterBinding((LinearLayout) rootView, edtGoal, edtGoalTab,
          edtMatAdd, edtPost, edtPostTab, edtSkill, edtSkillTab, logMonthlyMatClose,
          logMonthlyMatTab);
    }
    // The message appends the full resource name of the missing id, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
