// Generated code from Butter Knife. Do not modify!
package com.welvenia.homeschool.mvp.MettingNotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.homeschool.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MettingCallNameActivity_ViewBinding implements Unbinder {
  private MettingCallNameActivity target;

  private View view2131691051;

  private View view2131691052;

  private View view2131691053;

  @UiThread
  public MettingCallNameActivity_ViewBinding(MettingCallNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MettingCallNameActivity_ViewBinding(final MettingCallNameActivity target, View source) {
    this.target = target;

    View view;
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.ll_attend_layout, "field 'llAttendLayout' and method 'onViewClicked'");
    target.llAttendLayout = Utils.castView(view, R.id.ll_attend_layout, "field 'llAttendLayout'", LinearLayout.class);
    view2131691051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show_attend_layout, "field 'llShowAttendLayout' and method 'onViewClicked'");
    target.llShowAttendLayout = Utils.castView(view, R.id.ll_show_attend_layout, "field 'llShowAttendLayout'", LinearLayout.class);
    view2131691052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_absence_layout, "field 'llAbsenceLayout' and method 'onViewClicked'");
    target.llAbsenceLayout = Utils.castView(view, R.id.ll_absence_layout, "field 'llAbsenceLayout'", LinearLayout.class);
    view2131691053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAttend = Utils.findRequiredViewAsType(source, R.id.tv_attend, "field 'tvAttend'", TextView.class);
    target.tvAbsence = Utils.findRequiredViewAsType(source, R.id.tv_absence, "field 'tvAbsence'", TextView.class);
    target.tvShowAttend = Utils.findRequiredViewAsType(source, R.id.tv_show_attend, "field 'tvShowAttend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MettingCallNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
    target.llAttendLayout = null;
    target.llShowAttendLayout = null;
    target.llAbsenceLayout = null;
    target.tvAttend = null;
    target.tvAbsence = null;
    target.tvShowAttend = null;

    view2131691051.setOnClickListener(null);
    view2131691051 = null;
    view2131691052.setOnClickListener(null);
    view2131691052 = null;
    view2131691053.setOnClickListener(null);
    view2131691053 = null;
  }
}
