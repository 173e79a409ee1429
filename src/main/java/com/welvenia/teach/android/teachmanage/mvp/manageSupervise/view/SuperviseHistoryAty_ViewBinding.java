/*
 * Connects SuperviseHistoryAty's date tab list to its field and sends the back button's clicks to
 * its onClickEvent method. Both lookups are required and fail if the id is missing under the root
 * view. unbind clears the field, removes the back button's listener and throws if called a second
 * time.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SuperviseHistoryAty_ViewBinding implements Unbinder {
  private SuperviseHistoryAty target;

  /**
   * Only reference to the back button, kept so unbind can remove its listener.
   */
  private View view2131494248;

  @UiThread
  public SuperviseHistoryAty_ViewBinding(SuperviseHistoryAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperviseHistoryAty_ViewBinding(final SuperviseHistoryAty target, View source) {
    this.target = target;

    View view;
    target.rvDateSection = Utils.findRequiredViewAsType(source, R.id.rvDateSection, "field 'rvDateSection'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClickEvent'");
    view2131494248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseHistoryAty target = this.target;
    // A null target means unbind already ran, so the call fails instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDateSection = null;

    view2131494248.setOnClickListener(null);
    view2131494248 = null;
  }
}
