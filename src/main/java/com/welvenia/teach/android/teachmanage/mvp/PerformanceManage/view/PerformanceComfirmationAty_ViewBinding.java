/*
 * Connects PerformanceComfirmationAty to its layout. The constructor looks up the list and the
 * review progress view and stores them in the activity's fields. It attaches a click listener to
 * each of five views, and every listener forwards to onClickEvent. Each clickable view is kept in
 * its own field so that unbind can detach its listener later. unbind clears the activity fields
 * and those view references. It may run only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.teach.android.teachmanage.R;

public class PerformanceComfirmationAty_ViewBinding implements Unbinder {
  private PerformanceComfirmationAty target;

  /**
   * Clickable views held only so unbind can remove their listeners; each field matches one id
   * bound below.
   */
  private View view2131494448;

  private View view2131494481;

  private View view2131495962;

  private View view2131500044;

  private View view2131499705;

  /**
   * Uses the window's decor view as the search root, so the views must be in the activity's
   * content when this runs.
   */
  @UiThread
  public PerformanceComfirmationAty_ViewBinding(PerformanceComfirmationAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerformanceComfirmationAty_ViewBinding(final PerformanceComfirmationAty target,
      View source) {
    this.target = target;

    View view;
    // The required lookups fail at once if the view is missing or of another type, naming the
    // field in the message.
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    target.reviewProgressHlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'reviewProgressHlv'", HeaderListView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickEvent'");
    view2131494448 = view;
    // ButterKnife's debouncing listener drops a second click that arrives while an earlier click
    // is still being handled. The view that was clicked is passed on so onClickEvent can branch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_history, "method 'onClickEvent'");
    view2131494481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_composite_score, "method 'onClickEvent'");
    view2131495962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_weight, "method 'onClickEvent'");
    view2131500044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClickEvent'");
    view2131499705 = view;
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
    PerformanceComfirmationAty target = this.target;
    // A second call throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
    target.reviewProgressHlv = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view2131494448.setOnClickListener(null);
    view2131494448 = null;
    view2131494481.setOnClickListener(null);
    view2131494481 = null;
    view2131495962.setOnClickListener(null);
    view2131495962 = null;
    view2131500044.setOnClickListener(null);
    view2131500044 = null;
    view2131499705.setOnClickListener(null);
    view2131499705 = null;
  }
}
