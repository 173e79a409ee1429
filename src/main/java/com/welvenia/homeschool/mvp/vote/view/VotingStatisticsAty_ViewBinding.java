/*
 * Implements the ButterKnife Unbinder for VotingStatisticsAty. The constructor looks up every
 * annotated view by id under a root view, casts it and stores it in the activity's field. Four
 * clickable views also get a debouncing listener that forwards to onClickEvent, and those views
 * are kept so unbind can detach them. unbind clears the activity's fields and the listeners and
 * works only once.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.homeschool.R;

/**
 * Holds the bound activity until unbind.
 */
public class VotingStatisticsAty_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses null to detect a second call.
   */
  private VotingStatisticsAty target;

  /**
   * These four fields keep the views that got click listeners, only so unbind can remove those
   * listeners.
   */
  private View view2131499641;

  private View view2131496513;

  private View view2131496348;

  private View view2131495041;

  @UiThread
  public VotingStatisticsAty_ViewBinding(VotingStatisticsAty target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VotingStatisticsAty_ViewBinding(final VotingStatisticsAty target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source or the view has another type; the quoted text names
    // the field in that error.
    target.tv_vote_title = Utils.findRequiredViewAsType(source, R.id.tv_vote_title, "field 'tv_vote_title'", TextView.class);
    target.tv_descript = Utils.findRequiredViewAsType(source, R.id.tv_descript, "field 'tv_descript'", TextView.class);
    // Clickable views are found and cast in two steps because the same View is also saved and
    // given a listener. The description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_close_vote, "field 'tv_close_vote' and method 'onClickEvent'");
    target.tv_close_vote = Utils.castView(view, R.id.tv_close_vote, "field 'tv_close_vote'", TextView.class);
    view2131499641 = view;
    // The debouncing listener drops repeat taps that arrive in quick succession before forwarding
    // the view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.tv_submit_count = Utils.findRequiredViewAsType(source, R.id.tv_submit_count, "field 'tv_submit_count'", TextView.class);
    target.tv_unsubmit_count = Utils.findRequiredViewAsType(source, R.id.tv_unsubmit_count, "field 'tv_unsubmit_count'", TextView.class);
    target.tv_submit_text = Utils.findRequiredViewAsType(source, R.id.tv_submit_text, "field 'tv_submit_text'", TextView.class);
    target.tv_unsubmit_text = Utils.findRequiredViewAsType(source, R.id.tv_unsubmit_text, "field 'tv_unsubmit_text'", TextView.class);
    target.iv_submit_arrow = Utils.findRequiredViewAsType(source, R.id.iv_submit_arrow, "field 'iv_submit_arrow'", ImageView.class);
    target.iv_unsubmit_arrow = Utils.findRequiredViewAsType(source, R.id.iv_unsubmit_arrow, "field 'iv_unsubmit_arrow'", ImageView.class);
    // The activity may later call setClickable(false) on this row, which stops taps from reaching
    // this listener.
    view = Utils.findRequiredView(source, R.id.ll_submitted, "field 'll_submitted' and method 'onClickEvent'");
    target.ll_submitted = Utils.castView(view, R.id.ll_submitted, "field 'll_submitted'", LinearLayout.class);
    view2131496513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_not_submitted, "field 'll_not_submitted' and method 'onClickEvent'");
    target.ll_not_submitted = Utils.castView(view, R.id.ll_not_submitted, "field 'll_not_submitted'", LinearLayout.class);
    view2131496348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.ll_sp_st = Utils.findRequiredViewAsType(source, R.id.ll_sp_st, "field 'll_sp_st'", LinearLayout.class);
    target.ll_expand_info = Utils.findRequiredViewAsType(source, R.id.ll_expand_info, "field 'll_expand_info'", LinearLayout.class);
    // Taps here toggle the overflow rows in the activity.
    view = Utils.findRequiredView(source, R.id.iv_expand, "field 'iv_expand' and method 'onClickEvent'");
    target.iv_expand = Utils.castView(view, R.id.iv_expand, "field 'iv_expand'", ImageButton.class);
    view2131495041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.progress_circle = Utils.findRequiredViewAsType(source, R.id.progress_circle, "field 'progress_circle'", CircularProgressView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target before clearing it. A second unbind finds null and throws
    // IllegalStateException.
    VotingStatisticsAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_vote_title = null;
    target.tv_descript = null;
    target.tv_close_vote = null;
    target.tv_submit_count = null;
    target.tv_unsubmit_count = null;
    target.tv_submit_text = null;
    target.tv_unsubmit_text = null;
    target.iv_submit_arrow = null;
    target.iv_unsubmit_arrow = null;
    target.ll_submitted = null;
    target.ll_not_submitted = null;
    target.ll_sp_st = null;
    target.ll_expand_info = null;
    target.iv_expand = null;
    target.progress_circle = null;
    target.tv_rate = null;

    // Removing the listeners drops their references to the activity along with the saved views.
    view2131499641.setOnClickListener(null);
    view2131499641 = null;
    view2131496513.setOnClickListener(null);
    view2131496513 = null;
    view2131496348.setOnClickListener(null);
    view2131496348 = null;
    view2131495041.setOnClickListener(null);
    view2131495041 = null;
  }
}
