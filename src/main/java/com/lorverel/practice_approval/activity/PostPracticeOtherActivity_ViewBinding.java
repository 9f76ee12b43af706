/*
 * Connects PostPracticeOtherActivity's layout views to the activity's fields through ButterKnife's
 * Unbinder contract and forwards clicks on pra_choose_rel to its setOnClick method. The
 * single-argument constructor searches the window's decor view, so the content view must already
 * be set. unbind reverses every assignment and removes the click listener, and a second call
 * throws instead of repeating the work.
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

public class PostPracticeOtherActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind, and checked there to reject a repeated call.
   */
  private PostPracticeOtherActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view1;

  public PostPracticeOtherActivity_ViewBinding(PostPracticeOtherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostPracticeOtherActivity_ViewBinding(final PostPracticeOtherActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw, naming the quoted field in
    // its message.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.chooseTv = Utils.findRequiredViewAsType(source, R.id.pra_choose_item, "field 'chooseTv'", TextView.class);
    target.aplLay = Utils.findRequiredViewAsType(source, R.id.pra_apl_collect, "field 'aplLay'", LinearLayout.class);
    target.praCollect = Utils.findRequiredViewAsType(source, R.id.pra_collect, "field 'praCollect'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.nsh_smf, "field 'refresh'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.nsh_recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pra_choose_rel, "method 'setOnClick'");
    view1 = view;
    // The debouncing listener drops rapid repeat clicks and passes one through to the activity's
    // setOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostPracticeOtherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null first so that any further unbind call fails at the check above.
    this.target = null;

    target.actionBar = null;
    target.ndv = null;
    target.chooseTv = null;
    target.aplLay = null;
    target.praCollect = null;
    target.refresh = null;
    target.recycler = null;

    // Removing the listener releases the anonymous class's hold on the activity.
    view1.setOnClickListener(null);
    view1 = null;
  }
}
