/*
 * Connects the fragment's annotated fields to views in its layout and sends clicks on four of
 * those views to the fragment's click method. The constructor looks up each view by id in source
 * and casts it to the field's type. For each clickable view it keeps the view in a field and
 * installs a DebouncingOnClickListener. unbind undoes all of this: it nulls every view field on
 * the fragment and detaches the four listeners, and it can be called only once.
 */
package com.welvenia.homeschool.mvp.classAccountBook.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.homeschool.R;

/**
 * The target is held only between construction and unbind. A null target marks bindings that have
 * already been cleared.
 */
public class CABookCreateIncomeFragment_ViewBinding implements Unbinder {
  private CABookCreateIncomeFragment target;

  /**
   * Each of these four fields keeps a clickable view so that unbind can remove its listener.
   */
  private View view2131495404;

  private View view2131497712;

  private View view2131499586;

  private View view2131499587;

  /**
   * findRequiredView throws if the id is not found in source. The quoted text names the field and
   * the method, for use in that error message.
   */
  @UiThread
  public CABookCreateIncomeFragment_ViewBinding(final CABookCreateIncomeFragment target,
      View source) {
    this.target = target;

    View view;
    // Type row: it is bound to its field, and its clicks are forwarded to click.
    view = Utils.findRequiredView(source, R.id.kv_classAccountBook_create_income_type, "field 'kv_classAccountBook_create_income_type' and method 'click'");
    target.kv_classAccountBook_create_income_type = Utils.castView(view, R.id.kv_classAccountBook_create_income_type, "field 'kv_classAccountBook_create_income_type'", KeyValueView.class);
    view2131495404 = view;
    // The debouncing listener ignores further clicks until the main thread has finished with the
    // current one, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single call.
    target.kv_classAccountBook_create_income_typeDefined = Utils.findRequiredViewAsType(source, R.id.kv_classAccountBook_create_income_typeDefined, "field 'kv_classAccountBook_create_income_typeDefined'", KeyEditTextView.class);
    target.kv_classAccountBook_create_income_money = Utils.findRequiredViewAsType(source, R.id.kv_classAccountBook_create_income_money, "field 'kv_classAccountBook_create_income_money'", KeyEditTextView.class);
    target.kv_classAccountBook_create_income_purpose = Utils.findRequiredViewAsType(source, R.id.kv_classAccountBook_create_income_purpose, "field 'kv_classAccountBook_create_income_purpose'", KeyValueView.class);
    target.editTxt_classAccountBook_create_income_purpose = Utils.findRequiredViewAsType(source, R.id.editTxt_classAccountBook_create_income_purpose, "field 'editTxt_classAccountBook_create_income_purpose'", EditText.class);
    target.editTxt_classAccountBook_create_income_remarksCause = Utils.findRequiredViewAsType(source, R.id.editTxt_classAccountBook_create_income_remarksCause, "field 'editTxt_classAccountBook_create_income_remarksCause'", EditText.class);
    // Attachment row: its clicks are forwarded to the same click method, which tells the views
    // apart by id.
    view = Utils.findRequiredView(source, R.id.rl_classAccountBook_create_income_accessory, "field 'rl_classAccountBook_create_income_accessory' and method 'click'");
    target.rl_classAccountBook_create_income_accessory = Utils.castView(view, R.id.rl_classAccountBook_create_income_accessory, "field 'rl_classAccountBook_create_income_accessory'", RelativeLayout.class);
    view2131497712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rv_classAccountBook_create_income_accessory = Utils.findRequiredViewAsType(source, R.id.rv_classAccountBook_create_income_accessory, "field 'rv_classAccountBook_create_income_accessory'", RecyclerView.class);
    // Cancel and OK are bound the same way, so all four clickable views share one handler.
    view = Utils.findRequiredView(source, R.id.tv_classAccountBook_create_income_cancel, "field 'tv_classAccountBook_create_income_cancel' and method 'click'");
    target.tv_classAccountBook_create_income_cancel = Utils.castView(view, R.id.tv_classAccountBook_create_income_cancel, "field 'tv_classAccountBook_create_income_cancel'", TextView.class);
    view2131499586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_classAccountBook_create_income_ok, "field 'tv_classAccountBook_create_income_ok' and method 'click'");
    target.tv_classAccountBook_create_income_ok = Utils.castView(view, R.id.tv_classAccountBook_create_income_ok, "field 'tv_classAccountBook_create_income_ok'", TextView.class);
    view2131499587 = view;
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
    CABookCreateIncomeFragment target = this.target;
    // A second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields lets the views be collected while the fragment instance lives on.
    target.kv_classAccountBook_create_income_type = null;
    target.kv_classAccountBook_create_income_typeDefined = null;
    target.kv_classAccountBook_create_income_money = null;
    target.kv_classAccountBook_create_income_purpose = null;
    target.editTxt_classAccountBook_create_income_purpose = null;
    target.editTxt_classAccountBook_create_income_remarksCause = null;
    target.rl_classAccountBook_create_income_accessory = null;
    target.rv_classAccountBook_create_income_accessory = null;
    target.tv_classAccountBook_create_income_cancel = null;
    target.tv_classAccountBook_create_income_ok = null;

    // Listeners are detached before the references are dropped, because each listener captures
    // target.
    view2131495404.setOnClickListener(null);
    view2131495404 = null;
    view2131497712.setOnClickListener(null);
    view2131497712 = null;
    view2131499586.setOnClickListener(null);
    view2131499586 = null;
    view2131499587.setOnClickListener(null);
    view2131499587 = null;
  }
}
