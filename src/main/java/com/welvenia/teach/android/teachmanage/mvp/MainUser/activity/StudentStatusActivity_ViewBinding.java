/*
 * Wires the four entry views of StudentStatusActivity to its onViewClicked handler and detaches
 * them in unbind. No activity fields are set. Each view is kept in this class only so unbind can
 * remove its listener. The lookups run in the constructor, so the content view must already be
 * set.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class StudentStatusActivity_ViewBinding implements Unbinder {
  private StudentStatusActivity target;

  /**
   * One field per clickable view; each is set in the constructor and cleared in unbind.
   */
  private View view2131501402;

  private View view2131494020;

  private View view2131498118;

  private View view2131492912;

  @UiThread
  public StudentStatusActivity_ViewBinding(StudentStatusActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentStatusActivity_ViewBinding(final StudentStatusActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the message names the handler that needed it.
    view = Utils.findRequiredView(source, R.id.user_info_kvv, "method 'onViewClicked'");
    view2131501402 = view;
    // Each listener forwards the clicked view, so onViewClicked can tell the entries apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.experience_info_kvv, "method 'onViewClicked'");
    view2131494020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.school_info_kvv, "method 'onViewClicked'");
    view2131498118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_info_kvv, "method 'onViewClicked'");
    view2131492912 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching each listener drops the anonymous listener, and with it the listener's captured
    // reference to the activity.
    view2131501402.setOnClickListener(null);
    view2131501402 = null;
    view2131494020.setOnClickListener(null);
    view2131494020 = null;
    view2131498118.setOnClickListener(null);
    view2131498118 = null;
    view2131492912.setOnClickListener(null);
    view2131492912 = null;
  }
}
