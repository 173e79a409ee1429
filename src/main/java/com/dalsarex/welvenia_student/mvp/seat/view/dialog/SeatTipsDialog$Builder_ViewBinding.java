/*
 * Connects the tips dialog builder's fields to views found inside the given source view, and sends
 * taps on the content, cancel and confirm texts to the builder's onViewClicked. The constructor
 * runs on the UI thread before the builder reads its fields. unbind then clears those fields and
 * detaches the three click listeners, and it may run only once.
 */
package com.dalsarex.welvenia_student.mvp.seat.view.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.SCheckBox;
import com.dalsarex.welvenia_student.R;

public final class SeatTipsDialog$Builder_ViewBinding implements Unbinder {
  private SeatTipsDialog.Builder target;

  /**
   * Holds the content text so unbind can remove its click listener; the next two fields do the
   * same for the cancel and confirm texts.
   */
  private View view2131499214;

  private View view2131499108;

  private View view2131500319;

  @UiThread
  public SeatTipsDialog$Builder_ViewBinding(SeatTipsDialog.Builder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the layout lacks that id, so
    // a layout change surfaces here and not later as a null field.
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'onViewClicked'");
    target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    view2131499214 = view;
    // The debouncing wrapper ignores a further tap that arrives before the first one's handling
    // has finished, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131499108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131500319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogTitle1 = Utils.findRequiredViewAsType(source, R.id.dialog_title1, "field 'dialogTitle1'", TextView.class);
    target.mScbNotification = Utils.findRequiredViewAsType(source, R.id.cb, "field 'mScbNotification'", SCheckBox.class);
  }

  @Override
  public void unbind() {
    SeatTipsDialog.Builder target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitle = null;
    target.tvContent = null;
    target.tvCancle = null;
    target.tvSure = null;
    target.dialogTitle1 = null;
    target.mScbNotification = null;

    view2131499214.setOnClickListener(null);
    view2131499214 = null;
    view2131499108.setOnClickListener(null);
    view2131499108 = null;
    view2131500319.setOnClickListener(null);
    view2131500319 = null;
  }
}
