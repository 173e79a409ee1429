/*
 * Wires the seven @BindView fields of NewFlowPartrolHisAty to views by id and attaches its three
 * @OnClick handlers, then undoes both on unbind. Each clickable view is kept in its own field so
 * that unbind can remove the listener set on it. unbind may run only once.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExtendedViewPager;
import com.dalsarex.welvenia_student.R;

public class NewFlowPartrolHisAty_ViewBinding implements Unbinder {
  private NewFlowPartrolHisAty target;

  /**
   * Back button view, kept so unbind can remove its listener.
   */
  private View view2131494807;

  /**
   * cl_left view, kept for the same reason.
   */
  private View view2131493518;

  /**
   * cl_right view, kept for the same reason.
   */
  private View view2131493528;

  @UiThread
  public NewFlowPartrolHisAty_ViewBinding(NewFlowPartrolHisAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFlowPartrolHisAty_ViewBinding(final NewFlowPartrolHisAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or if the view has another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ExtendedViewPager.class);
    target.tvSeeStatistic = Utils.findRequiredViewAsType(source, R.id.tv_see_statistic, "field 'tvSeeStatistic'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvLeftValue = Utils.findRequiredViewAsType(source, R.id.tv_left_value, "field 'tvLeftValue'", TextView.class);
    target.tvRightValue = Utils.findRequiredViewAsType(source, R.id.tv_right_value, "field 'tvRightValue'", TextView.class);
    target.imgTrangleRight = Utils.findRequiredViewAsType(source, R.id.img_trangle_right, "field 'imgTrangleRight'", ImageView.class);
    target.imgTrangleLeft = Utils.findRequiredViewAsType(source, R.id.img_trangle_left, "field 'imgTrangleLeft'", ImageView.class);
    // The string names the handler method, so the error raised for a missing view points at it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onIvBackClicked'");
    view2131494807 = view;
    // DebouncingOnClickListener drops further taps that arrive in the same main-thread pass,
    // across all such listeners, before it calls the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_left, "method 'onClLeftClicked'");
    view2131493518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClLeftClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_right, "method 'onClRightClicked'");
    view2131493528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClRightClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFlowPartrolHisAty target = this.target;
    // target is nulled before anything else, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tvSeeStatistic = null;
    target.tv_title = null;
    target.tvLeftValue = null;
    target.tvRightValue = null;
    target.imgTrangleRight = null;
    target.imgTrangleLeft = null;

    // Listeners are cleared before the view references are dropped, so the views no longer call
    // into the unbound activity.
    view2131494807.setOnClickListener(null);
    view2131494807 = null;
    view2131493518.setOnClickListener(null);
    view2131493518 = null;
    view2131493528.setOnClickListener(null);
    view2131493528 = null;
  }
}
