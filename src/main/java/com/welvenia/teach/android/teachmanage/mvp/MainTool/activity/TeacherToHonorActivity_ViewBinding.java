/*
 * Connects TeacherToHonorActivity's form views to its fields and sends clicks on six views to the
 * activity's onClick handler. The constructor looks up every required view by resource id from the
 * source root. Views that are only read are cast straight into target fields. Each clickable view
 * is also kept in a View field. unbind nulls every target field, then removes each stored
 * listener. It may run only once, because target is cleared first and a second call throws
 * IllegalStateException.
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
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class TeacherToHonorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null check in unbind relies on this field.
   */
  private TeacherToHonorActivity target;

  /**
   * This field and the five below hold only the views that received click listeners. unbind uses
   * them to reset those listeners without another lookup.
   */
  private View view2131498474;

  private View view2131498470;

  private View view2131498464;

  private View view2131498448;

  private View view2131498453;

  private View view2131497500;

  @UiThread
  public TeacherToHonorActivity_ViewBinding(TeacherToHonorActivity target) {
    // The lookups search the window's decor view, so setContentView must have run first.
    // Utils.findRequiredView throws when a required id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherToHonorActivity_ViewBinding(final TeacherToHonorActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is missing or its
    // view is not the requested class.
    target.themeEdt = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_themes, "field 'themeEdt'", EditText.class);
    // Clickable views are found as plain View first so the same reference can be stored in a field
    // and given a listener, and only then cast for the target.
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_one1, "field 'oneKV' and method 'onClick'");
    target.oneKV = Utils.castView(view, R.id.publish_award_pun_honor_one1, "field 'oneKV'", KeyValueView.class);
    view2131498474 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread post, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_two1, "field 'twoKV' and method 'onClick'");
    target.twoKV = Utils.castView(view, R.id.publish_award_pun_honor_two1, "field 'twoKV'", KeyValueView.class);
    view2131498470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_three1, "field 'threeKV' and method 'onClick'");
    target.threeKV = Utils.castView(view, R.id.publish_award_pun_honor_three1, "field 'threeKV'", KeyValueView.class);
    view2131498464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_four1, "field 'fourKV' and method 'onClick'");
    target.fourKV = Utils.castView(view, R.id.publish_award_pun_honor_four1, "field 'fourKV'", KeyValueView.class);
    view2131498448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to the group selector, the fields are only read by the activity. Each is found and
    // cast in a single call and gets no listener.
    target.inputOneHintTV = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_one_hint1, "field 'inputOneHintTV'", TextView.class);
    target.inputOneEdt = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_one1, "field 'inputOneEdt'", EditText.class);
    target.inputTwoTotalLL = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_two_total1, "field 'inputTwoTotalLL'", LinearLayout.class);
    target.inputTwoHintTV = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_two_hint1, "field 'inputTwoHintTV'", TextView.class);
    target.inputTwoEdt = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_two1, "field 'inputTwoEdt'", EditText.class);
    target.inputThreeHintTV = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_three_hint1, "field 'inputThreeHintTV'", TextView.class);
    target.inputThreeEdt = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_three1, "field 'inputThreeEdt'", EditText.class);
    // ship_group is another KeyValueView and follows the same steps as the four selectors above:
    // it is looked up, cast, stored and given a listener.
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_shipgroup, "field 'ship_group' and method 'onClick'");
    target.ship_group = Utils.castView(view, R.id.publish_award_pun_honor_shipgroup, "field 'ship_group'", KeyValueView.class);
    view2131498453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.publish_zuzhi = Utils.findRequiredViewAsType(source, R.id.publish_zuzhi, "field 'publish_zuzhi'", TextView.class);
    target.publish_zuzhi_name = Utils.findRequiredViewAsType(source, R.id.publish_zuzhi_name, "field 'publish_zuzhi_name'", EditText.class);
    target.text_xing = Utils.findRequiredViewAsType(source, R.id.text_xing, "field 'text_xing'", TextView.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    target.LinearEdprize = Utils.findRequiredViewAsType(source, R.id.linear_edprize, "field 'LinearEdprize'", LinearLayout.class);
    target.Edit_prize = Utils.findRequiredViewAsType(source, R.id.edprize, "field 'Edit_prize'", EditText.class);
    target.Edit_Reference = Utils.findRequiredViewAsType(source, R.id.edit_reference, "field 'Edit_Reference'", EditText.class);
    // viewreference_line is bound as a plain View with no cast, so any view class at that id is
    // accepted.
    target.viewreference_line = Utils.findRequiredView(source, R.id.view_reference_line, "field 'viewreference_line'");
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
    // The next button is bound for clicks only and no target field receives it. onClick has to
    // tell it apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.indicator_info_next_btn, "method 'onClick'");
    view2131497500 = view;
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
    TeacherToHonorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields and listeners makes a second unbind fail at the check
    // above rather than run partway.
    this.target = null;

    // Nulling every bound field stops the activity from holding views after unbind. Code that runs
    // later must not read these fields.
    target.themeEdt = null;
    target.oneKV = null;
    target.twoKV = null;
    target.threeKV = null;
    target.fourKV = null;
    target.inputOneHintTV = null;
    target.inputOneEdt = null;
    target.inputTwoTotalLL = null;
    target.inputTwoHintTV = null;
    target.inputTwoEdt = null;
    target.inputThreeHintTV = null;
    target.inputThreeEdt = null;
    target.ship_group = null;
    target.publish_zuzhi = null;
    target.publish_zuzhi_name = null;
    target.text_xing = null;
    target.recycler_picture = null;
    target.LinearEdprize = null;
    target.Edit_prize = null;
    target.Edit_Reference = null;
    target.viewreference_line = null;
    target.mTitleView = null;

    // Removing each listener drops the anonymous listener's reference to the activity that the
    // view would otherwise keep. Nulling the stored View then releases the view itself.
    view2131498474.setOnClickListener(null);
    view2131498474 = null;
    view2131498470.setOnClickListener(null);
    view2131498470 = null;
    view2131498464.setOnClickListener(null);
    view2131498464 = null;
    view2131498448.setOnClickListener(null);
    view2131498448 = null;
    view2131498453.setOnClickListener(null);
    view2131498453 = null;
    view2131497500.setOnClickListener(null);
    view2131497500 = null;
  }
}
