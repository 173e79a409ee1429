/*
 * Binds the five views of MettingCallDetailActivity from a root view, and routes submit-button
 * clicks through DebouncingOnClickListener to onViewClicked. unbind clears those fields and the
 * listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class MettingCallDetailActivity_ViewBinding implements Unbinder {
  private MettingCallDetailActivity target;

  /**
   * Keeps the submit button so unbind can detach its click listener.
   */
  private View view2131493348;

  @UiThread
  public MettingCallDetailActivity_ViewBinding(MettingCallDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MettingCallDetailActivity_ViewBinding(final MettingCallDetailActivity target, View source) {
    this.target = target;

    View view;
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.tvAttend = Utils.findRequiredViewAsType(source, R.id.tv_attend, "field 'tvAttend'", TextView.class);
    target.tvAbsence = Utils.findRequiredViewAsType(source, R.id.tv_absence, "field 'tvAbsence'", TextView.class);
    target.tvShowAttend = Utils.findRequiredViewAsType(source, R.id.tv_show_attend, "field 'tvShowAttend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131493348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MettingCallDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.tvAttend = null;
    target.tvAbsence = null;
    target.tvShowAttend = null;
    target.btnSubmit = null;

    view2131493348.setOnClickListener(null);
    view2131493348 = null;
  }
}
