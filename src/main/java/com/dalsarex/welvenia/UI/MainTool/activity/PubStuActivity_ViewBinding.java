/*
 * Binds PubStuActivity's views for ButterKnife. The constructor finds each required view under a
 * root view, stores it in the activity's fields, and gives five views debounced click listeners:
 * four key-value rows call onViewClick and the next button calls onViewClicked. References to
 * those clickable views are kept only so unbind can detach their listeners. unbind also nulls the
 * activity's fields and marks the binding cleared.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Widget.KeyValueView;

public class PubStuActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null marks the bindings as already cleared.
   */
  private PubStuActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View oneKVView;
  private View threeKVView;
  private View fourKVView;
  private View fiveKVView;
  private View nextBtnView;

  @UiThread
  public PubStuActivity_ViewBinding(PubStuActivity target) {
    // With no explicit root, the window's decor view is searched, which covers every view in the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PubStuActivity_ViewBinding(final PubStuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // description is used in that error message.
    target.themeEdt = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_theme, "field 'themeEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_one, "field 'oneKV' and method 'onViewClick'");
    target.oneKV = Utils.castView(view, R.id.publish_award_pun_honor_one, "field 'oneKV'", KeyValueView.class);
    oneKVView = view;
    // The debouncing listener turns a rapid double tap into a single onViewClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // twoKV has no click binding, so no reference to it is kept for unbind.
    target.twoKV = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_two, "field 'twoKV'", KeyValueView.class);
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_three, "field 'threeKV' and method 'onViewClick'");
    target.threeKV = Utils.castView(view, R.id.publish_award_pun_honor_three, "field 'threeKV'", KeyValueView.class);
    threeKVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_four, "field 'fourKV' and method 'onViewClick'");
    target.fourKV = Utils.castView(view, R.id.publish_award_pun_honor_four, "field 'fourKV'", KeyValueView.class);
    fourKVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_five, "field 'fiveKV' and method 'onViewClick'");
    target.fiveKV = Utils.castView(view, R.id.publish_award_pun_honor_five, "field 'fiveKV'", KeyValueView.class);
    fiveKVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.inputOneHintTV = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_one_hint, "field 'inputOneHintTV'", TextView.class);
    target.inputOneEdt = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_one, "field 'inputOneEdt'", EditText.class);
    target.inputTwoTotalLL = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_two_total, "field 'inputTwoTotalLL'", LinearLayout.class);
    target.inputTwoHintTV = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_two_hint, "field 'inputTwoHintTV'", TextView.class);
    target.inputTwoEdt = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_two, "field 'inputTwoEdt'", EditText.class);
    target.inputThreeHintTV = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_three_hint, "field 'inputThreeHintTV'", TextView.class);
    target.inputThreeEdt = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_three, "field 'inputThreeEdt'", EditText.class);
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
    // The next button has only a method binding, so the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.indicator_info_next_btn, "method 'onViewClicked'");
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PubStuActivity target = this.target;
    // A second unbind throws IllegalStateException, since target is already null.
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

    // Detaching the listeners drops their references to the activity held through target.
    oneKVView.setOnClickListener(null);
    oneKVView = null;
    threeKVView.setOnClickListener(null);
    threeKVView = null;
    fourKVView.setOnClickListener(null);
    fourKVView = null;
    fiveKVView.setOnClickListener(null);
    fiveKVView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
