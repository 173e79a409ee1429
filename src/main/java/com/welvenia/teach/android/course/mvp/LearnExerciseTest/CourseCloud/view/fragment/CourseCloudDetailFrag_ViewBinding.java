/*
 * Connects the views of a CourseCloudDetailFrag to its fields and later releases them. The
 * constructor looks up each view by resource id inside the given source view and stores it in the
 * matching field. unbind nulls those same fields and forgets the target, so the two calls pair
 * one-to-one, and a second unbind throws.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class CourseCloudDetailFrag_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private CourseCloudDetailFrag target;

  @UiThread
  public CourseCloudDetailFrag_ViewBinding(CourseCloudDetailFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent from source or
    // the view has another type. The source view must therefore hold all eleven ids below with the
    // stated types.
    target.tvGoodPraise = Utils.findRequiredViewAsType(source, R.id.tv_good_praise, "field 'tvGoodPraise'", TextView.class);
    target.tvWatchCount = Utils.findRequiredViewAsType(source, R.id.tv_watch_count, "field 'tvWatchCount'", TextView.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'tvDeadline'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvAgency = Utils.findRequiredViewAsType(source, R.id.tv_agency, "field 'tvAgency'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    CourseCloudDetailFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second call fails the check above instead of nulling the
    // fields again.
    this.target = null;

    // After these assignments the fragment no longer holds references to any of its bound views.
    target.tvGoodPraise = null;
    target.tvWatchCount = null;
    target.tvDeadline = null;
    target.tvPrice = null;
    target.tvTips = null;
    target.webview = null;
    target.ivIcon = null;
    target.tvAgency = null;
    target.tvDesc = null;
    target.tvCourseName = null;
    target.tvNoContent = null;
  }
}
