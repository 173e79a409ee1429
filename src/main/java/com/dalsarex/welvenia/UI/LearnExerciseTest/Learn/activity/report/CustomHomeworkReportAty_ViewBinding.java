/*
 * Connects the views of a CustomHomeworkReportAty to its fields and click handler through
 * ButterKnife's Unbinder contract, and later releases them. The one-argument constructor searches
 * under the activity's window decor view and passes that to the two-argument constructor. That
 * constructor assigns each required view to a target field and attaches debounced click listeners
 * that all forward to target.onViewClick. Every view that gets a listener is also kept in one of
 * the view… fields so unbind can detach it. unbind may run only once after construction; a second
 * call throws IllegalStateException.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.report;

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

import com.dalsarex.welvenia.R;
import com.ruffian.library.widget.RImageView;

public class CustomHomeworkReportAty_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings were already cleared, and that
   * is what makes a second unbind throw.
   */
  private CustomHomeworkReportAty target;

  /**
   * These five fields keep the clickable views so unbind can remove their listeners, including
   * ll_expand and ll_unfinish, which have no field on the target.
   */
  private View view2131755880;

  private View view2131755336;

  private View view2131755882;

  private View view2131755876;

  private View view2131755883;

  @UiThread
  public CustomHomeworkReportAty_ViewBinding(CustomHomeworkReportAty target) {
    // The decor view is only searched here, so the activity's content view must already be set
    // when this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomHomeworkReportAty_ViewBinding(final CustomHomeworkReportAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the id under source and casts it to the given class; a missing
    // id or wrong type aborts binding with an error that quotes the description string.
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
    // The lookup and the cast are split because this one view is needed twice: for the target
    // field and for the listener stored below.
    view = Utils.findRequiredView(source, R.id.tv_search_cls, "field 'tv_search_cls' and method 'onViewClick'");
    target.tv_search_cls = Utils.castView(view, R.id.tv_search_cls, "field 'tv_search_cls'", TextView.class);
    view2131755880 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // debounced, so a fast double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClick'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    view2131755336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_student, "field 'll_search_student' and method 'onViewClick'");
    target.ll_search_student = Utils.castView(view, R.id.ll_search_student, "field 'll_search_student'", LinearLayout.class);
    view2131755882 = view;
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
    // ll_expand has only a click binding and no target field, so the description names just the
    // method and the view lives only in view2131755876.
    view = Utils.findRequiredView(source, R.id.ll_expand, "method 'onViewClick'");
    view2131755876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unfinish, "method 'onViewClick'");
    view2131755883 = view;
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
    // The target is read into a local and the field is cleared before any other work, so a
    // repeated call reaches the exception instead of nulling fields twice.
    CustomHomeworkReportAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are null, so any code that still touches them after
    // unbind gets a NullPointerException.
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

    // Removing each listener drops the anonymous listener, and with it the reference to target,
    // from views that may outlive the binding.
    view2131755880.setOnClickListener(null);
    view2131755880 = null;
    view2131755336.setOnClickListener(null);
    view2131755336 = null;
    view2131755882.setOnClickListener(null);
    view2131755882 = null;
    view2131755876.setOnClickListener(null);
    view2131755876 = null;
    view2131755883.setOnClickListener(null);
    view2131755883 = null;
  }
}
