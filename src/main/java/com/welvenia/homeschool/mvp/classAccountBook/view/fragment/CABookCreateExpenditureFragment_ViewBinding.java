// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects the fragment's fields to views in its inflated layout and routes clicks on four of them
 * to the fragment's click method; unbind undoes both. The four View fields keep the clickable
 * views so their listeners can be removed later.
 */
public class CABookCreateExpenditureFragment_ViewBinding implements Unbinder {
  private CABookCreateExpenditureFragment target;

  private View view2139029515;

  private View view2139029525;

  private View view2139029534;

  private View view2139029535;

  /**
   * Runs on the UI thread with the fragment's layout as source. Each required lookup throws
   * IllegalStateException naming the field when the id is absent, and castView throws when the
   * view has another type, so a layout change fails at bind time rather than as a later null.
   */
  @UiThread
  public CABookCreateExpenditureFragment_ViewBinding(final CABookCreateExpenditureFragment target,
      View source) {
    this.target = target;

    View view;
    // The type view both fills a field and gets a click handler, so it is found untyped, cast,
    // then kept for unbind.
    view = Utils.findRequiredView(source, R.id.kv_classAccountBook_create_expenditure_type, "field 'kv_type' and method 'click'");
    target.kv_type = Utils.castView(view, R.id.kv_classAccountBook_create_expenditure_type, "field 'kv_type'", KeyValueView.class);
    view2139029515 = view;
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // clicks, so a double tap does not run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These views only fill fields and get no listener, so unbind need not keep them.
    target.kv_typeDefined = Utils.findRequiredViewAsType(source, R.id.kv_classAccountBook_create_expenditure_typeDefined, "field 'kv_typeDefined'", KeyEditTextView.class);
    target.kv_money = Utils.findRequiredViewAsType(source, R.id.kv_classAccountBook_create_expenditure_money, "field 'kv_money'", KeyEditTextView.class);
    target.editTxt_purpose = Utils.findRequiredViewAsType(source, R.id.editTxt_classAccountBook_create_expenditure_purpose, "field 'editTxt_purpose'", EditText.class);
    target.editTxt_remarksCause = Utils.findRequiredViewAsType(source, R.id.editTxt_classAccountBook_create_expenditure_remarksCause, "field 'editTxt_remarksCause'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_classAccountBook_create_expenditure_accessory, "field 'rl_accessory' and method 'click'");
    target.rl_accessory = Utils.castView(view, R.id.rl_classAccountBook_create_expenditure_accessory, "field 'rl_accessory'", RelativeLayout.class);
    view2139029525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rv_accessory = Utils.findRequiredViewAsType(source, R.id.rv_classAccountBook_create_expenditure_accessory, "field 'rv_accessory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_classAccountBook_create_expenditure_cancel, "field 'tv_cancel' and method 'click'");
    target.tv_cancel = Utils.castView(view, R.id.tv_classAccountBook_create_expenditure_cancel, "field 'tv_cancel'", TextView.class);
    view2139029534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // All four listeners call the same click(View), so the fragment tells cancel, OK and the
    // others apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_classAccountBook_create_expenditure_ok, "field 'tv_ok' and method 'click'");
    target.tv_ok = Utils.castView(view, R.id.tv_classAccountBook_create_expenditure_ok, "field 'tv_ok'", TextView.class);
    view2139029535 = view;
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
    CABookCreateExpenditureFragment target = this.target;
    // A second unbind throws instead of passing quietly; target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no reference to these views.
    target.kv_type = null;
    target.kv_typeDefined = null;
    target.kv_money = null;
    target.editTxt_purpose = null;
    target.editTxt_remarksCause = null;
    target.rl_accessory = null;
    target.rv_accessory = null;
    target.tv_cancel = null;
    target.tv_ok = null;

    // Removing the listeners breaks the link each anonymous listener keeps to the fragment, so the
    // views no longer hold it.
    view2139029515.setOnClickListener(null);
    view2139029515 = null;
    view2139029525.setOnClickListener(null);
    view2139029525 = null;
    view2139029534.setOnClickListener(null);
    view2139029534 = null;
    view2139029535.setOnClickListener(null);
    view2139029535 = null;
  }
}
