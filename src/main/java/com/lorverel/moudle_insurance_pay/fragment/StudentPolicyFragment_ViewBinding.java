/*
 * Connects StudentPolicyFragment to its inflated layout. The constructor looks up each required
 * view in source, stores it in the fragment's fields, and gives the close icon, the search box and
 * the search row debounced click listeners that all call the fragment's OnClick. unbind reverses
 * this, nulling the fragment's view fields and detaching the listeners.
 */
package com.lorverel.moudle_insurance_pay.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.lorverel.moudle_insurance_pay.R;

public class StudentPolicyFragment_ViewBinding implements Unbinder {
  private StudentPolicyFragment target;

  private View exCloseView;
  private View exQueryView;
  private View queryRelView;

  public StudentPolicyFragment_ViewBinding(final StudentPolicyFragment target, View source) {
    this.target = target;

    View view;
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.infor_recycler, "field 'recycler'", RecyclerView.class);
    // The close icon is both stored as a field and made clickable, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.cre_query_close, "field 'exClose' and method 'OnClick'");
    target.exClose = Utils.castView(view, R.id.cre_query_close, "field 'exClose'", ImageView.class);
    exCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cre_key_query, "field 'exQuery' and method 'OnClick'");
    target.exQuery = Utils.castView(view, R.id.cre_key_query, "field 'exQuery'", EditText.class);
    exQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The search row gets only a click listener; the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.cre_query_rel, "method 'OnClick'");
    queryRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StudentPolicyFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ndv = null;
    target.recycler = null;
    target.exClose = null;
    target.exQuery = null;

    // Each listener is removed before its view reference is dropped, so none of the three views
    // keeps calling into the fragment.
    exCloseView.setOnClickListener(null);
    exCloseView = null;
    exQueryView.setOnClickListener(null);
    exQueryView = null;
    queryRelView.setOnClickListener(null);
    queryRelView = null;
  }
}
