/*
 * Binds the search activity's list, input, delete icon and cancel fields to views under a root
 * view, and routes clicks on the cancel view to the activity's onDelete. The cancel view is also
 * held by the binding itself, so that unbind can detach its listener after the activity's fields
 * are nulled.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.report;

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

import com.dalsarex.welvenia.R;

public class SearchStudentActivity_ViewBinding implements Unbinder {
  private SearchStudentActivity target;

  private View tvCancelView;

  @UiThread
  public SearchStudentActivity_ViewBinding(SearchStudentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchStudentActivity_ViewBinding(final SearchStudentActivity target, View source) {
    this.target = target;

    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    View view;
    // A single lookup feeds both the field and the click handler; castView then checks that the
    // found view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onDelete'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    // Kept here because target.tv_cancel is nulled in unbind, but the listener still has to be
    // removed.
    tvCancelView = view;
    // A debouncing listener ignores clicks that arrive in quick succession, so rapid taps call
    // onDelete once rather than several times.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
    target.etSearch = null;
    target.ivDelete = null;
    target.tv_cancel = null;

    // Detaching the listener drops the anonymous class, which holds a reference to the activity,
    // from the view.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
