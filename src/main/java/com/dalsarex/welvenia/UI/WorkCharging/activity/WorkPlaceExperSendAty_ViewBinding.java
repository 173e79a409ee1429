/*
 * Connects WorkPlaceExperSendAty's annotated fields to views found under a root view and sends
 * clicks on four views to its onViewClicked; unbind clears both. The constructor looks up each
 * required view and casts it to the field's type. For each clickable view it keeps the view in a
 * field so unbind can detach the listener later. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.dalsarex.welvenia.UI.WorkCharging.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MettingNotice.ScrollEditText;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.SCheckBox;

public class WorkPlaceExperSendAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private WorkPlaceExperSendAty target;

  /**
   * These four fields hold the clickable views only so unbind can remove their listeners.
   */
  private View view2131757758;

  private View view2131755322;

  private View view2131757283;

  private View view2131756289;

  @UiThread
  public WorkPlaceExperSendAty_ViewBinding(WorkPlaceExperSendAty target) {
    // The one-argument form uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkPlaceExperSendAty_ViewBinding(final WorkPlaceExperSendAty target, View source) {
    this.target = target;

    View view;
    target.tvTitleH = Utils.findRequiredViewAsType(source, R.id.tvTitleH, "field 'tvTitleH'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", ScrollEditText.class);
    target.tvRdContentH = Utils.findRequiredViewAsType(source, R.id.tvRdContentH, "field 'tvRdContentH'", TextView.class);
    target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_reason, "field 'etInputContent'", ScrollEditText.class);
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
    target.scbCheckBox = Utils.findRequiredViewAsType(source, R.id.scb_report, "field 'scbCheckBox'", SCheckBox.class);
    // key_up_identity is both a field and a click target, so it is found as a plain View, cast
    // separately, then given a listener; the description string names both for the error raised if
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.key_up_identity, "field 'keyUpIdentity' and method 'onViewClicked'");
    target.keyUpIdentity = Utils.castView(view, R.id.key_up_identity, "field 'keyUpIdentity'", KeyValueView.class);
    view2131757758 = view;
    // Butter Knife's debouncing listener drops a click that follows another too quickly; each
    // listener passes the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_Accessory, "field 'relAccessory' and method 'onViewClicked'");
    target.relAccessory = Utils.castView(view, R.id.rel_Accessory, "field 'relAccessory'", RelativeLayout.class);
    view2131755322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
    // btn_save and btn_ok have no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view2131757283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view2131756289 = view;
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
    WorkPlaceExperSendAty target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity keeps no view references, then detaches each stored
    // listener.
    target.tvTitleH = null;
    target.etTitle = null;
    target.tvRdContentH = null;
    target.etInputContent = null;
    target.imgListLL = null;
    target.scbCheckBox = null;
    target.keyUpIdentity = null;
    target.relAccessory = null;
    target.accessory = null;

    view2131757758.setOnClickListener(null);
    view2131757758 = null;
    view2131755322.setOnClickListener(null);
    view2131755322 = null;
    view2131757283.setOnClickListener(null);
    view2131757283 = null;
    view2131756289.setOnClickListener(null);
    view2131756289 = null;
  }
}
