/*
 * Butter Knife binder for SyllabusActivity: the constructor finds the date text, the tab strip and
 * the pager in the source tree and assigns them to the activity's fields. unbind() nulls them
 * again and fails if it has already been called.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class SyllabusActivity_ViewBinding implements Unbinder {
  private SyllabusActivity target;

  @UiThread
  public SyllabusActivity_ViewBinding(SyllabusActivity target) {
    // Searches the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SyllabusActivity_ViewBinding(SyllabusActivity target, View source) {
    this.target = target;

    target.text_syllabus = Utils.findRequiredViewAsType(source, R.id.text_syllabus, "field 'text_syllabus'", TextView.class);
    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.xtablayout_syllabus, "field 'xTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_syllabus, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SyllabusActivity target = this.target;
    // A second unbind throws instead of clearing the activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_syllabus = null;
    target.xTabLayout = null;
    target.viewPager = null;
  }
}
