/*
 * Connects the review screen's fields to the views in its layout and routes taps on the refuse and
 * agree buttons to onViewClicked. The one-argument constructor binds against the window's decor
 * view. unbind later clears every field and detaches both click listeners, and it can run only
 * once.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class CampusEventsReviewTheDetailsAty_ViewBinding implements Unbinder {
  private CampusEventsReviewTheDetailsAty target;

  private View view7f0c1ec0;

  private View view7f0c19dc;

  @UiThread
  public CampusEventsReviewTheDetailsAty_ViewBinding(CampusEventsReviewTheDetailsAty target) {
    // Uses the activity's decor view as the search root, so every id is looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CampusEventsReviewTheDetailsAty_ViewBinding(final CampusEventsReviewTheDetailsAty target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is absent or has the
    // wrong type, so a layout change surfaces at bind time rather than as a later null.
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
    target.mTvRevoke = Utils.findRequiredViewAsType(source, R.id.tv_revoke, "field 'mTvRevoke'", TextView.class);
    target.mV01 = Utils.findRequiredView(source, R.id.v_01, "field 'mV01'");
    target.mTvForward = Utils.findRequiredViewAsType(source, R.id.tv_forward, "field 'mTvForward'", TextView.class);
    target.mV02 = Utils.findRequiredView(source, R.id.v_02, "field 'mV02'");
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'mTvRefuse' and method 'onViewClicked'");
    target.mTvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'mTvRefuse'", TextView.class);
    // Kept so that unbind can remove this listener.
    view7f0c1ec0 = view;
    // The debouncing listener ignores further taps until the main thread has handled the current
    // one, so a quick double tap opens the input dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mV03 = Utils.findRequiredView(source, R.id.v_03, "field 'mV03'");
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'mTvAgree' and method 'onViewClicked'");
    target.mTvAgree = Utils.castView(view, R.id.tv_agree, "field 'mTvAgree'", TextView.class);
    view7f0c19dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlHandle = Utils.findRequiredViewAsType(source, R.id.ll_handle, "field 'mLlHandle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampusEventsReviewTheDetailsAty target = this.target;
    // A second unbind throws instead of passing silently, because target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleview = null;
    target.mTvRevoke = null;
    target.mV01 = null;
    target.mTvForward = null;
    target.mV02 = null;
    target.mTvRefuse = null;
    target.mV03 = null;
    target.mTvAgree = null;
    target.mLlHandle = null;

    // Detaching the listeners drops their references to the activity, so the views no longer hold
    // it after unbinding.
    view7f0c1ec0.setOnClickListener(null);
    view7f0c1ec0 = null;
    view7f0c19dc.setOnClickListener(null);
    view7f0c19dc = null;
  }
}
