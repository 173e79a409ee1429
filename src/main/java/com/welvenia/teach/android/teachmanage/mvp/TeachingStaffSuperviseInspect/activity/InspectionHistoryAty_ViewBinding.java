/*
 * Binds an inspection history activity's views to its fields and wires the delete icon's click to
 * its onDelete method. The constructor looks up each required view under a source view and stores
 * it on the target. unbind clears those fields and detaches the click listener. Binding runs on
 * the UI thread, and unbind may succeed only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;

public class InspectionHistoryAty_ViewBinding implements Unbinder {
  private InspectionHistoryAty target;

  /**
   * Keeps the delete view so that unbind can remove the click listener set on it.
   */
  private View view7f0c078a;

  @UiThread
  public InspectionHistoryAty_ViewBinding(InspectionHistoryAty target) {
    // With no source given, the window's decor view is searched, which covers the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionHistoryAty_ViewBinding(final InspectionHistoryAty target, View source) {
    this.target = target;

    View view;
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLlSeleTime = Utils.findRequiredViewAsType(source, R.id.ll_sele_time, "field 'mLlSeleTime'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // One lookup serves both the ivDelete field and the onDelete click, so the view is found once,
    // then cast and stored.
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'onDelete'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    view7f0c078a = view;
    // The debouncing listener drops clicks that arrive too soon after one already handled, so
    // rapid taps call onDelete once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete();
      }
    });
    target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionHistoryAty target = this.target;
    // The target is nulled on the first call, so a second unbind fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mLlSeleTime = null;
    target.etSearch = null;
    target.ivDelete = null;
    target.mLvData = null;

    // Detaching the listener drops the anonymous class's hold on the activity.
    view7f0c078a.setOnClickListener(null);
    view7f0c078a = null;
  }
}
