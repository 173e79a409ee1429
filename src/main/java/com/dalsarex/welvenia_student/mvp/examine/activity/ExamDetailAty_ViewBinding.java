// Generated code from Butter Knife. Do not modify!
package com.dalsarex.welvenia_student.mvp.examine.activity;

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
import butterknife.internal.Utils;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.ExtendedViewPager;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of ExamDetailAty's layout to that activity's fields; unbind later clears them
 * again. It binds fields only and sets no click listeners.
 */
public class ExamDetailAty_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, so a null value also means the bindings
   * are already cleared.
   */
  private ExamDetailAty target;

  @UiThread
  public ExamDetailAty_ViewBinding(ExamDetailAty target) {
    // Uses the window's decor view as the root for every lookup. It must therefore run after the
    // activity's content view is set; otherwise the required lookups below throw because the ids
    // are not in the view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamDetailAty_ViewBinding(ExamDetailAty target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the quoted field, when the id is
    // missing or the view is of another type. One missing view stops the rest of the binding. Note
    // that mTvTitleHead is bound from the id tv_title_1.
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", RImageView.class);
    target.mTvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'mTvTitleHead'", TextView.class);
    target.mImgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'mImgState'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mEllItem = Utils.findRequiredViewAsType(source, R.id.ell_item, "field 'mEllItem'", ExpandableLinearLayout.class);
    target.mRvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'mRvDetail'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mTvOne'", TextView.class);
    target.mTvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mTvTwo'", TextView.class);
    target.mTvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'mTvThree'", TextView.class);
    target.mClReviewSchool = Utils.findRequiredViewAsType(source, R.id.cl_review_school, "field 'mClReviewSchool'", CoordinatorLayout.class);
    target.mBtnCancle = Utils.findRequiredViewAsType(source, R.id.btn_cancle, "field 'mBtnCancle'", TextView.class);
    target.mBtnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'mBtnOk'", TextView.class);
    target.mLinBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'mLinBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamDetailAty target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the null check above catches any repeated call.
    this.target = null;

    // Drops the activity's references to its views so they no longer point into the released
    // layout. Nothing here detaches listeners, because this binding registers none.
    target.mImgHead = null;
    target.mTvTitleHead = null;
    target.mImgState = null;
    target.mTvName = null;
    target.mTvState = null;
    target.mEllItem = null;
    target.mRvDetail = null;
    target.mTabLayout = null;
    target.mViewpager = null;
    target.mTvOne = null;
    target.mTvTwo = null;
    target.mTvThree = null;
    target.mClReviewSchool = null;
    target.mBtnCancle = null;
    target.mBtnOk = null;
    target.mLinBottom = null;
  }
}
