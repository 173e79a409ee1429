/*
 * Binds the search screen's views to its fields and wires its back and cancel clicks, following
 * ButterKnife's view-binding form. The constructor looks up each view under the given root and
 * fails if a required view is missing or of the wrong type. It keeps the two clickable views so
 * unbind can detach their listeners. unbind clears every bound field and may run only once.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class Stu_FamilyCommunicationSearchAty_ViewBinding implements Unbinder {
  private Stu_FamilyCommunicationSearchAty target;

  /**
   * Held only so unbind can remove the back button's click listener; the next field does the same
   * for the cancel text.
   */
  private View view2131494428;

  private View view2131499108;

  @UiThread
  public Stu_FamilyCommunicationSearchAty_ViewBinding(Stu_FamilyCommunicationSearchAty target) {
    // The single-argument form binds against the activity's decor view, so the content view has to
    // be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Stu_FamilyCommunicationSearchAty_ViewBinding(final Stu_FamilyCommunicationSearchAty target,
      View source) {
    this.target = target;

    View view;
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onImgBackClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131494428 = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a rapid
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgBackClicked();
      }
    });
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onTvCancleClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131499108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCancleClicked();
      }
    });
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Stu_FamilyCommunicationSearchAty target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.imgBack = null;
    target.mEdtSearch = null;
    target.tvCancle = null;
    target.mRecycleView = null;
    target.refreshLayout = null;
    target.empty_view = null;

    // Removing the listeners stops these views from keeping references back to the activity
    // through the anonymous click handlers.
    view2131494428.setOnClickListener(null);
    view2131494428 = null;
    view2131499108.setOnClickListener(null);
    view2131499108 = null;
  }
}
