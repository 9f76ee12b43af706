/*
 * Gives typed access to the blog_detail_mothly_comment layout: an EditText, a TextView and an
 * ImageView under a LinearLayout root, which is also exposed as logMonthlyComLay. The inflate
 * overloads build the tree and pass its root to bind. bind checks the three child ids in order and
 * throws with the name of the first one missing, so any binding it returns has every field set.
 */
package com.lorverel.module_blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.module_blog.R;

/**
 * 月评论编辑
 */
public final class BlogDetailMothlyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText holding the comment text; like every field, it is final and non-null once bind
   * returns.
   */
  @NonNull
  public final EditText logMonthlyComEdt;

  @NonNull
  public final LinearLayout logMonthlyComLay;

  @NonNull
  public final TextView logMonthlySignIn;

  @NonNull
  public final ImageView logMonthlySignInImg;

  private BlogDetailMothlyCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText logMonthlyComEdt, @NonNull LinearLayout logMonthlyComLay,
      @NonNull TextView logMonthlySignIn, @NonNull ImageView logMonthlySignInImg) {
    this.rootView = rootView;
    this.logMonthlyComEdt = logMonthlyComEdt;
    this.logMonthlyComLay = logMonthlyComLay;
    this.logMonthlySignIn = logMonthlySignIn;
    this.logMonthlySignInImg = logMonthlySignInImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogDetailMothlyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogDetailMothlyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new root, which bind needs. Attaching is done
    // explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.blog_detail_mothly_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogDetailMothlyCommentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return, so the code after it sees id
    // set to the view that was not found.
    missingId: {
      // log_monthly_com_edt is checked first, so it is the one reported whenever it is absent,
      // regardless of the other two.
      id = R.id.log_monthly_com_edt;
      EditText logMonthlyComEdt = ViewBindings.findChildViewById(rootView, id);
      if (logMonthlyComEdt == null) {
        break missingId;
      }

      // logMonthlyComLay is the root itself, cast between lookups. A wrong root type therefore
      // throws ClassCastException only when the EditText was found.
      LinearLayout logMonthlyComLay = (LinearLayout) rootView;

      id = R.id.log_monthly_sign_in;
      TextView logMonthlySignIn = ViewBindings.findChildViewById(rootView, id);
      if (logMonthlySignIn == null) {
        break missingId;
      }

      // The last lookup; if it succeeds, all three children are present.
      id = R.id.log_monthly_sign_in_img;
      ImageView logMonthlySignInImg = ViewBindings.findChildViewById(rootView, id);
      if (logMonthlySignInImg == null) {
        break missingId;
      }

      return new BlogDetailMothlyCommentBinding((LinearLayout) rootView, logMonthlyComEdt,
          logMonthlyComLay, logMonthlySignIn, logMonthlySignInImg);
    }
    // getResourceName maps the failing int id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
