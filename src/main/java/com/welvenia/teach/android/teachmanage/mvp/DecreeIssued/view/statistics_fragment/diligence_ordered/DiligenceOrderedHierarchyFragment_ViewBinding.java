/*
 * Binds the hierarchy statistics fragment's views to its fields using Butter Knife, with the same
 * structure as the department binding but with hierarchy ids and fields. The constructor resolves
 * each id inside the source view, casts the result into the fragment field, and gives eight of the
 * views a debouncing listener that calls the fragment's clickView. unbind nulls the fragment
 * fields, detaches those listeners and marks the binding as spent, so a second call fails.
 * Creating the binding must follow layout inflation, and unbind must come before the views are
 * discarded.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.statistics_fragment.diligence_ordered;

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

/**
 * Besides the fragment, keeps each view that received a listener, because unbind needs those views
 * to remove the listeners.
 */
public class DiligenceOrderedHierarchyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here as its already-cleared signal.
   */
  private DiligenceOrderedHierarchyFragment target;

  /**
   * Duplicates the fragment's hierarchy num text field, because that field is already null by the
   * time unbind detaches listeners.
   */
  private View tvNumClickView;

  private View ivNumClickView;

  private View tvReplyNumClickView;

  private View ivReplyNumClickView;

  private View tvRateClickView;

  private View ivRateClickView;

  private View llDefaultClickView;

  private View llMoreClickView;

  /**
   * Intended for the UI thread. Each required lookup throws IllegalStateException if the id is
   * absent from source, and the error message quotes the field and method description passed in.
   */
  @UiThread
  public DiligenceOrderedHierarchyFragment_ViewBinding(final DiligenceOrderedHierarchyFragment target,
      View source) {
    this.target = target;

    // Holds the most recent lookup, so that one object can be cast into the field, stored for
    // unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_diligenceOrdered_hierarchy_num, "field 'tv_decreeStatistics_diligenceOrdered_hierarchy_num' and method 'clickView'");
    target.tv_decreeStatistics_diligenceOrdered_hierarchy_num = Utils.castView(view, R.id.tv_decreeStatistics_diligenceOrdered_hierarchy_num, "field 'tv_decreeStatistics_diligenceOrdered_hierarchy_num'", TextView.class);
    tvNumClickView = view;
    // Every listener forwards to the single clickView method, so the fragment distinguishes the
    // eight sources by the view it receives. The debouncing base class drops a repeat click that
    // arrives while the previous one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_diligenceOrdered_hierarchy_num, "field 'iv_decreeStatistics_diligenceOrdered_hierarchy_num' and method 'clickView'");
    target.iv_decreeStatistics_diligenceOrdered_hierarchy_num = Utils.castView(view, R.id.iv_decreeStatistics_diligenceOrdered_hierarchy_num, "field 'iv_decreeStatistics_diligenceOrdered_hierarchy_num'", ImageView.class);
    ivNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_diligenceOrdered_hierarchy_replyNum, "field 'tv_decreeStatistics_diligenceOrdered_hierarchy_replyNum' and method 'clickView'");
    target.tv_decreeStatistics_diligenceOrdered_hierarchy_replyNum = Utils.castView(view, R.id.tv_decreeStatistics_diligenceOrdered_hierarchy_replyNum, "field 'tv_decreeStatistics_diligenceOrdered_hierarchy_replyNum'", TextView.class);
    tvReplyNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_diligenceOrdered_hierarchy_replyNum, "field 'iv_decreeStatistics_diligenceOrdered_hierarchy_replyNum' and method 'clickView'");
    target.iv_decreeStatistics_diligenceOrdered_hierarchy_replyNum = Utils.castView(view, R.id.iv_decreeStatistics_diligenceOrdered_hierarchy_replyNum, "field 'iv_decreeStatistics_diligenceOrdered_hierarchy_replyNum'", ImageView.class);
    ivReplyNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_diligenceOrdered_hierarchy_rate, "field 'tv_decreeStatistics_diligenceOrdered_hierarchy_rate' and method 'clickView'");
    target.tv_decreeStatistics_diligenceOrdered_hierarchy_rate = Utils.castView(view, R.id.tv_decreeStatistics_diligenceOrdered_hierarchy_rate, "field 'tv_decreeStatistics_diligenceOrdered_hierarchy_rate'", TextView.class);
    tvRateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_diligenceOrdered_hierarchy_rate, "field 'iv_decreeStatistics_diligenceOrdered_hierarchy_rate' and method 'clickView'");
    target.iv_decreeStatistics_diligenceOrdered_hierarchy_rate = Utils.castView(view, R.id.iv_decreeStatistics_diligenceOrdered_hierarchy_rate, "field 'iv_decreeStatistics_diligenceOrdered_hierarchy_rate'", ImageView.class);
    ivRateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    // The recycler view and the option, option margin and noData rows have no listener.
    // findRequiredViewAsType does the lookup and the cast together, and nothing needs to be kept
    // for unbind.
    target.recyclerView_decreeStatistics_diligenceOrdered_hierarchy = Utils.findRequiredViewAsType(source, R.id.recyclerView_decreeStatistics_diligenceOrdered_hierarchy, "field 'recyclerView_decreeStatistics_diligenceOrdered_hierarchy'", RecyclerView.class);
    target.ll_decreeStatistics_diligenceOrdered_hierarchy_option = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_diligenceOrdered_hierarchy_option, "field 'll_decreeStatistics_diligenceOrdered_hierarchy_option'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_decreeStatistics_diligenceOrdered_hierarchy_default, "field 'll_decreeStatistics_diligenceOrdered_hierarchy_default' and method 'clickView'");
    target.ll_decreeStatistics_diligenceOrdered_hierarchy_default = Utils.castView(view, R.id.ll_decreeStatistics_diligenceOrdered_hierarchy_default, "field 'll_decreeStatistics_diligenceOrdered_hierarchy_default'", LinearLayout.class);
    llDefaultClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    target.ll_decreeStatistics_diligenceOrdered_hierarchy_option_margin = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_diligenceOrdered_hierarchy_option_margin, "field 'll_decreeStatistics_diligenceOrdered_hierarchy_option_margin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_decreeStatistics_diligenceOrdered_hierarchy_more, "field 'll_decreeStatistics_diligenceOrdered_hierarchy_more' and method 'clickView'");
    target.ll_decreeStatistics_diligenceOrdered_hierarchy_more = Utils.castView(view, R.id.ll_decreeStatistics_diligenceOrdered_hierarchy_more, "field 'll_decreeStatistics_diligenceOrdered_hierarchy_more'", LinearLayout.class);
    llMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    target.ll_decreeStatistics_diligenceOrdered_hierarchy_noData = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_diligenceOrdered_hierarchy_noData, "field 'll_decreeStatistics_diligenceOrdered_hierarchy_noData'", LinearLayout.class);
  }

  /**
   * Overriding subclasses must call this through because of CallSuper. Calling it twice throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Takes a local copy and nulls the field first. From then on any further unbind call hits the
    // check, regardless of how the remaining steps end.
    DiligenceOrderedHierarchyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each fragment field set in the constructor, so the fragment no longer pins the old
    // view tree. Fragment code that reads these fields afterwards sees null.
    target.tv_decreeStatistics_diligenceOrdered_hierarchy_num = null;
    target.iv_decreeStatistics_diligenceOrdered_hierarchy_num = null;
    target.tv_decreeStatistics_diligenceOrdered_hierarchy_replyNum = null;
    target.iv_decreeStatistics_diligenceOrdered_hierarchy_replyNum = null;
    target.tv_decreeStatistics_diligenceOrdered_hierarchy_rate = null;
    target.iv_decreeStatistics_diligenceOrdered_hierarchy_rate = null;
    target.recyclerView_decreeStatistics_diligenceOrdered_hierarchy = null;
    target.ll_decreeStatistics_diligenceOrdered_hierarchy_option = null;
    target.ll_decreeStatistics_diligenceOrdered_hierarchy_default = null;
    target.ll_decreeStatistics_diligenceOrdered_hierarchy_option_margin = null;
    target.ll_decreeStatistics_diligenceOrdered_hierarchy_more = null;
    target.ll_decreeStatistics_diligenceOrdered_hierarchy_noData = null;

    // The listeners capture the fragment, so each one is removed to keep the views from
    // referencing it. The stored view is then cleared as well.
    tvNumClickView.setOnClickListener(null);
    tvNumClickView = null;
    ivNumClickView.setOnClickListener(null);
    ivNumClickView = null;
    tvReplyNumClickView.setOnClickListener(null);
    tvReplyNumClickView = null;
    ivReplyNumClickView.setOnClickListener(null);
    ivReplyNumClickView = null;
    tvRateClickView.setOnClickListener(null);
    tvRateClickView = null;
    ivRateClickView.setOnClickListener(null);
    ivRateClickView = null;
    llDefaultClickView.setOnClickListener(null);
    llDefaultClickView = null;
    llMoreClickView.setOnClickListener(null);
    llMoreClickView = null;
  }
}
