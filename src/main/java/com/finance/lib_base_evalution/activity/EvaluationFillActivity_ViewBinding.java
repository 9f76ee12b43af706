/*
 * Connects EvaluationFillActivity's view fields and click handler to a layout. The one-argument
 * constructor uses the activity window's decor view as the source. The two-argument constructor
 * looks up each id, casts it to the field's type and stores it on the target, then wires que_on,
 * que_next and eva_his_more to setOnClick through debounced listeners. unbind reverses all of this
 * and may be called only once.
 */
package com.finance.lib_base_evalution.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.finance.lib_base_evalution.R;

public class EvaluationFillActivity_ViewBinding implements Unbinder {
  private EvaluationFillActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View view4259;

  private View view4258;

  private View view3809;

  public EvaluationFillActivity_ViewBinding(EvaluationFillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationFillActivity_ViewBinding(final EvaluationFillActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: an id missing from the layout, or a view of another type, fails
    // here with the field name in the message.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.recyclerTab = Utils.findRequiredViewAsType(source, R.id.teac_recycler, "field 'recyclerTab'", RecyclerView.class);
    target.tabLay = Utils.findRequiredViewAsType(source, R.id.tec_tab_lay, "field 'tabLay'", LinearLayout.class);
    target.optionNum = Utils.findRequiredViewAsType(source, R.id.eva_option_num, "field 'optionNum'", TextView.class);
    target.hisGrade = Utils.findRequiredViewAsType(source, R.id.eva_his_grade, "field 'hisGrade'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.eva_topic_recycler, "field 'recycler'", RecyclerView.class);
    target.etOpinion = Utils.findRequiredViewAsType(source, R.id.et_opinion, "field 'etOpinion'", EditText.class);
    target.tabBtnLay = Utils.findRequiredViewAsType(source, R.id.eva_tab_btn, "field 'tabBtnLay'", LinearLayout.class);
    // que_on and que_next each fill a field and also take a click listener, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.que_on, "field 'queOn' and method 'setOnClick'");
    target.queOn = Utils.castView(view, R.id.que_on, "field 'queOn'", TextView.class);
    view4259 = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession, so a double tap does
    // not move two questions at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.que_next, "field 'queNext' and method 'setOnClick'");
    target.queNext = Utils.castView(view, R.id.que_next, "field 'queNext'", TextView.class);
    view4258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    // eva_his_more only needs a listener, so it is not stored in a field on the target.
    view = Utils.findRequiredView(source, R.id.eva_his_more, "method 'setOnClick'");
    view3809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluationFillActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.ndv = null;
    target.recyclerTab = null;
    target.tabLay = null;
    target.optionNum = null;
    target.hisGrade = null;
    target.recycler = null;
    target.etOpinion = null;
    target.tabBtnLay = null;
    target.queOn = null;
    target.queNext = null;

    // Listeners are removed so that the views no longer reference the activity after unbinding.
    view4259.setOnClickListener(null);
    view4259 = null;
    view4258.setOnClickListener(null);
    view4258 = null;
    view3809.setOnClickListener(null);
    view3809 = null;
  }
}
