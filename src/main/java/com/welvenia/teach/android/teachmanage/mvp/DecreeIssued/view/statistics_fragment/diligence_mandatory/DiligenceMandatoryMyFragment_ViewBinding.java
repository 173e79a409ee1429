/*
 * Binds views from a fragment's inflated layout to the fragment's fields, and routes clicks on
 * eight of those views to the fragment's clickView method. The constructor looks up each view by
 * resource id in the source view, casts it to the field's type and stores it on the target. Each
 * clickable view is also kept in a private field of this class, so that unbind can detach its
 * listener. Create one binding per inflated layout and call unbind exactly once when the views are
 * discarded; a second call throws.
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

public class DiligenceMandatoryMyFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, set to null by unbind and then used as the marker that the bindings were
   * already cleared.
   */
  private DiligenceMandatoryMyFragment target;

  /**
   * These eight views get click listeners, and this class keeps its own references to them so
   * unbind can detach those listeners after the fragment's fields are nulled.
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
   * Runs on the UI thread. A view that is absent from source makes the Butter Knife lookup throw,
   * and the description string names the field and method for that error, so the layout must
   * contain every id used below.
   */
  @UiThread
  public DiligenceMandatoryMyFragment_ViewBinding(final DiligenceMandatoryMyFragment target,
      View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps because the same view is needed both for the fragment's
    // field and for the listener; castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_diligenceMandatory_my_num, "field 'tv_decreeStatistics_diligenceMandatory_my_num' and method 'clickView'");
    target.tv_decreeStatistics_diligenceMandatory_my_num = Utils.castView(view, R.id.tv_decreeStatistics_diligenceMandatory_my_num, "field 'tv_decreeStatistics_diligenceMandatory_my_num'", TextView.class);
    tvNumClickView = view;
    // Butter Knife's debouncing listener ignores a further click that arrives while an earlier
    // click is still being dispatched, so a quick double tap calls clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same clickView, so the fragment must tell the sources apart
        // by the passed view, such as by its id.
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_diligenceMandatory_my_num, "field 'iv_decreeStatistics_diligenceMandatory_my_num' and method 'clickView'");
    target.iv_decreeStatistics_diligenceMandatory_my_num = Utils.castView(view, R.id.iv_decreeStatistics_diligenceMandatory_my_num, "field 'iv_decreeStatistics_diligenceMandatory_my_num'", ImageView.class);
    ivNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_diligenceMandatory_my_replyNum, "field 'tv_decreeStatistics_diligenceMandatory_my_replyNum' and method 'clickView'");
    target.tv_decreeStatistics_diligenceMandatory_my_replyNum = Utils.castView(view, R.id.tv_decreeStatistics_diligenceMandatory_my_replyNum, "field 'tv_decreeStatistics_diligenceMandatory_my_replyNum'", TextView.class);
    tvReplyNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_diligenceMandatory_my_replyNum, "field 'iv_decreeStatistics_diligenceMandatory_my_replyNum' and method 'clickView'");
    target.iv_decreeStatistics_diligenceMandatory_my_replyNum = Utils.castView(view, R.id.iv_decreeStatistics_diligenceMandatory_my_replyNum, "field 'iv_decreeStatistics_diligenceMandatory_my_replyNum'", ImageView.class);
    ivReplyNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_diligenceMandatory_my_rate, "field 'tv_decreeStatistics_diligenceMandatory_my_rate' and method 'clickView'");
    target.tv_decreeStatistics_diligenceMandatory_my_rate = Utils.castView(view, R.id.tv_decreeStatistics_diligenceMandatory_my_rate, "field 'tv_decreeStatistics_diligenceMandatory_my_rate'", TextView.class);
    tvRateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_diligenceMandatory_my_rate, "field 'iv_decreeStatistics_diligenceMandatory_my_rate' and method 'clickView'");
    target.iv_decreeStatistics_diligenceMandatory_my_rate = Utils.castView(view, R.id.iv_decreeStatistics_diligenceMandatory_my_rate, "field 'iv_decreeStatistics_diligenceMandatory_my_rate'", ImageView.class);
    ivRateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // These views get no listener, so lookup and cast are combined and no private reference is
    // kept.
    target.recyclerView_decreeStatistics_diligenceMandatory_my = Utils.findRequiredViewAsType(source, R.id.recyclerView_decreeStatistics_diligenceMandatory_my, "field 'recyclerView_decreeStatistics_diligenceMandatory_my'", RecyclerView.class);
    target.ll_decreeStatistics_diligenceMandatory_my_option = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_diligenceMandatory_my_option, "field 'll_decreeStatistics_diligenceMandatory_my_option'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_decreeStatistics_diligenceMandatory_my_default, "field 'll_decreeStatistics_diligenceMandatory_my_default' and method 'clickView'");
    target.ll_decreeStatistics_diligenceMandatory_my_default = Utils.castView(view, R.id.ll_decreeStatistics_diligenceMandatory_my_default, "field 'll_decreeStatistics_diligenceMandatory_my_default'", LinearLayout.class);
    llDefaultClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.ll_decreeStatistics_diligenceMandatory_my_option_margin = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_diligenceMandatory_my_option_margin, "field 'll_decreeStatistics_diligenceMandatory_my_option_margin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_decreeStatistics_diligenceMandatory_my_more, "field 'll_decreeStatistics_diligenceMandatory_my_more' and method 'clickView'");
    target.ll_decreeStatistics_diligenceMandatory_my_more = Utils.castView(view, R.id.ll_decreeStatistics_diligenceMandatory_my_more, "field 'll_decreeStatistics_diligenceMandatory_my_more'", LinearLayout.class);
    llMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // If any required view is missing, the constructor throws partway through and leaves the
    // fields assigned before that point set on the target.
    target.ll_decreeStatistics_diligenceMandatory_my_noData = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_diligenceMandatory_my_noData, "field 'll_decreeStatistics_diligenceMandatory_my_noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiligenceMandatoryMyFragment target = this.target;
    // A second unbind, or an unbind with no live binding, fails here rather than running the
    // cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the cleanup so that any later call hits the guard above.
    this.target = null;

    // Nulling the fragment's view fields stops it from keeping the discarded view tree alive after
    // the views are released.
    target.tv_decreeStatistics_diligenceMandatory_my_num = null;
    target.iv_decreeStatistics_diligenceMandatory_my_num = null;
    target.tv_decreeStatistics_diligenceMandatory_my_replyNum = null;
    target.iv_decreeStatistics_diligenceMandatory_my_replyNum = null;
    target.tv_decreeStatistics_diligenceMandatory_my_rate = null;
    target.iv_decreeStatistics_diligenceMandatory_my_rate = null;
    target.recyclerView_decreeStatistics_diligenceMandatory_my = null;
    target.ll_decreeStatistics_diligenceMandatory_my_option = null;
    target.ll_decreeStatistics_diligenceMandatory_my_default = null;
    target.ll_decreeStatistics_diligenceMandatory_my_option_margin = null;
    target.ll_decreeStatistics_diligenceMandatory_my_more = null;
    target.ll_decreeStatistics_diligenceMandatory_my_noData = null;

    // Each anonymous listener holds the target, so removing it lets a view that outlives the
    // binding stop holding the fragment. These fields are set in the constructor and only cleared
    // after this point, so none is null here when a bound instance is unbound.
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
