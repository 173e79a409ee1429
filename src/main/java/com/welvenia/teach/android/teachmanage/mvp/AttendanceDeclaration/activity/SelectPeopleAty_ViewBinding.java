/*
 * Binds SelectPeopleAty's annotated view fields and its click handler to views found under a
 * source view, and undoes that in unbind. Each view is looked up as required, so a missing id
 * fails at bind time. The three clickable views route to onViewClicked through debouncing
 * listeners and are kept in fields so that unbind can detach them.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity;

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

public class SelectPeopleAty_ViewBinding implements Unbinder {
  private SelectPeopleAty target;

  private View view2131499284;

  private View view2131499322;

  private View view2131496451;

  @UiThread
  public SelectPeopleAty_ViewBinding(SelectPeopleAty target) {
    // The one-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPeopleAty_ViewBinding(final SelectPeopleAty target, View source) {
    this.target = target;

    View view;
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRecyclerview'", RecyclerView.class);
    // tvSelPerson is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelPerson' and method 'onViewClicked'");
    target.mTvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
    view2131499284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    view2131499322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextTip = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTextTip'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'llBottom'", LinearLayout.class);
    // ll_search only gets a click listener; no field is assigned for it.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    view2131496451 = view;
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
    SelectPeopleAty target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mTvSelPerson = null;
    target.mTvSubmit = null;
    target.mTextTip = null;
    target.llBottom = null;

    // The listeners are removed so the views no longer hold a reference back to the activity.
    view2131499284.setOnClickListener(null);
    view2131499284 = null;
    view2131499322.setOnClickListener(null);
    view2131499322 = null;
    view2131496451.setOnClickListener(null);
    view2131496451 = null;
  }
}
