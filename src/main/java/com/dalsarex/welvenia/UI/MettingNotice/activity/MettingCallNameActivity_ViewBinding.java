/*
 * Binds MettingCallNameActivity's fields to views found in a source view and routes clicks on its
 * three header layouts to onViewClicked. The one-argument constructor uses the activity window's
 * decor view as that source. The three layout views are also kept in private fields so unbind can
 * detach their listeners. unbind nulls every bound field and may run only once; a second call
 * throws IllegalStateException.
 */
package com.dalsarex.welvenia.UI.MettingNotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class MettingCallNameActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private MettingCallNameActivity target;

  private View viewAttendLayout;

  private View viewShowAttendLayout;

  private View viewAbsenceLayout;

  @UiThread
  public MettingCallNameActivity_ViewBinding(MettingCallNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MettingCallNameActivity_ViewBinding(final MettingCallNameActivity target, View source) {
    this.target = target;

    View view;
    target.tvAttend = Utils.findRequiredViewAsType(source, R.id.tv_attend, "field 'tvAttend'", TextView.class);
    target.tvShowAttend = Utils.findRequiredViewAsType(source, R.id.tv_show_attend, "field 'tvShowAttend'", TextView.class);
    target.tvAbsence = Utils.findRequiredViewAsType(source, R.id.tv_absence, "field 'tvAbsence'", TextView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    // findRequiredView throws if the id is absent from source, so the layout must contain every id
    // bound here. The same View is cast into the field, kept for unbind, and given a listener that
    // forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_attend_layout, "field 'llAttendLayout' and method 'onViewClicked'");
    target.llAttendLayout = Utils.castView(view, R.id.ll_attend_layout, "field 'llAttendLayout'", LinearLayout.class);
    viewAttendLayout = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on a previous one, so a
    // quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show_attend_layout, "field 'llShowAttendLayout' and method 'onViewClicked'");
    target.llShowAttendLayout = Utils.castView(view, R.id.ll_show_attend_layout, "field 'llShowAttendLayout'", LinearLayout.class);
    viewShowAttendLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_absence_layout, "field 'llAbsenceLayout' and method 'onViewClicked'");
    target.llAbsenceLayout = Utils.castView(view, R.id.ll_absence_layout, "field 'llAbsenceLayout'", LinearLayout.class);
    viewAbsenceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MettingCallNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second call fails at the check above.
    this.target = null;

    target.tvAttend = null;
    target.tvShowAttend = null;
    target.tvAbsence = null;
    target.expandableListView = null;
    target.llAttendLayout = null;
    target.llShowAttendLayout = null;
    target.llAbsenceLayout = null;

    // Listeners are removed so these views no longer call back into the activity once it is
    // unbound.
    viewAttendLayout.setOnClickListener(null);
    viewAttendLayout = null;
    viewShowAttendLayout.setOnClickListener(null);
    viewShowAttendLayout = null;
    viewAbsenceLayout.setOnClickListener(null);
    viewAbsenceLayout = null;
  }
}
