// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects a ReadFragment's views to its fields and sends taps on three of them to
 * onClickEvent(View); unbind undoes both and is meant to run once.
 */
public class ReadFragment_ViewBinding implements Unbinder {
  private ReadFragment target;

  /**
   * Holds the tv_teacher view after binding so unbind can detach its click listener even after the
   * fragment's field is cleared; the two fields below do the same for tv_student and iv_search.
   */
  private View view2131691784;

  private View view2131693830;

  private View view2131690630;

  /**
   * Each step looks up an id under source; findRequiredView throws when the id is not found, and
   * the quoted text names the field and method in that error. castView then checks the view's
   * class, so a layout that uses another widget type fails here and not at a later use.
   */
  @UiThread
  public ReadFragment_ViewBinding(final ReadFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_teacher, "field 'tv_teacher' and method 'onClickEvent'");
    target.tv_teacher = Utils.castView(view, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
    view2131691784 = view;
    // The debouncing listener drops repeated taps that arrive before it re-enables itself, so a
    // quick double tap reaches onClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_student, "field 'tv_student' and method 'onClickEvent'");
    target.tv_student = Utils.castView(view, R.id.tv_student, "field 'tv_student'", TextView.class);
    view2131693830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // The two line views get no listener, so no view field is kept for them.
    target.line_teacher = Utils.findRequiredViewAsType(source, R.id.line_teacher, "field 'line_teacher'", TextView.class);
    target.line_student = Utils.findRequiredViewAsType(source, R.id.line_student, "field 'line_student'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClickEvent'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    view2131690630 = view;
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
    ReadFragment target = this.target;
    // The target is nulled just below, so a second call throws here instead of clearing the views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_teacher = null;
    target.tv_student = null;
    target.line_teacher = null;
    target.line_student = null;
    target.iv_search = null;

    // Removing the listeners drops the anonymous classes, which capture the fragment, from the
    // views.
    view2131691784.setOnClickListener(null);
    view2131691784 = null;
    view2131693830.setOnClickListener(null);
    view2131693830 = null;
    view2131690630.setOnClickListener(null);
    view2131690630 = null;
  }
}
