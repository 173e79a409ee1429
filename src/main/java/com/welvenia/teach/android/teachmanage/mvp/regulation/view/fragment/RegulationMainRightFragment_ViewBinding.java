/*
 * Binds the three TextViews of RegulationMainRightFragment from its root view and sends clicks on
 * any of them to the fragment's single onClick method. The constructor stores each view in the
 * target's field and in a private field of its own, then attaches a debouncing click listener.
 * unbind uses the private fields to detach those listeners. The constructor must run on the UI
 * thread, and unbind works only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class RegulationMainRightFragment_ViewBinding implements Unbinder {
  private RegulationMainRightFragment target;

  /**
   * Kept so unbind can still reach this view and remove its listener after the target's field has
   * been nulled.
   */
  private View view2131500838;

  private View view2131500839;

  private View view2131499168;

  @UiThread
  public RegulationMainRightFragment_ViewBinding(final RegulationMainRightFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the string names the field and
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.tvSendExam, "field 'tvSendExam' and method 'onClick'");
    target.tvSendExam = Utils.castView(view, R.id.tvSendExam, "field 'tvSendExam'", TextView.class);
    view2131500838 = view;
    // All three listeners call the same target.onClick, so only the view passed in tells the three
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTestList, "field 'tvTestList' and method 'onClick'");
    target.tvTestList = Utils.castView(view, R.id.tvTestList, "field 'tvTestList'", TextView.class);
    view2131500839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReguList, "field 'tvReguList' and method 'onClick'");
    target.tvReguList = Utils.castView(view, R.id.tvReguList, "field 'tvReguList'", TextView.class);
    view2131499168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegulationMainRightFragment target = this.target;
    // A second unbind fails here rather than touching view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSendExam = null;
    target.tvTestList = null;
    target.tvReguList = null;

    view2131500838.setOnClickListener(null);
    view2131500838 = null;
    view2131500839.setOnClickListener(null);
    view2131500839 = null;
    view2131499168.setOnClickListener(null);
    view2131499168 = null;
  }
}
