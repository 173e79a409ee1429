// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Assigns nine view fields of the fragment from its root view and wires the rank text as its one
 * clickable view; unbind clears both.
 */
public class PolicyTestAnalysisFragment_ViewBinding implements Unbinder {
  private PolicyTestAnalysisFragment target;

  /**
   * Holds the rank view only so unbind can remove its click listener.
   */
  private View view2131692540;

  /**
   * There is no one-argument form, so the fragment must pass its own root view; a required id
   * missing from that view makes the lookup throw.
   */
  @UiThread
  public PolicyTestAnalysisFragment_ViewBinding(final PolicyTestAnalysisFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvExamTitle = Utils.findRequiredViewAsType(source, R.id.tvExamTitle, "field 'tvExamTitle'", TextView.class);
    // tvRank is a TextView that takes clicks; the debouncing listener drops a second debounced
    // click arriving in the same frame.
    view = Utils.findRequiredView(source, R.id.tvRank, "field 'tvRank' and method 'onClickEvent'");
    target.tvRank = Utils.castView(view, R.id.tvRank, "field 'tvRank'", TextView.class);
    view2131692540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickEvent receives the tapped view, which here can only be tvRank.
        target.onClickEvent(p0);
      }
    });
    target.tvMakeupTips = Utils.findRequiredViewAsType(source, R.id.tvMakeupTips, "field 'tvMakeupTips'", TextView.class);
    target.ivPreview = Utils.findRequiredViewAsType(source, R.id.ivPreview, "field 'ivPreview'", ImageView.class);
    target.rlProgressView = Utils.findRequiredViewAsType(source, R.id.rlProgressView, "field 'rlProgressView'", RelativeLayout.class);
    // The cast requires the layout's view under this id to be a HoloCircularProgressBar.
    target.holoCircularProgressBar = Utils.findRequiredViewAsType(source, R.id.holoCircularProgressBar, "field 'holoCircularProgressBar'", HoloCircularProgressBar.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyTestAnalysisFragment target = this.target;
    // Throws on a second unbind, since the first one already set target to null.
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

    // Removing the listener drops the view's hold on the anonymous handler that captures the
    // fragment.
    view2131692540.setOnClickListener(null);
    view2131692540 = null;
  }
}
