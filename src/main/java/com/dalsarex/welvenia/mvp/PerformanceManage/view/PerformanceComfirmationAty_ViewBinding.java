/*
 * Connects PerformanceComfirmationAty to its layout. The constructor looks up the RecyclerView and
 * HeaderListView fields. It also gives each of five views a debouncing click listener that
 * forwards to target.onClickEvent. unbind undoes all of this: it clears both fields, removes each
 * listener and drops the stored views. It works once; a second call throws.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.HeaderListView;

public class PerformanceComfirmationAty_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private PerformanceComfirmationAty target;

  /**
   * Each clickable view is kept so unbind can remove its listener; the next four fields follow the
   * same pattern.
   */
  private View view2131755984;

  private View view2131756464;

  private View view2131756468;

  private View view2131756469;

  private View view2131756026;

  @UiThread
  public PerformanceComfirmationAty_ViewBinding(PerformanceComfirmationAty target) {
    // Searches from the window's decor view, so the activity's content must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerformanceComfirmationAty_ViewBinding(final PerformanceComfirmationAty target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is absent or the view has a different type, naming
    // the field from the quoted text.
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    target.reviewProgressHlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'reviewProgressHlv'", HeaderListView.class);
    // The same local is reused for each clickable view and then copied into its own field before
    // the next lookup.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickEvent'");
    view2131755984 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself, so a fast
    // double tap reaches onClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_history, "method 'onClickEvent'");
    view2131756464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_composite_score, "method 'onClickEvent'");
    view2131756468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_weight, "method 'onClickEvent'");
    view2131756469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClickEvent'");
    view2131756026 = view;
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
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
    target.reviewProgressHlv = null;

    // Each listener is detached before its stored view is dropped, so the views stop calling back
    // into the activity.
    view2131755984.setOnClickListener(null);
    view2131755984 = null;
    view2131756464.setOnClickListener(null);
    view2131756464 = null;
    view2131756468.setOnClickListener(null);
    view2131756468 = null;
    view2131756469.setOnClickListener(null);
    view2131756469 = null;
    view2131756026.setOnClickListener(null);
    view2131756026 = null;
  }
}
