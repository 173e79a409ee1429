/*
 * Connects the expenditure-details activity's views to its thirteen fields by id. Taps on four of
 * those views go to the activity's click method: the type row, the accessory row, and the cancel
 * and OK texts. Each required view is looked up in the given source and cast to the field's type,
 * and a missing or wrongly typed view makes the binding throw. The four tapped views are also kept
 * here, because unbind must take their listeners off after nulling the activity's fields. unbind
 * clears everything once and throws if called again.
 */
package com.welvenia.homeschool.mvp.classAccountBook.view;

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
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.homeschool.R;

public class CABookExpenditureDetailsAty_ViewBinding implements Unbinder {
  private CABookExpenditureDetailsAty target;

  /**
   * Stored click targets, in order of the four fields: the type row, the accessory row, the cancel
   * text and the OK text.
   */
  private View view2131495409;

  private View view2131497713;

  private View view2131499588;

  private View view2131499589;

  @UiThread
  public CABookExpenditureDetailsAty_ViewBinding(CABookExpenditureDetailsAty target) {
    // Binds against the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CABookExpenditureDetailsAty_ViewBinding(final CABookExpenditureDetailsAty target,
      View source) {
    this.target = target;

    View view;
    // Fields with no click handler are looked up and cast in one step.
    target.kv_classAccountBook_expenditure_details_time = Utils.findRequiredViewAsType(source, R.id.kv_classAccountBook_expenditure_details_time, "field 'kv_classAccountBook_expenditure_details_time'", KeyValueView.class);
    // Clickable views are looked up first and then cast into the field, so the same view can be
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.kv_classAccountBook_expenditure_details_type, "field 'kv_classAccountBook_expenditure_details_type' and method 'click'");
    target.kv_classAccountBook_expenditure_details_type = Utils.castView(view, R.id.kv_classAccountBook_expenditure_details_type, "field 'kv_classAccountBook_expenditure_details_type'", KeyValueView.class);
    view2131495409 = view;
    // All four listeners call the same click method, which must tell the taps apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.kv_classAccountBook_expenditure_details_typeDefined = Utils.findRequiredViewAsType(source, R.id.kv_classAccountBook_expenditure_details_typeDefined, "field 'kv_classAccountBook_expenditure_details_typeDefined'", KeyEditTextView.class);
    target.kv_classAccountBook_expenditure_details_money = Utils.findRequiredViewAsType(source, R.id.kv_classAccountBook_expenditure_details_money, "field 'kv_classAccountBook_expenditure_details_money'", KeyEditTextView.class);
    target.kv_classAccountBook_expenditure_details_purpose = Utils.findRequiredViewAsType(source, R.id.kv_classAccountBook_expenditure_details_purpose, "field 'kv_classAccountBook_expenditure_details_purpose'", KeyValueView.class);
    target.editTxt_classAccountBook_expenditure_details_purpose = Utils.findRequiredViewAsType(source, R.id.editTxt_classAccountBook_expenditure_details_purpose, "field 'editTxt_classAccountBook_expenditure_details_purpose'", EditText.class);
    target.editTxt_classAccountBook_expenditure_details_remarksCause = Utils.findRequiredViewAsType(source, R.id.editTxt_classAccountBook_expenditure_details_remarksCause, "field 'editTxt_classAccountBook_expenditure_details_remarksCause'", EditText.class);
    target.iv_classAccountBook_expenditure_details_accessory_icon = Utils.findRequiredViewAsType(source, R.id.iv_classAccountBook_expenditure_details_accessory_icon, "field 'iv_classAccountBook_expenditure_details_accessory_icon'", ImageView.class);
    // The accessory row is clickable, while the icon and the list beside it are only bound.
    view = Utils.findRequiredView(source, R.id.rl_classAccountBook_expenditure_details_accessory, "field 'rl_classAccountBook_expenditure_details_accessory' and method 'click'");
    target.rl_classAccountBook_expenditure_details_accessory = Utils.castView(view, R.id.rl_classAccountBook_expenditure_details_accessory, "field 'rl_classAccountBook_expenditure_details_accessory'", RelativeLayout.class);
    view2131497713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rv_classAccountBook_expenditure_details_accessory = Utils.findRequiredViewAsType(source, R.id.rv_classAccountBook_expenditure_details_accessory, "field 'rv_classAccountBook_expenditure_details_accessory'", RecyclerView.class);
    target.ll_classAccountBook_expenditure_details_bottom = Utils.findRequiredViewAsType(source, R.id.ll_classAccountBook_expenditure_details_bottom, "field 'll_classAccountBook_expenditure_details_bottom'", LinearLayout.class);
    // Cancel and OK are bound last, and both share click with the other tapped views.
    view = Utils.findRequiredView(source, R.id.tv_classAccountBook_expenditure_details_cancel, "field 'tv_classAccountBook_expenditure_details_cancel' and method 'click'");
    target.tv_classAccountBook_expenditure_details_cancel = Utils.castView(view, R.id.tv_classAccountBook_expenditure_details_cancel, "field 'tv_classAccountBook_expenditure_details_cancel'", TextView.class);
    view2131499588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_classAccountBook_expenditure_details_ok, "field 'tv_classAccountBook_expenditure_details_ok' and method 'click'");
    target.tv_classAccountBook_expenditure_details_ok = Utils.castView(view, R.id.tv_classAccountBook_expenditure_details_ok, "field 'tv_classAccountBook_expenditure_details_ok'", TextView.class);
    view2131499589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CABookExpenditureDetailsAty target = this.target;
    // Throws when the bindings were already cleared, so unbind runs at most once per binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are set to null so the activity holds no bound views after unbind.
    target.kv_classAccountBook_expenditure_details_time = null;
    target.kv_classAccountBook_expenditure_details_type = null;
    target.kv_classAccountBook_expenditure_details_typeDefined = null;
    target.kv_classAccountBook_expenditure_details_money = null;
    target.kv_classAccountBook_expenditure_details_purpose = null;
    target.editTxt_classAccountBook_expenditure_details_purpose = null;
    target.editTxt_classAccountBook_expenditure_details_remarksCause = null;
    target.iv_classAccountBook_expenditure_details_accessory_icon = null;
    target.rl_classAccountBook_expenditure_details_accessory = null;
    target.rv_classAccountBook_expenditure_details_accessory = null;
    target.ll_classAccountBook_expenditure_details_bottom = null;
    target.tv_classAccountBook_expenditure_details_cancel = null;
    target.tv_classAccountBook_expenditure_details_ok = null;

    // Each stored view loses its listener before the reference is dropped, so a later tap cannot
    // reach the unbound activity.
    view2131495409.setOnClickListener(null);
    view2131495409 = null;
    view2131497713.setOnClickListener(null);
    view2131497713 = null;
    view2131499588.setOnClickListener(null);
    view2131499588 = null;
    view2131499589.setOnClickListener(null);
    view2131499589 = null;
  }
}
