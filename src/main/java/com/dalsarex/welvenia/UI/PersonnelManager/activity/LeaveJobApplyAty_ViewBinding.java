/*
 * Connects the layout's views to the matching LeaveJobApplyAty fields and sends clicks on the
 * submit button and the three picker rows to onViewClicked. The constructor looks up each view by
 * id and casts it to the field's type, then attaches a debounced listener to each clickable view.
 * unbind later clears those fields and listeners, and it may be called only once.
 */
package com.dalsarex.welvenia.UI.PersonnelManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.KeyEditTextView;
import com.dalsarex.welvenia.Widget.KeyValueView;

public class LeaveJobApplyAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LeaveJobApplyAty target;

  /**
   * The clickable views are held here so that unbind can detach their listeners after the activity
   * fields are cleared.
   */
  private View btnSubmitView;
  private View keyEndWorkDayView;
  private View keyLeaveReasonView;
  private View keyHandoverView;

  @UiThread
  public LeaveJobApplyAty_ViewBinding(LeaveJobApplyAty target) {
    // With no source view given, lookups run against the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveJobApplyAty_ViewBinding(final LeaveJobApplyAty target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing from the layout, with the description naming both the
    // field and the click method.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, which limits double submits from
    // fast taps on the submit button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five info rows and the remark are only bound as fields and get no click handling.
    target.keyEtMan = Utils.findRequiredViewAsType(source, R.id.keyEtMan, "field 'keyEtMan'", KeyEditTextView.class);
    target.keyEt11 = Utils.findRequiredViewAsType(source, R.id.keyEt11, "field 'keyEt11'", KeyEditTextView.class);
    target.keyEt12 = Utils.findRequiredViewAsType(source, R.id.keyEt12, "field 'keyEt12'", KeyEditTextView.class);
    target.keyEt13 = Utils.findRequiredViewAsType(source, R.id.keyEt13, "field 'keyEt13'", KeyEditTextView.class);
    target.keyEt14 = Utils.findRequiredViewAsType(source, R.id.keyEt14, "field 'keyEt14'", KeyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.keyEndWorkDay, "field 'keyEndWorkDay' and method 'onViewClicked'");
    target.keyEndWorkDay = Utils.castView(view, R.id.keyEndWorkDay, "field 'keyEndWorkDay'", KeyValueView.class);
    keyEndWorkDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyLeaveReason, "field 'keyLeaveReason' and method 'onViewClicked'");
    target.keyLeaveReason = Utils.castView(view, R.id.keyLeaveReason, "field 'keyLeaveReason'", KeyValueView.class);
    keyLeaveReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.keyEtRemark = Utils.findRequiredViewAsType(source, R.id.keyEtRemark, "field 'keyEtRemark'", KeyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.keyHandover, "field 'keyHandover' and method 'onViewClicked'");
    target.keyHandover = Utils.castView(view, R.id.keyHandover, "field 'keyHandover'", KeyValueView.class);
    keyHandoverView = view;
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
    LeaveJobApplyAty target = this.target;
    // Reads the target into a local first so the field can be nulled before the views are
    // released. A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.keyEtMan = null;
    target.keyEt11 = null;
    target.keyEt12 = null;
    target.keyEt13 = null;
    target.keyEt14 = null;
    target.keyEndWorkDay = null;
    target.keyLeaveReason = null;
    target.keyEtRemark = null;
    target.keyHandover = null;

    // Removing the listeners drops the anonymous classes that reference the activity, so they stop
    // holding it after unbind.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    keyEndWorkDayView.setOnClickListener(null);
    keyEndWorkDayView = null;
    keyLeaveReasonView.setOnClickListener(null);
    keyLeaveReasonView = null;
    keyHandoverView.setOnClickListener(null);
    keyHandoverView = null;
  }
}
