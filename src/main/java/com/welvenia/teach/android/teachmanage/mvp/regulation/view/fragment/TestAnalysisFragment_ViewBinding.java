/*
 * Binds the nine views TestAnalysisFragment declares into its fields and routes clicks on tvRank,
 * the only clickable one, to onClickEvent through a debouncing listener. unbind nulls every bound
 * field, then detaches the tvRank listener through its separately kept reference.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HoloCircularProgressBar;
import com.welvenia.teach.android.teachmanage.R;

public class TestAnalysisFragment_ViewBinding implements Unbinder {
  private TestAnalysisFragment target;

  /**
   * Kept apart from target.tvRank because unbind nulls the fragment's fields before it removes the
   * listener.
   */
  private View boundTvRank;

  @UiThread
  public TestAnalysisFragment_ViewBinding(TestAnalysisFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the requested class, so a
    // layout change fails at bind time instead of at first use.
    target.tvExamTitle = Utils.findRequiredViewAsType(source, R.id.tvExamTitle, "field 'tvExamTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRank, "field 'tvRank' and method 'onClickEvent'");
    target.tvRank = Utils.castView(view, R.id.tvRank, "field 'tvRank'", TextView.class);
    boundTvRank = view;
    // The listener captures the constructor's target, so clicks reach the fragment even after
    // this.target is cleared, until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.tvMakeupTips = Utils.findRequiredViewAsType(source, R.id.tvMakeupTips, "field 'tvMakeupTips'", TextView.class);
    target.ivPreview = Utils.findRequiredViewAsType(source, R.id.ivPreview, "field 'ivPreview'", ImageView.class);
    target.rlProgressView = Utils.findRequiredViewAsType(source, R.id.rlProgressView, "field 'rlProgressView'", RelativeLayout.class);
    target.holoCircularProgressBar = Utils.findRequiredViewAsType(source, R.id.holoCircularProgressBar, "field 'holoCircularProgressBar'", HoloCircularProgressBar.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestAnalysisFragment target = this.target;
    // this.target is nulled on the first call, so this guard makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExamTitle = null;
    target.tvRank = null;
    target.tvMakeupTips = null;
    target.ivPreview = null;
    target.rlProgressView = null;
    target.holoCircularProgressBar = null;
    target.tv_rate = null;
    target.tvLevel = null;
    target.reclerview = null;

    boundTvRank.setOnClickListener(null);
    boundTvRank = null;
  }
}
