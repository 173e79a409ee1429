/*
 * Binds CourseSearchAty's view fields and click handlers to the views under a given root, and
 * releases them again. The constructor looks up each required view by id and casts it to its field
 * type, and it routes clicks on the clear icon and the cancel text to onViewClicked through
 * debounced listeners. unbind nulls every bound field and detaches those two listeners.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class CourseSearchAty_ViewBinding implements Unbinder {
  private CourseSearchAty target;

  /**
   * Held so that unbind can detach the clear icon's click listener.
   */
  private View view1595;

  /**
   * Held so that unbind can detach the cancel text's click listener.
   */
  private View view1597;

  @UiThread
  public CourseSearchAty_ViewBinding(CourseSearchAty target) {
    // Uses the activity window's decor view as the root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseSearchAty_ViewBinding(final CourseSearchAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.activityMainsearchSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_search, "field 'activityMainsearchSearch'", ImageView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    view1595 = view;
    // Butter Knife's debouncing listener suppresses rapid repeat clicks, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view1597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.imgError = Utils.findRequiredViewAsType(source, R.id.img_error, "field 'imgError'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.btnGoto = Utils.findRequiredViewAsType(source, R.id.btn_goto, "field 'btnGoto'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseSearchAty target = this.target;
    // target also serves as the bound flag, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMainsearchSearch = null;
    target.edtSearch = null;
    target.imgSearchClean = null;
    target.tvCancle = null;
    target.rvSearch = null;
    target.imgError = null;
    target.tvTips = null;
    target.btnGoto = null;

    view1595.setOnClickListener(null);
    view1595 = null;
    view1597.setOnClickListener(null);
    view1597 = null;
  }
}
