/*
 * Binds the views of a DiligenceSupervisorMyFragment layout to that fragment's fields and sends
 * clicks from eight of them to its clickView method. The constructor must get the inflated root
 * view, and it fails at once if any required id is missing or has the wrong type. Each clickable
 * view is also kept in a private field here so that unbind can later detach its listener. unbind
 * must be called exactly once: it clears the fragment's view fields, removes every listener set
 * here, and throws on a second call.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.statistics_fragment.diligence_supervisor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class DiligenceSupervisorMyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields receive the views; set to null by unbind, and that null is what makes a
   * repeated unbind fail.
   */
  private DiligenceSupervisorMyFragment target;

  /**
   * Kept only so unbind can remove the click listener on the count text view; the fragment field
   * holds the same view.
   */
  private View tvNumView;
  private View ivNumView;
  private View tvReplyNumView;
  private View ivReplyNumView;
  private View tvRateView;
  private View ivRateView;
  private View defaultLayoutView;
  /**
   * Last of the eight clickable views kept for unbind; views that get no listener are not stored
   * here.
   */
  private View moreLayoutView;

  /**
   * Must run on the UI thread, after source has been inflated from the fragment's layout, because
   * every lookup reads ids from that hierarchy.
   */
  @UiThread
  public DiligenceSupervisorMyFragment_ViewBinding(final DiligenceSupervisorMyFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the fragment's field,
    // remembered in a private field, and then given a listener.
    View view;
    // findRequiredView throws with this description, which names both the field and clickView, if
    // the id is not in source.
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_diligenceSupervisor_my_num, "field 'tv_decreeStatistics_diligenceSupervisor_my_num' and method 'clickView'");
    target.tv_decreeStatistics_diligenceSupervisor_my_num = Utils.castView(view, R.id.tv_decreeStatistics_diligenceSupervisor_my_num, "field 'tv_decreeStatistics_diligenceSupervisor_my_num'", TextView.class);
    tvNumView = view;
    // The listener closes over the final target, so the view keeps a reference to the fragment
    // until unbind clears the listener; rapid repeat clicks are debounced before clickView runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners pass the clicked view to the same clickView, so the fragment must
        // tell clicks apart by the view or its id.
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_diligenceSupervisor_my_num, "field 'iv_decreeStatistics_diligenceSupervisor_my_num' and method 'clickView'");
    target.iv_decreeStatistics_diligenceSupervisor_my_num = Utils.castView(view, R.id.iv_decreeStatistics_diligenceSupervisor_my_num, "field 'iv_decreeStatistics_diligenceSupervisor_my_num'", ImageView.class);
    ivNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_diligenceSupervisor_my_replyNum, "field 'tv_decreeStatistics_diligenceSupervisor_my_replyNum' and method 'clickView'");
    target.tv_decreeStatistics_diligenceSupervisor_my_replyNum = Utils.castView(view, R.id.tv_decreeStatistics_diligenceSupervisor_my_replyNum, "field 'tv_decreeStatistics_diligenceSupervisor_my_replyNum'", TextView.class);
    tvReplyNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_diligenceSupervisor_my_replyNum, "field 'iv_decreeStatistics_diligenceSupervisor_my_replyNum' and method 'clickView'");
    target.iv_decreeStatistics_diligenceSupervisor_my_replyNum = Utils.castView(view, R.id.iv_decreeStatistics_diligenceSupervisor_my_replyNum, "field 'iv_decreeStatistics_diligenceSupervisor_my_replyNum'", ImageView.class);
    ivReplyNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_diligenceSupervisor_my_rate, "field 'tv_decreeStatistics_diligenceSupervisor_my_rate' and method 'clickView'");
    target.tv_decreeStatistics_diligenceSupervisor_my_rate = Utils.castView(view, R.id.tv_decreeStatistics_diligenceSupervisor_my_rate, "field 'tv_decreeStatistics_diligenceSupervisor_my_rate'", TextView.class);
    tvRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_diligenceSupervisor_my_rate, "field 'iv_decreeStatistics_diligenceSupervisor_my_rate' and method 'clickView'");
    target.iv_decreeStatistics_diligenceSupervisor_my_rate = Utils.castView(view, R.id.iv_decreeStatistics_diligenceSupervisor_my_rate, "field 'iv_decreeStatistics_diligenceSupervisor_my_rate'", ImageView.class);
    ivRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The recycler view and option layout are only bound, not made clickable, so they are not kept
    // for unbind.
    target.recyclerView_decreeStatistics_diligenceSupervisor_my = Utils.findRequiredViewAsType(source, R.id.recyclerView_decreeStatistics_diligenceSupervisor_my, "field 'recyclerView_decreeStatistics_diligenceSupervisor_my'", RecyclerView.class);
    target.ll_decreeStatistics_diligenceSupervisor_my_option = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_diligenceSupervisor_my_option, "field 'll_decreeStatistics_diligenceSupervisor_my_option'", LinearLayout.class);
    // The default and more layouts are clickable containers; they follow the same pattern as the
    // text and image views above.
    view = Utils.findRequiredView(source, R.id.ll_decreeStatistics_diligenceSupervisor_my_default, "field 'll_decreeStatistics_diligenceSupervisor_my_default' and method 'clickView'");
    target.ll_decreeStatistics_diligenceSupervisor_my_default = Utils.castView(view, R.id.ll_decreeStatistics_diligenceSupervisor_my_default, "field 'll_decreeStatistics_diligenceSupervisor_my_default'", LinearLayout.class);
    defaultLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The option margin and no-data layouts are display-only bindings with no listener.
    target.ll_decreeStatistics_diligenceSupervisor_my_option_margin = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_diligenceSupervisor_my_option_margin, "field 'll_decreeStatistics_diligenceSupervisor_my_option_margin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_decreeStatistics_diligenceSupervisor_my_more, "field 'll_decreeStatistics_diligenceSupervisor_my_more' and method 'clickView'");
    target.ll_decreeStatistics_diligenceSupervisor_my_more = Utils.castView(view, R.id.ll_decreeStatistics_diligenceSupervisor_my_more, "field 'll_decreeStatistics_diligenceSupervisor_my_more'", LinearLayout.class);
    moreLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.ll_decreeStatistics_diligenceSupervisor_my_noData = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_diligenceSupervisor_my_noData, "field 'll_decreeStatistics_diligenceSupervisor_my_noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local first so the field can be cleared before any other work; a
    // second unbind then sees null and throws.
    DiligenceSupervisorMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field in the fragment, including the four that have no listener, so the
    // fragment no longer holds the old view hierarchy.
    target.tv_decreeStatistics_diligenceSupervisor_my_num = null;
    target.iv_decreeStatistics_diligenceSupervisor_my_num = null;
    target.tv_decreeStatistics_diligenceSupervisor_my_replyNum = null;
    target.iv_decreeStatistics_diligenceSupervisor_my_replyNum = null;
    target.tv_decreeStatistics_diligenceSupervisor_my_rate = null;
    target.iv_decreeStatistics_diligenceSupervisor_my_rate = null;
    target.recyclerView_decreeStatistics_diligenceSupervisor_my = null;
    target.ll_decreeStatistics_diligenceSupervisor_my_option = null;
    target.ll_decreeStatistics_diligenceSupervisor_my_default = null;
    target.ll_decreeStatistics_diligenceSupervisor_my_option_margin = null;
    target.ll_decreeStatistics_diligenceSupervisor_my_more = null;
    target.ll_decreeStatistics_diligenceSupervisor_my_noData = null;

    // Removing each listener breaks the link from the view back to the fragment through its
    // anonymous listener; each private field is then cleared too.
    tvNumView.setOnClickListener(null);
    tvNumView = null;
    ivNumView.setOnClickListener(null);
    ivNumView = null;
    tvReplyNumView.setOnClickListener(null);
    tvReplyNumView = null;
    ivReplyNumView.setOnClickListener(null);
    ivReplyNumView = null;
    tvRateView.setOnClickListener(null);
    tvRateView = null;
    ivRateView.setOnClickListener(null);
    ivRateView = null;
    defaultLayoutView.setOnClickListener(null);
    defaultLayoutView = null;
    moreLayoutView.setOnClickListener(null);
    moreLayoutView = null;
  }
}
