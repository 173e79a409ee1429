/*
 * Binds the title, right-hand text and container views of QuestionDetailAty's layout into its
 * fields, and wires the back view's click to onViewClick. The view-numbered field keeps the back
 * view so unbind can remove its listener. unbind nulls the fields and throws if the bindings are
 * already cleared.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class QuestionDetailAty_ViewBinding implements Unbinder {
  private QuestionDetailAty target;

  private View view2131494699;

  @UiThread
  public QuestionDetailAty_ViewBinding(QuestionDetailAty target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionDetailAty_ViewBinding(final QuestionDetailAty target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.view_container = Utils.findRequiredViewAsType(source, R.id.view_container, "field 'view_container'", LinearLayout.class);
    // Only a listener is bound for iv_back. No activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131494699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionDetailAty target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_right = null;
    target.view_container = null;

    // Removes the listener that references the activity before dropping the view.
    view2131494699.setOnClickListener(null);
    view2131494699 = null;
  }
}
