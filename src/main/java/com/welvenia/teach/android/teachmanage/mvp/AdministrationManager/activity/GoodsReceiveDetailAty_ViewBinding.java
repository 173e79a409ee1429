/*
 * Binds the approval-detail activity's seven views to its fields and sends clicks on the four
 * action text views to the activity's onViewClicked. The action views are kept in private fields
 * so unbind can detach their listeners after nulling the target fields; unbind throws on a second
 * call.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class GoodsReceiveDetailAty_ViewBinding implements Unbinder {
  /**
   * Non-null only until unbind runs; unbind checks it to reject a repeated call.
   */
  private GoodsReceiveDetailAty target;

  /**
   * This field and the three after it exist only so unbind can remove the listeners.
   */
  private View tvWithdrawView;

  private View tvRejectView;

  private View tvAgreeView;

  private View tvRevokeView;

  @UiThread
  public GoodsReceiveDetailAty_ViewBinding(GoodsReceiveDetailAty target) {
    // Searches the whole window through the decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsReceiveDetailAty_ViewBinding(final GoodsReceiveDetailAty target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    tvWithdrawView = view;
    // The debouncing listener drops repeated clicks while one is being handled, then forwards the
    // view; onViewClicked tells the four buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tvReject' and method 'onViewClicked'");
    target.tvReject = Utils.castView(view, R.id.tv_reject, "field 'tvReject'", TextView.class);
    tvRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container and the bottom bar are only looked up here; the activity changes their
    // visibility after loading.
    target.llMultiTextviewContainer = Utils.findRequiredViewAsType(source, R.id.ll_multi_textview_container, "field 'llMultiTextviewContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_revoke, "field 'tvRevoke' and method 'onViewClicked'");
    target.tvRevoke = Utils.castView(view, R.id.tv_revoke, "field 'tvRevoke'", TextView.class);
    tvRevokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsReceiveDetailAty target = this.target;
    // The target is cleared before its fields, so any call after the first fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.tvWithdraw = null;
    target.tvReject = null;
    target.tvAgree = null;
    target.llMultiTextviewContainer = null;
    target.tvRevoke = null;
    target.linBottom = null;

    // Removing the listeners stops clicks from reaching an activity whose bound fields are null.
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    tvRejectView.setOnClickListener(null);
    tvRejectView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvRevokeView.setOnClickListener(null);
    tvRevokeView = null;
  }
}
