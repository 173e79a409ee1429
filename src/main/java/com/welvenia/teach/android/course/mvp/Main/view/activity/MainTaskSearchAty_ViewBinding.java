/*
 * Binds the four views of the task search screen to MainTaskSearchAty. The cancel text and the
 * clean icon also get debounced click listeners that forward to onViewClicked. unbind clears the
 * target and the fields, and then detaches those two listeners.
 */
package com.welvenia.teach.android.course.mvp.Main.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class MainTaskSearchAty_ViewBinding implements Unbinder {
  private MainTaskSearchAty target;

  /**
   * These two Views are kept only so that unbind can remove their click listeners.
   */
  private View tvCancleView;

  private View imgSearchCleanView;

  @UiThread
  public MainTaskSearchAty_ViewBinding(MainTaskSearchAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainTaskSearchAty_ViewBinding(final MainTaskSearchAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if tv_cancle is missing from the layout, and castView throws if it
    // is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    // Repeated taps are collapsed by the debouncing listener, so a double tap on cancel runs
    // Goback only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    imgSearchCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTaskSearchAty target = this.target;
    // Calling unbind a second time throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancle = null;
    target.editText = null;
    target.imgSearchClean = null;
    target.lvData = null;

    // The stored Views are used because target.tvCancle and target.imgSearchClean were set to null
    // just above.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    imgSearchCleanView.setOnClickListener(null);
    imgSearchCleanView = null;
  }
}
