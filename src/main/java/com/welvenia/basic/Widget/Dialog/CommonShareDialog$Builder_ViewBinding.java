/*
 * Wires a share-dialog builder to its layout. It looks up seven required text views under a source
 * view, stores them in the builder's fields, and gives six of them a debouncing click listener
 * that forwards the clicked view to the builder's onViewOnClicked. The title view gets no
 * listener. unbind reverses this by nulling the builder's fields and detaching each listener.
 * unbind may run only once per binding, because a second call throws.
 */
package com.welvenia.basic.Widget.Dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public final class CommonShareDialog$Builder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private CommonShareDialog.Builder target;

  /**
   * Each click view is kept only so unbind can detach its listener; the builder field holds the
   * same view object.
   */
  private View wechatClickView;

  private View qqClickView;

  private View cancelClickView;

  private View wechatCircleFriendsClickView;

  private View wechatCollectClickView;

  private View qqZoneClickView;

  @UiThread
  public CommonShareDialog$Builder_ViewBinding(CommonShareDialog.Builder target, View source) {
    this.target = target;

    View view;
    // Throws, naming the quoted field, if tv_title is absent from source or is not a TextView, so
    // the layout must contain every bound id.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'mTvWechatShare' and method 'onViewOnClicked'");
    target.mTvWechatShare = Utils.castView(view, R.id.tv_wechat, "field 'mTvWechatShare'", TextView.class);
    wechatClickView = view;
    // The debouncing listener ignores repeat clicks that arrive before clicks are re-enabled, so a
    // fast double tap calls onViewOnClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'mTvQqShare' and method 'onViewOnClicked'");
    target.mTvQqShare = Utils.castView(view, R.id.tv_qq, "field 'mTvQqShare'", TextView.class);
    qqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewOnClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_circle_friends, "field 'mTvWeChatCircleFriends' and method 'onViewOnClicked'");
    target.mTvWeChatCircleFriends = Utils.castView(view, R.id.tv_wechat_circle_friends, "field 'mTvWeChatCircleFriends'", TextView.class);
    wechatCircleFriendsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_collect, "field 'mTvWeChatCollect' and method 'onViewOnClicked'");
    target.mTvWeChatCollect = Utils.castView(view, R.id.tv_wechat_collect, "field 'mTvWeChatCollect'", TextView.class);
    wechatCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq_zone, "field 'mTvQqZone' and method 'onViewOnClicked'");
    target.mTvQqZone = Utils.castView(view, R.id.tv_qq_zone, "field 'mTvQqZone'", TextView.class);
    qqZoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClicked(p0);
      }
    });
  }

  /**
   * The target is copied to a local and the field is nulled first, so any later call fails the
   * check below instead of clearing the fields again.
   */
  @Override
  public void unbind() {
    CommonShareDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvWechatShare = null;
    target.mTvQqShare = null;
    target.mTvCancel = null;
    target.mTvWeChatCircleFriends = null;
    target.mTvWeChatCollect = null;
    target.mTvQqZone = null;

    // Listeners are detached before the references are dropped, so the views, which may outlive
    // this binding, stop calling into the cleared builder.
    wechatClickView.setOnClickListener(null);
    wechatClickView = null;
    qqClickView.setOnClickListener(null);
    qqClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    wechatCircleFriendsClickView.setOnClickListener(null);
    wechatCircleFriendsClickView = null;
    wechatCollectClickView.setOnClickListener(null);
    wechatCollectClickView = null;
    qqZoneClickView.setOnClickListener(null);
    qqZoneClickView = null;
  }
}
