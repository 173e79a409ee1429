/*
 * Attaches the resignation detail screen's views from a root view to LeaveJobDetailAty's fields,
 * and sends clicks on the withdraw, refuse and consent buttons to its clickEvent method. The
 * constructor must run after the layout is in place, because every lookup is required and throws
 * if its id is missing. The three buttons are also kept here, so that unbind can later detach
 * their listeners after nulling every field.
 */
package com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

/**
 * 离职申请明细
 */
public class LeaveJobDetailAty_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it stays set until unbind, and null marks the bindings as already
   * cleared.
   */
  private LeaveJobDetailAty target;

  /**
   * Withdraw button, kept only so unbind can remove its click listener.
   */
  private View view7f0c01f1;

  /**
   * Refuse button, kept for the same reason.
   */
  private View view7f0c01d4;

  /**
   * Consent button, kept for the same reason.
   */
  private View view7f0c0183;

  @UiThread
  public LeaveJobDetailAty_ViewBinding(LeaveJobDetailAty target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveJobDetailAty_ViewBinding(final LeaveJobDetailAty target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.iv_head_img = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'iv_head_img'", RImageView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // The button is found once and then used three ways: cast into the field, stored for unbind,
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btn_withdraw' and method 'clickEvent'");
    target.btn_withdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btn_withdraw'", Button.class);
    view7f0c01f1 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap does not run clickEvent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three buttons share this one handler, so clickEvent must tell them apart by the
        // clicked view's id.
        target.clickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'btn_refuse' and method 'clickEvent'");
    target.btn_refuse = Utils.castView(view, R.id.btn_refuse, "field 'btn_refuse'", Button.class);
    view7f0c01d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_consent, "field 'btn_consent' and method 'clickEvent'");
    target.btn_consent = Utils.castView(view, R.id.btn_consent, "field 'btn_consent'", Button.class);
    view7f0c0183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    target.ll_title_info = Utils.findRequiredViewAsType(source, R.id.ll_title_info, "field 'll_title_info'", LinearLayout.class);
    target.ll_info_container = Utils.findRequiredViewAsType(source, R.id.ll_info_container, "field 'll_info_container'", LinearLayout.class);
    target.reviewProgressHlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'reviewProgressHlv'", HeaderListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveJobDetailAty target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so this object no longer holds the activity.
    this.target = null;

    target.iv_head_img = null;
    target.tv_user = null;
    target.iv_state = null;
    target.tv_state = null;
    target.ll_bottom = null;
    target.btn_withdraw = null;
    target.btn_refuse = null;
    target.btn_consent = null;
    target.ll_title_info = null;
    target.ll_info_container = null;
    target.reviewProgressHlv = null;

    // Removing the listeners breaks each button's link back to the activity through its anonymous
    // listener.
    view7f0c01f1.setOnClickListener(null);
    view7f0c01f1 = null;
    view7f0c01d4.setOnClickListener(null);
    view7f0c01d4 = null;
    view7f0c0183.setOnClickListener(null);
    view7f0c0183 = null;
  }
}
