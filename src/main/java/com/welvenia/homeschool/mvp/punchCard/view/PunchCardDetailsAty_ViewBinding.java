/*
 * Binds the activity's views and button clicks. The constructor looks up each required view in the
 * given root, or in the window's decor view, and stores it on the target's fields. All three
 * buttons get debouncing listeners that call onViewClicked, and their views are kept in fields so
 * unbind can remove those listeners. unbind nulls every field and may run only once; a second call
 * throws IllegalStateException.
 */
package com.welvenia.homeschool.mvp.punchCard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PunchCardDetailsAty_ViewBinding implements Unbinder {
  private PunchCardDetailsAty target;

  /**
   * These button views are kept only so that unbind can detach their click listeners.
   */
  private View view2131493188;

  private View view2131493190;

  private View view2131493189;

  @UiThread
  public PunchCardDetailsAty_ViewBinding(PunchCardDetailsAty target) {
    // Uses the decor view as the lookup root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PunchCardDetailsAty_ViewBinding(final PunchCardDetailsAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of the wrong type; the
    // quoted text names the field in that error message.
    target.mTvPunchTitle = Utils.findRequiredViewAsType(source, R.id.tv_punch_title, "field 'mTvPunchTitle'", TextView.class);
    target.mTvSenderName = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'mTvSenderName'", TextView.class);
    target.mTvTakeTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_take_time_value, "field 'mTvTakeTimeValue'", TextView.class);
    target.mTvReceiveObjectValue = Utils.findRequiredViewAsType(source, R.id.tv_receive_object_value, "field 'mTvReceiveObjectValue'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRvFile = Utils.findRequiredViewAsType(source, R.id.rv_file, "field 'mRvFile'", RecyclerView.class);
    // Each button is looked up once, then cast and given a listener, because the same view backs
    // both the field and the onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.bt_punch_card, "field 'mBtPunchCard' and method 'onViewClicked'");
    target.mBtPunchCard = Utils.castView(view, R.id.bt_punch_card, "field 'mBtPunchCard'", Button.class);
    view2131493188 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap opens one dialog or screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ranking_list, "field 'mBtRankingList' and method 'onViewClicked'");
    target.mBtRankingList = Utils.castView(view, R.id.bt_ranking_list, "field 'mBtRankingList'", Button.class);
    view2131493190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_punching_card_record, "field 'mBtPunchingCardRecord' and method 'onViewClicked'");
    target.mBtPunchingCardRecord = Utils.castView(view, R.id.bt_punching_card_record, "field 'mBtPunchingCardRecord'", Button.class);
    view2131493189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvExternalLinks = Utils.findRequiredViewAsType(source, R.id.rv_external_links, "field 'mRvExternalLinks'", RecyclerView.class);
    target.mTvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'mTvLine'", TextView.class);
    target.mLlButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'mLlButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PunchCardDetailsAty target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPunchTitle = null;
    target.mTvSenderName = null;
    target.mTvTakeTimeValue = null;
    target.mTvReceiveObjectValue = null;
    target.mTvContent = null;
    target.mRefreshLayout = null;
    target.mRvFile = null;
    target.mBtPunchCard = null;
    target.mBtRankingList = null;
    target.mBtPunchingCardRecord = null;
    target.mRvExternalLinks = null;
    target.mTvLine = null;
    target.mLlButton = null;

    // Removing the listeners stops the button views from holding on to the activity.
    view2131493188.setOnClickListener(null);
    view2131493188 = null;
    view2131493190.setOnClickListener(null);
    view2131493190 = null;
    view2131493189.setOnClickListener(null);
    view2131493189 = null;
  }
}
