/*
 * Connects MainActivitysss to its layout. It looks up the edit_text and submit views, assigns them
 * to the activity's fields and routes submit clicks to onViewClicked. unbind undoes each of these
 * steps.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class MainActivitysss_ViewBinding implements Unbinder {
  private MainActivitysss target;

  private View submitView;

  @UiThread
  public MainActivitysss_ViewBinding(MainActivitysss target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivitysss_ViewBinding(final MainActivitysss target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    // findRequiredView throws if the id is missing from the layout, naming the field and the
    // method in the message.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a rapid double tap submits once.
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
    MainActivitysss target = this.target;
    // target is cleared right after this check, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.submit = null;

    // Removing the listener drops the anonymous class's reference back to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
