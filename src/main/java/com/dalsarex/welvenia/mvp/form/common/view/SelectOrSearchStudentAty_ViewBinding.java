/*
 * Binds the annotated views of SelectOrSearchStudentAty. The constructor finds each required view
 * in the source view, checks its type, stores it on the activity, and gives the submit button and
 * the rel_null row debounced click listeners that call onViewClicked. unbind reverses this by
 * clearing the fields and detaching both listeners, and it may run only once.
 */
package com.dalsarex.welvenia.mvp.form.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class SelectOrSearchStudentAty_ViewBinding implements Unbinder {
  private SelectOrSearchStudentAty target;

  /**
   * Kept only so that unbind can detach the submit button's listener.
   */
  private View view903;

  /**
   * Kept only so that unbind can detach the listener on the rel_null view.
   */
  private View view699;

  @UiThread
  public SelectOrSearchStudentAty_ViewBinding(SelectOrSearchStudentAty target) {
    // With no explicit root, views are looked up in the activity's window decor view, so this must
    // run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOrSearchStudentAty_ViewBinding(final SelectOrSearchStudentAty target, View source) {
    this.target = target;

    View view;
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRecyclerview'", RecyclerView.class);
    target.tvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    // Found as a plain View first because it serves both as a field and as a click target;
    // castView then checks the type for the field.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view903 = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_null, "method 'onViewClicked'");
    view699 = view;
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
    SelectOrSearchStudentAty target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.tvSelPerson = null;
    target.tvSubmit = null;
    target.linBottom = null;
    target.tvTips = null;

    view903.setOnClickListener(null);
    view903 = null;
    view699.setOnClickListener(null);
    view699 = null;
  }
}
