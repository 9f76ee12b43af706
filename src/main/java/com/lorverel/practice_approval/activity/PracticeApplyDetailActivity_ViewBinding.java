/*
 * Looks up each view that PracticeApplyDetailActivity marks with @BindView, stores it in the
 * matching field, and routes the agree and refuse buttons to the activity's setOnClick. unbind
 * reverses this: it nulls the fields and detaches the click listeners. Construction does all the
 * binding at once, and unbind may be called only once per instance.
 */
package com.lorverel.practice_approval.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.view.CharAvatarView;
import com.example.lib_base_attr.widget.NoScrollGridView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;

public class PracticeApplyDetailActivity_ViewBinding implements Unbinder {
  private PracticeApplyDetailActivity target;

  /**
   * The two buttons are kept so that unbind can remove their listeners later.
   */
  private View beAgreeView;
  private View beRefuseView;

  public PracticeApplyDetailActivity_ViewBinding(PracticeApplyDetailActivity target) {
    // With only the activity given, views are searched from its window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PracticeApplyDetailActivity_ViewBinding(final PracticeApplyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is absent from the
    // layout or the view has another type.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.backLay = Utils.findRequiredViewAsType(source, R.id.back_sch_lay, "field 'backLay'", LinearLayout.class);
    target.uPic = Utils.findRequiredViewAsType(source, R.id.back_sch_u_img, "field 'uPic'", CharAvatarView.class);
    target.uName = Utils.findRequiredViewAsType(source, R.id.back_sch_u_name, "field 'uName'", TextView.class);
    target.uClass = Utils.findRequiredViewAsType(source, R.id.back_sch_u_class, "field 'uClass'", TextView.class);
    target.baseRecy = Utils.findRequiredViewAsType(source, R.id.be_base_recy, "field 'baseRecy'", RecyclerView.class);
    target.timeLay = Utils.findRequiredViewAsType(source, R.id.apy_time_lay, "field 'timeLay'", LinearLayout.class);
    target.sTime = Utils.findRequiredViewAsType(source, R.id.work_stime, "field 'sTime'", TextView.class);
    target.backTime = Utils.findRequiredViewAsType(source, R.id.work_back_time, "field 'backTime'", TextView.class);
    target.beGridView = Utils.findRequiredViewAsType(source, R.id.be_grid_view, "field 'beGridView'", LinearLayout.class);
    target.backGrid = Utils.findRequiredViewAsType(source, R.id.be_attr_grid_pic, "field 'backGrid'", NoScrollGridView.class);
    target.aplView = Utils.findRequiredViewAsType(source, R.id.be_apl_view, "field 'aplView'", LinearLayout.class);
    target.aplRecy = Utils.findRequiredViewAsType(source, R.id.be_apl_recycler, "field 'aplRecy'", RecyclerView.class);
    target.tabBtm = Utils.findRequiredViewAsType(source, R.id.be_tab_btm, "field 'tabBtm'", LinearLayout.class);
    // Both buttons share one handler; setOnClick tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.be_agree, "method 'setOnClick'");
    beAgreeView = view;
    // DebouncingOnClickListener drops a repeated click that arrives right after the first, which
    // limits double submits from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.be_refuse, "method 'setOnClick'");
    beRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PracticeApplyDetailActivity target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.backLay = null;
    target.uPic = null;
    target.uName = null;
    target.uClass = null;
    target.baseRecy = null;
    target.timeLay = null;
    target.sTime = null;
    target.backTime = null;
    target.beGridView = null;
    target.backGrid = null;
    target.aplView = null;
    target.aplRecy = null;
    target.tabBtm = null;

    // Removing the listeners drops their references to the activity, together with the nulled
    // fields above.
    beAgreeView.setOnClickListener(null);
    beAgreeView = null;
    beRefuseView.setOnClickListener(null);
    beRefuseView = null;
  }
}
