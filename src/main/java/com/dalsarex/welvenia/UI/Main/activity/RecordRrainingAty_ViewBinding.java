/*
 * Binds the activity's annotated fields and click handler to views inside a root view. The
 * constructor finds each required view by id, casts it, and assigns it to the activity field. It
 * gives start_time, end_time and delete_member debounced click listeners that all forward to
 * onViewClicked, and it keeps those three views so that unbind can remove the listeners. unbind
 * clears the fields and listeners and is valid only once.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.keyValueEditView;

public class RecordRrainingAty_ViewBinding implements Unbinder {
  private RecordRrainingAty target;

  /**
   * Views that hold click listeners, kept so unbind can detach them.
   */
  private View view2131756600;

  private View view2131756601;

  private View view2131756602;

  @UiThread
  public RecordRrainingAty_ViewBinding(RecordRrainingAty target) {
    // With no root given, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordRrainingAty_ViewBinding(final RecordRrainingAty target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws, and the quoted description goes into that
    // error.
    target.keyEdit1 = Utils.findRequiredViewAsType(source, R.id.key_edit_1, "field 'keyEdit1'", keyValueEditView.class);
    target.keyEdit2 = Utils.findRequiredViewAsType(source, R.id.key_edit_2, "field 'keyEdit2'", keyValueEditView.class);
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTimeedit' and method 'onViewClicked'");
    target.startTimeedit = Utils.castView(view, R.id.start_time, "field 'startTimeedit'", KeyValueView.class);
    view2131756600 = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTimeedit' and method 'onViewClicked'");
    target.endTimeedit = Utils.castView(view, R.id.end_time, "field 'endTimeedit'", KeyValueView.class);
    view2131756601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRightAction = Utils.findRequiredView(source, R.id.iv_right_action, "field 'ivRightAction'");
    view = Utils.findRequiredView(source, R.id.delete_member, "field 'delete_member' and method 'onViewClicked'");
    target.delete_member = Utils.castView(view, R.id.delete_member, "field 'delete_member'", Button.class);
    view2131756602 = view;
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
    RecordRrainingAty target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyEdit1 = null;
    target.keyEdit2 = null;
    target.startTimeedit = null;
    target.endTimeedit = null;
    target.ivRightAction = null;
    target.delete_member = null;

    view2131756600.setOnClickListener(null);
    view2131756600 = null;
    view2131756601.setOnClickListener(null);
    view2131756601 = null;
    view2131756602.setOnClickListener(null);
    view2131756602 = null;
  }
}
