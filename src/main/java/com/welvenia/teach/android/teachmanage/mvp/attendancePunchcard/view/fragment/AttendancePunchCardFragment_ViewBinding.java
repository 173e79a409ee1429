// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lihang.ShadowLayout;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds fifteen view fields of AttendancePunchCardFragment by id and routes clicks on the
 * attendance-group text and the location tip to its onViewClicked; unbind sets the fields to null
 * and removes both listeners.
 */
public class AttendancePunchCardFragment_ViewBinding implements Unbinder {
  private AttendancePunchCardFragment target;

  /**
   * Keeps the attendance-group view so unbind can remove its click listener after the field is
   * cleared.
   */
  private View view2131693627;

  /**
   * Keeps the location-tip view for the same reason.
   */
  private View view2131698361;

  /**
   * No one-argument form here; the caller passes the fragment's root view as source.
   */
  @UiThread
  public AttendancePunchCardFragment_ViewBinding(final AttendancePunchCardFragment target,
      View source) {
    this.target = target;

    View view;
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    // findRequiredView throws if the id is missing; the description names both the field and the
    // method in that message.
    view = Utils.findRequiredView(source, R.id.tv_attendance_group, "field 'mTvAttendanceGroup' and method 'onViewClicked'");
    // castView then checks that the found view is a TextView before storing it.
    target.mTvAttendanceGroup = Utils.castView(view, R.id.tv_attendance_group, "field 'mTvAttendanceGroup'", TextView.class);
    view2131693627 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap normally reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method with the clicked view, so onViewClicked has to tell
        // them apart by id.
        target.onViewClicked(p0);
      }
    });
    target.mLlAttendanceBg = Utils.findRequiredViewAsType(source, R.id.ll_attendance_bg, "field 'mLlAttendanceBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_location_tips, "field 'mTvLocationTips' and method 'onViewClicked'");
    target.mTvLocationTips = Utils.castView(view, R.id.tv_location_tips, "field 'mTvLocationTips'", TextView.class);
    view2131698361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAttendancePushCardType = Utils.findRequiredViewAsType(source, R.id.tv_attendance_push_card_type, "field 'mTvAttendancePushCardType'", TextView.class);
    target.mTvAttendancePushCardTime = Utils.findRequiredViewAsType(source, R.id.tv_attendance_push_card_time, "field 'mTvAttendancePushCardTime'", TextView.class);
    target.mTvAttendancePushCardAddress = Utils.findRequiredViewAsType(source, R.id.tv_attendance_push_card_address, "field 'mTvAttendancePushCardAddress'", TextView.class);
    target.mRvOnOffDuty = Utils.findRequiredViewAsType(source, R.id.rv_onOffDuty, "field 'mRvOnOffDuty'", RecyclerView.class);
    // The field tvClickToApply is bound to the id sc_empty_tip; the two names differ, so search
    // layouts by the id.
    target.tvClickToApply = Utils.findRequiredViewAsType(source, R.id.sc_empty_tip, "field 'tvClickToApply'", TextView.class);
    // The layout must declare sdl_shadow as a ShadowLayout, or the type check throws.
    target.mSdlShadow = Utils.findRequiredViewAsType(source, R.id.sdl_shadow, "field 'mSdlShadow'", ShadowLayout.class);
    target.mLlSystemTimeException = Utils.findRequiredViewAsType(source, R.id.ll_system_time_exception, "field 'mLlSystemTimeException'", LinearLayout.class);
    target.mTvSystemTimeException = Utils.findRequiredViewAsType(source, R.id.tv_system_time_exception, "field 'mTvSystemTimeException'", TextView.class);
    target.mTvNotSettingAttendanceRules = Utils.findRequiredViewAsType(source, R.id.tv_not_setting_attendance_rules, "field 'mTvNotSettingAttendanceRules'", TextView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendancePunchCardFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUserHead = null;
    target.mTvUserName = null;
    target.mTvAttendanceGroup = null;
    target.mLlAttendanceBg = null;
    target.mTvLocationTips = null;
    target.mTvAttendancePushCardType = null;
    target.mTvAttendancePushCardTime = null;
    target.mTvAttendancePushCardAddress = null;
    target.mRvOnOffDuty = null;
    target.tvClickToApply = null;
    target.mSdlShadow = null;
    target.mLlSystemTimeException = null;
    target.mTvSystemTimeException = null;
    target.mTvNotSettingAttendanceRules = null;
    target.mLlContent = null;

    // Removing the listeners drops their reference to the fragment once it is unbound.
    view2131693627.setOnClickListener(null);
    view2131693627 = null;
    view2131698361.setOnClickListener(null);
    view2131698361 = null;
  }
}
