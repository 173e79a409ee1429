/*
 * Connects the four view fields of SearchStudentActivity to views in a layout and wires the cancel
 * view's click to onDelete. The one-argument constructor searches the activity window's decor
 * view. unbind clears the fields, detaches the click listener and can run only once.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class SearchStudentActivity_ViewBinding implements Unbinder {
  private SearchStudentActivity target;

  /**
   * Keeps the cancel view so that unbind can remove its click listener.
   */
  private View view7f0c16b0;

  @UiThread
  public SearchStudentActivity_ViewBinding(SearchStudentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchStudentActivity_ViewBinding(final SearchStudentActivity target, View source) {
    this.target = target;

    View view;
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    // The cancel view is looked up as a plain View first because it serves both as a field and as
    // a click target; castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onDelete'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view7f0c16b0 = view;
    // The debouncing listener drops rapid repeat clicks before calling onDelete.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchStudentActivity target = this.target;
    // target is nulled first, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
    target.etSearch = null;
    target.ivDelete = null;
    target.tv_cancel = null;

    // Removing the listener stops the view from holding a reference to the activity through the
    // click callback.
    view7f0c16b0.setOnClickListener(null);
    view7f0c16b0 = null;
  }
}
