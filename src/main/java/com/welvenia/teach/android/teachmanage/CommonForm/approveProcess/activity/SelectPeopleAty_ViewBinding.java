/*
 * Connects SelectPeopleAty's views to its fields by layout id and routes clicks on three views to
 * its onViewClicked. The constructor looks each view up in a source view, assigns the activity's
 * fields and installs a debouncing click listener on each clickable view. It keeps those clickable
 * views so that unbind can detach their listeners. unbind clears the fields and the listeners, and
 * it may run only once per binding.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.approveProcess.activity;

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

  private View view7f0c19f7;

  private View view7f0c19f8;

  private View view7f0c0bbf;

  @UiThread
  public SelectPeopleAty_ViewBinding(SelectPeopleAty target) {
    // Looks views up in the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPeopleAty_ViewBinding(final SelectPeopleAty target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing from the layout or the view has the wrong
    // type.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_approveProcess_selectPeople_search, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_approveProcess_selectPeople_selPerson, "field 'mTvSelPerson' and method 'onViewClicked'");
    target.mTvSelPerson = Utils.castView(view, R.id.tv_approveProcess_selectPeople_selPerson, "field 'mTvSelPerson'", TextView.class);
    // Kept so unbind can remove this listener.
    view7f0c19f7 = view;
    // Debouncing drops a click that arrives before the previous click's reset has run on the main
    // thread, so a double tap on submit calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_approveProcess_selectPeople_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_approveProcess_selectPeople_submit, "field 'mTvSubmit'", TextView.class);
    view7f0c19f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextTip = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTextTip'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.lin_approveProcess_selectPeople_bottom, "field 'llBottom'", LinearLayout.class);
    // The search container has no field; it is looked up only to route its clicks.
    view = Utils.findRequiredView(source, R.id.ll_approveProcess_selectPeople_search, "method 'onViewClicked'");
    view7f0c0bbf = view;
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
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mTvSelPerson = null;
    target.mTvSubmit = null;
    target.mTextTip = null;
    target.llBottom = null;

    // Clearing the listeners means the views no longer refer to the activity.
    view7f0c19f7.setOnClickListener(null);
    view7f0c19f7 = null;
    view7f0c19f8.setOnClickListener(null);
    view7f0c19f8 = null;
    view7f0c0bbf.setOnClickListener(null);
    view7f0c0bbf = null;
  }
}
