/*
 * Connects SuperiorFunctionalCheckResultActivity's @BindView fields to views found by id under one
 * root view, and routes clicks on the back and share icons to its onViewClicked. Views are looked
 * up as required, so a missing id fails when binding runs. unbind later nulls the fields and
 * detaches both click listeners.
 */
package com.welvenia.teach.android.teachmanage.mvp.CheckResult.activity;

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

public class SuperiorFunctionalCheckResultActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks the bindings as already cleared.
   */
  private SuperiorFunctionalCheckResultActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View ivGoBackView;
  private View ivShareView;

  @UiThread
  public SuperiorFunctionalCheckResultActivity_ViewBinding(SuperiorFunctionalCheckResultActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperiorFunctionalCheckResultActivity_ViewBinding(final SuperiorFunctionalCheckResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_go_back, "field 'ivGoBack' and method 'onViewClicked'");
    target.ivGoBack = Utils.castView(view, R.id.iv_go_back, "field 'ivGoBack'", ImageView.class);
    ivGoBackView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, then passes the
    // view to onViewClicked.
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
    ivShareView = view;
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
    // A second call to unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
    target.ivGoBack = null;
    target.tvTitle = null;
    target.classFindLayout = null;
    target.imgBanner = null;
    target.llTitle = null;
    target.ivShare = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    ivGoBackView.setOnClickListener(null);
    ivGoBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
