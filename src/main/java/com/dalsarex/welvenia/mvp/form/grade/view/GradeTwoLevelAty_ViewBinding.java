/*
 * Wires a grade-selection activity to its layout. The constructor looks up the activity's recycler
 * view and selection label under a root view and stores them in the activity's fields. Taps on the
 * selection label and on the submit view both go to the activity's onViewClicked through
 * ButterKnife's debouncing listener, which ignores a tap that comes right after another. unbind
 * reverses all of this.
 */
package com.dalsarex.welvenia.mvp.form.grade.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class GradeTwoLevelAty_ViewBinding implements Unbinder {
  private GradeTwoLevelAty target;

  private View view933;

  private View view3c5;

  @UiThread
  public GradeTwoLevelAty_ViewBinding(GradeTwoLevelAty target) {
    // The window's decor view is used as the root, so this constructor only works after the
    // activity has set its content view; until then the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GradeTwoLevelAty_ViewBinding(final GradeTwoLevelAty target, View source) {
    this.target = target;

    View view;
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_gradedTwo_list, "field 'mRecyclerview'", RecyclerView.class);
    // One view fills a field and also gets a click listener, so it is kept in view933 so that
    // unbind can detach the listener later.
    view = Utils.findRequiredView(source, R.id.tv_gradedTwo_selPerson, "field 'tvSelPerson' and method 'onViewClicked'");
    target.tvSelPerson = Utils.castView(view, R.id.tv_gradedTwo_selPerson, "field 'tvSelPerson'", TextView.class);
    view933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gradedTwo_submit, "method 'onViewClicked'");
    view3c5 = view;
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
    GradeTwoLevelAty target = this.target;
    // A binding can be cleared only once; a second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.tvSelPerson = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer hold on to it.
    view933.setOnClickListener(null);
    view933 = null;
    view3c5.setOnClickListener(null);
    view3c5 = null;
  }
}
