/*
 * Binds the four view fields of CourseCollectionAty to their layout ids and clears them again. The
 * one-argument constructor looks the views up under the activity window's decor view.
 * findRequiredViewAsType throws when an id is missing or has another type, so the layout must
 * contain activity_collection_lv, img_error, tv_tips and btn_goto. unbind nulls the fields and
 * drops the target.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.RefreshSwipeMenu.RefreshSwipeMenuListView;
import com.welvenia.teach.android.course.R;

public class CourseCollectionAty_ViewBinding implements Unbinder {
  private CourseCollectionAty target;

  @UiThread
  public CourseCollectionAty_ViewBinding(CourseCollectionAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseCollectionAty_ViewBinding(CourseCollectionAty target, View source) {
    this.target = target;

    target.rsmLv = Utils.findRequiredViewAsType(source, R.id.activity_collection_lv, "field 'rsmLv'", RefreshSwipeMenuListView.class);
    target.imgError = Utils.findRequiredViewAsType(source, R.id.img_error, "field 'imgError'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.btnGoto = Utils.findRequiredViewAsType(source, R.id.btn_goto, "field 'btnGoto'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCollectionAty target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rsmLv = null;
    target.imgError = null;
    target.tvTips = null;
    target.btnGoto = null;
  }
}
