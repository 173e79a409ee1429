/*
 * ButterKnife-style binder for the academic-settings dialog's Builder: it finds the required
 * ivClose and tvAction views by id, assigns them to the Builder, and sends taps on either one
 * through a debouncing listener to the Builder's onViewClicked. unbind() nulls both fields,
 * removes both listeners and throws if the bindings were already cleared.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public final class SomPcSettDialog$Builder_ViewBinding implements Unbinder {
  private SomPcSettDialog.Builder target;

  /**
   * The ivClose view, kept so unbind() can detach its click listener.
   */
  private View view2131494791;

  /**
   * The tvAction view, kept for the same reason.
   */
  private View view2131498809;

  @UiThread
  public SomPcSettDialog$Builder_ViewBinding(SomPcSettDialog.Builder target, View source) {
    this.target = target;

    View view;
    // Both views share one handler; onViewClicked tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view2131494791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAction, "field 'tvAction' and method 'onViewClicked'");
    target.tvAction = Utils.castView(view, R.id.tvAction, "field 'tvAction'", TextView.class);
    view2131498809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SomPcSettDialog.Builder target = this.target;
    // target is nulled right after this check, so a repeated unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvAction = null;

    view2131494791.setOnClickListener(null);
    view2131494791 = null;
    view2131498809.setOnClickListener(null);
    view2131498809 = null;
  }
}
