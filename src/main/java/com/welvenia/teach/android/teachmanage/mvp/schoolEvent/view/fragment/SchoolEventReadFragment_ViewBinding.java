/*
 * Binds the tab layouts, underline views and count labels in a SchoolEventReadFragment layout to
 * its fields. It also sends clicks on the three tabs to its onClickEvent method. The constructor
 * looks up each required view under the source view. For each tab it also stores the view and
 * attaches a debouncing click listener. unbind, allowed only once, nulls the fragment's fields and
 * then removes and drops each stored tab listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SchoolEventReadFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings are already cleared, so a second unbind
   * throws.
   */
  private SchoolEventReadFragment target;

  /**
   * These three fields keep the tab views only so that unbind can remove their click listeners.
   */
  private View view2131498418;

  private View view2131498417;

  private View view2131498414;

  @UiThread
  public SchoolEventReadFragment_ViewBinding(final SchoolEventReadFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_teacher, "field 'tab_teacher' and method 'onClickEvent'");
    target.tab_teacher = Utils.castView(view, R.id.tab_teacher, "field 'tab_teacher'", RelativeLayout.class);
    view2131498418 = view;
    // All three tabs share one handler, onClickEvent, which tells them apart by the clicked view's
    // id. The debouncing listener ignores a second click that comes before the main thread loops
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_student, "field 'tab_student' and method 'onClickEvent'");
    target.tab_student = Utils.castView(view, R.id.tab_student, "field 'tab_student'", RelativeLayout.class);
    view2131498417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_parent, "field 'tab_parent' and method 'onClickEvent'");
    target.tab_parent = Utils.castView(view, R.id.tab_parent, "field 'tab_parent'", RelativeLayout.class);
    view2131498414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // The underline and label views need no listener, so they are looked up and cast in one call.
    // A missing id throws with the given description.
    target.line_teacher = Utils.findRequiredViewAsType(source, R.id.line_teacher, "field 'line_teacher'", TextView.class);
    target.line_student = Utils.findRequiredViewAsType(source, R.id.line_student, "field 'line_student'", TextView.class);
    target.line_parent = Utils.findRequiredViewAsType(source, R.id.line_parent, "field 'line_parent'", TextView.class);
    target.tv_teacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
    target.tv_student = Utils.findRequiredViewAsType(source, R.id.tv_student, "field 'tv_student'", TextView.class);
    target.tv_parent = Utils.findRequiredViewAsType(source, R.id.tv_parent, "field 'tv_parent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolEventReadFragment target = this.target;
    // Reading the field into a local before nulling it lets the fragment's fields be cleared while
    // the binding is already marked as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_teacher = null;
    target.tab_student = null;
    target.tab_parent = null;
    target.line_teacher = null;
    target.line_student = null;
    target.line_parent = null;
    target.tv_teacher = null;
    target.tv_student = null;
    target.tv_parent = null;

    // Removing each listener releases the anonymous listener objects, which all refer to the
    // fragment.
    view2131498418.setOnClickListener(null);
    view2131498418 = null;
    view2131498417.setOnClickListener(null);
    view2131498417 = null;
    view2131498414.setOnClickListener(null);
    view2131498414 = null;
  }
}
