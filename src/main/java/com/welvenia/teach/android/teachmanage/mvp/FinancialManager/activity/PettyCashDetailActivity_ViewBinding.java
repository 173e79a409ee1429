/*
 * Looks up the views of PettyCashDetailActivity's layout and assigns them to the activity's
 * fields. It then wires the four buttons (withdraw, turn, refuse and consent) to the activity's
 * single clickEvent handler, which must tell them apart by the view it receives. The constructor
 * runs once when binding. unbind later nulls every field, removes the four listeners and clears
 * target, so it may be called only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity;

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

public class PettyCashDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null and checks it first so that a
   * second call is rejected.
   */
  private PettyCashDetailActivity target;

  /**
   * These references are kept only for the four clickable buttons, so that unbind can remove their
   * listeners; plain fields need no stored view.
   */
  private View view7f0c01f1;
  private View view7f0c01e9;
  private View view7f0c01d4;
  private View view7f0c0183;

  @UiThread
  public PettyCashDetailActivity_ViewBinding(PettyCashDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PettyCashDetailActivity_ViewBinding(PettyCashDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an IllegalStateException naming the field when the id is missing or
    // the view has another type, so a layout change fails at bind time instead of leaving a null
    // field for later.
    target.rvPicLayout = Utils.findRequiredViewAsType(source, R.id.rv_pic_layout, "field 'rvPicLayout'", RecyclerView.class);
    target.llPicContainer = Utils.findRequiredViewAsType(source, R.id.ll_pic_container, "field 'llPicContainer'", LinearLayout.class);
    target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
    target.iv_head_img = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'iv_head_img'", RImageView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.ll_detail_info = Utils.findRequiredViewAsType(source, R.id.ll_detail_info, "field 'll_detail_info'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // For a clickable button the untyped view is fetched first, so the same instance is cast into
    // the field, stored in view7f0c01f1 and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btn_withdraw' and method 'clickEvent'");
    target.btn_withdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btn_withdraw'", Button.class);
    view7f0c01f1 = view;
    // The debouncing listener ignores a repeated click that arrives before the previous one has
    // been handed on, then passes the clicked view to clickEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_turn, "field 'btn_turn' and method 'clickEvent'");
    target.btn_turn = Utils.castView(view, R.id.btn_turn, "field 'btn_turn'", Button.class);
    view7f0c01e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'btn_refuse' and method 'clickEvent'");
    target.btn_refuse = Utils.castView(view, R.id.btn_refuse, "field 'btn_refuse'", Button.class);
    view7f0c01d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_consent, "field 'btn_consent' and method 'clickEvent'");
    target.btn_consent = Utils.castView(view, R.id.btn_consent, "field 'btn_consent'", Button.class);
    view7f0c0183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // The review-progress list is a plain field with no click handling.
    target.reviewProgressHlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'reviewProgressHlv'", HeaderListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PettyCashDetailActivity target = this.target;
    // A second unbind finds target already null and fails here, before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity, so they are not held after the
    // binding ends.
    target.rvPicLayout = null;
    target.llPicContainer = null;
    target.accessory = null;
    target.iv_head_img = null;
    target.tv_user = null;
    target.iv_state = null;
    target.tv_state = null;
    target.ll_detail_info = null;
    target.ll_bottom = null;
    target.btn_withdraw = null;
    target.btn_turn = null;
    target.btn_refuse = null;
    target.btn_consent = null;
    target.reviewProgressHlv = null;

    // Removing the listeners releases the anonymous listeners, each of which captures the activity
    // through target.
    view7f0c01f1.setOnClickListener(null);
    view7f0c01f1 = null;
    view7f0c01e9.setOnClickListener(null);
    view7f0c01e9 = null;
    view7f0c01d4.setOnClickListener(null);
    view7f0c01d4 = null;
    view7f0c0183.setOnClickListener(null);
    view7f0c0183 = null;
  }
}
