/*
 * Connects StudentPerformanceDetailActivity's fields to its views: one RecyclerView and two
 * TextView buttons, looked up by id. Each button's click is forwarded to the activity's
 * onViewClicked through a debouncing listener. unbind detaches both listeners, clears the fields,
 * and refuses to run a second time.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class StudentPerformanceDetailActivity_ViewBinding implements Unbinder {
  private StudentPerformanceDetailActivity target;

  private View view2131493310;

  private View view2131493226;

  @UiThread
  public StudentPerformanceDetailActivity_ViewBinding(StudentPerformanceDetailActivity target) {
    // Uses the decor view as the search root, which requires the activity's content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentPerformanceDetailActivity_ViewBinding(
      final StudentPerformanceDetailActivity target, View source) {
    this.target = target;

    View view;
    // Lookup fails with an exception naming the field if the id is missing or has an unexpected
    // type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    view2131493310 = view;
    // Rapid repeated clicks are filtered by the debouncing listener, and the rest reach
    // onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", TextView.class);
    view2131493226 = view;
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
    StudentPerformanceDetailActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.btnOk = null;
    target.btnCancle = null;

    // The listeners are removed so the button views no longer reference the activity through them.
    view2131493310.setOnClickListener(null);
    view2131493310 = null;
    view2131493226.setOnClickListener(null);
    view2131493226 = null;
  }
}
