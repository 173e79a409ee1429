/*
 * Binds CourseContentAty's views by id into its fields and sends clicks on the four filter views
 * (newest, price, hot, free) through debouncing listeners to onViewClicked. The one-argument
 * constructor binds against the window's decor view, so the content view must already be set when
 * it runs. The clicked views are kept in fields so unbind can remove their listeners. unbind
 * clears every bound field and may run only once; a second call throws IllegalStateException.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.teach.android.course.R;

public class CourseContentAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private CourseContentAty target;

  private View tvNewestClickView;
  private View tvPriceClickView;
  private View tvHotClickView;
  private View tvFreeClickView;

  @UiThread
  public CourseContentAty_ViewBinding(CourseContentAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseContentAty_ViewBinding(final CourseContentAty target, View source) {
    this.target = target;

    View view;
    // Butter Knife fails here if the id is missing or the view has another type, and the error
    // names the field.
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
    // Views that also carry the click method are looked up once, cast into their field, and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_newest, "field 'tvNewest' and method 'onViewClicked'");
    target.tvNewest = Utils.castView(view, R.id.tv_newest, "field 'tvNewest'", TextView.class);
    tvNewestClickView = view;
    // Butter Knife's debouncing listener ignores a click that arrives right after another one, on
    // top of the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    tvPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot, "field 'tvHot' and method 'onViewClicked'");
    target.tvHot = Utils.castView(view, R.id.tv_hot, "field 'tvHot'", TextView.class);
    tvHotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.imgError = Utils.findRequiredViewAsType(source, R.id.img_error, "field 'imgError'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.btnGoto = Utils.findRequiredViewAsType(source, R.id.btn_goto, "field 'btnGoto'", Button.class);
    view = Utils.findRequiredView(source, R.id.tv_free, "field 'tvFree' and method 'onViewClicked'");
    target.tvFree = Utils.castView(view, R.id.tv_free, "field 'tvFree'", TextView.class);
    tvFreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseContentAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the check above catches a second unbind.
    this.target = null;

    target.xtabLayout = null;
    target.tvNewest = null;
    target.tvPrice = null;
    target.tvHot = null;
    target.llFilter = null;
    target.recycleView = null;
    target.imgError = null;
    target.tvTips = null;
    target.btnGoto = null;
    target.tvFree = null;

    // Removing the listeners drops their captured references to the activity.
    tvNewestClickView.setOnClickListener(null);
    tvNewestClickView = null;
    tvPriceClickView.setOnClickListener(null);
    tvPriceClickView = null;
    tvHotClickView.setOnClickListener(null);
    tvHotClickView = null;
    tvFreeClickView.setOnClickListener(null);
    tvFreeClickView = null;
  }
}
