/*
 * Wires FamilyRuleNoticeAty's annotated fields and its click handler to real views. The
 * constructor looks up each required view by id under the source view, casts it to the field's
 * type and stores it on the activity. The back and history views also get debouncing click
 * listeners that forward to onViewClicked. unbind reverses all of this, and it may run only once.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FamilyRuleNoticeAty_ViewBinding implements Unbinder {
  private FamilyRuleNoticeAty target;

  /**
   * Kept so unbind can detach the back view's click listener.
   */
  private View view2131494955;

  /**
   * Kept so unbind can detach the history button's click listener.
   */
  private View view2131494357;

  @UiThread
  public FamilyRuleNoticeAty_ViewBinding(FamilyRuleNoticeAty target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyRuleNoticeAty_ViewBinding(final FamilyRuleNoticeAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing; the text names the field and method in that
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131494955 = view;
    // The debouncing listener filters out rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.v_status = Utils.findRequiredView(source, R.id.v_status, "field 'v_status'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_history, "field 'mIbHistory' and method 'onViewClicked'");
    target.mIbHistory = Utils.castView(view, R.id.ib_history, "field 'mIbHistory'", ImageButton.class);
    view2131494357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRelLayout = Utils.findRequiredViewAsType(source, R.id.rel_layout, "field 'mRelLayout'", RelativeLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyRuleNoticeAty target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.v_status = null;
    target.mTvTitle = null;
    target.mIbHistory = null;
    target.mRelLayout = null;
    target.mRecycleView = null;
    target.mRefreshLayout = null;
    target.emptyView = null;

    // Detaching the listeners drops their references to the activity.
    view2131494955.setOnClickListener(null);
    view2131494955 = null;
    view2131494357.setOnClickListener(null);
    view2131494357 = null;
  }
}
