/*
 * Fills SelePopleAty's four view fields by id and routes clicks on the submit and search views to
 * onViewClicked through debouncing listeners; unbind clears the fields and detaches both
 * listeners.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class SelePopleAty_ViewBinding implements Unbinder {
  private SelePopleAty target;

  private View view2131498887;

  private View view2131497114;

  @UiThread
  public SelePopleAty_ViewBinding(SelePopleAty target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelePopleAty_ViewBinding(final SelePopleAty target, View source) {
    this.target = target;

    View view;
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRecyclerview'", RecyclerView.class);
    target.mTvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
    // tvSubmit is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    // Kept so unbind can remove this listener.
    view2131498887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextTip = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTextTip'", TextView.class);
    // The search view only receives clicks and is not stored in any field of the activity.
    view = Utils.findRequiredView(source, R.id.rel_null, "method 'onViewClicked'");
    view2131497114 = view;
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
    SelePopleAty target = this.target;
    // A second call throws, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mTvSelPerson = null;
    target.mTvSubmit = null;
    target.mTextTip = null;

    view2131498887.setOnClickListener(null);
    view2131498887 = null;
    view2131497114.setOnClickListener(null);
    view2131497114 = null;
  }
}
