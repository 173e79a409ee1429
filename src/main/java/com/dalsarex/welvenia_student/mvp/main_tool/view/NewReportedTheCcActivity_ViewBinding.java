/*
 * Binds each view of NewReportedTheCcActivity by id. The constructor looks up every id in a source
 * view and assigns the result to the matching activity field, and unbind sets those fields back to
 * null. Because the target is cleared on the first unbind, the binding can be released only once.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class NewReportedTheCcActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is set to null there, which marks the binding as released.
   */
  private NewReportedTheCcActivity target;

  @UiThread
  public NewReportedTheCcActivity_ViewBinding(NewReportedTheCcActivity target) {
    // Without an explicit source, ids are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewReportedTheCcActivity_ViewBinding(NewReportedTheCcActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent from
    // source or the view is not of the given class.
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
    target.clReviewSchool = Utils.findRequiredViewAsType(source, R.id.cl_review_school, "field 'clReviewSchool'", LinearLayout.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", TextView.class);
    target.btnCancle = Utils.findRequiredViewAsType(source, R.id.btn_cancle, "field 'btnCancle'", TextView.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.rvReviewClass = Utils.findRequiredViewAsType(source, R.id.rv_review_class, "field 'rvReviewClass'", RecyclerView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    // The field rlTop is bound to the id ic_top, not to an id of the same name.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.ic_top, "field 'rlTop'", ConstraintLayout.class);
    target.conLayout = Utils.findRequiredViewAsType(source, R.id.conLayout, "field 'conLayout'", ConstraintLayout.class);
    // v1 is bound as a plain View, so no type check applies.
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewReportedTheCcActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding counts as released even while the
    // fields are being reset.
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity no longer holds
    // references to its views.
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
    target.linear = null;
    target.llContainer = null;
    target.rlTop = null;
    target.conLayout = null;
    target.v1 = null;
  }
}
