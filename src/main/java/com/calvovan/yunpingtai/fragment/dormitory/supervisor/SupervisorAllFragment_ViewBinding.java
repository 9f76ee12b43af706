/*
 * Looks up SupervisorAllFragment's summary text view, tab strip and pager by id under the given
 * root view and assigns them to its fields. unbind later sets those fields back to null and may be
 * called only once.
 */
package com.calvovan.yunpingtai.fragment.dormitory.supervisor;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.calvovan.yunpingtai.R;

public class SupervisorAllFragment_ViewBinding implements Unbinder {
  private SupervisorAllFragment target;

  public SupervisorAllFragment_ViewBinding(SupervisorAllFragment target, View source) {
    this.target = target;

    // If an id is missing or its view has another type, this throws an exception that names the
    // field.
    target.mapStaticTv = Utils.findRequiredViewAsType(source, R.id.student_make_up_title, "field 'mapStaticTv'", TextView.class);
    target.studentDetailTabLayout = Utils.findRequiredViewAsType(source, R.id.student_detail_tab_layout, "field 'studentDetailTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SupervisorAllFragment target = this.target;
    // A second unbind throws instead of passing silently, because the target has already been set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapStaticTv = null;
    target.studentDetailTabLayout = null;
    target.viewPager = null;
  }
}
