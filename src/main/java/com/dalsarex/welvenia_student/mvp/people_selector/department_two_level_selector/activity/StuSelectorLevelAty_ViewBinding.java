/*
 * Binds the level selector screen's views into the activity's fields and wires three clickable
 * views to its handler methods, then undoes both on unbind. The constructor looks up each view by
 * id under the source view. unbind clears the activity fields, detaches the listeners and drops
 * its own references. unbind may run only once per instance.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class StuSelectorLevelAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private StuSelectorLevelAty target;

  private View tvSelePersonNumView;

  private View relNullView;

  private View tvSubmitView;

  @UiThread
  public StuSelectorLevelAty_ViewBinding(StuSelectorLevelAty target) {
    // Uses the window's decor view as the root, so every id below must be somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuSelectorLevelAty_ViewBinding(final StuSelectorLevelAty target, View source) {
    this.target = target;

    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.rvPersonList = Utils.findRequiredViewAsType(source, R.id.rv_person_list, "field 'rvPersonList'", RecyclerView.class);
    View view;
    // One required lookup serves both the field and the click handler; a missing id makes
    // ButterKnife throw with this description in the message.
    view = Utils.findRequiredView(source, R.id.tv_sele_person_num, "field 'tvSelePersonNum' and method 'onShowSeleClicked'");
    target.tvSelePersonNum = Utils.castView(view, R.id.tv_sele_person_num, "field 'tvSelePersonNum'", TextView.class);
    // Kept so unbind can remove the listener after the activity field has been cleared.
    tvSelePersonNumView = view;
    // The debouncing listener drops a tap that arrives while another click is still being
    // dispatched, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowSeleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_null, "method 'onRelNullClicked'");
    relNullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRelNullClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onTvSubmitClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSubmitClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StuSelectorLevelAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.rvPersonList = null;
    target.tvSelePersonNum = null;

    tvSelePersonNumView.setOnClickListener(null);
    tvSelePersonNumView = null;
    relNullView.setOnClickListener(null);
    relNullView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
