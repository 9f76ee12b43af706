/*
 * Binds the views and click handlers of RecommendRecordActivity by resource id. The constructor
 * looks up each view, casts it into the activity's field and attaches a DebouncingOnClickListener
 * that forwards clicks to OnClick. It keeps those four views so that unbind can detach their
 * listeners. unbind nulls the fields and the views, and it can run only once per instance.
 */
package com.lorverel.module_recommend.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.module_recommend.R;

public class RecommendRecordActivity_ViewBinding implements Unbinder {
  private RecommendRecordActivity target;

  private View view618a;

  private View view6108;

  private View view6101;

  private View view618c;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public RecommendRecordActivity_ViewBinding(RecommendRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendRecordActivity_ViewBinding(final RecommendRecordActivity target, View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.chooseItem = Utils.findRequiredViewAsType(source, R.id.rec_choose_item, "field 'chooseItem'", TextView.class);
    target.praCollect = Utils.findRequiredViewAsType(source, R.id.rec_collect, "field 'praCollect'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.rec_smf, "field 'refresh'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.rec_recycler, "field 'recycler'", RecyclerView.class);
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method for that error. This view both fills exClose and forwards clicks.
    view = Utils.findRequiredView(source, R.id.cre_query_close, "field 'exClose' and method 'OnClick'");
    target.exClose = Utils.castView(view, R.id.cre_query_close, "field 'exClose'", ImageView.class);
    view6108 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so fast double
    // taps reach OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cre_key_query, "field 'exQuery' and method 'OnClick'");
    target.exQuery = Utils.castView(view, R.id.cre_key_query, "field 'exQuery'", EditText.class);
    view6101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // This id is bound only for clicks, so it is kept solely to detach its listener later.
    view = Utils.findRequiredView(source, R.id.rec_choose_rel, "method 'OnClick'");
    view618a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cre_query_rel, "method 'OnClick'");
    view618c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendRecordActivity target = this.target;
    // Clearing target before the work makes a second unbind throw instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.ndv = null;
    target.chooseItem = null;
    target.praCollect = null;
    target.refresh = null;
    target.recycler = null;
    target.exClose = null;
    target.exQuery = null;

    // Detaching each listener releases the reference to the activity that the anonymous listener
    // holds.
    view6108.setOnClickListener(null);
    view6108 = null;
    view6101.setOnClickListener(null);
    view6101 = null;
    view618a.setOnClickListener(null);
    view618a = null;
    view618c.setOnClickListener(null);
    view618c = null;
  }
}
