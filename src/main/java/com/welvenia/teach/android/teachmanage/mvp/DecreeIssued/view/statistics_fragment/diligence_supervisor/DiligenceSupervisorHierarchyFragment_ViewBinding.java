/*
 * Binds views from the fragment's layout to DiligenceSupervisorHierarchyFragment fields and sends
 * clicks on eight of them to the fragment's clickView method. unbind undoes this. The constructor
 * looks up each view inside the given source view and casts it to the field's widget type. It then
 * stores the view on the fragment. For each clickable view it also keeps its own reference and
 * attaches a listener. unbind may run only once after construction. It nulls the fragment's fields
 * first, then uses its own references to detach every listener.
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

public class DiligenceSupervisorHierarchyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binder fills. unbind reads it and sets it to null, and that null is
   * how a second unbind call is detected.
   */
  private DiligenceSupervisorHierarchyFragment target;

  /**
   * The eight View fields below hold only the views that got a click listener. unbind reads them
   * after it has already nulled the fragment's fields, so these copies are how it reaches the
   * views to remove the listeners.
   */
  private View view7f0c1b44;

  private View view7f0c0808;

  private View view7f0c1b46;

  private View view7f0c080a;

  private View view7f0c1b45;

  private View view7f0c0809;

  private View view7f0c0c71;

  private View view7f0c0c72;

  /**
   * Every id used here must exist inside source. Utils.findRequiredView throws as soon as one is
   * missing, and the quoted text naming the field and method goes into the error message. Later
   * lookups then never run.
   */
  @UiThread
  public DiligenceSupervisorHierarchyFragment_ViewBinding(final DiligenceSupervisorHierarchyFragment target,
      View source) {
    this.target = target;

    View view;
    // Clickable views use a two-step find then castView, because the untyped View is kept for the
    // listener and for unbind. A view of the wrong widget class makes castView throw with the
    // field description.
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_diligenceSupervisor_hierarchy_num, "field 'tv_decreeStatistics_diligenceSupervisor_hierarchy_num' and method 'clickView'");
    target.tv_decreeStatistics_diligenceSupervisor_hierarchy_num = Utils.castView(view, R.id.tv_decreeStatistics_diligenceSupervisor_hierarchy_num, "field 'tv_decreeStatistics_diligenceSupervisor_hierarchy_num'", TextView.class);
    view7f0c1b44 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. So when several
    // clicks arrive in the same main-thread pass, even on different views, only the first reaches
    // clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same clickView with the clicked view p0. The fragment must
        // tell them apart from that view, for example by its id. The anonymous class captures
        // target, so each listener keeps the fragment reachable until it is removed.
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_diligenceSupervisor_hierarchy_num, "field 'iv_decreeStatistics_diligenceSupervisor_hierarchy_num' and method 'clickView'");
    target.iv_decreeStatistics_diligenceSupervisor_hierarchy_num = Utils.castView(view, R.id.iv_decreeStatistics_diligenceSupervisor_hierarchy_num, "field 'iv_decreeStatistics_diligenceSupervisor_hierarchy_num'", ImageView.class);
    view7f0c0808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_diligenceSupervisor_hierarchy_replyNum, "field 'tv_decreeStatistics_diligenceSupervisor_hierarchy_replyNum' and method 'clickView'");
    target.tv_decreeStatistics_diligenceSupervisor_hierarchy_replyNum = Utils.castView(view, R.id.tv_decreeStatistics_diligenceSupervisor_hierarchy_replyNum, "field 'tv_decreeStatistics_diligenceSupervisor_hierarchy_replyNum'", TextView.class);
    view7f0c1b46 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_diligenceSupervisor_hierarchy_replyNum, "field 'iv_decreeStatistics_diligenceSupervisor_hierarchy_replyNum' and method 'clickView'");
    target.iv_decreeStatistics_diligenceSupervisor_hierarchy_replyNum = Utils.castView(view, R.id.iv_decreeStatistics_diligenceSupervisor_hierarchy_replyNum, "field 'iv_decreeStatistics_diligenceSupervisor_hierarchy_replyNum'", ImageView.class);
    view7f0c080a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_diligenceSupervisor_hierarchy_rate, "field 'tv_decreeStatistics_diligenceSupervisor_hierarchy_rate' and method 'clickView'");
    target.tv_decreeStatistics_diligenceSupervisor_hierarchy_rate = Utils.castView(view, R.id.tv_decreeStatistics_diligenceSupervisor_hierarchy_rate, "field 'tv_decreeStatistics_diligenceSupervisor_hierarchy_rate'", TextView.class);
    view7f0c1b45 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_diligenceSupervisor_hierarchy_rate, "field 'iv_decreeStatistics_diligenceSupervisor_hierarchy_rate' and method 'clickView'");
    target.iv_decreeStatistics_diligenceSupervisor_hierarchy_rate = Utils.castView(view, R.id.iv_decreeStatistics_diligenceSupervisor_hierarchy_rate, "field 'iv_decreeStatistics_diligenceSupervisor_hierarchy_rate'", ImageView.class);
    view7f0c0809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Views that have no click handler use findRequiredViewAsType, which finds and casts in one
    // call. No copy of them is kept here, so unbind only nulls their fragment fields.
    target.recyclerView_decreeStatistics_diligenceSupervisor_hierarchy = Utils.findRequiredViewAsType(source, R.id.recyclerView_decreeStatistics_diligenceSupervisor_hierarchy, "field 'recyclerView_decreeStatistics_diligenceSupervisor_hierarchy'", RecyclerView.class);
    target.ll_decreeStatistics_diligenceSupervisor_hierarchy_option = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_diligenceSupervisor_hierarchy_option, "field 'll_decreeStatistics_diligenceSupervisor_hierarchy_option'", LinearLayout.class);
    // The default and more rows are clickable, unlike the option, option_margin and noData
    // layouts. So only these two of the LinearLayouts get a stored reference and a listener.
    view = Utils.findRequiredView(source, R.id.ll_decreeStatistics_diligenceSupervisor_hierarchy_default, "field 'll_decreeStatistics_diligenceSupervisor_hierarchy_default' and method 'clickView'");
    target.ll_decreeStatistics_diligenceSupervisor_hierarchy_default = Utils.castView(view, R.id.ll_decreeStatistics_diligenceSupervisor_hierarchy_default, "field 'll_decreeStatistics_diligenceSupervisor_hierarchy_default'", LinearLayout.class);
    view7f0c0c71 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.ll_decreeStatistics_diligenceSupervisor_hierarchy_option_margin = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_diligenceSupervisor_hierarchy_option_margin, "field 'll_decreeStatistics_diligenceSupervisor_hierarchy_option_margin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_decreeStatistics_diligenceSupervisor_hierarchy_more, "field 'll_decreeStatistics_diligenceSupervisor_hierarchy_more' and method 'clickView'");
    target.ll_decreeStatistics_diligenceSupervisor_hierarchy_more = Utils.castView(view, R.id.ll_decreeStatistics_diligenceSupervisor_hierarchy_more, "field 'll_decreeStatistics_diligenceSupervisor_hierarchy_more'", LinearLayout.class);
    view7f0c0c72 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.ll_decreeStatistics_diligenceSupervisor_hierarchy_noData = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_diligenceSupervisor_hierarchy_noData, "field 'll_decreeStatistics_diligenceSupervisor_hierarchy_noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiligenceSupervisorHierarchyFragment target = this.target;
    // On the first call target is set, so the code clears it and continues. On a second call
    // target is already null, so it throws and never reaches the listener fields below, which
    // would be null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment outlive its view hierarchy without keeping the views
    // alive. Code in the fragment that reads them after unbind will see null.
    target.tv_decreeStatistics_diligenceSupervisor_hierarchy_num = null;
    target.iv_decreeStatistics_diligenceSupervisor_hierarchy_num = null;
    target.tv_decreeStatistics_diligenceSupervisor_hierarchy_replyNum = null;
    target.iv_decreeStatistics_diligenceSupervisor_hierarchy_replyNum = null;
    target.tv_decreeStatistics_diligenceSupervisor_hierarchy_rate = null;
    target.iv_decreeStatistics_diligenceSupervisor_hierarchy_rate = null;
    target.recyclerView_decreeStatistics_diligenceSupervisor_hierarchy = null;
    target.ll_decreeStatistics_diligenceSupervisor_hierarchy_option = null;
    target.ll_decreeStatistics_diligenceSupervisor_hierarchy_default = null;
    target.ll_decreeStatistics_diligenceSupervisor_hierarchy_option_margin = null;
    target.ll_decreeStatistics_diligenceSupervisor_hierarchy_more = null;
    target.ll_decreeStatistics_diligenceSupervisor_hierarchy_noData = null;

    // Each listener must be detached before its reference is dropped. Otherwise the view would
    // keep the listener, and through it the fragment, reachable. The twelve fragment fields
    // include all eight clickable views, but only these stored copies are still available at this
    // point.
    view7f0c1b44.setOnClickListener(null);
    view7f0c1b44 = null;
    view7f0c0808.setOnClickListener(null);
    view7f0c0808 = null;
    view7f0c1b46.setOnClickListener(null);
    view7f0c1b46 = null;
    view7f0c080a.setOnClickListener(null);
    view7f0c080a = null;
    view7f0c1b45.setOnClickListener(null);
    view7f0c1b45 = null;
    view7f0c0809.setOnClickListener(null);
    view7f0c0809 = null;
    view7f0c0c71.setOnClickListener(null);
    view7f0c0c71 = null;
    view7f0c0c72.setOnClickListener(null);
    view7f0c0c72 = null;
  }
}
