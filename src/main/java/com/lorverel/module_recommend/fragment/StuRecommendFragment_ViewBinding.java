/*
 * Connects the fragment's view fields and its OnClick handler to the inflated layout. The
 * constructor looks up each required view, stores it in the matching fragment field, and attaches
 * a debouncing listener that forwards clicks to target.OnClick. unbind reverses this by clearing
 * the fragment fields and detaching every listener; it may run only once per binding.
 */
package com.lorverel.module_recommend.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.lorverel.module_recommend.R;

public class StuRecommendFragment_ViewBinding implements Unbinder {
  private StuRecommendFragment target;

  /**
   * Clicked views are kept so unbind can remove their listeners.
   */
  private View exCloseView;
  private View exQueryView;
  private View chooseRelView;
  private View queryRelView;

  public StuRecommendFragment_ViewBinding(final StuRecommendFragment target, View source) {
    this.target = target;

    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.chooseItem = Utils.findRequiredViewAsType(source, R.id.rec_choose_item, "field 'chooseItem'", TextView.class);
    target.praCollect = Utils.findRequiredViewAsType(source, R.id.rec_collect, "field 'praCollect'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.rec_recycler, "field 'recycler'", RecyclerView.class);
    View view;
    // The same view both fills a fragment field and forwards clicks to OnClick.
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
    // Bound only for clicks; the fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.rec_choose_rel, "method 'OnClick'");
    chooseRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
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
    StuRecommendFragment target = this.target;
    // A second unbind call fails here instead of clearing already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fragment fields are null, which is why the fragment null-checks views
    // such as ndv and chooseItem in late callbacks.
    target.ndv = null;
    target.chooseItem = null;
    target.praCollect = null;
    target.recycler = null;
    target.exClose = null;
    target.exQuery = null;

    exCloseView.setOnClickListener(null);
    exCloseView = null;
    exQueryView.setOnClickListener(null);
    exQueryView = null;
    chooseRelView.setOnClickListener(null);
    chooseRelView = null;
    queryRelView.setOnClickListener(null);
    queryRelView = null;
  }
}
