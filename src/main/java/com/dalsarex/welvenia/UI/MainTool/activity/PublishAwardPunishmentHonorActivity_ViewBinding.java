/*
 * Finds each view of the publish award, punishment and honor screen inside a source view hierarchy
 * and stores it into the matching field of the target activity. Four KeyValueView rows and the
 * next button get debouncing click listeners that forward to the activity's onViewClick or
 * onViewClicked, and those views are also kept here. The constructor must run before unbind, and
 * unbind may run only once, because it detaches those listeners and clears the target's fields.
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

public class PublishAwardPunishmentHonorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks a binding that has already been cleared.
   */
  private PublishAwardPunishmentHonorActivity target;

  /**
   * Holds a clicked view only so that unbind can remove its listener; the activity does not read
   * this field.
   */
  private View view2131756557;

  private View view2131756559;

  private View view2131756560;

  private View view2131756561;

  private View view2131755436;

  @UiThread
  public PublishAwardPunishmentHonorActivity_ViewBinding(PublishAwardPunishmentHonorActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishAwardPunishmentHonorActivity_ViewBinding(PublishAwardPunishmentHonorActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails at bind time rather than with a later null.
    target.themeEdt = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_theme, "field 'themeEdt'", EditText.class);
    // The view is looked up and cast in two steps so the same reference can be stored on the
    // target and also given a click listener.
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_one, "field 'oneKV' and method 'onViewClick'");
    target.oneKV = Utils.castView(view, R.id.publish_award_pun_honor_one, "field 'oneKV'", KeyValueView.class);
    view2131756557 = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the first has been handled,
    // so onViewClick does not fire twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // twoKV is bound without a listener, unlike the other four KeyValueView rows.
    target.twoKV = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_two, "field 'twoKV'", KeyValueView.class);
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_three, "field 'threeKV' and method 'onViewClick'");
    target.threeKV = Utils.castView(view, R.id.publish_award_pun_honor_three, "field 'threeKV'", KeyValueView.class);
    view2131756559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_four, "field 'fourKV' and method 'onViewClick'");
    target.fourKV = Utils.castView(view, R.id.publish_award_pun_honor_four, "field 'fourKV'", KeyValueView.class);
    view2131756560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_five, "field 'fiveKV' and method 'onViewClick'");
    target.fiveKV = Utils.castView(view, R.id.publish_award_pun_honor_five, "field 'fiveKV'", KeyValueView.class);
    view2131756561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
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
    // The next button has no field on the target; it is kept only here for unbind and routes to
    // onViewClicked, not onViewClick.
    view = Utils.findRequiredView(source, R.id.indicator_info_next_btn, "method 'onViewClicked'");
    view2131755436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishAwardPunishmentHonorActivity target = this.target;
    // A second unbind call hits this guard and throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, so a failure below still leaves the
    // binding marked as cleared.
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

    // Removing each listener drops the anonymous object that refers to the activity, so the views
    // no longer keep it reachable.
    view2131756557.setOnClickListener(null);
    view2131756557 = null;
    view2131756559.setOnClickListener(null);
    view2131756559 = null;
    view2131756560.setOnClickListener(null);
    view2131756560 = null;
    view2131756561.setOnClickListener(null);
    view2131756561 = null;
    view2131755436.setOnClickListener(null);
    view2131755436 = null;
  }
}
