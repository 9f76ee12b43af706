/*
 * Wires RecommendDetailActivity to its layout: the constructor looks up six views by id into the
 * activity's fields and sends clicks on the agree and refuse buttons to setOnClick. unbind undoes
 * all of this and may be called only once, because a second call throws.
 */
package com.lorverel.module_recommend.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.module_recommend.R;

public class RecommendDetailActivity_ViewBinding implements Unbinder {
  private RecommendDetailActivity target;

  private View view6aa;

  private View viewf01;

  @UiThread
  public RecommendDetailActivity_ViewBinding(RecommendDetailActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendDetailActivity_ViewBinding(final RecommendDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is missing or has another type, so every one of
    // these ids must exist in the layout.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.baseRecy = Utils.findRequiredViewAsType(source, R.id.rec_base_recy, "field 'baseRecy'", RecyclerView.class);
    target.scoreRecy = Utils.findRequiredViewAsType(source, R.id.rec_score_recy, "field 'scoreRecy'", RecyclerView.class);
    target.aplRecy = Utils.findRequiredViewAsType(source, R.id.rec_apl_recycler, "field 'aplRecy'", RecyclerView.class);
    target.aplView = Utils.findRequiredViewAsType(source, R.id.rec_apl_view, "field 'aplView'", LinearLayout.class);
    target.tabBtm = Utils.findRequiredViewAsType(source, R.id.rec_tab_btm, "field 'tabBtm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rec_agree, "method 'setOnClick'");
    view6aa = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap reaches setOnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rec_refuse, "method 'setOnClick'");
    viewf01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.baseRecy = null;
    target.scoreRecy = null;
    target.aplRecy = null;
    target.aplView = null;
    target.tabBtm = null;

    // Removing the listeners drops their reference to the activity; the stored button references
    // exist only for this step.
    view6aa.setOnClickListener(null);
    view6aa = null;
    viewf01.setOnClickListener(null);
    viewf01 = null;
  }
}
