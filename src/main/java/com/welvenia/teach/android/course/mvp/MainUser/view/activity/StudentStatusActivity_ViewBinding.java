/*
 * Finds four required rows under a root view for StudentStatusActivity and gives each a debouncing
 * click listener that forwards the tapped view to onViewClicked. Each view is kept in its own
 * field so that unbind can detach the listeners later. No activity fields are assigned here, so
 * unbind only clears the listeners and these references.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class StudentStatusActivity_ViewBinding implements Unbinder {
  private StudentStatusActivity target;

  private View view2131500122;

  private View view2131493960;

  private View view2131497365;

  private View view2131492912;

  @UiThread
  public StudentStatusActivity_ViewBinding(StudentStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentStatusActivity_ViewBinding(final StudentStatusActivity target, View source) {
    // target is final so the anonymous listeners can capture it; they keep calling into the
    // activity for as long as they stay attached.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.user_info_kvv, "method 'onViewClicked'");
    view2131500122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.experience_info_kvv, "method 'onViewClicked'");
    view2131493960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.school_info_kvv, "method 'onViewClicked'");
    view2131497365 = view;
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
    // A second unbind call throws because the first one nulled target. Removing each listener
    // releases the views' hold on the activity that the listeners captured.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131500122.setOnClickListener(null);
    view2131500122 = null;
    view2131493960.setOnClickListener(null);
    view2131493960 = null;
    view2131497365.setOnClickListener(null);
    view2131497365 = null;
    view2131492912.setOnClickListener(null);
    view2131492912 = null;
  }
}
