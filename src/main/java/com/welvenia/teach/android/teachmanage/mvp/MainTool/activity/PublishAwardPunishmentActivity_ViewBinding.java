/*
 * Binds PublishAwardPunishmentActivity's form: text fields, key-value rows, hint labels, image
 * list, prize and reference sections and divider views, found by id in a source view. Four of the
 * key-value rows (oneKV, threeKV, fourKV, fiveKV) send debounced clicks to onViewClick, and
 * indicator_info_next_btn sends them to the separate onViewClicked. Each clickable view is also
 * kept in its own field so unbind can detach its listener after nulling every bound field on the
 * activity.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class PublishAwardPunishmentActivity_ViewBinding implements Unbinder {
  private PublishAwardPunishmentActivity target;

  /**
   * The five view fields keep the clickable views whose listeners unbind must remove.
   */
  private View view7f0c0fc2;

  private View view7f0c0fc7;

  private View view7f0c0fb2;

  private View view7f0c0fb0;

  private View view7f0c06db;

  @UiThread
  public PublishAwardPunishmentActivity_ViewBinding(
      PublishAwardPunishmentActivity target) {
    // The convenience constructor searches the activity's whole window under its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishAwardPunishmentActivity_ViewBinding(
      final PublishAwardPunishmentActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
    target.themeEdt = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_theme, "field 'themeEdt'", KeyEditTextView.class);
    // This row is both a bound field and a click source, so it is looked up once as a plain View,
    // then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_one, "field 'oneKV' and method 'onViewClick'");
    target.oneKV = Utils.castView(view, R.id.publish_award_pun_honor_one, "field 'oneKV'", KeyValueView.class);
    view7f0c0fc2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // twoKV is bound without a click listener, unlike the other four key-value rows.
    target.twoKV = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_two, "field 'twoKV'", KeyValueView.class);
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_three, "field 'threeKV' and method 'onViewClick'");
    target.threeKV = Utils.castView(view, R.id.publish_award_pun_honor_three, "field 'threeKV'", KeyValueView.class);
    view7f0c0fc7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_four, "field 'fourKV' and method 'onViewClick'");
    target.fourKV = Utils.castView(view, R.id.publish_award_pun_honor_four, "field 'fourKV'", KeyValueView.class);
    view7f0c0fb2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_five, "field 'fiveKV' and method 'onViewClick'");
    target.fiveKV = Utils.castView(view, R.id.publish_award_pun_honor_five, "field 'fiveKV'", KeyValueView.class);
    view7f0c0fb0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The remaining lookups are field-only and throw if an id is missing or the view has the wrong
    // type.
    target.inputOneHintTV = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_one_hint, "field 'inputOneHintTV'", TextView.class);
    target.inputOneEdt = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_one, "field 'inputOneEdt'", EditText.class);
    target.inputTwoTotalLL = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_two_total, "field 'inputTwoTotalLL'", LinearLayout.class);
    target.inputTwoHintTV = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_two_hint, "field 'inputTwoHintTV'", TextView.class);
    target.inputTwoEdt = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_two, "field 'inputTwoEdt'", EditText.class);
    target.inputThreeHintTV = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_three_hint, "field 'inputThreeHintTV'", TextView.class);
    target.inputThreeEdt = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_three, "field 'inputThreeEdt'", EditText.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    target.LinearEdprize = Utils.findRequiredViewAsType(source, R.id.linear_edprize, "field 'LinearEdprize'", LinearLayout.class);
    target.Edit_prize = Utils.findRequiredViewAsType(source, R.id.edprize, "field 'Edit_prize'", EditText.class);
    target.LinearReference = Utils.findRequiredViewAsType(source, R.id.linear_reference, "field 'LinearReference'", LinearLayout.class);
    target.Edit_Reference = Utils.findRequiredViewAsType(source, R.id.edit_reference, "field 'Edit_Reference'", EditText.class);
    // The two divider lines are bound as plain View with no type check.
    target.viewreference_line = Utils.findRequiredView(source, R.id.view_reference_line, "field 'viewreference_line'");
    target.ViewPrizeline = Utils.findRequiredView(source, R.id.view_prize_line, "field 'ViewPrizeline'");
    // The next button has no field on the activity; it is kept only here for its listener.
    view = Utils.findRequiredView(source, R.id.indicator_info_next_btn, "method 'onViewClicked'");
    view7f0c06db = view;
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
    PublishAwardPunishmentActivity target = this.target;
    // Throws if unbind was already called, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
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
    target.recycler_picture = null;
    target.LinearEdprize = null;
    target.Edit_prize = null;
    target.LinearReference = null;
    target.Edit_Reference = null;
    target.viewreference_line = null;
    target.ViewPrizeline = null;

    // Listeners are cleared so the views no longer call back into the released activity.
    view7f0c0fc2.setOnClickListener(null);
    view7f0c0fc2 = null;
    view7f0c0fc7.setOnClickListener(null);
    view7f0c0fc7 = null;
    view7f0c0fb2.setOnClickListener(null);
    view7f0c0fb2 = null;
    view7f0c0fb0.setOnClickListener(null);
    view7f0c0fb0 = null;
    view7f0c06db.setOnClickListener(null);
    view7f0c06db = null;
  }
}
