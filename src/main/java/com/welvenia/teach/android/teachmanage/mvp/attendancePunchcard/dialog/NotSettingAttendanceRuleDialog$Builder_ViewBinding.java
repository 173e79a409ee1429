/*
 * Binds the builder of the no-attendance-rule dialog to its layout: the title, content and divider
 * text views and the left and right buttons. Both buttons are stored as fields and also routed,
 * through debouncing click listeners, to the builder's single onViewOnClicked, which tells them
 * apart by id. unbind may run once; it clears the five view fields and removes both listeners.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public final class NotSettingAttendanceRuleDialog$Builder_ViewBinding implements Unbinder {
  private NotSettingAttendanceRuleDialog.Builder target;

  private View viewLeft;

  private View viewRight;

  @UiThread
  public NotSettingAttendanceRuleDialog$Builder_ViewBinding(
      final NotSettingAttendanceRuleDialog.Builder target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    // One lookup serves both the field and the click handler, so the found view is cast to Button
    // and also kept in viewLeft for unbind.
    view = Utils.findRequiredView(source, R.id.bt_left, "field 'mBtLeft' and method 'onViewOnClicked'");
    target.mBtLeft = Utils.castView(view, R.id.bt_left, "field 'mBtLeft'", Button.class);
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClicked(p0);
      }
    });
    // The divider is bound as well because the builder's showLeft toggles it together with the
    // left button.
    target.mTvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'mTvLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_right, "field 'mBtRight' and method 'onViewOnClicked'");
    target.mBtRight = Utils.castView(view, R.id.bt_right, "field 'mBtRight'", Button.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so its fields can still be nulled after this.target is
    // reset.
    NotSettingAttendanceRuleDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mBtLeft = null;
    target.mTvLine = null;
    target.mBtRight = null;

    // Listeners are removed through the kept views, since the matching target fields were just
    // nulled.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
