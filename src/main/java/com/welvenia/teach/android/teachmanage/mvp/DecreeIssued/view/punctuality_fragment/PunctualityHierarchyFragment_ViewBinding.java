/*
 * Connects a fragment to its layout's views. The constructor finds fourteen views under the given
 * root, writes each into a fragment field, and attaches click listeners to ten of them that all
 * forward to the fragment's clickView. unbind, allowed once, reverses this by nulling the
 * fragment's view fields and removing those ten listeners. The constructor belongs on the UI
 * thread once the layout has been inflated.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.punctuality_fragment;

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
 * As an Unbinder, this object lets the fragment drop every binding through a single unbind call.
 */
public class PunctualityHierarchyFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value here marks the bindings as already released.
   */
  private PunctualityHierarchyFragment target;

  /**
   * These ten fields hold the views that received listeners. unbind needs them to detach the
   * listeners, and views bound without a listener have no field here.
   */
  private View tvNumView;

  private View ivNumView;

  private View tvPunctualityView;

  private View ivPunctualityView;

  private View tvTimeoutNumView;

  private View ivTimeoutNumView;

  private View tvTimeoutRateView;

  private View ivTimeoutRateView;

  private View llDefaultView;

  private View llMoreView;

  /**
   * A missing id or a view of the wrong class makes the lookup throw IllegalStateException, with
   * the quoted description in its message. A mismatch between layout and fragment is therefore
   * reported as soon as the fragment binds.
   */
  @UiThread
  public PunctualityHierarchyFragment_ViewBinding(final PunctualityHierarchyFragment target,
      View source) {
    this.target = target;

    // A single local carries each clickable view through four steps: lookup, cast into the
    // fragment field, copy into this class's field, and listener setup.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_punctuality_hierarchy_num, "field 'tv_decreeStatistics_punctuality_hierarchy_num' and method 'clickView'");
    // The TextView cast is checked at runtime. The uncast View kept in tvNumView is the same
    // object the fragment now holds.
    target.tv_decreeStatistics_punctuality_hierarchy_num = Utils.castView(view, R.id.tv_decreeStatistics_punctuality_hierarchy_num, "field 'tv_decreeStatistics_punctuality_hierarchy_num'", TextView.class);
    tvNumView = view;
    // The debouncing listener ignores a click that arrives before clicks have been re-enabled on
    // the main thread. Because the gate is shared by all such listeners, two quick taps on
    // different views here produce a single clickView call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The captured target is the final parameter, so this call still reaches the fragment
        // after unbind nulls this.target, unless the listener has been removed.
        target.clickView(clickedView);
      }
    });
    // The image next to each label forwards to the same clickView. The clicked View passed in is
    // the only information that method receives to separate the ten sources.
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_punctuality_hierarchy_num, "field 'iv_decreeStatistics_punctuality_hierarchy_num' and method 'clickView'");
    target.iv_decreeStatistics_punctuality_hierarchy_num = Utils.castView(view, R.id.iv_decreeStatistics_punctuality_hierarchy_num, "field 'iv_decreeStatistics_punctuality_hierarchy_num'", ImageView.class);
    ivNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_punctuality_hierarchy_punctuality, "field 'tv_decreeStatistics_punctuality_hierarchy_punctuality' and method 'clickView'");
    target.tv_decreeStatistics_punctuality_hierarchy_punctuality = Utils.castView(view, R.id.tv_decreeStatistics_punctuality_hierarchy_punctuality, "field 'tv_decreeStatistics_punctuality_hierarchy_punctuality'", TextView.class);
    tvPunctualityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_punctuality_hierarchy_punctuality, "field 'iv_decreeStatistics_punctuality_hierarchy_punctuality' and method 'clickView'");
    target.iv_decreeStatistics_punctuality_hierarchy_punctuality = Utils.castView(view, R.id.iv_decreeStatistics_punctuality_hierarchy_punctuality, "field 'iv_decreeStatistics_punctuality_hierarchy_punctuality'", ImageView.class);
    ivPunctualityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_punctuality_hierarchy_timeoutNum, "field 'tv_decreeStatistics_punctuality_hierarchy_timeoutNum' and method 'clickView'");
    target.tv_decreeStatistics_punctuality_hierarchy_timeoutNum = Utils.castView(view, R.id.tv_decreeStatistics_punctuality_hierarchy_timeoutNum, "field 'tv_decreeStatistics_punctuality_hierarchy_timeoutNum'", TextView.class);
    tvTimeoutNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_punctuality_hierarchy_timeoutNum, "field 'iv_decreeStatistics_punctuality_hierarchy_timeoutNum' and method 'clickView'");
    target.iv_decreeStatistics_punctuality_hierarchy_timeoutNum = Utils.castView(view, R.id.iv_decreeStatistics_punctuality_hierarchy_timeoutNum, "field 'iv_decreeStatistics_punctuality_hierarchy_timeoutNum'", ImageView.class);
    ivTimeoutNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_punctuality_hierarchy_timeoutRate, "field 'tv_decreeStatistics_punctuality_hierarchy_timeoutRate' and method 'clickView'");
    target.tv_decreeStatistics_punctuality_hierarchy_timeoutRate = Utils.castView(view, R.id.tv_decreeStatistics_punctuality_hierarchy_timeoutRate, "field 'tv_decreeStatistics_punctuality_hierarchy_timeoutRate'", TextView.class);
    tvTimeoutRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_punctuality_hierarchy_timeoutRate, "field 'iv_decreeStatistics_punctuality_hierarchy_timeoutRate' and method 'clickView'");
    target.iv_decreeStatistics_punctuality_hierarchy_timeoutRate = Utils.castView(view, R.id.iv_decreeStatistics_punctuality_hierarchy_timeoutRate, "field 'iv_decreeStatistics_punctuality_hierarchy_timeoutRate'", ImageView.class);
    ivTimeoutRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    // The list and the option row are plain bindings. A combined lookup-and-cast fills the
    // fragment field, and there is no listener for unbind to remove.
    target.recyclerView_decreeStatistics_punctuality_hierarchy = Utils.findRequiredViewAsType(source, R.id.recyclerView_decreeStatistics_punctuality_hierarchy, "field 'recyclerView_decreeStatistics_punctuality_hierarchy'", RecyclerView.class);
    target.ll_decreeStatistics_punctuality_hierarchy_option = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_punctuality_hierarchy_option, "field 'll_decreeStatistics_punctuality_hierarchy_option'", LinearLayout.class);
    // No lookup depends on an earlier one, so placing this clickable binding between two plain
    // ones does not change either result.
    view = Utils.findRequiredView(source, R.id.ll_decreeStatistics_punctuality_hierarchy_default, "field 'll_decreeStatistics_punctuality_hierarchy_default' and method 'clickView'");
    target.ll_decreeStatistics_punctuality_hierarchy_default = Utils.castView(view, R.id.ll_decreeStatistics_punctuality_hierarchy_default, "field 'll_decreeStatistics_punctuality_hierarchy_default'", LinearLayout.class);
    llDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    // The margin container is only assigned to the fragment and needs no cleanup beyond nulling
    // that field.
    target.ll_decreeStatistics_punctuality_hierarchy_option_margin = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_punctuality_hierarchy_option_margin, "field 'll_decreeStatistics_punctuality_hierarchy_option_margin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_decreeStatistics_punctuality_hierarchy_more, "field 'll_decreeStatistics_punctuality_hierarchy_more' and method 'clickView'");
    target.ll_decreeStatistics_punctuality_hierarchy_more = Utils.castView(view, R.id.ll_decreeStatistics_punctuality_hierarchy_more, "field 'll_decreeStatistics_punctuality_hierarchy_more'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    // The empty-state container is bound last. A failure here leaves every earlier field and
    // listener in place, because the constructor does not undo its own steps.
    target.ll_decreeStatistics_punctuality_hierarchy_noData = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_punctuality_hierarchy_noData, "field 'll_decreeStatistics_punctuality_hierarchy_noData'", LinearLayout.class);
  }

  /**
   * Valid once, after construction. Afterwards the fragment's view fields are null, so fragment
   * code that runs later must not depend on them.
   */
  @Override
  @CallSuper
  public void unbind() {
    PunctualityHierarchyFragment target = this.target;
    // Calling unbind again throws IllegalStateException with "Bindings already cleared.". For
    // example, unbind(); unbind(); throws on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means any later call is rejected, even if one of the steps below
    // throws.
    this.target = null;

    // Releasing the fragment's references lets the views be collected even if the fragment is
    // retained.
    target.tv_decreeStatistics_punctuality_hierarchy_num = null;
    target.iv_decreeStatistics_punctuality_hierarchy_num = null;
    target.tv_decreeStatistics_punctuality_hierarchy_punctuality = null;
    target.iv_decreeStatistics_punctuality_hierarchy_punctuality = null;
    target.tv_decreeStatistics_punctuality_hierarchy_timeoutNum = null;
    target.iv_decreeStatistics_punctuality_hierarchy_timeoutNum = null;
    target.tv_decreeStatistics_punctuality_hierarchy_timeoutRate = null;
    target.iv_decreeStatistics_punctuality_hierarchy_timeoutRate = null;
    target.recyclerView_decreeStatistics_punctuality_hierarchy = null;
    target.ll_decreeStatistics_punctuality_hierarchy_option = null;
    target.ll_decreeStatistics_punctuality_hierarchy_default = null;
    target.ll_decreeStatistics_punctuality_hierarchy_option_margin = null;
    target.ll_decreeStatistics_punctuality_hierarchy_more = null;
    target.ll_decreeStatistics_punctuality_hierarchy_noData = null;

    // The views still hold listeners that reference the fragment through the captured parameter,
    // so each listener is set to null before the stored view is dropped.
    tvNumView.setOnClickListener(null);
    tvNumView = null;
    ivNumView.setOnClickListener(null);
    ivNumView = null;
    tvPunctualityView.setOnClickListener(null);
    tvPunctualityView = null;
    ivPunctualityView.setOnClickListener(null);
    ivPunctualityView = null;
    tvTimeoutNumView.setOnClickListener(null);
    tvTimeoutNumView = null;
    ivTimeoutNumView.setOnClickListener(null);
    ivTimeoutNumView = null;
    tvTimeoutRateView.setOnClickListener(null);
    tvTimeoutRateView = null;
    ivTimeoutRateView.setOnClickListener(null);
    ivTimeoutRateView = null;
    llDefaultView.setOnClickListener(null);
    llDefaultView = null;
    llMoreView.setOnClickListener(null);
    // This last release leaves the object without references to any view or to the fragment.
    llMoreView = null;
  }
}
