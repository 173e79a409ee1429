// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Puts the progress screen's seek bar, progress text and description field into the activity, and
 * sends taps on the cancel and confirm views to its onViewClicked; unbind undoes both.
 */
public class UpDatePlanProgressAty_ViewBinding implements Unbinder {
  private UpDatePlanProgressAty target;

  /**
   * This field and the one below keep the cancel and confirm views only so that unbind can remove
   * their click listeners later.
   */
  private View view2131690093;

  private View view2131690688;

  @UiThread
  public UpDatePlanProgressAty_ViewBinding(UpDatePlanProgressAty target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpDatePlanProgressAty_ViewBinding(final UpDatePlanProgressAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted text names the field in the error.
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", SeekBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131690093 = view;
    // Cancel and confirm share one handler, and the activity tells them apart by the clicked view
    // passed in; the debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131690688 = view;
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
    UpDatePlanProgressAty target = this.target;
    // A second unbind throws, so each binding is unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbProgress = null;
    target.tvProgress = null;
    target.etDes = null;

    // Clearing the listeners drops the anonymous handlers that hold the activity.
    view2131690093.setOnClickListener(null);
    view2131690093 = null;
    view2131690688.setOnClickListener(null);
    view2131690688 = null;
  }
}
