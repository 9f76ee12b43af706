/*
 * Binds the teacher screen's views by ID from the decor view or a given root, and wires three
 * click targets to the activity's OnClick. The close icon and the search field are both stored in
 * fields and made clickable, while the search container is click-only. unbind() nulls the five
 * fields, clears all three listeners and throws if called twice.
 */
package com.lorverel.practice_approval.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;

public class InternshipOnSiteTeacherActivity_ViewBinding implements Unbinder {
  private InternshipOnSiteTeacherActivity target;

  /**
   * The close icon, also held in target.exClose, is kept here so its listener can be removed.
   */
  private View view;

  /**
   * The search field, also held in target.exQuery; binding a click to it is what lets a tap focus
   * the field through OnClick.
   */
  private View view2;

  /**
   * The cre_query_rel container has no field on the activity, so this is its only reference.
   */
  private View view3;

  public InternshipOnSiteTeacherActivity_ViewBinding(InternshipOnSiteTeacherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InternshipOnSiteTeacherActivity_ViewBinding(final InternshipOnSiteTeacherActivity target,
      View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.infor_recycler, "field 'recycler'", RecyclerView.class);
    // findRequiredView throws when the ID is missing, naming both the field and the method that
    // need it.
    view = Utils.findRequiredView(source, R.id.cre_query_close, "field 'exClose' and method 'OnClick'");
    target.exClose = Utils.castView(view, R.id.cre_query_close, "field 'exClose'", ImageView.class);
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cre_key_query, "field 'exQuery' and method 'OnClick'");
    target.exQuery = Utils.castView(view, R.id.cre_key_query, "field 'exQuery'", EditText.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Passing OnClick the clicked view lets the activity branch on getId(), since all three
    // listeners call the same method.
    view = Utils.findRequiredView(source, R.id.cre_query_rel, "method 'OnClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InternshipOnSiteTeacherActivity target = this.target;
    // Nulling target first turns a second unbind() into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.ndv = null;
    target.recycler = null;
    target.exClose = null;
    target.exQuery = null;

    // Clearing each listener stops later clicks from calling back into an activity whose fields
    // are already null.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
