/*
 * Connects every annotated view field in the profile activity to its view from the layout and
 * attaches a click listener to the eight clickable views. Each listener forwards to the activity's
 * single onViewClicked handler. Each clickable view is also kept in a private field, so unbind()
 * can detach its listener after the activity's fields are nulled. unbind() may run only once, and
 * a second call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class TeacherInfoAty_ViewBinding implements Unbinder {
  private TeacherInfoAty target;

  /**
   * Kept so unbind() can remove listeners even after the matching activity fields have been set to
   * null.
   */
  private View viewImgBack;
  private View viewIvHeadImg;
  private View viewIvPhone;
  private View viewIvHidePhone;
  private View viewIvHideWeixin;
  private View viewIvHideQq;
  private View viewTvShowPersonnelFile;
  private View viewLlPhone;

  @UiThread
  public TeacherInfoAty_ViewBinding(TeacherInfoAty target) {
    // Searching from the decor view lets any id in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherInfoAty_ViewBinding(final TeacherInfoAty target, View source) {
    this.target = target;

    View view;
    // A clickable view is found as a plain View first, so the same reference can be kept for
    // unbinding and then cast for the activity's field. A missing view or wrong type fails here
    // with the quoted field name.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, then passes the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg' and method 'onViewClicked'");
    target.ivHeadImg = Utils.castView(view, R.id.iv_head_img, "field 'ivHeadImg'", RImageView.class);
    viewIvHeadImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are looked up and cast in one step, and no listener is kept for
    // them.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEduConcept = Utils.findRequiredViewAsType(source, R.id.tv_edu_concept, "field 'tvEduConcept'", TextView.class);
    target.llEduConcept = Utils.findRequiredViewAsType(source, R.id.ll_edu_concept, "field 'llEduConcept'", LinearLayout.class);
    target.tvWorkGoal = Utils.findRequiredViewAsType(source, R.id.tv_work_goal, "field 'tvWorkGoal'", TextView.class);
    target.llWorkGoal = Utils.findRequiredViewAsType(source, R.id.ll_work_goal, "field 'llWorkGoal'", LinearLayout.class);
    target.tvContractInfo = Utils.findRequiredViewAsType(source, R.id.tv_contract_info, "field 'tvContractInfo'", TextView.class);
    target.llContactInfo = Utils.findRequiredViewAsType(source, R.id.ll_contact_info, "field 'llContactInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    viewIvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_hide_phone, "field 'ivHidePhone' and method 'onViewClicked'");
    target.ivHidePhone = Utils.castView(view, R.id.iv_hide_phone, "field 'ivHidePhone'", ImageView.class);
    viewIvHidePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_hide_weixin, "field 'ivHideWeixin' and method 'onViewClicked'");
    target.ivHideWeixin = Utils.castView(view, R.id.iv_hide_weixin, "field 'ivHideWeixin'", ImageView.class);
    viewIvHideWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_hide_qq, "field 'ivHideQq' and method 'onViewClicked'");
    target.ivHideQq = Utils.castView(view, R.id.iv_hide_qq, "field 'ivHideQq'", ImageView.class);
    viewIvHideQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_personnel_file, "field 'tvShowPersonnelFile' and method 'onViewClicked'");
    target.tvShowPersonnelFile = Utils.castView(view, R.id.tv_show_personnel_file, "field 'tvShowPersonnelFile'", TextView.class);
    viewTvShowPersonnelFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    // The phone row is clickable alongside its icon, and both reach the same branch in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    viewLlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llWeixin = Utils.findRequiredViewAsType(source, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    target.llQq = Utils.findRequiredViewAsType(source, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherInfoAty target = this.target;
    // Clearing this.target before the fields means a repeated unbind() fails fast instead of
    // running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.ivHeadImg = null;
    target.tvName = null;
    target.tvEduConcept = null;
    target.llEduConcept = null;
    target.tvWorkGoal = null;
    target.llWorkGoal = null;
    target.tvContractInfo = null;
    target.llContactInfo = null;
    target.ivPhone = null;
    target.tvPhone = null;
    target.ivHidePhone = null;
    target.tvWeixin = null;
    target.ivHideWeixin = null;
    target.tvQq = null;
    target.ivHideQq = null;
    target.tvShowPersonnelFile = null;
    target.llContainer = null;
    target.llPhone = null;
    target.llWeixin = null;
    target.llQq = null;

    // Detaching each listener drops the listener's reference to the activity, so the views cannot
    // keep it alive after unbinding.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewIvHeadImg.setOnClickListener(null);
    viewIvHeadImg = null;
    viewIvPhone.setOnClickListener(null);
    viewIvPhone = null;
    viewIvHidePhone.setOnClickListener(null);
    viewIvHidePhone = null;
    viewIvHideWeixin.setOnClickListener(null);
    viewIvHideWeixin = null;
    viewIvHideQq.setOnClickListener(null);
    viewIvHideQq = null;
    viewTvShowPersonnelFile.setOnClickListener(null);
    viewTvShowPersonnelFile = null;
    viewLlPhone.setOnClickListener(null);
    viewLlPhone = null;
  }
}
