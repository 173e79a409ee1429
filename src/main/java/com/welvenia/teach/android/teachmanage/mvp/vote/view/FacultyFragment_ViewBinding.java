/*
 * Binds the fragment's search list, count label, submit button and bottom layout from the given
 * root view. It also hooks debouncing click listeners onto the submit button and rel_null, and
 * each calls the fragment's onViewClicked. unbind clears those fields and listeners, and a second
 * call throws IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class FacultyFragment_ViewBinding implements Unbinder {
  private FacultyFragment target;

  /**
   * These two fields keep the clickable views so unbind can detach their listeners.
   */
  private View view2131499322;

  private View view2131497467;

  @UiThread
  public FacultyFragment_ViewBinding(final FacultyFragment target, View source) {
    this.target = target;

    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.tvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view2131499322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    // rel_null has no field on the fragment; only this binding holds it, and only for its click.
    view = Utils.findRequiredView(source, R.id.rel_null, "method 'onViewClicked'");
    view2131497467 = view;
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
    FacultyFragment target = this.target;
    // Nulling target first makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearch = null;
    target.tvSelPerson = null;
    target.tvSubmit = null;
    target.linBottom = null;

    view2131499322.setOnClickListener(null);
    view2131499322 = null;
    view2131497467.setOnClickListener(null);
    view2131497467 = null;
  }
}
