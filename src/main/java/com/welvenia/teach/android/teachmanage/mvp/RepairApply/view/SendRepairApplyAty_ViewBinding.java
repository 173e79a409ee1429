/*
 * Binds the repair-application form's views to fields of SendRepairApplyAty by resource ID, and
 * sends clicks on the submit button and the keyEtMan field to the activity's onClick. The
 * constructor fills the fields and attaches debouncing listeners in one pass. unbind reverses this
 * once: it clears the fields, then detaches both listeners through view references kept in this
 * object.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class SendRepairApplyAty_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private SendRepairApplyAty target;

  /**
   * Kept apart from target.tvSubmit so that unbind can still detach the listener after the
   * activity's field has been nulled.
   */
  private View tvSubmitClickView;
  private View keyEtManClickView;

  @UiThread
  public SendRepairApplyAty_ViewBinding(SendRepairApplyAty target) {
    // Searches from the window's decor view, so the activity must have set its content view first;
    // otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendRepairApplyAty_ViewBinding(final SendRepairApplyAty target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
    // findRequiredView throws when the ID is absent under source, and the quoted text names the
    // field and handler in that error.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gvSeverity = Utils.findRequiredViewAsType(source, R.id.gv_severity, "field 'gvSeverity'", ScrolGridView.class);
    target.picView = Utils.findRequiredViewAsType(source, R.id.picView, "field 'picView'", PicView.class);
    // One view serves as both field and click source; keyEtMan and its listener refer to the same
    // object.
    view = Utils.findRequiredView(source, R.id.keyEtMan, "field 'keyEtMan' and method 'onClick'");
    target.keyEtMan = Utils.castView(view, R.id.keyEtMan, "field 'keyEtMan'", KeyEditTextView.class);
    keyEtManClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.keyEtPhone = Utils.findRequiredViewAsType(source, R.id.keyEtPhone, "field 'keyEtPhone'", KeyEditTextView.class);
    target.keyEtAddress = Utils.findRequiredViewAsType(source, R.id.keyEtAddress, "field 'keyEtAddress'", KeyEditTextView.class);
    target.keyEtGoods = Utils.findRequiredViewAsType(source, R.id.keyEtGoods, "field 'keyEtGoods'", KeyEditTextView.class);
    target.keyReason = Utils.findRequiredViewAsType(source, R.id.keyReason, "field 'keyReason'", KeyEditTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendRepairApplyAty target = this.target;
    // A second unbind call fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.tvSubmit = null;
    target.gvSeverity = null;
    target.picView = null;
    target.keyEtMan = null;
    target.keyEtPhone = null;
    target.keyEtAddress = null;
    target.keyEtGoods = null;
    target.keyReason = null;

    // Listeners are detached last, through the saved views, because the matching target fields
    // were already nulled above.
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
    keyEtManClickView.setOnClickListener(null);
    keyEtManClickView = null;
  }
}
