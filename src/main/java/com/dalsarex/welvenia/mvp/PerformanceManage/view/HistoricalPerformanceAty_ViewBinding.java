/*
 * Finds each view field of HistoricalPerformanceAty in the layout by id and sets a click listener
 * on the back image that forwards to onViewClicked. unbind reverses this: it nulls each field,
 * removes that listener and drops its own references. A second call to unbind throws. The back
 * view is kept in imgBackView so that unbind can detach the listener.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class HistoricalPerformanceAty_ViewBinding implements Unbinder {
  private HistoricalPerformanceAty target;

  /**
   * Kept only so that unbind can remove the click listener set in the constructor.
   */
  private View imgBackView;

  @UiThread
  public HistoricalPerformanceAty_ViewBinding(HistoricalPerformanceAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoricalPerformanceAty_ViewBinding(final HistoricalPerformanceAty target, View source) {
    this.target = target;

    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    View view;
    // The lookup and the cast are split because the same view is also the click source; the
    // message names both the field and the method, for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener hands the click to doClick, which passes the clicked view on to
    // the activity's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLeftOne = Utils.findRequiredViewAsType(source, R.id.tv_left_one, "field 'tvLeftOne'", TextView.class);
    target.tvLeftTwo = Utils.findRequiredViewAsType(source, R.id.tv_left_two, "field 'tvLeftTwo'", TextView.class);
    target.tvLeftThree = Utils.findRequiredViewAsType(source, R.id.tv_left_three, "field 'tvLeftThree'", TextView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvRightOne = Utils.findRequiredViewAsType(source, R.id.tv_right_one, "field 'tvRightOne'", TextView.class);
    target.tvRightTwo = Utils.findRequiredViewAsType(source, R.id.tv_right_two, "field 'tvRightTwo'", TextView.class);
    target.tvRightThree = Utils.findRequiredViewAsType(source, R.id.tv_right_three, "field 'tvRightThree'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.llCenterView = Utils.findRequiredViewAsType(source, R.id.ll_center_view, "field 'llCenterView'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoricalPerformanceAty target = this.target;
    // Clearing target first makes a repeated unbind fail here rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.tvLeftOne = null;
    target.tvLeftTwo = null;
    target.tvLeftThree = null;
    target.llLeft = null;
    target.tvRightOne = null;
    target.tvRightTwo = null;
    target.tvRightThree = null;
    target.llRight = null;
    target.llCenterView = null;
    target.recycleView = null;

    // Detaching the listener drops the anonymous listener's hold on target before imgBackView
    // itself is cleared.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
