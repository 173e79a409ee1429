/*
 * Connects ClassFunctionalCheckResultActivity's @BindView fields to views found by id under a root
 * view, and routes the back and share clicks to onViewClicked through debouncing listeners. Each
 * required lookup fails at construction when its id or type is missing from the layout. unbind
 * reverses this by clearing the fields and listeners, and it can run only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.activity;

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

import com.welvenia.teach.android.teachmanage.R;

public class ClassFunctionalCheckResultActivity_ViewBinding implements Unbinder {
  private ClassFunctionalCheckResultActivity target;

  private View goBackClickView;
  private View shareClickView;

  @UiThread
  public ClassFunctionalCheckResultActivity_ViewBinding(ClassFunctionalCheckResultActivity target) {
    // With only the activity given, the window's decor view is the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassFunctionalCheckResultActivity_ViewBinding(final ClassFunctionalCheckResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_go_back, "field 'ivGoBack' and method 'onViewClicked'");
    target.ivGoBack = Utils.castView(view, R.id.iv_go_back, "field 'ivGoBack'", ImageView.class);
    // Kept so unbind can detach this listener after the activity fields are cleared.
    goBackClickView = view;
    // Debouncing drops repeated clicks that arrive within a short interval, so a double tap on
    // back or share runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'", ConstraintLayout.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareClickView = view;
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
    ClassFunctionalCheckResultActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
    target.ivGoBack = null;
    target.tvTitle = null;
    target.classFindLayout = null;
    target.imgBanner = null;
    target.llTitle = null;
    target.ivShare = null;

    // Removing the listeners stops them from keeping a reference to the activity once the binding
    // is released.
    goBackClickView.setOnClickListener(null);
    goBackClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
  }
}
