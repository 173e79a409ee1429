/*
 * Wires a petty-cash detail screen's views into fields of a PettyCashDetailActivity and sends
 * clicks from four buttons to that activity's clickEvent method. The two-argument constructor
 * looks up each view by id inside a source view tree and casts it to the field's type. The
 * one-argument constructor uses the window's decor view as that root. The four buttons are also
 * kept here so that unbind can detach their listeners. unbind clears everything once, and a second
 * call throws IllegalStateException.
 */
package com.dalsarex.welvenia.UI.FinancialManager.activity;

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

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

/**
 * 备用金
 */

public class PettyCashDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private PettyCashDetailActivity target;

  /**
   * Holds the withdraw button so unbind can remove its listener; the next three fields do the same
   * for the turn, refuse and consent buttons.
   */
  private View view2131755380;

  private View view2131756530;

  private View view2131755381;

  private View view2131755382;

  @UiThread
  public PettyCashDetailActivity_ViewBinding(PettyCashDetailActivity target) {
    // The decor view covers the whole window, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PettyCashDetailActivity_ViewBinding(final PettyCashDetailActivity target, View source) {
    this.target = target;

    View view;
      // A required lookup throws instead of returning null when the id is absent or the view has
      // another type, so each field set here is non-null after construction.
      target.iv_head_img = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'iv_head_img'", RImageView.class);
      target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
      target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
      target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
      target.ll_detail_info = Utils.findRequiredViewAsType(source, R.id.ll_detail_info, "field 'll_detail_info'", LinearLayout.class);
      target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
      // The description names both the field and the method so that a lookup failure message
      // points at both uses of this view.
      view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btn_withdraw' and method 'clickEvent'");
      target.btn_withdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btn_withdraw'", Button.class);
      view2131755380 = view;
      // The debouncing listener ignores further clicks until the current one has been handled, so
      // a rapid double tap calls clickEvent once.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              // All four buttons share clickEvent and pass the clicked view, so the activity must
              // tell them apart by id.
              target.clickEvent(p0);
          }
      });
      view = Utils.findRequiredView(source, R.id.btn_turn, "field 'btn_turn' and method 'clickEvent'");
      target.btn_turn = Utils.castView(view, R.id.btn_turn, "field 'btn_turn'", Button.class);
      view2131756530 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.clickEvent(p0);
          }
      });
      view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'btn_refuse' and method 'clickEvent'");
      target.btn_refuse = Utils.castView(view, R.id.btn_refuse, "field 'btn_refuse'", Button.class);
      view2131755381 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.clickEvent(p0);
          }
      });
      view = Utils.findRequiredView(source, R.id.btn_consent, "field 'btn_consent' and method 'clickEvent'");
      target.btn_consent = Utils.castView(view, R.id.btn_consent, "field 'btn_consent'", Button.class);
      view2131755382 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.clickEvent(p0);
          }
      });
      target.reviewProgressHlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'reviewProgressHlv'", HeaderListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PettyCashDetailActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Each anonymous listener captures target, so it is removed before the holder is dropped;
    // otherwise a button outliving the screen would keep the activity reachable.
    view2131755380.setOnClickListener(null);
    view2131755380 = null;
    view2131756530.setOnClickListener(null);
    view2131756530 = null;
    view2131755381.setOnClickListener(null);
    view2131755381 = null;
    view2131755382.setOnClickListener(null);
    view2131755382 = null;

  }
}
