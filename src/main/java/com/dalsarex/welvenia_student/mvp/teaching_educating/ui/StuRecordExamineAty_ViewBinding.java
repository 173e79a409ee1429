/*
 * Binds the views of a StuRecordExamineAty screen into that activity's fields and attaches its
 * click handlers, then undoes both in unbind. The constructor looks up each required view by id
 * under a root view, checks its type and assigns it to the matching field on the activity. The
 * eight views that take clicks are also kept in this object's own fields, so that unbind can later
 * detach their listeners. Each listener forwards a click to a no-argument method on the activity.
 * The binding is used once: construct it after the layout exists, and call unbind at most once.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class StuRecordExamineAty_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private StuRecordExamineAty target;

  /**
   * This and the seven fields below hold only the views that received click listeners, so unbind
   * can reach them after the activity's own fields are cleared.
   */
  private View view2131494807;

  private View view2131493537;

  private View view2131493520;

  private View view2131493540;

  private View view2131494756;

  private View view2131500188;

  private View view2131496238;

  private View view2131496239;

  @UiThread
  public StuRecordExamineAty_ViewBinding(StuRecordExamineAty target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content; calling this before the layout is set makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuRecordExamineAty_ViewBinding(final StuRecordExamineAty target, View source) {
    this.target = target;

    // Scratch reference for views that need both a field and a click listener; it is reassigned
    // before each such view.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131494807 = view;
    // The debouncing listener drops a quick second tap, so a double tap calls the activity's
    // handler once; the anonymous class captures the final target parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBackClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    target.tvTermValue = Utils.findRequiredViewAsType(source, R.id.tv_term_value, "field 'tvTermValue'", TextView.class);
    target.imgTrangle = Utils.findRequiredViewAsType(source, R.id.img_trangle, "field 'imgTrangle'", ImageView.class);
    // The whole term ConstraintLayout is the click target, not only its value text or arrow image.
    view = Utils.findRequiredView(source, R.id.cl_term, "field 'clTerm' and method 'onClTermClicked'");
    target.clTerm = Utils.castView(view, R.id.cl_term, "field 'clTerm'", ConstraintLayout.class);
    view2131493537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClTermClicked();
      }
    });
    target.tvMonthValue = Utils.findRequiredViewAsType(source, R.id.tv_month_value, "field 'tvMonthValue'", TextView.class);
    target.imgTrangleMonth = Utils.findRequiredViewAsType(source, R.id.img_trangle_month, "field 'imgTrangleMonth'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_month, "field 'clMonth' and method 'onClMonthClicked'");
    target.clMonth = Utils.castView(view, R.id.cl_month, "field 'clMonth'", ConstraintLayout.class);
    view2131493520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClMonthClicked();
      }
    });
    target.tvWeekValue = Utils.findRequiredViewAsType(source, R.id.tv_week_value, "field 'tvWeekValue'", TextView.class);
    target.imgTrangleWeek = Utils.findRequiredViewAsType(source, R.id.img_trangle_week, "field 'imgTrangleWeek'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_week, "field 'clWeek' and method 'onClWeekClicked'");
    target.clWeek = Utils.castView(view, R.id.cl_week, "field 'clWeek'", ConstraintLayout.class);
    view2131493540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClWeekClicked();
      }
    });
    target.tvMyCheckNum = Utils.findRequiredViewAsType(source, R.id.tv_my_check_num, "field 'tvMyCheckNum'", TextView.class);
    target.tvMyHandleNum = Utils.findRequiredViewAsType(source, R.id.tv_my_handle_num, "field 'tvMyHandleNum'", TextView.class);
    // The search icon and the edit text are bound as fields only and get no listener here; only
    // the delete icon below does.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // Tapping the delete icon calls onSearchClearClicked, which is separate from any text-change
    // handling on etSearch.
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'onSearchClearClicked'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    view2131494756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClearClicked();
      }
    });
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_statistic, "field 'tvSeeStatistic' and method 'onTvSeeStatisticClicked'");
    target.tvSeeStatistic = Utils.castView(view, R.id.tv_see_statistic, "field 'tvSeeStatistic'", TextView.class);
    view2131500188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSeeStatisticClicked();
      }
    });
    target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'", LinearLayout.class);
    target.tvLeftKey = Utils.findRequiredViewAsType(source, R.id.tv_left_key, "field 'tvLeftKey'", TextView.class);
    target.tvRightKey = Utils.findRequiredViewAsType(source, R.id.tv_right_key, "field 'tvRightKey'", TextView.class);
    // Each of the two tabs gets its own listener and handler, so left and right clicks reach
    // different methods.
    view = Utils.findRequiredView(source, R.id.ll_tab_left, "field 'll_tab_left' and method 'onLlTabLeftClicked'");
    target.ll_tab_left = Utils.castView(view, R.id.ll_tab_left, "field 'll_tab_left'", LinearLayout.class);
    view2131496238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlTabLeftClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_right, "field 'll_tab_right' and method 'onLlTabRightClicked'");
    target.ll_tab_right = Utils.castView(view, R.id.ll_tab_right, "field 'll_tab_right'", LinearLayout.class);
    view2131496239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlTabRightClicked();
      }
    });
    // DateSwitcherView is in this package, which is why it needs no import; it has no click
    // binding.
    target.dateSwicher = Utils.findRequiredViewAsType(source, R.id.dateSwicher, "field 'dateSwicher'", DateSwitcherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuRecordExamineAty target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.llBack = null;
    target.tvTermValue = null;
    target.imgTrangle = null;
    target.clTerm = null;
    target.tvMonthValue = null;
    target.imgTrangleMonth = null;
    target.clMonth = null;
    target.tvWeekValue = null;
    target.imgTrangleWeek = null;
    target.clWeek = null;
    target.tvMyCheckNum = null;
    target.tvMyHandleNum = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.ivDelete = null;
    target.rvRecord = null;
    target.tvSeeStatistic = null;
    target.classFindLayout = null;
    target.tvLeftKey = null;
    target.tvRightKey = null;
    target.ll_tab_left = null;
    target.ll_tab_right = null;
    target.dateSwicher = null;

    // The listeners capture the activity, so leaving them attached would keep it reachable from
    // these views after unbind.
    view2131494807.setOnClickListener(null);
    view2131494807 = null;
    view2131493537.setOnClickListener(null);
    view2131493537 = null;
    view2131493520.setOnClickListener(null);
    view2131493520 = null;
    view2131493540.setOnClickListener(null);
    view2131493540 = null;
    view2131494756.setOnClickListener(null);
    view2131494756 = null;
    view2131500188.setOnClickListener(null);
    view2131500188 = null;
    view2131496238.setOnClickListener(null);
    view2131496238 = null;
    view2131496239.setOnClickListener(null);
    view2131496239 = null;
  }
}
