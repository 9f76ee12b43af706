/*
 * Connects the scanner screen's fields to its layout views and sends clicks on the flash icon and
 * the three mode buttons to onViewClicked. The constructor fills each field from the given root
 * view. unbind clears both the fields and the listeners, and it can succeed only once per binding.
 */
package com.calvovan.yunpingtai.activity.scan;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.king.zxing.ViewfinderView;
import com.calvovan.yunpingtai.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View ivFlashView;

  private View tvMeetingSignView;

  private View tvStudentInfoView;

  private View tvLoginView;

  public ScanActivity_ViewBinding(ScanActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    target.mPreviewView = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'mPreviewView'", SurfaceView.class);
    target.mViewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinder_view, "field 'mViewfinderView'", ViewfinderView.class);
    // Throws with the given description if the layout has no such view; castView then checks that
    // it is an ImageView.
    view = Utils.findRequiredView(source, R.id.ivFlash, "field 'mIvFlash' and method 'onViewClicked'");
    target.mIvFlash = Utils.castView(view, R.id.ivFlash, "field 'mIvFlash'", ImageView.class);
    ivFlashView = view;
    // Each click goes to the same onViewClicked, which tells the views apart by ID; the debouncing
    // listener drops rapid repeat clicks, so a double tap does not toggle the flash twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScanToolbarTitle = Utils.findRequiredViewAsType(source, R.id.scan_toolbar_title, "field 'mScanToolbarTitle'", TextView.class);
    target.mScanToolbarRightTv = Utils.findRequiredViewAsType(source, R.id.scan_toolbar_right_tv, "field 'mScanToolbarRightTv'", TextView.class);
    target.mScanToolbar = Utils.findRequiredViewAsType(source, R.id.scan_toolbar, "field 'mScanToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_meeting_sign, "field 'mTvMeetingSign' and method 'onViewClicked'");
    target.mTvMeetingSign = Utils.castView(view, R.id.tv_meeting_sign, "field 'mTvMeetingSign'", TextView.class);
    tvMeetingSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_student_info, "field 'mTvStudentInfo' and method 'onViewClicked'");
    target.mTvStudentInfo = Utils.castView(view, R.id.tv_student_info, "field 'mTvStudentInfo'", TextView.class);
    tvStudentInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'mLlButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    // target is cleared on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreviewView = null;
    target.mViewfinderView = null;
    target.mIvFlash = null;
    target.mScanToolbarTitle = null;
    target.mScanToolbarRightTv = null;
    target.mScanToolbar = null;
    target.mTvMeetingSign = null;
    target.mTvStudentInfo = null;
    target.mLlButton = null;
    target.tvLogin = null;

    // Listeners are removed so the views no longer call into the released activity.
    ivFlashView.setOnClickListener(null);
    ivFlashView = null;
    tvMeetingSignView.setOnClickListener(null);
    tvMeetingSignView = null;
    tvStudentInfoView.setOnClickListener(null);
    tvStudentInfoView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
