/*
 * Wires an activity's header, status, action-button and detail-container views from a view tree
 * into its fields, and undoes that wiring on unbind. The constructor looks up each view by
 * resource id and fails if a required one is absent. Taps on the withdraw, refuse and consent
 * buttons are routed to the activity's single clickEvent handler. Those three button views are
 * also kept here so their listeners can still be removed in unbind after the activity reference
 * has been dropped. unbind may be called at most once.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class SealDetailAty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private SealDetailAty target;

  /**
   * Withdraw button, held only so unbind can clear its click listener.
   */
  private View view2131497073;

  private View view2131497034;

  private View view2131496917;

  /**
   * Binds against the window's decor view, so the activity's content must already be set or the
   * required lookups below fail.
   */
  @UiThread public SealDetailAty_ViewBinding(SealDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public SealDetailAty_ViewBinding(final SealDetailAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing from
    // the tree or the view has a different type.
    target.iv_head_img = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'iv_head_img'", RImageView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // The button is found once and serves both the field and the listener, so the description
    // names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btn_withdraw' and method 'clickEvent'");
    target.btn_withdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btn_withdraw'", Button.class);
    view2131497073 = view;
    // Debounced listener: a tap arriving before the listener re-enables itself on the main
    // thread's next loop is ignored, so a quick double tap yields one clickEvent call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons call the same clickEvent, passing the tapped view.
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'btn_refuse' and method 'clickEvent'");
    target.btn_refuse = Utils.castView(view, R.id.btn_refuse, "field 'btn_refuse'", Button.class);
    view2131497034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_consent, "field 'btn_consent' and method 'clickEvent'");
    target.btn_consent = Utils.castView(view, R.id.btn_consent, "field 'btn_consent'", Button.class);
    view2131496917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.ll_trip_info = Utils.findRequiredViewAsType(source, R.id.ll_trip_info, "field 'll_trip_info'", LinearLayout.class);
    target.ll_detail_container = Utils.findRequiredViewAsType(source, R.id.ll_detail_container, "field 'll_detail_container'", LinearLayout.class);
    target.ll_pic_container = Utils.findRequiredViewAsType(source, R.id.ll_pic_container, "field 'll_pic_container'", LinearLayout.class);
    target.ll_img_gallery = Utils.findRequiredViewAsType(source, R.id.ll_img_gallery, "field 'll_img_gallery'", LinearLayout.class);
    target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
    target.reviewProgressHlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'reviewProgressHlv'", HeaderListView.class);
  }

  @Override
  @CallSuper public void unbind() {
    SealDetailAty target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head_img = null;
    target.tv_user = null;
    target.iv_state = null;
    target.tv_state = null;
    target.ll_bottom = null;
    target.btn_withdraw = null;
    target.btn_refuse = null;
    target.btn_consent = null;
    target.ll_trip_info = null;
    target.ll_detail_container = null;
    target.ll_pic_container = null;
    target.ll_img_gallery = null;
    target.accessory = null;
    target.reviewProgressHlv = null;

    // Listeners are detached from the held views so the anonymous listeners, which capture the
    // activity, no longer hang off those views.
    view2131497073.setOnClickListener(null);
    view2131497073 = null;
    view2131497034.setOnClickListener(null);
    view2131497034 = null;
    view2131496917.setOnClickListener(null);
    view2131496917 = null;
  }
}
