/*
 * Connects PolicySchoolStatisticsFragment to its layout. The constructor finds the four tab views
 * in the source view, stores them in the fragment's tab fields and routes each one's clicks to
 * onClickEvent. unbind undoes all of this. The four view fields keep the views so their listeners
 * can be removed later.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PolicySchoolStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as cleared.
   */
  private PolicySchoolStatisticsFragment target;

  private View view2131498401;

  private View view2131498402;

  private View view2131498403;

  private View view2131498404;

  @UiThread
  public PolicySchoolStatisticsFragment_ViewBinding(final PolicySchoolStatisticsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no view with this id and puts the description in the
    // message. castView fails the same way if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tabView1, "field 'tabView1' and method 'onClickEvent'");
    target.tabView1 = Utils.castView(view, R.id.tabView1, "field 'tabView1'", TextView.class);
    view2131498401 = view;
    // The debouncing listener filters rapid repeated taps, so one quick double tap does not run
    // onClickEvent twice. The tapped view is passed through, and its id is how onClickEvent tells
    // the tabs apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabView2, "field 'tabView2' and method 'onClickEvent'");
    target.tabView2 = Utils.castView(view, R.id.tabView2, "field 'tabView2'", TextView.class);
    view2131498402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabView3, "field 'tabView3' and method 'onClickEvent'");
    target.tabView3 = Utils.castView(view, R.id.tabView3, "field 'tabView3'", TextView.class);
    view2131498403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabView4, "field 'tabView4' and method 'onClickEvent'");
    target.tabView4 = Utils.castView(view, R.id.tabView4, "field 'tabView4'", TextView.class);
    view2131498404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicySchoolStatisticsFragment target = this.target;
    // Clearing target before anything else means a second unbind call hits this check and throws
    // instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabView1 = null;
    target.tabView2 = null;
    target.tabView3 = null;
    target.tabView4 = null;

    // Removing each listener drops the anonymous listener's reference to the fragment from the
    // view.
    view2131498401.setOnClickListener(null);
    view2131498401 = null;
    view2131498402.setOnClickListener(null);
    view2131498402 = null;
    view2131498403.setOnClickListener(null);
    view2131498403 = null;
    view2131498404.setOnClickListener(null);
    view2131498404 = null;
  }
}
