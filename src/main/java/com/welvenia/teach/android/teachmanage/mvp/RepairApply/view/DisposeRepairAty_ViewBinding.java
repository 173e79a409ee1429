/*
 * Wires DisposeRepairAty to its layout: each annotated field is assigned from the view with the
 * matching id. Taps on the handler field, the time field and both buttons all go to the activity's
 * single onClick, which then branches on view id. unbind reverses this once by clearing the fields
 * and removing the four click listeners, so the views no longer hold the activity.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.teach.android.teachmanage.R;

public class DisposeRepairAty_ViewBinding implements Unbinder {
  private DisposeRepairAty target;

  /**
   * Only the four clickable views are kept in fields, because unbind needs them to remove their
   * listeners.
   */
  private View keyEtManClick;
  private View keyEtTimeClick;
  private View btnCancelClick;
  private View btnConfirmClick;

  @UiThread
  public DisposeRepairAty_ViewBinding(DisposeRepairAty target) {
    // Without an explicit source view, ids are looked up in the activity window's decor view, so
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisposeRepairAty_ViewBinding(final DisposeRepairAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming both the field and the click method if the id
    // is absent from the layout.
    view = Utils.findRequiredView(source, R.id.keyEtMan, "field 'keyEtMan' and method 'onClick'");
    target.keyEtMan = Utils.castView(view, R.id.keyEtMan, "field 'keyEtMan'", KeyValueView.class);
    keyEtManClick = view;
    // DebouncingOnClickListener drops clicks that follow too soon after one that was just handled,
    // and then passes the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyEtTime, "field 'keyEtTime' and method 'onClick'");
    target.keyEtTime = Utils.castView(view, R.id.keyEtTime, "field 'keyEtTime'", KeyValueView.class);
    keyEtTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are only looked up and cast to their declared types.
    target.keyReason = Utils.findRequiredViewAsType(source, R.id.keyReason, "field 'keyReason'", KeyEditTextView.class);
    target.keyEtStuff = Utils.findRequiredViewAsType(source, R.id.keyEtStuff, "field 'keyEtStuff'", KeyEditTextView.class);
    target.picView = Utils.findRequiredViewAsType(source, R.id.picView, "field 'picView'", PicView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    btnCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    btnConfirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gvLogic = Utils.findRequiredViewAsType(source, R.id.gv_Logic, "field 'gvLogic'", ScrolGridView.class);
    target.gvSeverity = Utils.findRequiredViewAsType(source, R.id.gv_severity, "field 'gvSeverity'", ScrolGridView.class);
    target.linRoot = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'linRoot'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.sc_des, "field 'scrollview'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisposeRepairAty target = this.target;
    // A second unbind call throws rather than passing silently, because the target has already
    // been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyEtMan = null;
    target.keyEtTime = null;
    target.keyReason = null;
    target.keyEtStuff = null;
    target.picView = null;
    target.btnCancel = null;
    target.btnConfirm = null;
    target.gvLogic = null;
    target.gvSeverity = null;
    target.linRoot = null;
    target.scrollview = null;

    // Listeners are removed along with the fields, because each listener still refers to the
    // activity through target.
    keyEtManClick.setOnClickListener(null);
    keyEtManClick = null;
    keyEtTimeClick.setOnClickListener(null);
    keyEtTimeClick = null;
    btnCancelClick.setOnClickListener(null);
    btnCancelClick = null;
    btnConfirmClick.setOnClickListener(null);
    btnConfirmClick = null;
  }
}
