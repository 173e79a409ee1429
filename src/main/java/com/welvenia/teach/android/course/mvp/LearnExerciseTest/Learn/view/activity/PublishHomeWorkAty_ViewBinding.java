/*
 * Connects PublishHomeWorkAty's bound fields to views found under a root view, and routes taps on
 * the range row, end-time row and publish button to onViewClick. The constructor needs those views
 * to already exist in the layout. unbind clears the fields and listeners and may run only once.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.course.R;

public class PublishHomeWorkAty_ViewBinding implements Unbinder {
  private PublishHomeWorkAty target;

  private View view2131495121;

  private View view2131495096;

  private View view2131493305;

  @UiThread
  public PublishHomeWorkAty_ViewBinding(PublishHomeWorkAty target) {
    // Uses the window's decor view as the root to search for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishHomeWorkAty_ViewBinding(final PublishHomeWorkAty target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not an EditText, so a layout missing this field
    // fails when it binds rather than later.
    target.et_course_name = Utils.findRequiredViewAsType(source, R.id.et_course_name, "field 'et_course_name'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.kv_public_range, "field 'kv_public_range' and method 'onViewClick'");
    target.kv_public_range = Utils.castView(view, R.id.kv_public_range, "field 'kv_public_range'", KeyValueView.class);
    view2131495121 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, before onViewClick sees it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_end_time, "field 'kv_end_time' and method 'onViewClick'");
    target.kv_end_time = Utils.castView(view, R.id.kv_end_time, "field 'kv_end_time'", KeyValueView.class);
    view2131495096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The publish button only gets a listener. It is kept in view2131493305 so that unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.btn_publish, "method 'onViewClick'");
    view2131493305 = view;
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
    PublishHomeWorkAty target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_course_name = null;
    target.kv_public_range = null;
    target.kv_end_time = null;

    // Removing the listeners stops the views from keeping a reference to the activity through
    // their click handlers.
    view2131495121.setOnClickListener(null);
    view2131495121 = null;
    view2131495096.setOnClickListener(null);
    view2131495096 = null;
    view2131493305.setOnClickListener(null);
    view2131493305 = null;
  }
}
