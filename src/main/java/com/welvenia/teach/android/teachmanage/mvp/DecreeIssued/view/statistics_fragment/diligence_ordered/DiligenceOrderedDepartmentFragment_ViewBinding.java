/*
 * Binds the department statistics fragment's layout to its fields using Butter Knife. The
 * constructor looks up each view by resource id inside the inflated source view and casts it into
 * the matching field on the fragment. For the eight clickable views it also attaches a debouncing
 * listener that forwards to the fragment's clickView. unbind undoes this: it clears every bound
 * field and detaches every listener, and it may run only once per binding instance. The fragment
 * has to create this binding after its layout is inflated and call unbind before dropping its
 * views, or it keeps references to views it no longer shows.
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
 * Holds the fragment and one reference per clickable view. The view references exist so that
 * unbind can later remove the listeners installed here.
 */
public class DiligenceOrderedDepartmentFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value is how unbind detects that it has
   * already run.
   */
  private DiligenceOrderedDepartmentFragment target;

  /**
   * Same object as the fragment's num text field. It is kept separately because unbind nulls the
   * fragment field before it detaches listeners.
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
   * Must run on the UI thread, with a root view that contains every id used below. A missing id
   * makes the lookup throw an IllegalStateException whose message uses the description string. A
   * view of the wrong class fails in the cast step instead.
   */
  @UiThread
  public DiligenceOrderedDepartmentFragment_ViewBinding(final DiligenceOrderedDepartmentFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view, so one lookup result can be cast into the field, saved for
    // unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_diligenceOrdered_department_num, "field 'tv_decreeStatistics_diligenceOrdered_department_num' and method 'clickView'");
    target.tv_decreeStatistics_diligenceOrdered_department_num = Utils.castView(view, R.id.tv_decreeStatistics_diligenceOrdered_department_num, "field 'tv_decreeStatistics_diligenceOrdered_department_num'", TextView.class);
    tvNumClickView = view;
    // All eight listeners call the same clickView method, so the fragment must tell sources apart
    // from the clicked view, for example by its id. The debouncing base class ignores a second
    // click that arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_diligenceOrdered_department_num, "field 'iv_decreeStatistics_diligenceOrdered_department_num' and method 'clickView'");
    target.iv_decreeStatistics_diligenceOrdered_department_num = Utils.castView(view, R.id.iv_decreeStatistics_diligenceOrdered_department_num, "field 'iv_decreeStatistics_diligenceOrdered_department_num'", ImageView.class);
    ivNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_diligenceOrdered_department_replyNum, "field 'tv_decreeStatistics_diligenceOrdered_department_replyNum' and method 'clickView'");
    target.tv_decreeStatistics_diligenceOrdered_department_replyNum = Utils.castView(view, R.id.tv_decreeStatistics_diligenceOrdered_department_replyNum, "field 'tv_decreeStatistics_diligenceOrdered_department_replyNum'", TextView.class);
    tvReplyNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_diligenceOrdered_department_replyNum, "field 'iv_decreeStatistics_diligenceOrdered_department_replyNum' and method 'clickView'");
    target.iv_decreeStatistics_diligenceOrdered_department_replyNum = Utils.castView(view, R.id.iv_decreeStatistics_diligenceOrdered_department_replyNum, "field 'iv_decreeStatistics_diligenceOrdered_department_replyNum'", ImageView.class);
    ivReplyNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_diligenceOrdered_department_rate, "field 'tv_decreeStatistics_diligenceOrdered_department_rate' and method 'clickView'");
    target.tv_decreeStatistics_diligenceOrdered_department_rate = Utils.castView(view, R.id.tv_decreeStatistics_diligenceOrdered_department_rate, "field 'tv_decreeStatistics_diligenceOrdered_department_rate'", TextView.class);
    tvRateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_diligenceOrdered_department_rate, "field 'iv_decreeStatistics_diligenceOrdered_department_rate' and method 'clickView'");
    target.iv_decreeStatistics_diligenceOrdered_department_rate = Utils.castView(view, R.id.iv_decreeStatistics_diligenceOrdered_department_rate, "field 'iv_decreeStatistics_diligenceOrdered_department_rate'", ImageView.class);
    ivRateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    // The recycler view and the rows bound with findRequiredViewAsType get no click handling. They
    // are found and cast in a single call and need no saved reference.
    target.recyclerView_decreeStatistics_diligenceOrdered_department = Utils.findRequiredViewAsType(source, R.id.recyclerView_decreeStatistics_diligenceOrdered_department, "field 'recyclerView_decreeStatistics_diligenceOrdered_department'", RecyclerView.class);
    target.ll_decreeStatistics_diligenceOrdered_department_option = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_diligenceOrdered_department_option, "field 'll_decreeStatistics_diligenceOrdered_department_option'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_decreeStatistics_diligenceOrdered_department_default, "field 'll_decreeStatistics_diligenceOrdered_department_default' and method 'clickView'");
    target.ll_decreeStatistics_diligenceOrdered_department_default = Utils.castView(view, R.id.ll_decreeStatistics_diligenceOrdered_department_default, "field 'll_decreeStatistics_diligenceOrdered_department_default'", LinearLayout.class);
    llDefaultClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    target.ll_decreeStatistics_diligenceOrdered_department_option_margin = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_diligenceOrdered_department_option_margin, "field 'll_decreeStatistics_diligenceOrdered_department_option_margin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_decreeStatistics_diligenceOrdered_department_more, "field 'll_decreeStatistics_diligenceOrdered_department_more' and method 'clickView'");
    target.ll_decreeStatistics_diligenceOrdered_department_more = Utils.castView(view, R.id.ll_decreeStatistics_diligenceOrdered_department_more, "field 'll_decreeStatistics_diligenceOrdered_department_more'", LinearLayout.class);
    llMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    target.ll_decreeStatistics_diligenceOrdered_department_noData = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_diligenceOrdered_department_noData, "field 'll_decreeStatistics_diligenceOrdered_department_noData'", LinearLayout.class);
  }

  /**
   * CallSuper means any subclass that overrides this must call through. A second call throws
   * IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and nulls the field before any other step. The null check
    // therefore also acts as the only-once guard, even if a later step throws.
    DiligenceOrderedDepartmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the old views be garbage-collected while the fragment object
    // stays alive. Any fragment code that reads them after unbind gets null.
    target.tv_decreeStatistics_diligenceOrdered_department_num = null;
    target.iv_decreeStatistics_diligenceOrdered_department_num = null;
    target.tv_decreeStatistics_diligenceOrdered_department_replyNum = null;
    target.iv_decreeStatistics_diligenceOrdered_department_replyNum = null;
    target.tv_decreeStatistics_diligenceOrdered_department_rate = null;
    target.iv_decreeStatistics_diligenceOrdered_department_rate = null;
    target.recyclerView_decreeStatistics_diligenceOrdered_department = null;
    target.ll_decreeStatistics_diligenceOrdered_department_option = null;
    target.ll_decreeStatistics_diligenceOrdered_department_default = null;
    target.ll_decreeStatistics_diligenceOrdered_department_option_margin = null;
    target.ll_decreeStatistics_diligenceOrdered_department_more = null;
    target.ll_decreeStatistics_diligenceOrdered_department_noData = null;

    // Each anonymous listener captures the fragment, so removing it breaks the link from the view
    // back to the fragment. The saved reference is dropped right after.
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
