// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds twelve view fields of the fragment from a layout root and routes clicks on eight of them
 * to the fragment's clickView; unbind undoes both.
 */
public class DiligenceSupervisorDepartmentFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind nulls it, which also marks this binding as
   * cleared.
   */
  private DiligenceSupervisorDepartmentFragment target;

  /**
   * Each of these eight fields keeps one clickable view so unbind can remove its listener. Views
   * bound without a listener need no such field.
   */
  private View view2131697294;

  private View view2131697295;

  private View view2131697297;

  private View view2131697298;

  private View view2131697299;

  private View view2131697300;

  private View view2131697301;

  private View view2131697302;

  /**
   * Must run on the UI thread. Every lookup is required: if source lacks an id, the lookup throws
   * with the field named in the message. A view of the wrong class fails the cast the same way, so
   * the layout and the fragment's field types must match.
   */
  @UiThread
  public DiligenceSupervisorDepartmentFragment_ViewBinding(final DiligenceSupervisorDepartmentFragment target,
      View source) {
    this.target = target;

    // Reused temporary that holds each clickable view through lookup, cast, storing and listener
    // setup.
    View view;
    target.recyclerView_decreeStatistics_diligenceSupervisor_department = Utils.findRequiredViewAsType(source, R.id.recyclerView_decreeStatistics_diligenceSupervisor_department, "field 'recyclerView_decreeStatistics_diligenceSupervisor_department'", RecyclerView.class);
    target.ll_decreeStatistics_diligenceSupervisor_department_option = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_diligenceSupervisor_department_option, "field 'll_decreeStatistics_diligenceSupervisor_department_option'", LinearLayout.class);
    // Clickable views are found untyped first, so the same View can be cast into the fragment
    // field and also kept in its own field for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_decreeStatistics_diligenceSupervisor_department_default, "field 'll_decreeStatistics_diligenceSupervisor_department_default' and method 'clickView'");
    target.ll_decreeStatistics_diligenceSupervisor_department_default = Utils.castView(view, R.id.ll_decreeStatistics_diligenceSupervisor_department_default, "field 'll_decreeStatistics_diligenceSupervisor_department_default'", LinearLayout.class);
    view2131697294 = view;
    // Each listener passes the clicked view to the one shared clickView, so the fragment tells the
    // eight views apart by the view it receives. The debouncing base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_decreeStatistics_diligenceSupervisor_department_more, "field 'll_decreeStatistics_diligenceSupervisor_department_more' and method 'clickView'");
    target.ll_decreeStatistics_diligenceSupervisor_department_more = Utils.castView(view, R.id.ll_decreeStatistics_diligenceSupervisor_department_more, "field 'll_decreeStatistics_diligenceSupervisor_department_more'", LinearLayout.class);
    view2131697295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The margin row, like the option row, the list and the no-data row, is bound without a
    // listener, so it gets no view field here.
    target.ll_decreeStatistics_diligenceSupervisor_department_option_margin = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_diligenceSupervisor_department_option_margin, "field 'll_decreeStatistics_diligenceSupervisor_department_option_margin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_diligenceSupervisor_department_num, "field 'tv_decreeStatistics_diligenceSupervisor_department_num' and method 'clickView'");
    target.tv_decreeStatistics_diligenceSupervisor_department_num = Utils.castView(view, R.id.tv_decreeStatistics_diligenceSupervisor_department_num, "field 'tv_decreeStatistics_diligenceSupervisor_department_num'", TextView.class);
    view2131697297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_diligenceSupervisor_department_num, "field 'iv_decreeStatistics_diligenceSupervisor_department_num' and method 'clickView'");
    target.iv_decreeStatistics_diligenceSupervisor_department_num = Utils.castView(view, R.id.iv_decreeStatistics_diligenceSupervisor_department_num, "field 'iv_decreeStatistics_diligenceSupervisor_department_num'", ImageView.class);
    view2131697298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_diligenceSupervisor_department_replyNum, "field 'tv_decreeStatistics_diligenceSupervisor_department_replyNum' and method 'clickView'");
    target.tv_decreeStatistics_diligenceSupervisor_department_replyNum = Utils.castView(view, R.id.tv_decreeStatistics_diligenceSupervisor_department_replyNum, "field 'tv_decreeStatistics_diligenceSupervisor_department_replyNum'", TextView.class);
    view2131697299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_diligenceSupervisor_department_replyNum, "field 'iv_decreeStatistics_diligenceSupervisor_department_replyNum' and method 'clickView'");
    target.iv_decreeStatistics_diligenceSupervisor_department_replyNum = Utils.castView(view, R.id.iv_decreeStatistics_diligenceSupervisor_department_replyNum, "field 'iv_decreeStatistics_diligenceSupervisor_department_replyNum'", ImageView.class);
    view2131697300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_diligenceSupervisor_department_rate, "field 'tv_decreeStatistics_diligenceSupervisor_department_rate' and method 'clickView'");
    target.tv_decreeStatistics_diligenceSupervisor_department_rate = Utils.castView(view, R.id.tv_decreeStatistics_diligenceSupervisor_department_rate, "field 'tv_decreeStatistics_diligenceSupervisor_department_rate'", TextView.class);
    view2131697301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_diligenceSupervisor_department_rate, "field 'iv_decreeStatistics_diligenceSupervisor_department_rate' and method 'clickView'");
    target.iv_decreeStatistics_diligenceSupervisor_department_rate = Utils.castView(view, R.id.iv_decreeStatistics_diligenceSupervisor_department_rate, "field 'iv_decreeStatistics_diligenceSupervisor_department_rate'", ImageView.class);
    view2131697302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.ll_decreeStatistics_diligenceSupervisor_department_noData = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_diligenceSupervisor_department_noData, "field 'll_decreeStatistics_diligenceSupervisor_department_noData'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call it. A second call throws IllegalStateException because
   * the first call has already cleared the target.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field, so the rest of the method can still
    // reach the fragment while the binding already counts as cleared.
    DiligenceSupervisorDepartmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twelve fragment fields so the fragment no longer holds views of this layout.
    target.recyclerView_decreeStatistics_diligenceSupervisor_department = null;
    target.ll_decreeStatistics_diligenceSupervisor_department_option = null;
    target.ll_decreeStatistics_diligenceSupervisor_department_default = null;
    target.ll_decreeStatistics_diligenceSupervisor_department_more = null;
    target.ll_decreeStatistics_diligenceSupervisor_department_option_margin = null;
    target.tv_decreeStatistics_diligenceSupervisor_department_num = null;
    target.iv_decreeStatistics_diligenceSupervisor_department_num = null;
    target.tv_decreeStatistics_diligenceSupervisor_department_replyNum = null;
    target.iv_decreeStatistics_diligenceSupervisor_department_replyNum = null;
    target.tv_decreeStatistics_diligenceSupervisor_department_rate = null;
    target.iv_decreeStatistics_diligenceSupervisor_department_rate = null;
    target.ll_decreeStatistics_diligenceSupervisor_department_noData = null;

    // Detaching each listener drops its captured reference to the fragment. Nulling the field
    // drops this binding's reference to the view.
    view2131697294.setOnClickListener(null);
    view2131697294 = null;
    view2131697295.setOnClickListener(null);
    view2131697295 = null;
    view2131697297.setOnClickListener(null);
    view2131697297 = null;
    view2131697298.setOnClickListener(null);
    view2131697298 = null;
    view2131697299.setOnClickListener(null);
    view2131697299 = null;
    view2131697300.setOnClickListener(null);
    view2131697300 = null;
    view2131697301.setOnClickListener(null);
    view2131697301 = null;
    view2131697302.setOnClickListener(null);
    view2131697302 = null;
  }
}
