/*
 * Binds the views of a homework report screen to fields of the activity and sends taps on five
 * views to its one onViewClick handler, then undoes all of this in unbind. The one-argument
 * constructor searches the window's decor view, and the two-argument constructor searches any
 * given root. Each lookup throws if the id is missing or the view has the wrong type, so the
 * layout must already be in place. unbind is meant to run once after construction, and a second
 * call throws.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.CircularProgressView;
import com.ruffian.library.widget.RImageView;

public class HomeworkBankReportAty_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, where it is set to null to mark the bindings as cleared.
   */
  private HomeworkBankReportAty target;

  /**
   * These five views are kept only so unbind can remove their listeners. ll_unfinish and
   * btn_explain have no field on the activity, so these fields are their only references.
   */
  private View tvSearchClsView;

  private View llSearchView;

  private View llSearchStudentView;

  private View llUnfinishView;

  private View btnExplainView;

  @UiThread
  public HomeworkBankReportAty_ViewBinding(HomeworkBankReportAty target) {
    // Looks views up under the decor view, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeworkBankReportAty_ViewBinding(final HomeworkBankReportAty target, View source) {
    this.target = target;

    View view;
    // The quoted description appears only in the exception message when the lookup fails.
    target.tv_tname = Utils.findRequiredViewAsType(source, R.id.tv_tname, "field 'tv_tname'", TextView.class);
    target.tv_puser_name = Utils.findRequiredViewAsType(source, R.id.tv_puser_name, "field 'tv_puser_name'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", RImageView.class);
    target.tv_ptime = Utils.findRequiredViewAsType(source, R.id.tv_ptime, "field 'tv_ptime'", TextView.class);
    target.tv_etime = Utils.findRequiredViewAsType(source, R.id.tv_etime, "field 'tv_etime'", TextView.class);
    target.tv_course = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tv_course'", TextView.class);
    target.progress_circle = Utils.findRequiredViewAsType(source, R.id.progress_circle, "field 'progress_circle'", CircularProgressView.class);
    target.tv_average_rate = Utils.findRequiredViewAsType(source, R.id.tv_average_rate, "field 'tv_average_rate'", TextView.class);
    target.rl_filter_search = Utils.findRequiredViewAsType(source, R.id.rl_filter_search, "field 'rl_filter_search'", RelativeLayout.class);
    // The view is found first and cast in a separate step because the same object is stored on the
    // activity, kept in tvSearchClsView and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_search_cls, "field 'tv_search_cls' and method 'onViewClick'");
    target.tv_search_cls = Utils.castView(view, R.id.tv_search_cls, "field 'tv_search_cls'", TextView.class);
    tvSearchClsView = view;
    // The debouncing listener ignores a click that comes right after another one, so a double tap
    // calls onViewClick once. p0 is the tapped view, which lets the handler branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClick'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_student, "field 'll_search_student' and method 'onViewClick'");
    target.ll_search_student = Utils.castView(view, R.id.ll_search_student, "field 'll_search_student'", LinearLayout.class);
    llSearchStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_unfinish = Utils.findRequiredViewAsType(source, R.id.tv_unfinish, "field 'tv_unfinish'", TextView.class);
    target.tv_outstanding_rate = Utils.findRequiredViewAsType(source, R.id.tv_outstanding_rate, "field 'tv_outstanding_rate'", TextView.class);
    target.tv_rejection_rate = Utils.findRequiredViewAsType(source, R.id.tv_rejection_rate, "field 'tv_rejection_rate'", TextView.class);
    target.tv_unfinish_label = Utils.findRequiredViewAsType(source, R.id.tv_unfinish_label, "field 'tv_unfinish_label'", TextView.class);
    target.reclerview_rightRate = Utils.findRequiredViewAsType(source, R.id.reclerview_rightRate, "field 'reclerview_rightRate'", RecyclerView.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    // Here only the click is wired. The activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_unfinish, "method 'onViewClick'");
    llUnfinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Same wiring as ll_unfinish: one shared handler, no field on the activity.
    view = Utils.findRequiredView(source, R.id.btn_explain, "method 'onViewClick'");
    btnExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkBankReportAty target = this.target;
    // Reading target into a local before clearing it keeps the nulling below working while
    // this.target becomes null at once, so any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree after unbind.
    target.tv_tname = null;
    target.tv_puser_name = null;
    target.iv_head = null;
    target.tv_ptime = null;
    target.tv_etime = null;
    target.tv_course = null;
    target.progress_circle = null;
    target.tv_average_rate = null;
    target.rl_filter_search = null;
    target.tv_search_cls = null;
    target.ll_search = null;
    target.ll_search_student = null;
    target.tv_unfinish = null;
    target.tv_outstanding_rate = null;
    target.tv_rejection_rate = null;
    target.tv_unfinish_label = null;
    target.reclerview_rightRate = null;
    target.reclerview = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener. Without this, a view that outlives the binding would keep the activity
    // reachable.
    tvSearchClsView.setOnClickListener(null);
    tvSearchClsView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llSearchStudentView.setOnClickListener(null);
    llSearchStudentView = null;
    llUnfinishView.setOnClickListener(null);
    llUnfinishView = null;
    btnExplainView.setOnClickListener(null);
    btnExplainView = null;
  }
}
