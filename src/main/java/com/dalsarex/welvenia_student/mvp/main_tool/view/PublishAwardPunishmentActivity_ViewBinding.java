/*
 * Connects a PublishAwardPunishmentActivity to its layout: each required view is looked up by id,
 * cast, and stored in an activity field. Click listeners are added to seven views. Four
 * KeyValueViews and the back and record images go to onViewClick, and the next button goes to
 * onViewClicked. Each clicked view is also kept in a private field. unbind is meant to be called
 * once: it drops the target, nulls all twenty-three view fields on the activity, and detaches the
 * seven listeners.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.dalsarex.welvenia_student.R;

public class PublishAwardPunishmentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are live. unbind sets it to null.
   */
  private PublishAwardPunishmentActivity target;

  /**
   * The views that carry listeners are kept here because three of them have no activity field that
   * unbind could use to reach them.
   */
  private View view2131496618;

  private View view2131496623;

  private View view2131496602;

  private View view2131496600;

  private View view2131494591;

  private View view2131494428;

  private View view2131494485;

  @UiThread
  public PublishAwardPunishmentActivity_ViewBinding(PublishAwardPunishmentActivity target) {
    // The decor view is the root, so setContentView must have run before this call, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishAwardPunishmentActivity_ViewBinding(final PublishAwardPunishmentActivity target,
      View source) {
    // target is stored before any lookup, so unbind can later find it.
    this.target = target;

    View view;
    // If a view is missing or has the wrong type, this throws, and the description text says which
    // field failed.
    target.themeEdt = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_theme, "field 'themeEdt'", EditText.class);
    // One findRequiredView result feeds both the cast into oneKV and the listener below.
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_one, "field 'oneKV' and method 'onViewClick'");
    target.oneKV = Utils.castView(view, R.id.publish_award_pun_honor_one, "field 'oneKV'", KeyValueView.class);
    view2131496618 = view;
    // Clicks arriving before the listener's posted reset are dropped, so repeated taps in one
    // frame call onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // No listener is set for twoKV, so taps on it reach no handler from this class.
    target.twoKV = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_two, "field 'twoKV'", KeyValueView.class);
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_three, "field 'threeKV' and method 'onViewClick'");
    target.threeKV = Utils.castView(view, R.id.publish_award_pun_honor_three, "field 'threeKV'", KeyValueView.class);
    view2131496623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_four, "field 'fourKV' and method 'onViewClick'");
    target.fourKV = Utils.castView(view, R.id.publish_award_pun_honor_four, "field 'fourKV'", KeyValueView.class);
    view2131496602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_five, "field 'fiveKV' and method 'onViewClick'");
    target.fiveKV = Utils.castView(view, R.id.publish_award_pun_honor_five, "field 'fiveKV'", KeyValueView.class);
    view2131496600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These views are bound as fields only, and no listener is set on any of them.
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
    // Both line views are bound as untyped View, so no cast check applies.
    target.viewreference_line = Utils.findRequiredView(source, R.id.view_reference_line, "field 'viewreference_line'");
    target.ViewPrizeline = Utils.findRequiredView(source, R.id.view_prize_line, "field 'ViewPrizeline'");
    target.mTvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'mTvTitleOne'", TextView.class);
    target.mTvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'mTvSecondTitle'", TextView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", ImageView.class);
    // This view is kept only in the private field. The activity gets no reference to it, only
    // onViewClicked calls.
    view = Utils.findRequiredView(source, R.id.indicator_info_next_btn, "method 'onViewClicked'");
    view2131494591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and record images share onViewClick with the KeyValueViews. That handler must
    // branch on p0's id.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    view2131494428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_record, "method 'onViewClick'");
    view2131494485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishAwardPunishmentActivity target = this.target;
    // Throws if unbind has already run, since target was nulled then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field work, so a repeat call is rejected even if the steps
    // below fail.
    this.target = null;

    // After this, the activity holds no reference to any bound view.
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
    target.mTvTitleOne = null;
    target.mTvSecondTitle = null;
    target.imgBanner = null;

    // Removing each listener drops the anonymous listener that refers to the activity, and then
    // the kept view reference is released.
    view2131496618.setOnClickListener(null);
    view2131496618 = null;
    view2131496623.setOnClickListener(null);
    view2131496623 = null;
    view2131496602.setOnClickListener(null);
    view2131496602 = null;
    view2131496600.setOnClickListener(null);
    view2131496600 = null;
    view2131494591.setOnClickListener(null);
    view2131494591 = null;
    view2131494428.setOnClickListener(null);
    view2131494428 = null;
    view2131494485.setOnClickListener(null);
    view2131494485 = null;
  }
}
