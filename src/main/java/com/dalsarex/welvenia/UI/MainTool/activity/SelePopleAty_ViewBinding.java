/*
 * Connects SelePopleAty's annotated fields to views found under a root view, and routes clicks on
 * the submit and rel_null views to onViewClicked. The two click targets are kept in fields so
 * unbind can detach their listeners, after it nulls the activity's view fields.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class SelePopleAty_ViewBinding implements Unbinder {
  private SelePopleAty target;

  private View view2131755657;

  private View view2131756067;

  @UiThread
  public SelePopleAty_ViewBinding(SelePopleAty target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelePopleAty_ViewBinding(final SelePopleAty target, View mView) {
    this.target = target;

    View view;
    // Throws if the view id is missing or has the wrong type, naming the field in the message.
    target.mRecyclerview = Utils.findRequiredViewAsType(mView, R.id.rv_search, "field 'mRecyclerview'", RecyclerView.class);
    target.mTvSelPerson = Utils.findRequiredViewAsType(mView, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
    view = Utils.findRequiredView(mView, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    view2131755657 = view;
    // The debouncing listener drops rapid repeat clicks, which guards against posting the result
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextTip = Utils.findRequiredViewAsType(mView, R.id.tv_tips, "field 'mTextTip'", TextView.class);
    view = Utils.findRequiredView(mView, R.id.rel_null, "method 'onViewClicked'");
    view2131756067 = view;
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
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mTvSelPerson = null;
    target.mTvSubmit = null;
    target.mTextTip = null;

    view2131755657.setOnClickListener(null);
    view2131755657 = null;
    view2131756067.setOnClickListener(null);
    view2131756067 = null;
  }
}
