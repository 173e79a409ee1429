/*
 * Connects the fields and click handlers of CustomHomeworkReportAty to views found in a given view
 * tree. Each field is looked up by id and cast to its declared type, and clicks on five views go
 * to the activity's onViewClick through debouncing listeners. The constructor must run on the UI
 * thread after the layout is inflated, because every lookup searches that tree. The one-argument
 * form searches the window's decor view. unbind() undoes this exactly once: it nulls the fields,
 * detaches the listeners and drops the held views, and a second call throws.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;
import com.ruffian.library.widget.RImageView;

public class CustomHomeworkReportAty_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null value here means the bindings are
   * already released.
   */
  private CustomHomeworkReportAty target;

  /**
   * These views are kept only so that unbind can remove the click listeners attached to them.
   */
  private View viewTvSearchCls;
  private View viewLlSearch;
  private View viewLlSearchStudent;
  private View viewLlExpand;
  private View viewLlUnfinish;

  @UiThread
  public CustomHomeworkReportAty_ViewBinding(CustomHomeworkReportAty target) {
    // The decor view is the root of the whole window, so any id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomHomeworkReportAty_ViewBinding(final CustomHomeworkReportAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the tree or the view has another type, and
    // the error message names the field in quotes.
    target.tv_tname = Utils.findRequiredViewAsType(source, R.id.tv_tname, "field 'tv_tname'", TextView.class);
    target.tv_puser_name = Utils.findRequiredViewAsType(source, R.id.tv_puser_name, "field 'tv_puser_name'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", RImageView.class);
    target.tv_ptime = Utils.findRequiredViewAsType(source, R.id.tv_ptime, "field 'tv_ptime'", TextView.class);
    target.tv_etime = Utils.findRequiredViewAsType(source, R.id.tv_etime, "field 'tv_etime'", TextView.class);
    target.tv_course = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tv_course'", TextView.class);
    target.ll_expand_container = Utils.findRequiredViewAsType(source, R.id.ll_expand_container, "field 'll_expand_container'", LinearLayout.class);
    target.tv_course_content = Utils.findRequiredViewAsType(source, R.id.tv_course_content, "field 'tv_course_content'", TextView.class);
    target.recycler_media = Utils.findRequiredViewAsType(source, R.id.recycler_media, "field 'recycler_media'", RecyclerView.class);
    target.tv_expand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tv_expand'", TextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.rl_filter_search = Utils.findRequiredViewAsType(source, R.id.rl_filter_search, "field 'rl_filter_search'", RelativeLayout.class);
    // For views that are both a field and a click target, one lookup serves both the cast field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.tv_search_cls, "field 'tv_search_cls' and method 'onViewClick'");
    target.tv_search_cls = Utils.castView(view, R.id.tv_search_cls, "field 'tv_search_cls'", TextView.class);
    viewTvSearchCls = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClick'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    viewLlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_student, "field 'll_search_student' and method 'onViewClick'");
    target.ll_search_student = Utils.castView(view, R.id.ll_search_student, "field 'll_search_student'", LinearLayout.class);
    viewLlSearchStudent = view;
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
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    // ll_expand and ll_unfinish are looked up only to attach listeners; the activity keeps no
    // field for them.
    view = Utils.findRequiredView(source, R.id.ll_expand, "method 'onViewClick'");
    viewLlExpand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unfinish, "method 'onViewClick'");
    viewLlUnfinish = view;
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
    CustomHomeworkReportAty target = this.target;
    // Calling unbind a second time fails here instead of dereferencing views that were already
    // dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, activity code that touches these fields will hit nulls, so it must
    // not run once unbind has been called.
    target.tv_tname = null;
    target.tv_puser_name = null;
    target.iv_head = null;
    target.tv_ptime = null;
    target.tv_etime = null;
    target.tv_course = null;
    target.ll_expand_container = null;
    target.tv_course_content = null;
    target.recycler_media = null;
    target.tv_expand = null;
    target.iv_arrow = null;
    target.rl_filter_search = null;
    target.tv_search_cls = null;
    target.ll_search = null;
    target.ll_search_student = null;
    target.tv_unfinish = null;
    target.tv_outstanding_rate = null;
    target.tv_rejection_rate = null;
    target.tv_unfinish_label = null;
    target.reclerview = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener classes.
    viewTvSearchCls.setOnClickListener(null);
    viewTvSearchCls = null;
    viewLlSearch.setOnClickListener(null);
    viewLlSearch = null;
    viewLlSearchStudent.setOnClickListener(null);
    viewLlSearchStudent = null;
    viewLlExpand.setOnClickListener(null);
    viewLlExpand = null;
    viewLlUnfinish.setOnClickListener(null);
    viewLlUnfinish = null;
  }
}
