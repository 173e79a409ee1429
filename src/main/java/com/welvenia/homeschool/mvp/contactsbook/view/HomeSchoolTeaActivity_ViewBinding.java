/*
 * Wires the HomeSchoolTeaActivity layout to that activity's fields and click method. The
 * constructor looks up each id in the source view, casts it to the field's type and stores it on
 * the target. For the nine clickable ids it also keeps the view and sets a listener that forwards
 * taps to onViewClicked. unbind reverses this by nulling every bound field and detaching every
 * stored listener, and it may run only once.
 */
package com.welvenia.homeschool.mvp.contactsbook.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;
import com.ruffian.library.widget.RImageView;

public class HomeSchoolTeaActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private HomeSchoolTeaActivity target;

  /**
   * Each of these fields holds one view that got a click listener in the constructor, so unbind
   * can detach it.
   */
  private View view2131494548;

  private View view2131495104;

  private View view2131495177;

  private View view2131495107;

  private View view2131495109;

  private View view2131495108;

  private View view2131496376;

  private View view2131500666;

  private View view2131496584;

  @UiThread
  public HomeSchoolTeaActivity_ViewBinding(HomeSchoolTeaActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the activity's content
    // view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSchoolTeaActivity_ViewBinding(final HomeSchoolTeaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id isn't in the hierarchy, naming the field and method in
    // its message; castView throws when the view isn't the expected class.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131494548 = view;
    // Butter Knife's debouncing listener; onViewClicked adds its own fast-double-click check and
    // then branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg' and method 'onViewClicked'");
    target.ivHeadImg = Utils.castView(view, R.id.iv_head_img, "field 'ivHeadImg'", RImageView.class);
    view2131495104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step and are not kept in a view
    // field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEduConcept = Utils.findRequiredViewAsType(source, R.id.tv_edu_concept, "field 'tvEduConcept'", TextView.class);
    target.llEduConcept = Utils.findRequiredViewAsType(source, R.id.ll_edu_concept, "field 'llEduConcept'", LinearLayout.class);
    target.tvWorkGoal = Utils.findRequiredViewAsType(source, R.id.tv_work_goal, "field 'tvWorkGoal'", TextView.class);
    target.llWorkGoal = Utils.findRequiredViewAsType(source, R.id.ll_work_goal, "field 'llWorkGoal'", LinearLayout.class);
    target.tvContractInfo = Utils.findRequiredViewAsType(source, R.id.tv_contract_info, "field 'tvContractInfo'", TextView.class);
    target.llContactInfo = Utils.findRequiredViewAsType(source, R.id.ll_contact_info, "field 'llContactInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    view2131495177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_hide_phone, "field 'ivHidePhone' and method 'onViewClicked'");
    target.ivHidePhone = Utils.castView(view, R.id.iv_hide_phone, "field 'ivHidePhone'", ImageView.class);
    view2131495107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_hide_weixin, "field 'ivHideWeixin' and method 'onViewClicked'");
    target.ivHideWeixin = Utils.castView(view, R.id.iv_hide_weixin, "field 'ivHideWeixin'", ImageView.class);
    view2131495109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_hide_qq, "field 'ivHideQq' and method 'onViewClicked'");
    target.ivHideQq = Utils.castView(view, R.id.iv_hide_qq, "field 'ivHideQq'", ImageView.class);
    view2131495108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_personnel_file, "field 'tvShowPersonnelFile' and method 'onViewClicked'");
    target.tvShowPersonnelFile = Utils.castView(view, R.id.tv_show_personnel_file, "field 'tvShowPersonnelFile'", TextView.class);
    view2131500666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    view2131496376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onViewClicked'");
    target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    view2131496584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The QQ row gets no listener, so only its hide icon reacts to taps.
    target.llQq = Utils.findRequiredViewAsType(source, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSchoolTeaActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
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

    // Listeners are detached before each kept view is released, so no later tap can reach
    // onViewClicked.
    view2131494548.setOnClickListener(null);
    view2131494548 = null;
    view2131495104.setOnClickListener(null);
    view2131495104 = null;
    view2131495177.setOnClickListener(null);
    view2131495177 = null;
    view2131495107.setOnClickListener(null);
    view2131495107 = null;
    view2131495109.setOnClickListener(null);
    view2131495109 = null;
    view2131495108.setOnClickListener(null);
    view2131495108 = null;
    view2131500666.setOnClickListener(null);
    view2131500666 = null;
    view2131496376.setOnClickListener(null);
    view2131496376 = null;
    view2131496584.setOnClickListener(null);
    view2131496584 = null;
  }
}
