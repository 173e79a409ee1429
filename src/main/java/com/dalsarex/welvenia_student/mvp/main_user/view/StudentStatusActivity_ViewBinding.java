/*
 * Connects four clickable rows in a StudentStatusActivity layout to its onViewClicked method, and
 * disconnects them again on unbind. The one-argument constructor searches the activity window's
 * decor view. The two-argument constructor looks up each required view by id, keeps it in a field
 * and gives it a debouncing listener that passes the clicked view to the activity. unbind may run
 * only once: it drops the activity reference and removes every listener, so the views stop holding
 * the activity.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class StudentStatusActivity_ViewBinding implements Unbinder {
  private StudentStatusActivity target;

  private View view2131498723;

  private View view2131498562;

  private View view2131498976;

  private View view2131498101;

  @UiThread
  public StudentStatusActivity_ViewBinding(StudentStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentStatusActivity_ViewBinding(final StudentStatusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The string is used only in that
    // error message.
    view = Utils.findRequiredView(source, R.id.user_info_kvv, "method 'onViewClicked'");
    view2131498723 = view;
    // Each anonymous listener captures the final target parameter. All four forward to the same
    // method, which must tell the rows apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.experience_info_kvv, "method 'onViewClicked'");
    view2131498562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.school_info_kvv, "method 'onViewClicked'");
    view2131498976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_info_kvv, "method 'onViewClicked'");
    view2131498101 = view;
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
    // The first call nulls target, so a second call fails here before touching the already-cleared
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener releases the captured activity. Nulling the field releases the view.
    view2131498723.setOnClickListener(null);
    view2131498723 = null;
    view2131498562.setOnClickListener(null);
    view2131498562 = null;
    view2131498976.setOnClickListener(null);
    view2131498976 = null;
    view2131498101.setOnClickListener(null);
    view2131498101 = null;
  }
}
