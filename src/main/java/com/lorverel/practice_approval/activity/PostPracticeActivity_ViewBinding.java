/*
 * Connects the views in PostPracticeActivity's layout to its fields and sends clicks on the
 * pra_choose_rel view to its setOnClick method, using ButterKnife's Unbinder contract. The
 * one-argument constructor looks views up under the activity window's decor view, so it only finds
 * them once the content view has been set. unbind later clears each bound field and the click
 * listener, and it may be called only once.
 */
package com.lorverel.practice_approval.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;

public class PostPracticeActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and set to null there, which is how a second unbind call is detected.
   */
  private PostPracticeActivity target;

  /**
   * The clickable view is kept so that unbind can remove its listener.
   */
  private View view1;

  public PostPracticeActivity_ViewBinding(PostPracticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostPracticeActivity_ViewBinding(final PostPracticeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name is used in that error message.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.chooseTv = Utils.findRequiredViewAsType(source, R.id.pra_choose_item, "field 'chooseTv'", TextView.class);
    target.aplLay = Utils.findRequiredViewAsType(source, R.id.pra_apl_collect, "field 'aplLay'", LinearLayout.class);
    target.praCollect = Utils.findRequiredViewAsType(source, R.id.pra_collect, "field 'praCollect'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.nsh_smf, "field 'refresh'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.nsh_recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pra_choose_rel, "method 'setOnClick'");
    view1 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding one to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostPracticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before anything else makes any later unbind call fail at the check
    // above.
    this.target = null;

    target.actionBar = null;
    target.ndv = null;
    target.chooseTv = null;
    target.aplLay = null;
    target.praCollect = null;
    target.refresh = null;
    target.recycler = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view1.setOnClickListener(null);
    view1 = null;
  }
}
