/*
 * Binds FacultyFragment's list, counter, submit button and bottom bar to its fields and sends
 * clicks on the submit button and on rel_null to its onViewClicked. unbind nulls those fields and
 * removes both listeners, and it throws if called a second time.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class FacultyFragment_ViewBinding implements Unbinder {
  private FacultyFragment target;

  private View tvSubmitClick;
  private View relNullClick;

  @UiThread
  public FacultyFragment_ViewBinding(final FacultyFragment target, View source) {
    this.target = target;

    View view;
    // Views without click handlers use findRequiredViewAsType, which looks up the view and checks
    // its type in one step.
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.tvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    // rel_null has no field on the fragment; only the view is kept here so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.rel_null, "method 'onViewClicked'");
    relNullClick = view;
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
    // Guards against a second unbind, which would otherwise touch listener views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearch = null;
    target.tvSelPerson = null;
    target.tvSubmit = null;
    target.linBottom = null;

    tvSubmitClick.setOnClickListener(null);
    tvSubmitClick = null;
    relNullClick.setOnClickListener(null);
    relNullClick = null;
  }
}
