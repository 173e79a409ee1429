/*
 * Binds TeacherFragment's views from its inflated layout and sends clicks on the footer row, label
 * and arrow to clickMore, then undoes both on unbind. The constructor looks up each required view
 * by id and casts it to the field's type. It keeps the three clickable views in fields so unbind
 * can remove their listeners later. unbind may run only once: it clears the target before anything
 * else and throws on a second call.
 */
package com.welvenia.homeschool.mvp.result_entering.view.fragment.teacher_statistical;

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

import com.welvenia.homeschool.R;

public class TeacherFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private TeacherFragment target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View view2131495942;

  private View view2131500437;

  private View view2131495194;

  @UiThread
  public TeacherFragment_ViewBinding(final TeacherFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the layout, so a layout missing any of
    // these views fails at bind time, not on first use.
    target.recyclerView_REStatisticsSummarizing_teacherStati_teacher = Utils.findRequiredViewAsType(source, R.id.recyclerView_REStatisticsSummarizing_teacherStati_teacher, "field 'recyclerView_REStatisticsSummarizing_teacherStati_teacher'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_REStatisticsSummarizing_teacherStati_teacher, "field 'll_REStatisticsSummarizing_teacherStati_teacher' and method 'clickMore'");
    target.ll_REStatisticsSummarizing_teacherStati_teacher = Utils.castView(view, R.id.ll_REStatisticsSummarizing_teacherStati_teacher, "field 'll_REStatisticsSummarizing_teacherStati_teacher'", LinearLayout.class);
    view2131495942 = view;
    // Butterknife's debouncing listener ignores repeat clicks arriving in quick succession, so a
    // double tap does not expand and collapse the list in one go.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_re_statisticsSummarizing_teacherStati_teacher, "field 'tv_re_statisticsSummarizing_teacherStati_teacher' and method 'clickMore'");
    target.tv_re_statisticsSummarizing_teacherStati_teacher = Utils.castView(view, R.id.tv_re_statisticsSummarizing_teacherStati_teacher, "field 'tv_re_statisticsSummarizing_teacherStati_teacher'", TextView.class);
    view2131500437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_re_statisticsSummarizing_teacherStati_teacher, "field 'iv_re_statisticsSummarizing_teacherStati_teacher' and method 'clickMore'");
    target.iv_re_statisticsSummarizing_teacherStati_teacher = Utils.castView(view, R.id.iv_re_statisticsSummarizing_teacherStati_teacher, "field 'iv_re_statisticsSummarizing_teacherStati_teacher'", ImageView.class);
    view2131495194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMore(p0);
      }
    });
    // The empty-state text has no click handler, so it is only looked up and cast.
    target.tv_re_statisticsSummarizing_teacherStati_teacher_noData = Utils.findRequiredViewAsType(source, R.id.tv_re_statisticsSummarizing_teacherStati_teacher_noData, "field 'tv_re_statisticsSummarizing_teacherStati_teacher_noData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the fragment holding no views once its view is torn down.
    target.recyclerView_REStatisticsSummarizing_teacherStati_teacher = null;
    target.ll_REStatisticsSummarizing_teacherStati_teacher = null;
    target.tv_re_statisticsSummarizing_teacherStati_teacher = null;
    target.iv_re_statisticsSummarizing_teacherStati_teacher = null;
    target.tv_re_statisticsSummarizing_teacherStati_teacher_noData = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the click
    // callbacks.
    view2131495942.setOnClickListener(null);
    view2131495942 = null;
    view2131500437.setOnClickListener(null);
    view2131500437 = null;
    view2131495194.setOnClickListener(null);
    view2131495194 = null;
  }
}
