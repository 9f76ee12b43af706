/*
 * Holds the five child views of a LinearLayout-rooted notice row layout as final fields, among
 * them a MarqueeTextView. inflate builds the view tree and hands it to bind. bind resolves the
 * children in a fixed order and returns the holder only when all five exist; otherwise it throws
 * naming the first missing id. Callers reach the root through getRoot and the children through the
 * public fields.
 */
package com.lorverel.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.module_workbench.R;
import com.lorverel.module_workbench.view.MarqueeTextView;

public final class BenchRecyclerNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noticeImg;

  @NonNull
  public final RelativeLayout noticeMore;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final TextView tvArrowMore;

  /**
   * Typed as the module's MarqueeTextView, so the view under tv_marquee must be of that class for
   * the assignment in bind to hold.
   */
  @NonNull
  public final MarqueeTextView tvMarquee;

  private BenchRecyclerNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView noticeImg, @NonNull RelativeLayout noticeMore,
      @NonNull TextView noticeTitle, @NonNull TextView tvArrowMore,
      @NonNull MarqueeTextView tvMarquee) {
    this.rootView = rootView;
    this.noticeImg = noticeImg;
    this.noticeMore = noticeMore;
    this.noticeTitle = noticeTitle;
    this.tvArrowMore = tvArrowMore;
    this.tvMarquee = tvMarquee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchRecyclerNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by a separate addView rather than by the inflater, so the parent
   * only supplies layout params during inflation and must be non-null when attaching.
   */
  @NonNull
  public static BenchRecyclerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bench_recycler_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchRecyclerNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order notice_img, notice_more, notice_title, tv_arrow_more, tv_marquee,
    // so when several views are missing only the earliest one in that order is reported.
    missingId: {
      id = R.id.notice_img;
      ImageView noticeImg = ViewBindings.findChildViewById(rootView, id);
      if (noticeImg == null) {
        break missingId;
      }

      id = R.id.notice_more;
      RelativeLayout noticeMore = ViewBindings.findChildViewById(rootView, id);
      if (noticeMore == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_arrow_more;
      TextView tvArrowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowMore == null) {
        break missingId;
      }

      id = R.id.tv_marquee;
      MarqueeTextView tvMarquee = ViewBindings.findChildViewById(rootView, id);
      if (tvMarquee == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a layout with a different root type fails here.
      return new BenchRecyclerNoticeBinding((LinearLayout) rootView, noticeImg, noticeMore,
          noticeTitle, tvArrowMore, tvMarquee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
