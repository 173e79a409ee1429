/*
 * Looks up every view field of HistoricalPerformanceAty by id and assigns it, failing if a
 * required view is missing or has the wrong type. It also wires the back image's click to
 * onViewClicked. The constructor must run before the activity reads its view fields. unbind clears
 * those fields, removes the click listener and detaches the target, and a second call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.view;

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

import com.welvenia.teach.android.teachmanage.R;

public class HistoricalPerformanceAty_ViewBinding implements Unbinder {
  private HistoricalPerformanceAty target;

  /**
   * The back view is kept separately so unbind can remove its listener after the target's own
   * field has been nulled.
   */
  private View imgBackView;

  @UiThread
  public HistoricalPerformanceAty_ViewBinding(HistoricalPerformanceAty target) {
    // The activity window's decor view serves as the lookup root when no source view is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoricalPerformanceAty_ViewBinding(final HistoricalPerformanceAty target, View source) {
    this.target = target;

    View view;
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    // img_back is both a field and a click target, so it is found once as a plain View and then
    // cast. The error text names both uses.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener forwards the click to onViewClicked through doClick, and ignores
    // rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast instead of nulling the fields
    // twice.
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

    // Removing the listener drops the anonymous class's reference to the activity. Without this,
    // the view would keep the activity alive.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
