/*
 * Connects a CABookIncomeDetailsAty to the views in its layout. The constructor finds each view by
 * its resource id, casts it to the type of the matching activity field and stores it there. Four
 * of those views (the type row, the accessory row, cancel and ok) are also wired to the activity's
 * click(View) method. unbind() reverses this by nulling the activity's view fields and detaching
 * the four listeners, so it must follow construction and can succeed only once per binding.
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

public class CABookIncomeDetailsAty_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets this to null, which is how a second unbind() call is
   * detected and rejected.
   */
  private CABookIncomeDetailsAty target;

  /**
   * Views that carry a click listener, kept here so unbind() can still reach them after it has
   * nulled the activity's own fields.
   */
  private View typeClickView;
  private View accessoryClickView;
  private View cancelClickView;
  private View okClickView;

  /**
   * Binds against the window's decor view, so every id below is searched for across the whole
   * activity window; the activity's content must already be set when this runs.
   */
  @UiThread
  public CABookIncomeDetailsAty_ViewBinding(CABookIncomeDetailsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CABookIncomeDetailsAty_ViewBinding(final CABookIncomeDetailsAty target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the field if the id is missing from
    // source or the view is not of the requested class. A layout change that drops or retypes one
    // of these views therefore fails here at bind time rather than as a later null.
    target.kv_classAccountBook_income_details_time = Utils.findRequiredViewAsType(source, R.id.kv_classAccountBook_income_details_time, "field 'kv_classAccountBook_income_details_time'", KeyValueView.class);
    // A view that also gets a click handler is fetched once as a plain View, cast for the field,
    // and kept in its ClickView field; the description string names both the field and the click
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.kv_classAccountBook_income_details_type, "field 'kv_classAccountBook_income_details_type' and method 'click'");
    target.kv_classAccountBook_income_details_type = Utils.castView(view, R.id.kv_classAccountBook_income_details_type, "field 'kv_classAccountBook_income_details_type'", KeyValueView.class);
    typeClickView = view;
    // DebouncingOnClickListener ignores a click that comes before the re-enable step it posts has
    // run, so a fast double tap reaches click only once. Each handler passes the tapped view,
    // which lets click tell the four apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.kv_classAccountBook_income_details_typeDefined = Utils.findRequiredViewAsType(source, R.id.kv_classAccountBook_income_details_typeDefined, "field 'kv_classAccountBook_income_details_typeDefined'", KeyEditTextView.class);
    target.kv_classAccountBook_income_details_money = Utils.findRequiredViewAsType(source, R.id.kv_classAccountBook_income_details_money, "field 'kv_classAccountBook_income_details_money'", KeyEditTextView.class);
    target.kv_classAccountBook_income_details_purpose = Utils.findRequiredViewAsType(source, R.id.kv_classAccountBook_income_details_purpose, "field 'kv_classAccountBook_income_details_purpose'", KeyValueView.class);
    target.editTxt_classAccountBook_income_details_purpose = Utils.findRequiredViewAsType(source, R.id.editTxt_classAccountBook_income_details_purpose, "field 'editTxt_classAccountBook_income_details_purpose'", EditText.class);
    target.editTxt_classAccountBook_income_details_remarksCause = Utils.findRequiredViewAsType(source, R.id.editTxt_classAccountBook_income_details_remarksCause, "field 'editTxt_classAccountBook_income_details_remarksCause'", EditText.class);
    // The accessory row is routed to the same click method as the type row.
    view = Utils.findRequiredView(source, R.id.rl_classAccountBook_income_details_accessory, "field 'rl_classAccountBook_income_details_accessory' and method 'click'");
    target.rl_classAccountBook_income_details_accessory = Utils.castView(view, R.id.rl_classAccountBook_income_details_accessory, "field 'rl_classAccountBook_income_details_accessory'", RelativeLayout.class);
    accessoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rv_classAccountBook_income_details_accessory = Utils.findRequiredViewAsType(source, R.id.rv_classAccountBook_income_details_accessory, "field 'rv_classAccountBook_income_details_accessory'", RecyclerView.class);
    target.iv_classAccountBook_income_details_accessory_icon = Utils.findRequiredViewAsType(source, R.id.iv_classAccountBook_income_details_accessory_icon, "field 'iv_classAccountBook_income_details_accessory_icon'", ImageView.class);
    target.ll_classAccountBook_income_details_bottom = Utils.findRequiredViewAsType(source, R.id.ll_classAccountBook_income_details_bottom, "field 'll_classAccountBook_income_details_bottom'", LinearLayout.class);
    // Cancel and ok below follow the same pattern and also land in click, distinguished only by
    // the passed view.
    view = Utils.findRequiredView(source, R.id.tv_classAccountBook_income_details_cancel, "field 'tv_classAccountBook_income_details_cancel' and method 'click'");
    target.tv_classAccountBook_income_details_cancel = Utils.castView(view, R.id.tv_classAccountBook_income_details_cancel, "field 'tv_classAccountBook_income_details_cancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_classAccountBook_income_details_ok, "field 'tv_classAccountBook_income_details_ok' and method 'click'");
    target.tv_classAccountBook_income_details_ok = Utils.castView(view, R.id.tv_classAccountBook_income_details_ok, "field 'tv_classAccountBook_income_details_ok'", TextView.class);
    okClickView = view;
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
    // Reads the target into a local so the field can be cleared before the views are released; a
    // second call finds null and throws "Bindings already cleared.".
    CABookIncomeDetailsAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor filled, so the activity keeps no view references
    // after unbinding; a binding added above needs a matching line here.
    target.kv_classAccountBook_income_details_time = null;
    target.kv_classAccountBook_income_details_type = null;
    target.kv_classAccountBook_income_details_typeDefined = null;
    target.kv_classAccountBook_income_details_money = null;
    target.kv_classAccountBook_income_details_purpose = null;
    target.editTxt_classAccountBook_income_details_purpose = null;
    target.editTxt_classAccountBook_income_details_remarksCause = null;
    target.rl_classAccountBook_income_details_accessory = null;
    target.rv_classAccountBook_income_details_accessory = null;
    target.iv_classAccountBook_income_details_accessory_icon = null;
    target.ll_classAccountBook_income_details_bottom = null;
    target.tv_classAccountBook_income_details_cancel = null;
    target.tv_classAccountBook_income_details_ok = null;

    // Listeners are removed through the stored views because the activity fields are already null
    // at this point. Each anonymous listener captures the target, so leaving it set would keep the
    // activity reachable from the view.
    typeClickView.setOnClickListener(null);
    typeClickView = null;
    accessoryClickView.setOnClickListener(null);
    accessoryClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
