/*
 * Binds ToHonorActivity's form views by id under a source view and routes their clicks to the
 * activity. The five key-value views, ship_group and the next button are looked up as plain views,
 * given a click listener and kept in holder fields. Their clicks go to target.onClick, and the
 * next button also calls onViewClicked afterwards. The other views are only assigned to fields.
 * unbind nulls every activity field, then removes the seven listeners and drops the holder
 * references, and it may run only once.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Widget.KeyValueView;

public class ToHonorActivity_ViewBinding implements Unbinder {
  private ToHonorActivity target;

  /**
   * These references exist only so unbind can detach the listeners. The next button has no field
   * in the activity, so nextBtnView is the only reference to it kept here.
   */
  private View oneKVView;
  private View twoKVView;
  private View threeKVView;
  private View fourKVView;
  private View fiveKVView;
  private View shipGroupView;
  private View nextBtnView;

  @UiThread
  public ToHonorActivity_ViewBinding(ToHonorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToHonorActivity_ViewBinding(final ToHonorActivity target, View source) {
    this.target = target;

    target.themeEdt = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_themes, "field 'themeEdt'", EditText.class);
    View view;
    // The view is first found as a plain View, then cast for the field. This means the same object
    // gets both the field assignment and the listener. The description string names both the field
    // and the method so a lookup error points to both.
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_one1, "field 'oneKV' and method 'onClick'");
    target.oneKV = Utils.castView(view, R.id.publish_award_pun_honor_one1, "field 'oneKV'", KeyValueView.class);
    oneKVView = view;
    // DebouncingOnClickListener filters out taps that arrive in quick succession before calling
    // doClick, so a double tap triggers the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the single onClick handler can tell the views
        // apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_two1, "field 'twoKV' and method 'onClick'");
    target.twoKV = Utils.castView(view, R.id.publish_award_pun_honor_two1, "field 'twoKV'", KeyValueView.class);
    twoKVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_three1, "field 'threeKV' and method 'onClick'");
    target.threeKV = Utils.castView(view, R.id.publish_award_pun_honor_three1, "field 'threeKV'", KeyValueView.class);
    threeKVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_four1, "field 'fourKV' and method 'onClick'");
    target.fourKV = Utils.castView(view, R.id.publish_award_pun_honor_four1, "field 'fourKV'", KeyValueView.class);
    fourKVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_five1, "field 'fiveKV' and method 'onClick'");
    target.fiveKV = Utils.castView(view, R.id.publish_award_pun_honor_five1, "field 'fiveKV'", KeyValueView.class);
    fiveKVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click binding, so they are found and cast in one step.
    target.inputOneHintTV = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_one_hint1, "field 'inputOneHintTV'", TextView.class);
    target.inputOneEdt = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_one1, "field 'inputOneEdt'", EditText.class);
    target.inputTwoTotalLL = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_two_total1, "field 'inputTwoTotalLL'", LinearLayout.class);
    target.inputTwoHintTV = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_two_hint1, "field 'inputTwoHintTV'", TextView.class);
    target.inputTwoEdt = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_two1, "field 'inputTwoEdt'", EditText.class);
    target.inputThreeHintTV = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_three_hint1, "field 'inputThreeHintTV'", TextView.class);
    target.inputThreeEdt = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_three1, "field 'inputThreeEdt'", EditText.class);
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
    // ship_group follows the same pattern as the five key-value views: field, holder reference and
    // a debounced listener.
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_shipgroup, "field 'ship_group' and method 'onClick'");
    target.ship_group = Utils.castView(view, R.id.publish_award_pun_honor_shipgroup, "field 'ship_group'", KeyValueView.class);
    shipGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.publish_zuzhi = Utils.findRequiredViewAsType(source, R.id.publish_zuzhi, "field 'publish_zuzhi'", TextView.class);
    target.publish_zuzhi_name = Utils.findRequiredViewAsType(source, R.id.publish_zuzhi_name, "field 'publish_zuzhi_name'", EditText.class);
    target.text_xing = Utils.findRequiredViewAsType(source, R.id.text_xing, "field 'text_xing'", TextView.class);
    target.edit_rellayout = Utils.findRequiredViewAsType(source, R.id.edit_rellayout, "field 'edit_rellayout'", RelativeLayout.class);
    // Only methods are bound to the next button and no field is assigned, so the view is kept only
    // in nextBtnView.
    view = Utils.findRequiredView(source, R.id.indicator_info_next_btn, "method 'onClick' and method 'onViewClicked'");
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handlers get the same view, and onClick always runs before onViewClicked.
        target.onClick(p0);
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ToHonorActivity target = this.target;
    // The guard makes a second unbind throw instead of touching already cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.themeEdt = null;
    target.oneKV = null;
    target.twoKV = null;
    target.threeKV = null;
    target.fourKV = null;
    target.fiveKV = null;
    target.inputOneHintTV = null;
    target.inputOneEdt = null;
    target.inputTwoTotalLL = null;
    target.inputTwoHintTV = null;
    target.inputTwoEdt = null;
    target.inputThreeHintTV = null;
    target.inputThreeEdt = null;
    target.imgListLL = null;
    target.ship_group = null;
    target.publish_zuzhi = null;
    target.publish_zuzhi_name = null;
    target.text_xing = null;
    target.edit_rellayout = null;

    // Removing the listeners drops the anonymous objects that hold target. Views that outlive the
    // activity then no longer keep it reachable.
    oneKVView.setOnClickListener(null);
    oneKVView = null;
    twoKVView.setOnClickListener(null);
    twoKVView = null;
    threeKVView.setOnClickListener(null);
    threeKVView = null;
    fourKVView.setOnClickListener(null);
    fourKVView = null;
    fiveKVView.setOnClickListener(null);
    fiveKVView = null;
    shipGroupView.setOnClickListener(null);
    shipGroupView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
