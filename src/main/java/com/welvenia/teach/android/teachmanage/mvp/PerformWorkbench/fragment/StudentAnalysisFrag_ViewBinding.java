/*
 * Connects StudentAnalysisFrag's bound fields and its onViewClicked handler to views found under a
 * root view, and undoes that on unbind. The constructor looks up each id in source, casts it to
 * the field's type and assigns it to the target. Six clickable views also get a debouncing
 * listener that forwards to onViewClicked, and each is kept in a private field so unbind can
 * detach it. unbind clears the target's view fields and those listeners, and it may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

import com.welvenia.teach.android.teachmanage.R;

public class StudentAnalysisFrag_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this doubles as the guard against a second unbind.
   */
  private StudentAnalysisFrag target;

  /**
   * The six view fields below exist only so unbind can remove their click listeners.
   */
  private View view2131494882;

  private View view2131495120;

  private View view2131495133;

  private View view2131497467;

  private View view2131499580;

  private View view2131496151;

  @UiThread
  public StudentAnalysisFrag_ViewBinding(final StudentAnalysisFrag target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes the lookup throw an exception that names the field,
    // instead of leaving it null.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    // Finding and casting are split so the same View instance can be both assigned to the field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_complete_sort, "field 'ivCompleteSort' and method 'onViewClicked'");
    target.ivCompleteSort = Utils.castView(view, R.id.iv_complete_sort, "field 'ivCompleteSort'", ImageView.class);
    view2131494882 = view;
    // A debouncing listener ignores a rapid second tap, so a double tap on any bound view calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plan_sort, "field 'ivPlanSort' and method 'onViewClicked'");
    target.ivPlanSort = Utils.castView(view, R.id.iv_plan_sort, "field 'ivPlanSort'", ImageView.class);
    view2131495120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rate_sort, "field 'ivRateSort' and method 'onViewClicked'");
    target.ivRateSort = Utils.castView(view, R.id.iv_rate_sort, "field 'ivRateSort'", ImageView.class);
    view2131495133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_null, "field 'relNull' and method 'onViewClicked'");
    target.relNull = Utils.castView(view, R.id.rel_null, "field 'relNull'", RelativeLayout.class);
    view2131497467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131499580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edt, "field 'llEdt' and method 'onViewClicked'");
    target.llEdt = Utils.castView(view, R.id.ll_edt, "field 'llEdt'", LinearLayout.class);
    view2131496151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three header labels are not clickable, so they are only looked up and cast.
    target.tvPlanNum = Utils.findRequiredViewAsType(source, R.id.tv_plan_num, "field 'tvPlanNum'", TextView.class);
    target.tvCompleteNum = Utils.findRequiredViewAsType(source, R.id.tv_complete_num, "field 'tvCompleteNum'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentAnalysisFrag target = this.target;
    // A second unbind fails here rather than working on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before anything else, so any later call trips the guard above.
    this.target = null;

    // After this, any fragment method that touches these fields, such as setType through initName
    // or onViewClicked, would hit null views.
    target.recycleview = null;
    target.ivCompleteSort = null;
    target.ivPlanSort = null;
    target.ivRateSort = null;
    target.tvTypeName = null;
    target.relNull = null;
    target.edtSearch = null;
    target.tvCancel = null;
    target.llEdt = null;
    target.tvPlanNum = null;
    target.tvCompleteNum = null;
    target.tvRate = null;

    // Detaching each listener drops the closure that points back to the target fragment before the
    // stored view is released.
    view2131494882.setOnClickListener(null);
    view2131494882 = null;
    view2131495120.setOnClickListener(null);
    view2131495120 = null;
    view2131495133.setOnClickListener(null);
    view2131495133 = null;
    view2131497467.setOnClickListener(null);
    view2131497467 = null;
    view2131499580.setOnClickListener(null);
    view2131499580 = null;
    view2131496151.setOnClickListener(null);
    view2131496151 = null;
  }
}
