/*
 * Binds the activity's annotated view fields to views found by id under a source view, and sends
 * clicks on the back and share buttons to onViewClicked. The target and both clickable views are
 * kept so that unbind can clear the fields and detach the listeners, which it allows only once.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class SuperiorFunctionalCheckResultActivity_ViewBinding implements Unbinder {
  private SuperiorFunctionalCheckResultActivity target;

  /**
   * Back button view, kept so unbind can remove its click listener.
   */
  private View view2131494944;

  /**
   * Share button view, kept for the same reason as the back button.
   */
  private View view2131495074;

  @UiThread
  public SuperiorFunctionalCheckResultActivity_ViewBinding(
      SuperiorFunctionalCheckResultActivity target) {
    // Uses the window's decor view as the root for finding views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperiorFunctionalCheckResultActivity_ViewBinding(
      final SuperiorFunctionalCheckResultActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent or the view has the
    // wrong type.
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_go_back, "field 'ivGoBack' and method 'onViewClicked'");
    target.ivGoBack = Utils.castView(view, R.id.iv_go_back, "field 'ivGoBack'", ImageView.class);
    view2131494944 = view;
    // Debouncing drops further clicks that arrive before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'", ConstraintLayout.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view2131495074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperiorFunctionalCheckResultActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
    target.ivGoBack = null;
    target.tvTitle = null;
    target.classFindLayout = null;
    target.imgBanner = null;
    target.llTitle = null;
    target.ivShare = null;

    // Removing the listeners stops the views from referring to the activity after unbind.
    view2131494944.setOnClickListener(null);
    view2131494944 = null;
    view2131495074.setOnClickListener(null);
    view2131495074 = null;
  }
}
