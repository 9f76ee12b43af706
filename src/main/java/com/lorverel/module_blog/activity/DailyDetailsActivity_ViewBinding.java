/*
 * Binds DailyDetailsActivity's views by id from a root view into its fields and attaches debounced
 * click listeners that all call the activity's setOnClick. Three views are clickable: the monthly
 * sign-in image, which is also stored in a field, and the user-icon layout and evaluation view,
 * which get only a listener. The binding keeps these three views so unbind can detach their
 * listeners after nulling every activity field. Unbinding twice throws.
 */
package com.lorverel.module_blog.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.view.CharAvatarView;
import com.example.lib_base_attr.widget.NoScrollGridView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.google.android.material.tabs.TabLayout;
import com.lorverel.module_blog.R;
import com.lorverel.module_blog.ViewPagerForScrollView;

public class DailyDetailsActivity_ViewBinding implements Unbinder {
  private DailyDetailsActivity target;

  /**
   * Kept only to detach listeners in unbind.
   */
  private View viewMonthlySignIn;

  /**
   * The activity has no field for this view; this is the only reference the binding holds to it.
   */
  private View viewUserIconLay;

  private View viewDetailEva;

  @UiThread
  public DailyDetailsActivity_ViewBinding(DailyDetailsActivity target) {
    // Uses the window's decor view as the root to search for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyDetailsActivity_ViewBinding(final DailyDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the stated type, so the layout
    // must contain every one of these views.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.logLogoLab = Utils.findRequiredViewAsType(source, R.id.log_lab, "field 'logLogoLab'", CharAvatarView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.log_user_name, "field 'userName'", TextView.class);
    target.userClass = Utils.findRequiredViewAsType(source, R.id.log_user_class, "field 'userClass'", TextView.class);
    target.unfoldImg = Utils.findRequiredViewAsType(source, R.id.log_user_icon, "field 'unfoldImg'", ImageView.class);
    target.userEnt = Utils.findRequiredViewAsType(source, R.id.log_user_ent, "field 'userEnt'", TextView.class);
    target.weekLay = Utils.findRequiredViewAsType(source, R.id.log_week_lay, "field 'weekLay'", LinearLayout.class);
    target.btnLinkFalse = Utils.findRequiredViewAsType(source, R.id.edt_link_up_false, "field 'btnLinkFalse'", TextView.class);
    target.btnLinkTrue = Utils.findRequiredViewAsType(source, R.id.edt_link_up_true, "field 'btnLinkTrue'", TextView.class);
    target.linkUpLay = Utils.findRequiredViewAsType(source, R.id.edt_link_up_lay, "field 'linkUpLay'", LinearLayout.class);
    target.recyclerRadio = Utils.findRequiredViewAsType(source, R.id.edt_radio_recy, "field 'recyclerRadio'", RecyclerView.class);
    target.gainContent = Utils.findRequiredViewAsType(source, R.id.edt_gain_content, "field 'gainContent'", TextView.class);
    target.baseRecy = Utils.findRequiredViewAsType(source, R.id.log_base_recy, "field 'baseRecy'", RecyclerView.class);
    target.matterLay = Utils.findRequiredViewAsType(source, R.id.log_detail_mth_matter, "field 'matterLay'", LinearLayout.class);
    target.matterRecycler = Utils.findRequiredViewAsType(source, R.id.month_matter, "field 'matterRecycler'", RecyclerView.class);
    target.signTimeLay = Utils.findRequiredViewAsType(source, R.id.log_sign_time_rel, "field 'signTimeLay'", LinearLayout.class);
    target.logStime = Utils.findRequiredViewAsType(source, R.id.log_stime, "field 'logStime'", TextView.class);
    target.logBackTime = Utils.findRequiredViewAsType(source, R.id.log_back_time, "field 'logBackTime'", TextView.class);
    target.checkScoreTv = Utils.findRequiredViewAsType(source, R.id.check_score_all, "field 'checkScoreTv'", TextView.class);
    target.checkLay = Utils.findRequiredViewAsType(source, R.id.log_detail_check_lay, "field 'checkLay'", LinearLayout.class);
    target.checkRecycler = Utils.findRequiredViewAsType(source, R.id.check_recy, "field 'checkRecycler'", RecyclerView.class);
    target.cmtView = Utils.findRequiredViewAsType(source, R.id.log_apl_view, "field 'cmtView'", LinearLayout.class);
    target.cmtRecycler = Utils.findRequiredViewAsType(source, R.id.log_apl_recycler, "field 'cmtRecycler'", RecyclerView.class);
    target.ReadView = Utils.findRequiredViewAsType(source, R.id.log_read_rel, "field 'ReadView'", LinearLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.log_sub_tab, "field 'tab'", TabLayout.class);
    // Requires the module's ViewPagerForScrollView class, not a plain ViewPager.
    target.noteVp = Utils.findRequiredViewAsType(source, R.id.log_sub_vp, "field 'noteVp'", ViewPagerForScrollView.class);
    target.gridPicRel = Utils.findRequiredViewAsType(source, R.id.log_grid_rel, "field 'gridPicRel'", RelativeLayout.class);
    target.gridPic = Utils.findRequiredViewAsType(source, R.id.log_grid, "field 'gridPic'", NoScrollGridView.class);
    target.monthlyComLay = Utils.findRequiredViewAsType(source, R.id.log_monthly_com_lay, "field 'monthlyComLay'", LinearLayout.class);
    target.monthlyComEdt = Utils.findRequiredViewAsType(source, R.id.log_monthly_com_edt, "field 'monthlyComEdt'", EditText.class);
    // One local is reused for the three click-bound views; each is saved to its own field before
    // the local is reassigned.
    View view;
    // Found once as a plain View, then cast for the field, so the field and the listener share one
    // view.
    view = Utils.findRequiredView(source, R.id.log_monthly_sign_in_img, "field 'monthlyComSignImg' and method 'setOnClick'");
    target.monthlyComSignImg = Utils.castView(view, R.id.log_monthly_sign_in_img, "field 'monthlyComSignImg'", ImageView.class);
    viewMonthlySignIn = view;
    // All three listeners call the same setOnClick and pass the clicked view, which is the
    // handler's only way to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnClick(clicked);
      }
    });
    // Listener only: the description names just the method because no activity field receives this
    // view.
    view = Utils.findRequiredView(source, R.id.log_user_icon_lay, "method 'setOnClick'");
    viewUserIconLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnClick(clicked);
      }
    });
    // Listener only, like the user-icon layout.
    view = Utils.findRequiredView(source, R.id.log_detail_eva, "method 'setOnClick'");
    viewDetailEva = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyDetailsActivity target = this.target;
    // A cleared target means this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails at the check above.
    this.target = null;

    // Every bound field is nulled, including monthlyComSignImg, which also has a listener below.
    target.actionBar = null;
    target.logLogoLab = null;
    target.userName = null;
    target.userClass = null;
    target.unfoldImg = null;
    target.userEnt = null;
    target.weekLay = null;
    target.btnLinkFalse = null;
    target.btnLinkTrue = null;
    target.linkUpLay = null;
    target.recyclerRadio = null;
    target.gainContent = null;
    target.baseRecy = null;
    target.matterLay = null;
    target.matterRecycler = null;
    target.signTimeLay = null;
    target.logStime = null;
    target.logBackTime = null;
    target.checkScoreTv = null;
    target.checkLay = null;
    target.checkRecycler = null;
    target.cmtView = null;
    target.cmtRecycler = null;
    target.ReadView = null;
    target.tab = null;
    target.noteVp = null;
    target.gridPicRel = null;
    target.gridPic = null;
    target.monthlyComLay = null;
    target.monthlyComEdt = null;
    target.monthlyComSignImg = null;

    // Listeners are detached through the views kept in this binding, since two of them have no
    // activity field and the rest are already null.
    viewMonthlySignIn.setOnClickListener(null);
    viewMonthlySignIn = null;
    viewUserIconLay.setOnClickListener(null);
    viewUserIconLay = null;
    viewDetailEva.setOnClickListener(null);
    viewDetailEva = null;
  }
}
