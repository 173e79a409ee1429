/*
 * Binds MettingCallDetailActivity's grid, three counter TextViews and submit button from a root
 * view, and sends submit clicks to onViewClicked. The one-argument constructor uses the window's
 * decor view as that root. unbind clears the fields and the click listener and may be called only
 * once.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class MettingCallDetailActivity_ViewBinding implements Unbinder {
  private MettingCallDetailActivity target;

  /**
   * Keeps the submit button so unbind can remove its listener.
   */
  private View view2131493363;

  @UiThread
  public MettingCallDetailActivity_ViewBinding(MettingCallDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MettingCallDetailActivity_ViewBinding(final MettingCallDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has the wrong type, so
    // layout changes fail at bind time.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.tvAttend = Utils.findRequiredViewAsType(source, R.id.tv_attend, "field 'tvAttend'", TextView.class);
    target.tvAbsence = Utils.findRequiredViewAsType(source, R.id.tv_absence, "field 'tvAbsence'", TextView.class);
    target.tvShowAttend = Utils.findRequiredViewAsType(source, R.id.tv_show_attend, "field 'tvShowAttend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131493363 = view;
    // The debouncing listener ignores taps that come in quick succession, which keeps one burst of
    // taps from starting several submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MettingCallDetailActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.tvAttend = null;
    target.tvAbsence = null;
    target.tvShowAttend = null;
    target.btnSubmit = null;

    view2131493363.setOnClickListener(null);
    view2131493363 = null;
  }
}
