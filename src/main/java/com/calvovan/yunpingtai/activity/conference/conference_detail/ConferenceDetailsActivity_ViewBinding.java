/*
 * Connects ConferenceDetailsActivity's bound fields and click method to its views, and clears them
 * again. The constructor looks each id up under a source view and casts it, failing with the field
 * name in the message when a view is missing; both approval buttons get listeners forwarding to
 * onViewClicked. unbind undoes all of this and may run only once.
 */
package com.calvovan.yunpingtai.activity.conference.conference_detail;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorverel.tim.R;

public class ConferenceDetailsActivity_ViewBinding implements Unbinder {
  private ConferenceDetailsActivity target;

  private View conferenceDetailsPassView;

  private View conferenceDetailsNoPassView;

  public ConferenceDetailsActivity_ViewBinding(ConferenceDetailsActivity target) {
    // With only the activity given, its window decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public ConferenceDetailsActivity_ViewBinding(final ConferenceDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'mToolbarRightTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, com.calvovan.yunpingtai.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, com.calvovan.yunpingtai.R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.calvovan.yunpingtai.R.id.conference_details_pass, "field 'mConferenceDetailsPass' and method 'onViewClicked'");
    target.mConferenceDetailsPass = Utils.castView(view, com.calvovan.yunpingtai.R.id.conference_details_pass, "field 'mConferenceDetailsPass'", Button.class);
    conferenceDetailsPassView = view;
    // DebouncingOnClickListener drops a further click that arrives before the main thread has
    // handled the first, so a double tap sends one approval request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calvovan.yunpingtai.R.id.conference_details_no_pass, "field 'mConferenceDetailsNoPass' and method 'onViewClicked'");
    target.mConferenceDetailsNoPass = Utils.castView(view, com.calvovan.yunpingtai.R.id.conference_details_no_pass, "field 'mConferenceDetailsNoPass'", Button.class);
    conferenceDetailsNoPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBottomButton = Utils.findRequiredViewAsType(source, com.calvovan.yunpingtai.R.id.ll_bottom_button, "field 'mLlBottomButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConferenceDetailsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbarRightTv = null;
    target.mToolbar = null;
    target.mRecycler = null;
    target.mConferenceDetailsPass = null;
    target.mConferenceDetailsNoPass = null;
    target.mLlBottomButton = null;

    // The button views are kept in this object so their listeners can still be removed after the
    // activity's fields are nulled, dropping the listeners' hold on the activity.
    conferenceDetailsPassView.setOnClickListener(null);
    conferenceDetailsPassView = null;
    conferenceDetailsNoPassView.setOnClickListener(null);
    conferenceDetailsNoPassView = null;
  }
}
