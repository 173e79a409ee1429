/*
 * Looks up the date row, date text, date icon, tab strip and pager of CourseTableAty by id and
 * stores each one in the activity's field. Nothing here sets a listener, so unbind only has to
 * clear the five references and mark the binding as used.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class CourseTableAty_ViewBinding implements Unbinder {
  private CourseTableAty target;

  @UiThread
  public CourseTableAty_ViewBinding(CourseTableAty target) {
    // Uses the window's decor view as the root for all the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseTableAty_ViewBinding(CourseTableAty target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the expected type.
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.tvdate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvdate'", TextView.class);
    target.imgDate = Utils.findRequiredViewAsType(source, R.id.img_date, "field 'imgDate'", ImageView.class);
    target.tabTime = Utils.findRequiredViewAsType(source, R.id.tab_time, "field 'tabTime'", TabLayout.class);
    target.vpCourse = Utils.findRequiredViewAsType(source, R.id.vp_course, "field 'vpCourse'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTableAty target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDate = null;
    target.tvdate = null;
    target.imgDate = null;
    target.tabTime = null;
    target.vpCourse = null;
  }
}
