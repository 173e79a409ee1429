// Generated code from Butter Knife. Do not modify!
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.Widget.KeyValueView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binder for NNToHonorActivity. The constructor finds each annotated view in source,
 * assigns it to the activity's field, and attaches debounced click listeners that all forward to
 * the activity's single onClick. unbind reverses this by nulling the fields and detaching those
 * listeners.
 */
public class NNToHonorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call.
   */
  private NNToHonorActivity target;

  /**
   * This field and the six like it keep each clickable view so that unbind can remove its
   * listener. Two of those views, the ship-group tap target and the next button, have no field in
   * the activity.
   */
  private View view2131691145;

  private View view2131691146;

  private View view2131691147;

  private View view2131691148;

  private View view2131691149;

  private View view2131691711;

  private View view2131696315;

  @UiThread
  public NNToHonorActivity_ViewBinding(NNToHonorActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NNToHonorActivity_ViewBinding(final NNToHonorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing or
    // the view has another type.
    target.Edit_prize = Utils.findRequiredViewAsType(source, R.id.Edit_prize, "field 'Edit_prize'", EditText.class);
    // Each of the five key-value rows is fetched first as a plain View. The same object can then
    // be cast into its field and also given a listener.
    view = Utils.findRequiredView(source, R.id.honor_one1, "field 'oneKV' and method 'onClick'");
    target.oneKV = Utils.castView(view, R.id.honor_one1, "field 'oneKV'", KeyValueView.class);
    view2131691145 = view;
    // The debouncing listener drops further taps until it re-arms, then passes the tapped view to
    // onClick as p0. The one handler therefore receives whichever of these views was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.honor_two1, "field 'twoKV' and method 'onClick'");
    target.twoKV = Utils.castView(view, R.id.honor_two1, "field 'twoKV'", KeyValueView.class);
    view2131691146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.honor_three1, "field 'threeKV' and method 'onClick'");
    target.threeKV = Utils.castView(view, R.id.honor_three1, "field 'threeKV'", KeyValueView.class);
    view2131691147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.honor_four1, "field 'fourKV' and method 'onClick'");
    target.fourKV = Utils.castView(view, R.id.honor_four1, "field 'fourKV'", KeyValueView.class);
    view2131691148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.honor_five1, "field 'fiveKV' and method 'onClick'");
    target.fiveKV = Utils.castView(view, R.id.honor_five1, "field 'fiveKV'", KeyValueView.class);
    view2131691149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.Edit_Reference = Utils.findRequiredViewAsType(source, R.id.Edit_Reference, "field 'Edit_Reference'", EditText.class);
    target.inputOneEdt = Utils.findRequiredViewAsType(source, R.id.indicator_input_reason_0, "field 'inputOneEdt'", EditText.class);
    target.inputOneHintTV = Utils.findRequiredViewAsType(source, R.id.indicator_info_reason_0, "field 'inputOneHintTV'", TextView.class);
    target.inputTwoEdt = Utils.findRequiredViewAsType(source, R.id.indicator_input_reason_1, "field 'inputTwoEdt'", EditText.class);
    target.inputTwoHintTV = Utils.findRequiredViewAsType(source, R.id.indicator_info_reason_1, "field 'inputTwoHintTV'", TextView.class);
    target.inputThreeEdt = Utils.findRequiredViewAsType(source, R.id.indicator_input_reason_2, "field 'inputThreeEdt'", EditText.class);
    target.inputThreeHintTV = Utils.findRequiredViewAsType(source, R.id.indicator_info_reason_2, "field 'inputThreeHintTV'", TextView.class);
    target.inputTwoTotalLL = Utils.findRequiredViewAsType(source, R.id.indicator_info_reason_total_two, "field 'inputTwoTotalLL'", LinearLayout.class);
    target.themeEdt = Utils.findRequiredViewAsType(source, R.id.indicator_input_theme, "field 'themeEdt'", EditText.class);
    // ship_group is bound here without a listener. Ship-group taps come instead from the separate
    // publish_award_pun_honor_shipgroup view, which has no field.
    target.ship_group = Utils.findRequiredViewAsType(source, R.id.honor_shipgroup, "field 'ship_group'", KeyValueView.class);
    target.publish_zuzhi = Utils.findRequiredViewAsType(source, R.id.publish_zuzhi, "field 'publish_zuzhi'", TextView.class);
    target.text_xing = Utils.findRequiredViewAsType(source, R.id.text_xing, "field 'text_xing'", TextView.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    target.publish_zuzhi_name = Utils.findRequiredViewAsType(source, R.id.publish_zuzhi_name, "field 'publish_zuzhi_name'", EditText.class);
    target.LinearReference = Utils.findRequiredViewAsType(source, R.id.linear_reference, "field 'LinearReference'", LinearLayout.class);
    target.LinearEdprize = Utils.findRequiredViewAsType(source, R.id.linear_edprize, "field 'LinearEdprize'", LinearLayout.class);
    target.edit_rellayout = Utils.findRequiredViewAsType(source, R.id.relative_edit, "field 'edit_rellayout'", RelativeLayout.class);
    // Kept as a plain View, so no type check is made on it.
    target.viewreference_line = Utils.findRequiredView(source, R.id.view_reference_line, "field 'viewreference_line'");
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_shipgroup, "method 'onClick'");
    view2131691711 = view;
    // Same forwarding as the rows above; this view is looked up only to carry its listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next button is click-only. The activity gets no field for it, only onClick calls that
    // carry it as p0.
    view = Utils.findRequiredView(source, R.id.indicator_info_next_btn, "method 'onClick'");
    view2131696315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NNToHonorActivity target = this.target;
    // A second unbind throws rather than clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes the activity drop its view references. Any later use of these
    // fields by the activity finds null.
    target.Edit_prize = null;
    target.oneKV = null;
    target.twoKV = null;
    target.threeKV = null;
    target.fourKV = null;
    target.fiveKV = null;
    target.Edit_Reference = null;
    target.inputOneEdt = null;
    target.inputOneHintTV = null;
    target.inputTwoEdt = null;
    target.inputTwoHintTV = null;
    target.inputThreeEdt = null;
    target.inputThreeHintTV = null;
    target.inputTwoTotalLL = null;
    target.themeEdt = null;
    target.ship_group = null;
    target.publish_zuzhi = null;
    target.text_xing = null;
    target.recycler_picture = null;
    target.publish_zuzhi_name = null;
    target.LinearReference = null;
    target.LinearEdprize = null;
    target.edit_rellayout = null;
    target.viewreference_line = null;

    // Each listener captures target, so detaching them removes that reference from the views. The
    // stored views are then released too.
    view2131691145.setOnClickListener(null);
    view2131691145 = null;
    view2131691146.setOnClickListener(null);
    view2131691146 = null;
    view2131691147.setOnClickListener(null);
    view2131691147 = null;
    view2131691148.setOnClickListener(null);
    view2131691148 = null;
    view2131691149.setOnClickListener(null);
    view2131691149 = null;
    view2131691711.setOnClickListener(null);
    view2131691711 = null;
    view2131696315.setOnClickListener(null);
    view2131696315 = null;
  }
}
