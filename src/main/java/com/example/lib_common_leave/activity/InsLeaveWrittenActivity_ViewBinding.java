/*
 * Binds an InsLeaveWrittenActivity to its layout: the constructor looks up each view by id and
 * stores it in the matching field of the activity, then routes clicks on eight views to the
 * activity's setOnClick. unbind reverses this by nulling every field and listener, and it may run
 * only once per binding.
 */
package com.example.lib_common_leave.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.view.CharAvatarView;
import com.example.lib_base_attr.widget.NoScrollGridView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.example.lib_common_leave.R;

public class InsLeaveWrittenActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks a finished binding.
   */
  private InsLeaveWrittenActivity target;

  /**
   * Kept so that unbind can remove exactly the listeners the constructor set.
   */
  private View[] clickViews;

  /**
   * source must be the root that contains every id below, because the lookups search it rather
   * than the activity.
   */
  public InsLeaveWrittenActivity_ViewBinding(final InsLeaveWrittenActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view is not of the stated type;
    // the quoted text names the field in that error.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", TranslucentActionBar.class);
    target.lvType = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'lvType'", TextView.class);
    target.lvSTime = Utils.findRequiredViewAsType(source, R.id.lv_stime, "field 'lvSTime'", TextView.class);
    target.lvEdTimeRel = Utils.findRequiredViewAsType(source, R.id.lv_ed_time_rel, "field 'lvEdTimeRel'", RelativeLayout.class);
    target.lvETime = Utils.findRequiredViewAsType(source, R.id.lv_edtime, "field 'lvETime'", TextView.class);
    target.lvMinRel = Utils.findRequiredViewAsType(source, R.id.lv_min_rel, "field 'lvMinRel'", RelativeLayout.class);
    target.minHour = Utils.findRequiredViewAsType(source, R.id.lv_hour_t, "field 'minHour'", EditText.class);
    target.sndTrue = Utils.findRequiredViewAsType(source, R.id.put_snd_true, "field 'sndTrue'", TextView.class);
    target.sndFalse = Utils.findRequiredViewAsType(source, R.id.put_snd_false, "field 'sndFalse'", TextView.class);
    target.lvCause = Utils.findRequiredViewAsType(source, R.id.lv_cause, "field 'lvCause'", EditText.class);
    target.legalName = Utils.findRequiredViewAsType(source, R.id.lv_legal_name, "field 'legalName'", EditText.class);
    target.legalPhone = Utils.findRequiredViewAsType(source, R.id.lv_legal_phone, "field 'legalPhone'", EditText.class);
    target.lveTeacher = Utils.findRequiredViewAsType(source, R.id.lv_tch_name, "field 'lveTeacher'", EditText.class);
    target.lveTeaPhone = Utils.findRequiredViewAsType(source, R.id.lv_tch_phone, "field 'lveTeaPhone'", EditText.class);
    target.lvAddre = Utils.findRequiredViewAsType(source, R.id.lv_addr, "field 'lvAddre'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.lve_gridView, "field 'gridView'", NoScrollGridView.class);
    target.signView = Utils.findRequiredViewAsType(source, R.id.lve_sign_view, "field 'signView'", LinearLayout.class);
    target.signIn = Utils.findRequiredViewAsType(source, R.id.lve_sign_in, "field 'signIn'", TextView.class);
    target.signImg = Utils.findRequiredViewAsType(source, R.id.lve_sign_in_img, "field 'signImg'", ImageView.class);
    target.stuInfoRel = Utils.findRequiredViewAsType(source, R.id.lv_stu_info_rel, "field 'stuInfoRel'", RelativeLayout.class);
    target.stuPhoto = Utils.findRequiredViewAsType(source, R.id.lv_stu_photo, "field 'stuPhoto'", CharAvatarView.class);
    target.stuNameTv = Utils.findRequiredViewAsType(source, R.id.lv_stu_name, "field 'stuNameTv'", TextView.class);
    target.sexImg = Utils.findRequiredViewAsType(source, R.id.sex_imageView, "field 'sexImg'", ImageView.class);
    target.stuClassTv = Utils.findRequiredViewAsType(source, R.id.lv_stu_class, "field 'stuClassTv'", TextView.class);
    target.stuCheckRel = Utils.findRequiredViewAsType(source, R.id.stu_check_rel, "field 'stuCheckRel'", RelativeLayout.class);
    target.stuRecycler = Utils.findRequiredViewAsType(source, R.id.stu_recycler_view, "field 'stuRecycler'", RecyclerView.class);
    // Seven of these views are also stored in fields above; the button lve_sub_btn is bound for
    // clicks only.
    clickViews = new View[] {
        Utils.findRequiredView(source, R.id.lv_type, "method 'setOnClick'"),
        Utils.findRequiredView(source, R.id.lv_stime, "method 'setOnClick'"),
        Utils.findRequiredView(source, R.id.lv_edtime, "method 'setOnClick'"),
        Utils.findRequiredView(source, R.id.put_snd_true, "method 'setOnClick'"),
        Utils.findRequiredView(source, R.id.put_snd_false, "method 'setOnClick'"),
        Utils.findRequiredView(source, R.id.lve_sign_in, "method 'setOnClick'"),
        Utils.findRequiredView(source, R.id.lve_sign_in_img, "method 'setOnClick'"),
        Utils.findRequiredView(source, R.id.lve_sub_btn, "method 'setOnClick'")
    };
    for (View view : clickViews) {
      // The debouncing listener drops a click that arrives before the previous one has been
      // handled, so a double tap calls setOnClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All eight views share one handler, which receives the clicked view.
          target.setOnClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // The target is read into a local first, so the check and the nulling act on one value.
    InsLeaveWrittenActivity target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be freed while the activity object lives on; any
    // use of these fields after unbind finds null.
    target.actionBar = null;
    target.lvType = null;
    target.lvSTime = null;
    target.lvEdTimeRel = null;
    target.lvETime = null;
    target.lvMinRel = null;
    target.minHour = null;
    target.sndTrue = null;
    target.sndFalse = null;
    target.lvCause = null;
    target.legalName = null;
    target.legalPhone = null;
    target.lveTeacher = null;
    target.lveTeaPhone = null;
    target.lvAddre = null;
    target.gridView = null;
    target.signView = null;
    target.signIn = null;
    target.signImg = null;
    target.stuInfoRel = null;
    target.stuPhoto = null;
    target.stuNameTv = null;
    target.sexImg = null;
    target.stuClassTv = null;
    target.stuCheckRel = null;
    target.stuRecycler = null;

    // Removing the listeners drops their hold on the activity.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // The array is released too; a later unbind is already stopped by the target check.
    clickViews = null;
  }
}
