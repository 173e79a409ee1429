// Generated code from Butter Knife. Do not modify!
package com.dalsarex.welvenia_student.mvp.main_tool.view;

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
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.Widget.KeyValueView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binder for TeacherToHonorActivity. It fills the same field names as
 * NNToHonorActivity_ViewBinding except edit_rellayout, but from different view ids. It forwards
 * seven debounced clicks to the activity's onClick, and unbind nulls the fields and removes the
 * listeners.
 */
public class TeacherToHonorActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind, so null means the bindings are gone.
   */
  private TeacherToHonorActivity target;

  /**
   * The seven View fields hold the clickable views only so that unbind can detach their listeners
   * after target is cleared.
   */
  private View view2131691706;

  private View view2131691707;

  private View view2131691708;

  private View view2131691709;

  private View view2131691710;

  private View view2131691711;

  private View view2131696315;

  @UiThread
  public TeacherToHonorActivity_ViewBinding(TeacherToHonorActivity target) {
    // Searches from the decor view, so binding must happen after the content view is inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherToHonorActivity_ViewBinding(final TeacherToHonorActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent or the view is not
    // of the requested class. A layout that drops one of these ids breaks binding at once.
    target.text_xing = Utils.findRequiredViewAsType(source, R.id.text_xing, "field 'text_xing'", TextView.class);
    target.inputOneEdt = Utils.findRequiredViewAsType(source, R.id.inputOne_edt, "field 'inputOneEdt'", EditText.class);
    target.inputTwoEdt = Utils.findRequiredViewAsType(source, R.id.inputTwo_edt, "field 'inputTwoEdt'", EditText.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    target.inputThreeEdt = Utils.findRequiredViewAsType(source, R.id.inputThree_edt, "field 'inputThreeEdt'", EditText.class);
    target.themeEdt = Utils.findRequiredViewAsType(source, R.id.themeEdt, "field 'themeEdt'", EditText.class);
    // The five key-value rows need both a field and a click listener. Each is fetched once as a
    // View, cast into its field, then given its listener.
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_one1, "field 'oneKV' and method 'onClick'");
    target.oneKV = Utils.castView(view, R.id.publish_award_pun_honor_one1, "field 'oneKV'", KeyValueView.class);
    view2131691706 = view;
    // Each debounced listener ignores repeat taps until it re-arms, then hands the tapped view to
    // the shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_two1, "field 'twoKV' and method 'onClick'");
    target.twoKV = Utils.castView(view, R.id.publish_award_pun_honor_two1, "field 'twoKV'", KeyValueView.class);
    view2131691707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_three1, "field 'threeKV' and method 'onClick'");
    target.threeKV = Utils.castView(view, R.id.publish_award_pun_honor_three1, "field 'threeKV'", KeyValueView.class);
    view2131691708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_four1, "field 'fourKV' and method 'onClick'");
    target.fourKV = Utils.castView(view, R.id.publish_award_pun_honor_four1, "field 'fourKV'", KeyValueView.class);
    view2131691709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_five1, "field 'fiveKV' and method 'onClick'");
    target.fiveKV = Utils.castView(view, R.id.publish_award_pun_honor_five1, "field 'fiveKV'", KeyValueView.class);
    view2131691710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Here ship_group itself is the tap target, so the activity receives clicks from the same
    // object it holds in the field.
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_shipgroup, "field 'ship_group' and method 'onClick'");
    target.ship_group = Utils.castView(view, R.id.publish_award_pun_honor_shipgroup, "field 'ship_group'", KeyValueView.class);
    view2131691711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.publish_zuzhi = Utils.findRequiredViewAsType(source, R.id.publish_zuzhi, "field 'publish_zuzhi'", TextView.class);
    target.publish_zuzhi_name = Utils.findRequiredViewAsType(source, R.id.publish_zuzhi_name, "field 'publish_zuzhi_name'", EditText.class);
    target.inputOneHintTV = Utils.findRequiredViewAsType(source, R.id.inputOne_hint_tv, "field 'inputOneHintTV'", TextView.class);
    target.inputThreeHintTV = Utils.findRequiredViewAsType(source, R.id.inputThree_hint_tv, "field 'inputThreeHintTV'", TextView.class);
    target.inputTwoTotalLL = Utils.findRequiredViewAsType(source, R.id.inputTwo_total_ll, "field 'inputTwoTotalLL'", LinearLayout.class);
    target.inputTwoHintTV = Utils.findRequiredViewAsType(source, R.id.inputTwo_hint_tv, "field 'inputTwoHintTV'", TextView.class);
    target.LinearReference = Utils.findRequiredViewAsType(source, R.id.LinearReference, "field 'LinearReference'", LinearLayout.class);
    target.Edit_Reference = Utils.findRequiredViewAsType(source, R.id.Edit_Reference, "field 'Edit_Reference'", EditText.class);
    target.LinearEdprize = Utils.findRequiredViewAsType(source, R.id.LinearEdprize, "field 'LinearEdprize'", LinearLayout.class);
    target.Edit_prize = Utils.findRequiredViewAsType(source, R.id.Edit_prize, "field 'Edit_prize'", EditText.class);
    // Bound as a plain View, with no type check.
    target.viewreference_line = Utils.findRequiredView(source, R.id.viewreference_line, "field 'viewreference_line'");
    // The next button gets a listener but no field.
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
    TeacherToHonorActivity target = this.target;
    // Calling unbind again throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds none of the bound views.
    target.text_xing = null;
    target.inputOneEdt = null;
    target.inputTwoEdt = null;
    target.recycler_picture = null;
    target.inputThreeEdt = null;
    target.themeEdt = null;
    target.oneKV = null;
    target.twoKV = null;
    target.threeKV = null;
    target.fourKV = null;
    target.fiveKV = null;
    target.ship_group = null;
    target.publish_zuzhi = null;
    target.publish_zuzhi_name = null;
    target.inputOneHintTV = null;
    target.inputThreeHintTV = null;
    target.inputTwoTotalLL = null;
    target.inputTwoHintTV = null;
    target.LinearReference = null;
    target.Edit_Reference = null;
    target.LinearEdprize = null;
    target.Edit_prize = null;
    target.viewreference_line = null;

    // Removing the listeners clears, from the views, their captured reference to the activity
    // before the stored views are released.
    view2131691706.setOnClickListener(null);
    view2131691706 = null;
    view2131691707.setOnClickListener(null);
    view2131691707 = null;
    view2131691708.setOnClickListener(null);
    view2131691708 = null;
    view2131691709.setOnClickListener(null);
    view2131691709 = null;
    view2131691710.setOnClickListener(null);
    view2131691710 = null;
    view2131691711.setOnClickListener(null);
    view2131691711 = null;
    view2131696315.setOnClickListener(null);
    view2131696315 = null;
  }
}
