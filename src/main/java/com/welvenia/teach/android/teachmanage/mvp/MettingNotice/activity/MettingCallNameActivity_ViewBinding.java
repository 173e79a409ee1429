/*
 * Connects MettingCallNameActivity's fields to views in its layout, sends clicks on three linear
 * layouts to its onViewClicked(View), and undoes both on unbind. The constructor looks up each
 * required view under source and casts it to the field's type. For each clickable layout it also
 * keeps the view in a private field, so that unbind can later remove the listener it attached.
 * unbind may run once per binding; it clears the activity's fields and the three listeners.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

/**
 * Holds the bound activity and the three clickable views between construction and unbind; the held
 * views are how unbind reaches the listeners it set.
 */
public class MettingCallNameActivity_ViewBinding implements Unbinder {
  private MettingCallNameActivity target;

  private View view7f0902de;

  private View view7f090300;

  private View view7f090288;

  @UiThread
  public MettingCallNameActivity_ViewBinding(MettingCallNameActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MettingCallNameActivity_ViewBinding(final MettingCallNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is absent or the view has another type; the
    // quoted text names the field in that failure message.
    target.tvAttend = Utils.findRequiredViewAsType(source, R.id.tv_attend, "field 'tvAttend'", TextView.class);
    target.tvShowAttend = Utils.findRequiredViewAsType(source, R.id.tv_show_attend, "field 'tvShowAttend'", TextView.class);
    target.tvAbsence = Utils.findRequiredViewAsType(source, R.id.tv_absence, "field 'tvAbsence'", TextView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    // Looked up once as a plain View, then cast for the field and also kept in view7f0902de,
    // because the same instance gets the listener now and loses it in unbind.
    view = Utils.findRequiredView(source, R.id.ll_attend_layout, "field 'llAttendLayout' and method 'onViewClicked'");
    target.llAttendLayout = Utils.castView(view, R.id.ll_attend_layout, "field 'llAttendLayout'", LinearLayout.class);
    view7f0902de = view;
    // The clicked view is passed on, so one onViewClicked handler can tell the three layouts
    // apart; the debouncing base class suppresses repeat clicks in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show_attend_layout, "field 'llShowAttendLayout' and method 'onViewClicked'");
    target.llShowAttendLayout = Utils.castView(view, R.id.ll_show_attend_layout, "field 'llShowAttendLayout'", LinearLayout.class);
    view7f090300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_absence_layout, "field 'llAbsenceLayout' and method 'onViewClicked'");
    target.llAbsenceLayout = Utils.castView(view, R.id.ll_absence_layout, "field 'llAbsenceLayout'", LinearLayout.class);
    view7f090288 = view;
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
    // target doubles as the already-unbound flag: a second unbind finds it null and throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttend = null;
    target.tvShowAttend = null;
    target.tvAbsence = null;
    target.expandableListView = null;
    target.llAttendLayout = null;
    target.llShowAttendLayout = null;
    target.llAbsenceLayout = null;

    // Nulling the activity's fields alone would leave the anonymous listeners, which capture
    // target, attached to these views, so each listener is removed and its reference dropped.
    view7f0902de.setOnClickListener(null);
    view7f0902de = null;
    view7f090300.setOnClickListener(null);
    view7f090300 = null;
    view7f090288.setOnClickListener(null);
    view7f090288 = null;
  }
}
