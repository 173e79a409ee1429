/*
 * Binds the four view fields of CourseCloudHomeAty to their layout ids and clears them again. The
 * one-argument constructor looks the views up under the activity window's decor view.
 * findRequiredViewAsType throws when an id is missing or has another type, so the layout must
 * contain recycleView, recycleview_top, ll_container and viewpager. unbind nulls the fields and
 * drops the target.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class CourseCloudHomeAty_ViewBinding implements Unbinder {
  private CourseCloudHomeAty target;

  @UiThread
  public CourseCloudHomeAty_ViewBinding(CourseCloudHomeAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseCloudHomeAty_ViewBinding(CourseCloudHomeAty target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.recycleviewTop = Utils.findRequiredViewAsType(source, R.id.recycleview_top, "field 'recycleviewTop'", RecyclerView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCloudHomeAty target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.recycleviewTop = null;
    target.llContainer = null;
    target.viewpager = null;
  }
}
