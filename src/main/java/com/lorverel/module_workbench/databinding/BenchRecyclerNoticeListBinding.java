/*
 * Holds the four TextViews of a RelativeLayout-rooted notice list row as final fields. The inflate
 * overloads create the tree and pass it to bind. bind looks up notice_dpt, notice_issuer,
 * notice_tab and notice_time in that order and returns the holder only if every one is found;
 * otherwise it throws with the first missing id's resource name.
 */
package com.lorverel.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.module_workbench.R;

public final class BenchRecyclerNoticeListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noticeDpt;

  @NonNull
  public final TextView noticeIssuer;

  @NonNull
  public final TextView noticeTab;

  @NonNull
  public final TextView noticeTime;

  private BenchRecyclerNoticeListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noticeDpt, @NonNull TextView noticeIssuer, @NonNull TextView noticeTab,
      @NonNull TextView noticeTime) {
    this.rootView = rootView;
    this.noticeDpt = noticeDpt;
    this.noticeIssuer = noticeIssuer;
    this.noticeTab = noticeTab;
    this.noticeTime = noticeTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchRecyclerNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the returned root stays detached for the caller to add; with true,
   * addView is called on parent, which then must not be null.
   */
  @NonNull
  public static BenchRecyclerNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bench_recycler_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchRecyclerNoticeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On a failed lookup the break skips construction while id still holds the failing id, which
    // the code after the block turns into a resource name for the message.
    missingId: {
      id = R.id.notice_dpt;
      TextView noticeDpt = ViewBindings.findChildViewById(rootView, id);
      if (noticeDpt == null) {
        break missingId;
      }

      id = R.id.notice_issuer;
      TextView noticeIssuer = ViewBindings.findChildViewById(rootView, id);
      if (noticeIssuer == null) {
        break missingId;
      }

      id = R.id.notice_tab;
      TextView noticeTab = ViewBindings.findChildViewById(rootView, id);
      if (noticeTab == null) {
        break missingId;
      }

      id = R.id.notice_time;
      TextView noticeTime = ViewBindings.findChildViewById(rootView, id);
      if (noticeTime == null) {
        break missingId;
      }

      return new BenchRecyclerNoticeListBinding((RelativeLayout) rootView, noticeDpt, noticeIssuer,
          noticeTab, noticeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
