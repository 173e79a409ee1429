/*
 * Binds a CourseCollectionAty's list, error image, tip text and button fields to views found by
 * id, and later clears them. The constructor fills all four fields, and unbind must follow only
 * once.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.RefreshSwipeMenu.RefreshSwipeMenuListView;

public class CourseCollectionAty_ViewBinding implements Unbinder {
  private CourseCollectionAty target;

  @UiThread
  public CourseCollectionAty_ViewBinding(CourseCollectionAty target) {
    // With no source given, views are searched under the activity window's decor view, so its
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseCollectionAty_ViewBinding(CourseCollectionAty target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.rsmLv = Utils.findRequiredViewAsType(source, R.id.activity_collection_lv, "field 'rsmLv'", RefreshSwipeMenuListView.class);
    target.imgError = Utils.findRequiredViewAsType(source, R.id.img_error, "field 'imgError'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.btnGoto = Utils.findRequiredViewAsType(source, R.id.btn_goto, "field 'btnGoto'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCollectionAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the throw above.
    this.target = null;

    target.rsmLv = null;
    target.imgError = null;
    target.tvTips = null;
    target.btnGoto = null;
  }
}
