/*
 * Binds the fragment's toggle container, four buttons and export text view from a root view, and
 * sends clicks on the five clickable views to onClickEvent with the clicked view, through
 * debouncing listeners. Each clickable view is kept in its own field so unbind can detach its
 * listener. unbind also nulls the fragment's bound fields and throws if called twice.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class VoteTemplateTextFragment_ViewBinding implements Unbinder {
  private VoteTemplateTextFragment target;

  private View view2131493222;

  private View view2131493347;

  private View view2131493283;

  private View view2131493263;

  private View view2131493273;

  /**
   * source is the root view that every id is looked up under.
   */
  @UiThread
  public VoteTemplateTextFragment_ViewBinding(final VoteTemplateTextFragment target,
      View source) {
    this.target = target;

    View view;
    // The toggle container is only bound; it gets no click listener.
    target.ll_special = Utils.findRequiredViewAsType(source, R.id.ll_special, "field 'll_special'", LinearLayout.class);
    // Each required lookup throws if the id is not found, and castView throws if the view is not
    // of the field's type.
    view = Utils.findRequiredView(source, R.id.btn_all_data, "field 'btn_all_data' and method 'onClickEvent'");
    target.btn_all_data = Utils.castView(view, R.id.btn_all_data, "field 'btn_all_data'", Button.class);
    view2131493222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onClickEvent can switch on its id.
        target.onClickEvent(p0);
      }
    });
    // Same pattern as above: bind the field, keep the view, route its debounced click to
    // onClickEvent.
    view = Utils.findRequiredView(source, R.id.btn_special_data, "field 'btn_special_data' and method 'onClickEvent'");
    target.btn_special_data = Utils.castView(view, R.id.btn_special_data, "field 'btn_special_data'", Button.class);
    view2131493347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_general_situation, "field 'btn_general_situation' and method 'onClickEvent'");
    target.btn_general_situation = Utils.castView(view, R.id.btn_general_situation, "field 'btn_general_situation'", Button.class);
    view2131493283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_detail, "field 'btn_detail' and method 'onClickEvent'");
    target.btn_detail = Utils.castView(view, R.id.btn_detail, "field 'btn_detail'", Button.class);
    view2131493263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // The export entry is bound as a TextView even though it is routed like the buttons.
    view = Utils.findRequiredView(source, R.id.btn_export_excel, "field 'btn_export_excel' and method 'onClickEvent'");
    target.btn_export_excel = Utils.castView(view, R.id.btn_export_excel, "field 'btn_export_excel'", TextView.class);
    view2131493273 = view;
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
    // A cleared target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.ll_special = null;
    target.btn_all_data = null;
    target.btn_special_data = null;
    target.btn_general_situation = null;
    target.btn_detail = null;
    target.btn_export_excel = null;

    // Removing each listener stops the views from calling back into the fragment after unbinding.
    view2131493222.setOnClickListener(null);
    view2131493222 = null;
    view2131493347.setOnClickListener(null);
    view2131493347 = null;
    view2131493283.setOnClickListener(null);
    view2131493283 = null;
    view2131493263.setOnClickListener(null);
    view2131493263 = null;
    view2131493273.setOnClickListener(null);
    view2131493273 = null;
  }
}
