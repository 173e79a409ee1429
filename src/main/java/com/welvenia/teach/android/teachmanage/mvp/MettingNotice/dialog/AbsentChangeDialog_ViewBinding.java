/*
 * Connects an AbsentChangeDialog to its views. The constructor finds each id in the source view
 * and stores the two text views and the edit text into the dialog's fields. It also gives the four
 * clickable views listeners that forward to onViewClicked. unbind reverses this once, clearing the
 * fields, the listeners and its own references; a second call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class AbsentChangeDialog_ViewBinding implements Unbinder {
  private AbsentChangeDialog target;

  private View tvAbsentView;

  private View tvAttendView;

  private View btnCloseView;

  private View btnSubmitView;

  @UiThread
  public AbsentChangeDialog_ViewBinding(AbsentChangeDialog target) {
    // Uses the window's decor view as the source, so the dialog's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbsentChangeDialog_ViewBinding(final AbsentChangeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the text names both the field and the method
    // that depend on that view.
    view = Utils.findRequiredView(source, R.id.tv_absent, "field 'tv_absent' and method 'onViewClicked'");
    target.tv_absent = Utils.castView(view, R.id.tv_absent, "field 'tv_absent'", TextView.class);
    // Each clickable view is kept so unbind can detach its listener later.
    tvAbsentView = view;
    // The debouncing listener drops clicks that arrive before its reset has run on the main
    // thread, on top of the dialog's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attend, "field 'tv_attend' and method 'onViewClicked'");
    target.tv_attend = Utils.castView(view, R.id.tv_attend, "field 'tv_attend'", TextView.class);
    tvAttendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_reason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'et_reason'", EditText.class);
    // btn_close and btn_submit only trigger the method, so they get no field in the dialog.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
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
    AbsentChangeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the check above catches every later call.
    this.target = null;

    target.tv_absent = null;
    target.tv_attend = null;
    target.et_reason = null;

    tvAbsentView.setOnClickListener(null);
    tvAbsentView = null;
    tvAttendView.setOnClickListener(null);
    tvAttendView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
