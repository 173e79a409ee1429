/*
 * Connects TestMainActivity's list view and submit button, found in the given root view (the
 * window's decor view by default), and sends the button's clicks to onViewClicked through a
 * debouncing listener. unbind clears both fields and the click listener and throws if it is called
 * a second time.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class TestMainActivity_ViewBinding implements Unbinder {
  private TestMainActivity target;

  private View view2131493370;

  @UiThread
  public TestMainActivity_ViewBinding(TestMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestMainActivity_ViewBinding(final TestMainActivity target, View source) {
    this.target = target;

    View view;
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lvData, "field 'lvData'", ListView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view2131493370 = view;
    // The debouncing listener ignores rapid repeated taps, so one tap opens one confirmation
    // dialog.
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
    TestMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.lvData = null;
    target.button = null;

    view2131493370.setOnClickListener(null);
    view2131493370 = null;
  }
}
