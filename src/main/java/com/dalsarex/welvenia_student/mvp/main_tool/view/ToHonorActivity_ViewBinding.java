/*
 * Binds the form views of ToHonorActivity and attaches click handlers to nine of them. The
 * constructor looks each id up under a source view, writes the views into the activity's fields
 * and keeps its own references to the clickable ones. unbind uses those references to detach the
 * listeners after nulling the fields, so it depends on the constructor having run and can run only
 * once.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.dalsarex.welvenia_student.R;

public class ToHonorActivity_ViewBinding implements Unbinder {
  private ToHonorActivity target;

  /**
   * These references exist only so unbind can remove the listeners; three of them belong to views
   * that have no field in the activity.
   */
  private View oneKVView;
  private View twoKVView;
  private View threeKVView;
  private View fourKVView;
  private View fiveKVView;
  private View shipGroupView;
  private View indicatorInfoNextBtnView;
  private View imgBackView;
  private View imgRecordView;

  @UiThread
  public ToHonorActivity_ViewBinding(ToHonorActivity target) {
    // Searching the decor view works only after the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToHonorActivity_ViewBinding(final ToHonorActivity target, View source) {
    this.target = target;

    View view;
    target.themeEdt = Utils.findRequiredViewAsType(source, R.id.title_hor, "field 'themeEdt'", EditText.class);
    // A clickable view with a field is fetched untyped first, so the same view can be cast into
    // the field and also given a listener. The string names both uses in the error thrown for a
    // missing id.
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_one1, "field 'oneKV' and method 'onClick'");
    target.oneKV = Utils.castView(view, R.id.publish_award_pun_honor_one1, "field 'oneKV'", KeyValueView.class);
    oneKVView = view;
    // Every listener here forwards to the same target.onClick with the clicked view, which is the
    // only thing that tells the sources apart. DebouncingOnClickListener drops rapid repeated
    // clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_two1, "field 'twoKV' and method 'onClick'");
    target.twoKV = Utils.castView(view, R.id.publish_award_pun_honor_two1, "field 'twoKV'", KeyValueView.class);
    twoKVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_three1, "field 'threeKV' and method 'onClick'");
    target.threeKV = Utils.castView(view, R.id.publish_award_pun_honor_three1, "field 'threeKV'", KeyValueView.class);
    threeKVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_four1, "field 'fourKV' and method 'onClick'");
    target.fourKV = Utils.castView(view, R.id.publish_award_pun_honor_four1, "field 'fourKV'", KeyValueView.class);
    fourKVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_five1, "field 'fiveKV' and method 'onClick'");
    target.fiveKV = Utils.castView(view, R.id.publish_award_pun_honor_five1, "field 'fiveKV'", KeyValueView.class);
    fiveKVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These views are bound without listeners; each lookup still throws if its id is missing or
    // its type differs.
    target.inputOneHintTV = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_one_hint1, "field 'inputOneHintTV'", TextView.class);
    target.inputOneEdt = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_one1, "field 'inputOneEdt'", EditText.class);
    target.inputTwoTotalLL = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_two_total1, "field 'inputTwoTotalLL'", LinearLayout.class);
    target.inputTwoHintTV = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_two_hint1, "field 'inputTwoHintTV'", TextView.class);
    target.inputTwoEdt = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_two1, "field 'inputTwoEdt'", EditText.class);
    target.inputThreeHintTV = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_three_hint1, "field 'inputThreeHintTV'", TextView.class);
    target.inputThreeEdt = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_input_three1, "field 'inputThreeEdt'", EditText.class);
    // ship_group is a KeyValueView like the five above and shares the same onClick handler.
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_shipgroup, "field 'ship_group' and method 'onClick'");
    target.ship_group = Utils.castView(view, R.id.publish_award_pun_honor_shipgroup, "field 'ship_group'", KeyValueView.class);
    shipGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.publish_zuzhi = Utils.findRequiredViewAsType(source, R.id.publish_zuzhi, "field 'publish_zuzhi'", TextView.class);
    target.publish_zuzhi_name = Utils.findRequiredViewAsType(source, R.id.publish_zuzhi_name, "field 'publish_zuzhi_name'", EditText.class);
    target.text_xing = Utils.findRequiredViewAsType(source, R.id.text_xing, "field 'text_xing'", TextView.class);
    target.edit_rellayout = Utils.findRequiredViewAsType(source, R.id.edit_rellayout, "field 'edit_rellayout'", RelativeLayout.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    target.LinearEdprize = Utils.findRequiredViewAsType(source, R.id.linear_edprize, "field 'LinearEdprize'", LinearLayout.class);
    target.Edit_prize = Utils.findRequiredViewAsType(source, R.id.edprize, "field 'Edit_prize'", EditText.class);
    target.LinearReference = Utils.findRequiredViewAsType(source, R.id.linear_reference, "field 'LinearReference'", LinearLayout.class);
    target.Edit_Reference = Utils.findRequiredViewAsType(source, R.id.edit_reference, "field 'Edit_Reference'", EditText.class);
    // Bound as a plain View, so no type check is made for this field.
    target.viewreference_line = Utils.findRequiredView(source, R.id.view_reference_line, "field 'viewreference_line'");
    target.mImgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'mImgBanner'", ImageView.class);
    // The next button has no field. A click runs onClick first and then onViewClicked, in that
    // order, on the same view.
    view = Utils.findRequiredView(source, R.id.indicator_info_next_btn, "method 'onClick' and method 'onViewClicked'");
    indicatorInfoNextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
        target.onViewClicked(clickedView);
      }
    });
    // The back and record images also have no field; only the listener reference below keeps them
    // reachable for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_record, "method 'onClick'");
    imgRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Clears in two steps: fields first, then listeners. Both steps use references that the
   * constructor stored.
   */
  @Override
  @CallSuper
  public void unbind() {
    ToHonorActivity target = this.target;
    // A second call finds target null and throws before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so any later call fails at the check above.
    this.target = null;

    // Nulling each field drops the activity's references to the view tree.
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
    target.ship_group = null;
    target.publish_zuzhi = null;
    target.publish_zuzhi_name = null;
    target.text_xing = null;
    target.edit_rellayout = null;
    target.recycler_picture = null;
    target.LinearEdprize = null;
    target.Edit_prize = null;
    target.LinearReference = null;
    target.Edit_Reference = null;
    target.viewreference_line = null;
    target.mImgBanner = null;

    // Each listener captured the activity as its final target, so removing it lets the view stop
    // holding the activity. Each stored reference is then nulled so the binding holds no views
    // either.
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
    indicatorInfoNextBtnView.setOnClickListener(null);
    indicatorInfoNextBtnView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgRecordView.setOnClickListener(null);
    imgRecordView = null;
  }
}
