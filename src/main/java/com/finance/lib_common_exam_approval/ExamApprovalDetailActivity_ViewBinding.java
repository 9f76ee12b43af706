/*
 * Connects ExamApprovalDetailActivity's annotated fields to views found under a root view, and
 * routes clicks on the opinion, sign, agree and refuse buttons to the activity's setOnClick. The
 * constructor has to run after the activity's layout is set, because every lookup requires its
 * view to exist. unbind reverses all of this and may be called only once.
 */
package com.finance.lib_common_exam_approval;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.widget.TranslucentActionBar;

public class ExamApprovalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the activity's view fields, and set to null to mark the bindings
   * as cleared.
   */
  private ExamApprovalDetailActivity target;

  /**
   * The four clickable views are kept here only so unbind can remove their listeners.
   */
  private View opinionBtnClick;
  private View signBtnClick;
  private View agreeClick;
  private View refuseClick;


  public ExamApprovalDetailActivity_ViewBinding(ExamApprovalDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ExamApprovalDetailActivity_ViewBinding(final ExamApprovalDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field or method in that error.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.uImg = Utils.findRequiredViewAsType(source, R.id.exam_u_img, "field 'uImg'", ImageView.class);
    target.uName = Utils.findRequiredViewAsType(source, R.id.exam_u_name, "field 'uName'", TextView.class);
    target.uNum = Utils.findRequiredViewAsType(source, R.id.exam_u_num, "field 'uNum'", TextView.class);
    target.uState = Utils.findRequiredViewAsType(source, R.id.exam_u_state, "field 'uState'", TextView.class);
    target.matRecycler = Utils.findRequiredViewAsType(source, R.id.exam_recycler_matter, "field 'matRecycler'", RecyclerView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.exam_apl_recycler, "field 'recycler'", RecyclerView.class);
    target.aplOpinionView = Utils.findRequiredViewAsType(source, R.id.exam_apl_opinion_view, "field 'aplOpinionView'", LinearLayout.class);
    target.tabBtn = Utils.findRequiredViewAsType(source, R.id.exam_tab_btm, "field 'tabBtn'", LinearLayout.class);
    target.aplOpinion = Utils.findRequiredViewAsType(source, R.id.apl_opinion, "field 'aplOpinion'", TextView.class);
    target.signImg = Utils.findRequiredViewAsType(source, R.id.apl_sign_img, "field 'signImg'", ImageView.class);
    // The opinion and sign buttons are stored in activity fields and also get click listeners,
    // while agree and refuse below only get listeners.
    view = Utils.findRequiredView(source, R.id.apl_opinion_btn, "field 'opinionBtn' and method 'setOnClick'");
    target.opinionBtn = Utils.castView(view, R.id.apl_opinion_btn, "field 'opinionBtn'", TextView.class);
    opinionBtnClick=view;
    // The debouncing listener filters rapid repeat clicks and then passes the clicked view on, so
    // setOnClick can tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apl_sign_btn, "field 'signBtn' and method 'setOnClick'");
    target.signBtn = Utils.castView(view, R.id.apl_sign_btn, "field 'signBtn'", TextView.class);
    signBtnClick=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exam_agree, "method 'setOnClick'");
    agreeClick=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exam_refuse, "method 'setOnClick'");
    refuseClick=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });

  }

  @Override
  public void unbind() {
    ExamApprovalDetailActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar=null;
    target.uImg=null;
    target.uName=null;
    target.uNum=null;
    target.uState=null;
    target.matRecycler=null;
    target.recycler=null;
    target.aplOpinionView=null;
    target.tabBtn=null;
    target.aplOpinion=null;
    target.signImg=null;
    target.opinionBtn=null;
    target.signBtn=null;
    // Listeners are detached so the views no longer reference the activity through these anonymous
    // classes.
    opinionBtnClick.setOnClickListener(null);
    opinionBtnClick=null;
    signBtnClick.setOnClickListener(null);
    signBtnClick=null;
    agreeClick.setOnClickListener(null);
    agreeClick=null;
    refuseClick.setOnClickListener(null);
    refuseClick=null;

  }
}
