/*
 * Binds the fields of MyInfoAty to views found under a root view and sends clicks on twelve of
 * them to the single target method onViewClicked. The constructor looks up each required view by
 * id, casts it to the field's declared type and, for clickable ones, keeps the view in a private
 * field of its own. unbind later clears every target field, detaches those listeners and drops the
 * kept views. The expected order is one constructor call on the UI thread, then exactly one
 * unbind, because a second unbind throws.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.ruffian.library.widget.RImageView;

public class MyInfoAty_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; unbind uses a null value to detect that bindings
   * were already cleared.
   */
  private MyInfoAty target;

  /**
   * Each clickable view is held here as well as in the target's field, because unbind nulls the
   * target fields first and still needs these references to remove the listeners.
   */
  private View viewRelHeadIco;

  private View viewRelName;

  private View viewRelNickname;

  private View viewRelQrcode;

  private View viewRelAttest;

  private View viewRelSchool;

  private View viewRelClass;

  private View viewRelPhilosophy;

  private View viewRelCareer;

  private View viewBtnEditMyInfo;

  private View viewRelWorkPlan;

  private View viewRelWorkAndLifePlan;

  @UiThread
  public MyInfoAty_ViewBinding(MyInfoAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoAty_ViewBinding(final MyInfoAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source. The description string
    // only names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.rel_headIco, "field 'relHeadIco' and method 'onViewClicked'");
    // castView throws if the found view is not a RelativeLayout, so this type must match both the
    // layout element and the field declaration.
    target.relHeadIco = Utils.castView(view, R.id.rel_headIco, "field 'relHeadIco'", RelativeLayout.class);
    viewRelHeadIco = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still being handled. A fast double tap on any of these rows therefore reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same method with the clicked view, so onViewClicked must
        // tell them apart by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_name, "field 'relName' and method 'onViewClicked'");
    target.relName = Utils.castView(view, R.id.rel_name, "field 'relName'", RelativeLayout.class);
    viewRelName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_nickname, "field 'relNickname' and method 'onViewClicked'");
    target.relNickname = Utils.castView(view, R.id.rel_nickname, "field 'relNickname'", RelativeLayout.class);
    viewRelNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_qrcode, "field 'relQrcode' and method 'onViewClicked'");
    target.relQrcode = Utils.castView(view, R.id.rel_qrcode, "field 'relQrcode'", RelativeLayout.class);
    viewRelQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_attest, "field 'relAttest' and method 'onViewClicked'");
    target.relAttest = Utils.castView(view, R.id.rel_attest, "field 'relAttest'", RelativeLayout.class);
    viewRelAttest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_school, "field 'relSchool' and method 'onViewClicked'");
    target.relSchool = Utils.castView(view, R.id.rel_school, "field 'relSchool'", RelativeLayout.class);
    viewRelSchool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_class, "field 'relClass' and method 'onViewClicked'");
    target.relClass = Utils.castView(view, R.id.rel_class, "field 'relClass'", RelativeLayout.class);
    viewRelClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, some views are only assigned to fields, with no click listener, so unbind has
    // nothing to detach for them.
    target.imgUserHeadico = Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tvSchool, "field 'tvSchool'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_Philosophy, "field 'rel_Philosophy' and method 'onViewClicked'");
    target.rel_Philosophy = Utils.castView(view, R.id.rel_Philosophy, "field 'rel_Philosophy'", RelativeLayout.class);
    viewRelPhilosophy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.info_Philosophy = Utils.findRequiredViewAsType(source, R.id.info_Philosophy, "field 'info_Philosophy'", TextView.class);
    target.tv_Philosophy_data = Utils.findRequiredViewAsType(source, R.id.tv_Philosophy_data, "field 'tv_Philosophy_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_Career, "field 'rel_Career' and method 'onViewClicked'");
    // Unlike the other rows, rel_Career is cast to LinearLayout; changing the layout element's
    // type requires changing this class and the field together.
    target.rel_Career = Utils.castView(view, R.id.rel_Career, "field 'rel_Career'", LinearLayout.class);
    viewRelCareer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.info_Career = Utils.findRequiredViewAsType(source, R.id.info_Career, "field 'info_Career'", TextView.class);
    target.tv_Career_data = Utils.findRequiredViewAsType(source, R.id.tv_Career_data, "field 'tv_Career_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_edit_my_info, "field 'btn_edit_my_info' and method 'onViewClicked'");
    target.btn_edit_my_info = Utils.castView(view, R.id.btn_edit_my_info, "field 'btn_edit_my_info'", Button.class);
    viewBtnEditMyInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWorkData = Utils.findRequiredViewAsType(source, R.id.tv_work_data, "field 'tvWorkData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_work_plan, "field 'relWorkPlan' and method 'onViewClicked'");
    // The work plan row is also a LinearLayout, while the work-and-life plan row below is a
    // RelativeLayout.
    target.relWorkPlan = Utils.castView(view, R.id.rel_work_plan, "field 'relWorkPlan'", LinearLayout.class);
    viewRelWorkPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWorkLifePlan = Utils.findRequiredViewAsType(source, R.id.tv_work_life_plan, "field 'tvWorkLifePlan'", TextView.class);
    target.tvWorkLifeData = Utils.findRequiredViewAsType(source, R.id.tv_work_life_data, "field 'tvWorkLifeData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_work_and_life_plan, "field 'relWorkAndLifePlan' and method 'onViewClicked'");
    target.relWorkAndLifePlan = Utils.castView(view, R.id.rel_work_and_life_plan, "field 'relWorkAndLifePlan'", RelativeLayout.class);
    viewRelWorkAndLifePlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMyKidRight = Utils.findRequiredViewAsType(source, R.id.tv_my_kid_right, "field 'tvMyKidRight'", TextView.class);
    // These rows are bound without listeners, so clicks on them are not routed to onViewClicked by
    // this class.
    target.rlMyKid = Utils.findRequiredViewAsType(source, R.id.rl_my_kid, "field 'rlMyKid'", RelativeLayout.class);
    target.tvDormRoomRight = Utils.findRequiredViewAsType(source, R.id.tv_dorm_room_right, "field 'tvDormRoomRight'", TextView.class);
    target.rlDormRoom = Utils.findRequiredViewAsType(source, R.id.rl_dorm_room, "field 'rlDormRoom'", RelativeLayout.class);
    target.tvHeadTeacherRight = Utils.findRequiredViewAsType(source, R.id.tv_head_teacher_right, "field 'tvHeadTeacherRight'", TextView.class);
    target.relHeadTeacher = Utils.findRequiredViewAsType(source, R.id.rel_head_teacher, "field 'relHeadTeacher'", RelativeLayout.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the views are still reachable
    // through the local.
    MyInfoAty target = this.target;
    // A second unbind, or one after the target was cleared, fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field assigned in the constructor so the activity no longer points at its views
    // after unbinding.
    target.relHeadIco = null;
    target.relName = null;
    target.relNickname = null;
    target.relQrcode = null;
    target.relAttest = null;
    target.relSchool = null;
    target.relClass = null;
    target.imgUserHeadico = null;
    target.tvName = null;
    target.tvSchool = null;
    target.tvClass = null;
    target.tvNickName = null;
    target.rel_Philosophy = null;
    target.info_Philosophy = null;
    target.tv_Philosophy_data = null;
    target.rel_Career = null;
    target.info_Career = null;
    target.tv_Career_data = null;
    target.btn_edit_my_info = null;
    target.tvWorkData = null;
    target.relWorkPlan = null;
    target.tvWorkLifePlan = null;
    target.tvWorkLifeData = null;
    target.relWorkAndLifePlan = null;
    target.tvMyKidRight = null;
    target.rlMyKid = null;
    target.tvDormRoomRight = null;
    target.rlDormRoom = null;
    target.tvHeadTeacherRight = null;
    target.relHeadTeacher = null;
    target.recycler_picture = null;

    // The anonymous listeners capture the final target parameter. Removing them stops each view
    // from keeping the activity reachable, and then the view references are dropped too.
    viewRelHeadIco.setOnClickListener(null);
    viewRelHeadIco = null;
    viewRelName.setOnClickListener(null);
    viewRelName = null;
    viewRelNickname.setOnClickListener(null);
    viewRelNickname = null;
    viewRelQrcode.setOnClickListener(null);
    viewRelQrcode = null;
    viewRelAttest.setOnClickListener(null);
    viewRelAttest = null;
    viewRelSchool.setOnClickListener(null);
    viewRelSchool = null;
    viewRelClass.setOnClickListener(null);
    viewRelClass = null;
    viewRelPhilosophy.setOnClickListener(null);
    viewRelPhilosophy = null;
    viewRelCareer.setOnClickListener(null);
    viewRelCareer = null;
    viewBtnEditMyInfo.setOnClickListener(null);
    viewBtnEditMyInfo = null;
    viewRelWorkPlan.setOnClickListener(null);
    viewRelWorkPlan = null;
    viewRelWorkAndLifePlan.setOnClickListener(null);
    viewRelWorkAndLifePlan = null;
  }
}
