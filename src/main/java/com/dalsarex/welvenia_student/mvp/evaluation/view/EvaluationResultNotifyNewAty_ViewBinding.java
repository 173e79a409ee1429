/*
 * Connects the activity's annotated fields and click handler to views in its layout and later
 * tears that connection down. The constructor looks up each id in the source view and writes it
 * into the activity, and gives the two sort rows debounced listeners that forward to onClickEvent.
 * unbind may run only once after construction: it nulls every bound field and detaches both
 * listeners.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class EvaluationResultNotifyNewAty_ViewBinding implements Unbinder {
  private EvaluationResultNotifyNewAty target;

  /**
   * Holds the llRankSort row so unbind can detach its listener; view2131495681 does the same for
   * llDetailSort.
   */
  private View view2131495685;

  private View view2131495681;

  /**
   * Uses the activity window's decor view as the search root, so any id in the content layout can
   * be found.
   */
  @UiThread
  public EvaluationResultNotifyNewAty_ViewBinding(EvaluationResultNotifyNewAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the quoted field or method, if the id is missing (or, for the
   * AsType calls, of another type), so a layout lacking any of these ids fails here instead of
   * leaving a null field.
   */
  @UiThread
  public EvaluationResultNotifyNewAty_ViewBinding(final EvaluationResultNotifyNewAty target,
      View source) {
    this.target = target;

    View view;
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.ivTeacher = Utils.findRequiredViewAsType(source, R.id.ivTeacher, "field 'ivTeacher'", RImageView.class);
    target.tvResultTitle = Utils.findRequiredViewAsType(source, R.id.tvResultTitle, "field 'tvResultTitle'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.reclerview1 = Utils.findRequiredViewAsType(source, R.id.reclerview1, "field 'reclerview1'", RecyclerView.class);
    target.reclerview2 = Utils.findRequiredViewAsType(source, R.id.reclerview2, "field 'reclerview2'", RecyclerView.class);
    target.llTeacherInfo = Utils.findRequiredViewAsType(source, R.id.llTeacherInfo, "field 'llTeacherInfo'", LinearLayout.class);
    target.tvTname = Utils.findRequiredViewAsType(source, R.id.tvTname, "field 'tvTname'", TextView.class);
    target.llEvaInfo = Utils.findRequiredViewAsType(source, R.id.llEvaInfo, "field 'llEvaInfo'", LinearLayout.class);
    target.tvSubjectCount = Utils.findRequiredViewAsType(source, R.id.tvSubjectCount, "field 'tvSubjectCount'", TextView.class);
    target.tvClassCount = Utils.findRequiredViewAsType(source, R.id.tvClassCount, "field 'tvClassCount'", TextView.class);
    target.tvPrName = Utils.findRequiredViewAsType(source, R.id.tvPrName, "field 'tvPrName'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.rankLayout = Utils.findRequiredViewAsType(source, R.id.rankLayout, "field 'rankLayout'", LinearLayout.class);
    target.courseTtLayout = Utils.findRequiredViewAsType(source, R.id.courseTtLayout, "field 'courseTtLayout'", LinearLayout.class);
    // divLine is bound as a plain View, so no type check applies.
    target.divLine = Utils.findRequiredView(source, R.id.divLine, "field 'divLine'");
    target.detailHead = Utils.findRequiredViewAsType(source, R.id.detailHead, "field 'detailHead'", LinearLayout.class);
    target.llClassTitle = Utils.findRequiredViewAsType(source, R.id.llClassTitle, "field 'llClassTitle'", LinearLayout.class);
    target.tvEvaTitle = Utils.findRequiredViewAsType(source, R.id.tvEvaTitle, "field 'tvEvaTitle'", TextView.class);
    target.ivRankSort = Utils.findRequiredViewAsType(source, R.id.ivRankSort, "field 'ivRankSort'", ImageView.class);
    target.ivDetailSort = Utils.findRequiredViewAsType(source, R.id.ivDetailSort, "field 'ivDetailSort'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llRankSort, "method 'onClickEvent'");
    view2131495685 = view;
    // DebouncingOnClickListener drops a repeat click arriving before the first is handled, so a
    // double tap does not flip the sort twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDetailSort, "method 'onClickEvent'");
    view2131495681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationResultNotifyNewAty target = this.target;
    // A second unbind fails fast; clearing target first marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.ivTeacher = null;
    target.tvResultTitle = null;
    target.tvScore = null;
    target.reclerview1 = null;
    target.reclerview2 = null;
    target.llTeacherInfo = null;
    target.tvTname = null;
    target.llEvaInfo = null;
    target.tvSubjectCount = null;
    target.tvClassCount = null;
    target.tvPrName = null;
    target.tv2 = null;
    target.tv3 = null;
    target.rankLayout = null;
    target.courseTtLayout = null;
    target.divLine = null;
    target.detailHead = null;
    target.llClassTitle = null;
    target.tvEvaTitle = null;
    target.ivRankSort = null;
    target.ivDetailSort = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    view2131495685.setOnClickListener(null);
    view2131495685 = null;
    view2131495681.setOnClickListener(null);
    view2131495681 = null;
  }
}
