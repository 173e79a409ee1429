/*
 * Binds DailySummary's form views to its fields by id and sends taps on the submit text to its
 * onViewClicked handler. Binding must finish before initView reads the fields. Unbind nulls the
 * fields and detaches the one click listener, and it throws if called twice.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;

public class DailySummary_ViewBinding implements Unbinder {
  private DailySummary target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View tvSubmitView;

  @UiThread
  public DailySummary_ViewBinding(DailySummary target) {
    // Searches under the activity window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailySummary_ViewBinding(final DailySummary target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type fails here, at bind time.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // Debounced, so a rapid double tap reaches onViewClicked once and starts a single
    // upload-and-submit run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edTodayComplete = Utils.findRequiredViewAsType(source, R.id.edTodayComplete, "field 'edTodayComplete'", EditText.class);
    target.edTodayUndone = Utils.findRequiredViewAsType(source, R.id.edTodayUndone, "field 'edTodayUndone'", EditText.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tvWork, "field 'tvWork'", TextView.class);
    target.edConsortWork = Utils.findRequiredViewAsType(source, R.id.edConsortWork, "field 'edConsortWork'", EditText.class);
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.edRemark, "field 'edRemark'", EditText.class);
    // The picture strip, which initView later hands to HorizontalPicView.
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailySummary target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.tvSubmit = null;
    target.edTodayComplete = null;
    target.edTodayUndone = null;
    target.tvWork = null;
    target.edConsortWork = null;
    target.edRemark = null;
    target.imgListLL = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
