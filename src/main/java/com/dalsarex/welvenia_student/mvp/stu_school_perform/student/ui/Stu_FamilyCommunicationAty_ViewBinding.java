/*
 * Connects Stu_FamilyCommunicationAty's bound fields and click handlers to views found under a
 * root view, using ButterKnife's Utils helpers. The constructor looks up each required view by id,
 * casts it to the field's type and assigns it. The back and search images also get click listeners
 * that call onMImgBackClicked and onMImgSearchClicked. Those two views are kept in fields so that
 * unbind, after nulling every bound field of the activity, can remove their listeners.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class Stu_FamilyCommunicationAty_ViewBinding implements Unbinder {
  private Stu_FamilyCommunicationAty target;

  private View imgBackView;
  private View imgSearchView;

  /**
   * Searches the activity window's decor view, so the content layout must already be set when this
   * runs.
   */
  @UiThread
  public Stu_FamilyCommunicationAty_ViewBinding(Stu_FamilyCommunicationAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Stu_FamilyCommunicationAty_ViewBinding(final Stu_FamilyCommunicationAty target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout. The description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onMImgBackClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops a rapid repeat click, so a double tap does not finish the
    // activity or open search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMImgBackClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'mImgSearch' and method 'onMImgSearchClicked'");
    target.mImgSearch = Utils.castView(view, R.id.img_search, "field 'mImgSearch'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMImgSearchClicked();
      }
    });
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    target.mTvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'mTvTitleOne'", TextView.class);
    // Both line views are stored as plain View, so they need no cast.
    target.mVTitleLine01 = Utils.findRequiredView(source, R.id.v_title_line_01, "field 'mVTitleLine01'");
    target.mTvTitle02 = Utils.findRequiredViewAsType(source, R.id.tv_title_02, "field 'mTvTitle02'", TextView.class);
    target.mVTitleLine02 = Utils.findRequiredView(source, R.id.v_title_line_02, "field 'mVTitleLine02'");
    target.mLlTitleTwo = Utils.findRequiredViewAsType(source, R.id.ll_title_two, "field 'mLlTitleTwo'", LinearLayout.class);
    target.mRbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'mRbLeft'", RadioButton.class);
    target.mRbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'mRbRight'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", Stu_NestedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Stu_FamilyCommunicationAty target = this.target;
    // Once target has been cleared, a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTvTitle = null;
    target.mImgSearch = null;
    target.mLlTitle = null;
    target.mTvTitleOne = null;
    target.mVTitleLine01 = null;
    target.mTvTitle02 = null;
    target.mVTitleLine02 = null;
    target.mLlTitleTwo = null;
    target.mRbLeft = null;
    target.mRbRight = null;
    target.mRadioGroup = null;
    target.mViewpager = null;

    // The listeners are removed so these views no longer reach the activity through the anonymous
    // click classes.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
  }
}
