/*
 * Binds VoteTemplateTextFragment's ll_special field and its five controls to views in a root view,
 * throwing if any is missing or of another type. Clicks on all five controls are routed to
 * onClickEvent through DebouncingOnClickListener, which ignores rapid repeat clicks. Each
 * clickable view is kept in its own field so unbind can remove its listener after clearing the
 * fragment's fields, and unbind may run only once.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class VoteTemplateTextFragment_ViewBinding implements Unbinder {
  private VoteTemplateTextFragment target;

  private View view2131493220;

  private View view2131493362;

  private View view2131493291;

  private View view2131493271;

  private View view2131493281;

  @UiThread
  public VoteTemplateTextFragment_ViewBinding(final VoteTemplateTextFragment target,
      View source) {
    this.target = target;

    View view;
    // ll_special has no click handler, so only its field is set and no view reference is kept.
    target.ll_special = Utils.findRequiredViewAsType(source, R.id.ll_special, "field 'll_special'", LinearLayout.class);
    // Each clickable control is found, cast to its field type, stored for unbind and given a
    // listener that passes the clicked view to onClickEvent, which switches on its id.
    view = Utils.findRequiredView(source, R.id.btn_all_data, "field 'btn_all_data' and method 'onClickEvent'");
    target.btn_all_data = Utils.castView(view, R.id.btn_all_data, "field 'btn_all_data'", Button.class);
    view2131493220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_special_data, "field 'btn_special_data' and method 'onClickEvent'");
    target.btn_special_data = Utils.castView(view, R.id.btn_special_data, "field 'btn_special_data'", Button.class);
    view2131493362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_general_situation, "field 'btn_general_situation' and method 'onClickEvent'");
    target.btn_general_situation = Utils.castView(view, R.id.btn_general_situation, "field 'btn_general_situation'", Button.class);
    view2131493291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_detail, "field 'btn_detail' and method 'onClickEvent'");
    target.btn_detail = Utils.castView(view, R.id.btn_detail, "field 'btn_detail'", Button.class);
    view2131493271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // btn_export_excel is cast to TextView, not Button, matching its field type.
    view = Utils.findRequiredView(source, R.id.btn_export_excel, "field 'btn_export_excel' and method 'onClickEvent'");
    target.btn_export_excel = Utils.castView(view, R.id.btn_export_excel, "field 'btn_export_excel'", TextView.class);
    view2131493281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteTemplateTextFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_special = null;
    target.btn_all_data = null;
    target.btn_special_data = null;
    target.btn_general_situation = null;
    target.btn_detail = null;
    target.btn_export_excel = null;

    // Listeners are removed after the fields are cleared, using the views kept in this object
    // rather than the fragment's fields.
    view2131493220.setOnClickListener(null);
    view2131493220 = null;
    view2131493362.setOnClickListener(null);
    view2131493362 = null;
    view2131493291.setOnClickListener(null);
    view2131493291 = null;
    view2131493271.setOnClickListener(null);
    view2131493271 = null;
    view2131493281.setOnClickListener(null);
    view2131493281 = null;
  }
}
