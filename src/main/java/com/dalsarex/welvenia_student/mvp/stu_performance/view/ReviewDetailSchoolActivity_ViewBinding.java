/*
 * Connects ReviewDetailSchoolActivity to its layout. Each annotated field is set by looking up its
 * id under a source view, and clicks on the approve and reject buttons are routed through a
 * debouncing listener to onViewClicked. The two button views are kept so that unbind can remove
 * their listeners, and unbind also nulls every field. Looking up a view that is required but
 * missing fails during construction.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.view;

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
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class ReviewDetailSchoolActivity_ViewBinding implements Unbinder {
  private ReviewDetailSchoolActivity target;

  /**
   * Held only so unbind can clear the click listeners set in the constructor.
   */
  private View btnOkView;
  private View btnCancleView;

  @UiThread
  public ReviewDetailSchoolActivity_ViewBinding(ReviewDetailSchoolActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be found.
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
    // The button is looked up as a plain View first, so the same reference can get the click
    // listener and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
    // DebouncingOnClickListener drops a second click that arrives right after the first, so one
    // tap cannot open the input dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", TextView.class);
    btnCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.rvReviewClass = Utils.findRequiredViewAsType(source, R.id.rv_review_class, "field 'rvReviewClass'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewDetailSchoolActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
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

    // Listeners are removed from the saved button views, because the activity's own fields were
    // already set to null above.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
  }
}
