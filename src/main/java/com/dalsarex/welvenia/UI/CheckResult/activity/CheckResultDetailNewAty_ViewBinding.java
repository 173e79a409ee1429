/*
 * Looks up views in the activity's layout by resource id, stores them in the target activity's
 * fields, and sends clicks on the score-detail and appeal views to the target's onViewClicked. A
 * binding is built once on the UI thread and undone with a single unbind call, which clears those
 * fields and detaches both click listeners.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class CheckResultDetailNewAty_ViewBinding implements Unbinder {
  private CheckResultDetailNewAty target;

  /**
   * Held apart from the target's fields so unbind can still reach these views to remove their
   * listeners after it has nulled those fields.
   */
  private View tvScoreDetailView;
  private View relAppealView;

  @UiThread
  public CheckResultDetailNewAty_ViewBinding(CheckResultDetailNewAty target) {
    // Searches from the window's decor view, so every required id must exist somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckResultDetailNewAty_ViewBinding(final CheckResultDetailNewAty target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The view is fetched uncast first because the same object is needed for the typed field, the
    // saved reference and the listener; a missing id throws, and the quoted text names the field
    // and method.
    View view = Utils.findRequiredView(source, R.id.tvScoreDetail, "field 'tvScoreDetail' and method 'onViewClicked'");
    target.tvScoreDetail = Utils.castView(view, R.id.tvScoreDetail, "field 'tvScoreDetail'", TextView.class);
    tvScoreDetailView = view;
    // The debouncing listener drops rapid repeat clicks; both clickable views share onViewClicked,
    // which receives the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvScoreH = Utils.findRequiredViewAsType(source, R.id.tvScoreH, "field 'tvScoreH'", TextView.class);
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tvTypeTitle, "field 'tvTypeTitle'", TextView.class);
    target.tvAffectH = Utils.findRequiredViewAsType(source, R.id.tvAffectH, "field 'tvAffectH'", TextView.class);
    target.tvAffect = Utils.findRequiredViewAsType(source, R.id.tvAffect, "field 'tvAffect'", TextView.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.linContent, "field 'linContent'", LinearLayout.class);
    target.relBottom = Utils.findRequiredViewAsType(source, R.id.relBottom, "field 'relBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.relAppeal, "field 'relAppeal' and method 'onViewClicked'");
    target.relAppeal = Utils.castView(view, R.id.relAppeal, "field 'relAppeal'", RelativeLayout.class);
    relAppealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
    target.tvAppeal = Utils.findRequiredViewAsType(source, R.id.tvAppeal, "field 'tvAppeal'", TextView.class);
    target.tvAppealLastTime = Utils.findRequiredViewAsType(source, R.id.tvAppealLastTime, "field 'tvAppealLastTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckResultDetailNewAty target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvScoreDetail = null;
    target.tvScore = null;
    target.tvScoreH = null;
    target.tvTypeTitle = null;
    target.tvAffectH = null;
    target.tvAffect = null;
    target.linContent = null;
    target.relBottom = null;
    target.relAppeal = null;
    target.tvLine = null;
    target.tvAppeal = null;
    target.tvAppealLastTime = null;

    // The listeners are removed through the saved references, which are set only when the
    // constructor finishes.
    tvScoreDetailView.setOnClickListener(null);
    tvScoreDetailView = null;
    relAppealView.setOnClickListener(null);
    relAppealView = null;
  }
}
