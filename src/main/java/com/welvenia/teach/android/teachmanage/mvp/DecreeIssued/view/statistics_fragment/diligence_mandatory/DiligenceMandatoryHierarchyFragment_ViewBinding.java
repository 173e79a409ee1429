/*
 * Connects the diligence-mandatory hierarchy layout to its fragment: the constructor looks up
 * twelve views by id under the given root, casts each one and assigns it to a fragment field. It
 * also routes clicks on eight of those views to the fragment's clickView. Those eight views are
 * kept in private View fields so that unbind can detach their listeners after nulling every
 * fragment field. Construction must finish before unbind, and unbind may run only once per
 * instance.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.statistics_fragment.diligence_mandatory;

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

public class DiligenceMandatoryHierarchyFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value is how unbind detects that it
   * already ran.
   */
  private DiligenceMandatoryHierarchyFragment target;

  /**
   * One plain View field for each of the eight clickable views, used only to remove their
   * listeners in unbind.
   */
  private View tvNumView;
  private View ivNumView;
  private View tvReplyNumView;
  private View ivReplyNumView;
  private View tvRateView;
  private View ivRateView;
  private View llDefaultView;
  private View llMoreView;

  /**
   * Runs on the main thread against an inflated root. The first missing id or wrong widget type
   * throws from Utils and stops binding there, leaving the earlier fields set.
   */
  @UiThread
  public DiligenceMandatoryHierarchyFragment_ViewBinding(
      final DiligenceMandatoryHierarchyFragment target, View source) {
    this.target = target;

    // Holds each clickable view in turn between lookup, cast and storage in its private field.
    View view;
    // The "field ... and method 'clickView'" text goes into the exception message if this id is
    // not found under source.
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_diligenceMandatory_hierarchy_num, "field 'tv_decreeStatistics_diligenceMandatory_hierarchy_num' and method 'clickView'");
    // castView verifies the view is a TextView; if it is not, it throws naming this field.
    target.tv_decreeStatistics_diligenceMandatory_hierarchy_num = Utils.castView(view, R.id.tv_decreeStatistics_diligenceMandatory_hierarchy_num, "field 'tv_decreeStatistics_diligenceMandatory_hierarchy_num'", TextView.class);
    tvNumView = view;
    // DebouncingOnClickListener ignores a click that comes before the re-enable posted after the
    // previous click, so a rapid second tap is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every handler here forwards to the single clickView with the tapped view itself, so any
        // per-button behaviour has to come from that view, such as its id.
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_diligenceMandatory_hierarchy_num, "field 'iv_decreeStatistics_diligenceMandatory_hierarchy_num' and method 'clickView'");
    // The icon is cast to ImageView; a layout that declares another widget type under this id
    // makes castView throw.
    target.iv_decreeStatistics_diligenceMandatory_hierarchy_num = Utils.castView(view, R.id.iv_decreeStatistics_diligenceMandatory_hierarchy_num, "field 'iv_decreeStatistics_diligenceMandatory_hierarchy_num'", ImageView.class);
    ivNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_diligenceMandatory_hierarchy_replyNum, "field 'tv_decreeStatistics_diligenceMandatory_hierarchy_replyNum' and method 'clickView'");
    target.tv_decreeStatistics_diligenceMandatory_hierarchy_replyNum = Utils.castView(view, R.id.tv_decreeStatistics_diligenceMandatory_hierarchy_replyNum, "field 'tv_decreeStatistics_diligenceMandatory_hierarchy_replyNum'", TextView.class);
    tvReplyNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_diligenceMandatory_hierarchy_replyNum, "field 'iv_decreeStatistics_diligenceMandatory_hierarchy_replyNum' and method 'clickView'");
    target.iv_decreeStatistics_diligenceMandatory_hierarchy_replyNum = Utils.castView(view, R.id.iv_decreeStatistics_diligenceMandatory_hierarchy_replyNum, "field 'iv_decreeStatistics_diligenceMandatory_hierarchy_replyNum'", ImageView.class);
    ivReplyNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_diligenceMandatory_hierarchy_rate, "field 'tv_decreeStatistics_diligenceMandatory_hierarchy_rate' and method 'clickView'");
    target.tv_decreeStatistics_diligenceMandatory_hierarchy_rate = Utils.castView(view, R.id.tv_decreeStatistics_diligenceMandatory_hierarchy_rate, "field 'tv_decreeStatistics_diligenceMandatory_hierarchy_rate'", TextView.class);
    tvRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_diligenceMandatory_hierarchy_rate, "field 'iv_decreeStatistics_diligenceMandatory_hierarchy_rate' and method 'clickView'");
    target.iv_decreeStatistics_diligenceMandatory_hierarchy_rate = Utils.castView(view, R.id.iv_decreeStatistics_diligenceMandatory_hierarchy_rate, "field 'iv_decreeStatistics_diligenceMandatory_hierarchy_rate'", ImageView.class);
    ivRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // Bound without a listener: the list, the option row, the margin row and the no-data row only
    // fill fragment fields.
    target.recyclerView_decreeStatistics_diligenceMandatory_hierarchy = Utils.findRequiredViewAsType(source, R.id.recyclerView_decreeStatistics_diligenceMandatory_hierarchy, "field 'recyclerView_decreeStatistics_diligenceMandatory_hierarchy'", RecyclerView.class);
    target.ll_decreeStatistics_diligenceMandatory_hierarchy_option = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_diligenceMandatory_hierarchy_option, "field 'll_decreeStatistics_diligenceMandatory_hierarchy_option'", LinearLayout.class);
    // The default row is clickable like the num, replyNum and rate views and uses the same
    // clickView handler.
    view = Utils.findRequiredView(source, R.id.ll_decreeStatistics_diligenceMandatory_hierarchy_default, "field 'll_decreeStatistics_diligenceMandatory_hierarchy_default' and method 'clickView'");
    target.ll_decreeStatistics_diligenceMandatory_hierarchy_default = Utils.castView(view, R.id.ll_decreeStatistics_diligenceMandatory_hierarchy_default, "field 'll_decreeStatistics_diligenceMandatory_hierarchy_default'", LinearLayout.class);
    llDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.ll_decreeStatistics_diligenceMandatory_hierarchy_option_margin = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_diligenceMandatory_hierarchy_option_margin, "field 'll_decreeStatistics_diligenceMandatory_hierarchy_option_margin'", LinearLayout.class);
    // Last clickable view; llMoreView is the eighth of the fields released in unbind.
    view = Utils.findRequiredView(source, R.id.ll_decreeStatistics_diligenceMandatory_hierarchy_more, "field 'll_decreeStatistics_diligenceMandatory_hierarchy_more' and method 'clickView'");
    target.ll_decreeStatistics_diligenceMandatory_hierarchy_more = Utils.castView(view, R.id.ll_decreeStatistics_diligenceMandatory_hierarchy_more, "field 'll_decreeStatistics_diligenceMandatory_hierarchy_more'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.ll_decreeStatistics_diligenceMandatory_hierarchy_noData = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_diligenceMandatory_hierarchy_noData, "field 'll_decreeStatistics_diligenceMandatory_hierarchy_noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiligenceMandatoryHierarchyFragment target = this.target;
    // A repeated call finds target null and throws "Bindings already cleared." rather than
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before clearing, so the binding no longer refers to the fragment; the local variable
    // carries it through the rest of the method.
    this.target = null;

    // All twelve fragment fields are reset, including the four that had no click listener.
    target.tv_decreeStatistics_diligenceMandatory_hierarchy_num = null;
    target.iv_decreeStatistics_diligenceMandatory_hierarchy_num = null;
    target.tv_decreeStatistics_diligenceMandatory_hierarchy_replyNum = null;
    target.iv_decreeStatistics_diligenceMandatory_hierarchy_replyNum = null;
    target.tv_decreeStatistics_diligenceMandatory_hierarchy_rate = null;
    target.iv_decreeStatistics_diligenceMandatory_hierarchy_rate = null;
    target.recyclerView_decreeStatistics_diligenceMandatory_hierarchy = null;
    target.ll_decreeStatistics_diligenceMandatory_hierarchy_option = null;
    target.ll_decreeStatistics_diligenceMandatory_hierarchy_default = null;
    target.ll_decreeStatistics_diligenceMandatory_hierarchy_option_margin = null;
    target.ll_decreeStatistics_diligenceMandatory_hierarchy_more = null;
    target.ll_decreeStatistics_diligenceMandatory_hierarchy_noData = null;

    // Detaching each listener releases the captured fragment from views that might outlive this
    // binding, then the stored view reference is dropped as well.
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
    llDefaultView.setOnClickListener(null);
    llDefaultView = null;
    llMoreView.setOnClickListener(null);
    llMoreView = null;
  }
}
