/*
 * Wires the notification activity's annotated fields to views found in a source view, and clears
 * them on unbind. The one-argument constructor uses the window's decor view as the source. Each
 * required lookup fails with an error naming the field when the id is missing or the view has
 * another type. The history button also gets a click listener that calls onViewClicked, and its
 * view is kept so unbind can remove that listener.
 */
package com.dalsarex.welvenia_student.mvp.main_user.notity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class EvaluationNotifyAty_ViewBinding implements Unbinder {
  private EvaluationNotifyAty target;

  private View ibHistoryView;

  @UiThread
  public EvaluationNotifyAty_ViewBinding(EvaluationNotifyAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationNotifyAty_ViewBinding(final EvaluationNotifyAty target, View source) {
    this.target = target;

    View view;
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvbg = Utils.findRequiredViewAsType(source, R.id.tvbg, "field 'tvbg'", ImageView.class);
    target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    // The error text names both the field and the method, because this one view serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.ib_history, "field 'ibHistory' and method 'onViewClicked'");
    target.ibHistory = Utils.castView(view, R.id.ib_history, "field 'ibHistory'", ImageButton.class);
    ibHistoryView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has handled the
    // first one, so a burst of taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationNotifyAty target = this.target;
    // Unbinding twice throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.tvBgLayout = null;
    target.tv_title = null;
    target.tvbg = null;
    target.imgbg = null;
    target.ivBack = null;
    target.tvEmpty = null;
    target.ibHistory = null;

    // Removing the listener drops its reference to the activity, which it holds through the final
    // target parameter.
    ibHistoryView.setOnClickListener(null);
    ibHistoryView = null;
  }
}
