/*
 * Binds SelePopleAty's four view fields to layout views by id and routes clicks on the submit and
 * rel_null views to onViewClicked. unbind reverses all of this, and binding must happen after
 * setContentView so the ids resolve.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SelePopleAty_ViewBinding implements Unbinder {
  private SelePopleAty target;

  private View view2131499322;

  private View view2131497467;

  @UiThread
  public SelePopleAty_ViewBinding(SelePopleAty target) {
    // With no source view given, ids are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelePopleAty_ViewBinding(final SelePopleAty target, View source) {
    this.target = target;

    View view;
    // Required lookups throw with the quoted field description if the id is absent or of the wrong
    // type.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRecyclerview'", RecyclerView.class);
    target.mTvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    view2131499322 = view;
    // The debouncing listener drops a second click that arrives while one is already being
    // handled, so onViewClicked is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextTip = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTextTip'", TextView.class);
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
    SelePopleAty target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mTvSelPerson = null;
    target.mTvSubmit = null;
    target.mTextTip = null;

    // Listeners and view references are dropped so the views no longer hold the activity.
    view2131499322.setOnClickListener(null);
    view2131499322 = null;
    view2131497467.setOnClickListener(null);
    view2131497467 = null;
  }
}
