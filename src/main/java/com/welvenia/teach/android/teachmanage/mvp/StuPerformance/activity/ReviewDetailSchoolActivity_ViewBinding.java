/*
 * Binds each view field of ReviewDetailSchoolActivity by id from a root view and routes both
 * buttons' clicks to onViewClicked. The one-argument constructor uses the activity window's decor
 * view as that root. Each lookup throws when the id is missing or the view has another type.
 * Clicks go through a debouncing listener, so close repeated taps are dropped. unbind nulls every
 * field and removes both click listeners.
 */
package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class ReviewDetailSchoolActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings are already gone.
   */
  private ReviewDetailSchoolActivity target;

  /**
   * Holds the btn_ok view so unbind can remove its click listener; view7f0c0175 does the same for
   * btn_cancle.
   */
  private View view7f0c01bf;

  private View view7f0c0175;

  @UiThread
  public ReviewDetailSchoolActivity_ViewBinding(ReviewDetailSchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewDetailSchoolActivity_ViewBinding(final ReviewDetailSchoolActivity target,
      View source) {
    this.target = target;

    View view;
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle01 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle01'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.imgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'imgState'", ImageView.class);
    target.ellItem = Utils.findRequiredViewAsType(source, R.id.ell_item, "field 'ellItem'", ExpandableLinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ExtendedViewPager.class);
    target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'", LinearLayout.class);
    target.clReviewSchool = Utils.findRequiredViewAsType(source, R.id.cl_review_school, "field 'clReviewSchool'", CoordinatorLayout.class);
    // One lookup serves both the typed field and the click listener; the message names the field
    // and the method for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    view7f0c01bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", TextView.class);
    view7f0c0175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.rvReviewClass = Utils.findRequiredViewAsType(source, R.id.rv_review_class, "field 'rvReviewClass'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewDetailSchoolActivity target = this.target;
    // A second unbind call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvTitle01 = null;
    target.tvState = null;
    target.imgState = null;
    target.ellItem = null;
    target.tabLayout = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.viewpager = null;
    target.classFindLayout = null;
    target.clReviewSchool = null;
    target.btnOk = null;
    target.btnCancle = null;
    target.linBottom = null;
    target.rvReviewClass = null;

    // Both click listeners are removed so the buttons no longer hold a reference to the activity.
    view7f0c01bf.setOnClickListener(null);
    view7f0c01bf = null;
    view7f0c0175.setOnClickListener(null);
    view7f0c0175 = null;
  }
}
