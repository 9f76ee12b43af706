/*
 * Binds RecommendListActivity's views and its click handler. The constructor finds each required
 * view in source and stores it in the activity's fields. Clicks on four views are routed to
 * target.OnClick through DebouncingOnClickListener, which drops a repeat click that comes too
 * quickly. The one-argument constructor uses the window's decor view as source. unbind clears the
 * fields and detaches the listeners; a second call throws IllegalStateException.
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

public class RecommendListActivity_ViewBinding implements Unbinder {
  private RecommendListActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners.
   */
  private View viewe4e;

  private View viewe4d;

  private View view10a5;

  private View viewe4f;

  public RecommendListActivity_ViewBinding(RecommendListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendListActivity_ViewBinding(final RecommendListActivity target, View source) {
    this.target = target;

    View view;
    // A view whose id is missing from the layout or whose type is wrong makes this throw while the
    // binding is being built.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.chooseItem = Utils.findRequiredViewAsType(source, R.id.rec_choose_item, "field 'chooseItem'", TextView.class);
    target.praCollect = Utils.findRequiredViewAsType(source, R.id.rec_collect, "field 'praCollect'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.rec_smf, "field 'refresh'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.rec_recycler, "field 'recycler'", RecyclerView.class);
    // One lookup serves both the field assignment and the click binding of this view.
    view = Utils.findRequiredView(source, R.id.cre_query_close, "field 'exClose' and method 'OnClick'");
    target.exClose = Utils.castView(view, R.id.cre_query_close, "field 'exClose'", ImageView.class);
    viewe4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cre_key_query, "field 'exQuery' and method 'OnClick'");
    target.exQuery = Utils.castView(view, R.id.cre_key_query, "field 'exQuery'", EditText.class);
    viewe4d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The two row containers get click listeners but no field in the activity.
    view = Utils.findRequiredView(source, R.id.rec_choose_rel, "method 'OnClick'");
    view10a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cre_query_rel, "method 'OnClick'");
    viewe4f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call stops at the check above.
    this.target = null;

    target.actionBar = null;
    target.ndv = null;
    target.chooseItem = null;
    target.praCollect = null;
    target.refresh = null;
    target.recycler = null;
    target.exClose = null;
    target.exQuery = null;

    viewe4e.setOnClickListener(null);
    viewe4e = null;
    viewe4d.setOnClickListener(null);
    viewe4d = null;
    view10a5.setOnClickListener(null);
    view10a5 = null;
    viewe4f.setOnClickListener(null);
    viewe4f = null;
  }
}
