/*
 * Attaches the views of the work share detail screen to fields of WorkShareDetailActivity: title,
 * time, publisher, content, gallery, attachment containers, read, unread and like counters,
 * ranking tabs, comment list and reply box. Taps on six of these views go to the activity's
 * onClickEvent(View). That handler receives the tapped view, so it must tell the receivers row,
 * the counters and the two ranking tabs apart by id. The six clickable views are also kept here.
 * unbind clears the activity fields and then those listeners, after which this object cannot be
 * reused.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.view.ReplyView;

/**
 * 工作分享详情
 */
public class WorkShareDetailActivity_ViewBinding implements Unbinder {
  private WorkShareDetailActivity target;

  /**
   * Holders for the six clickable views, filled in the order their listeners are attached; unbind
   * reads each one, so all must be set before it runs.
   */
  private View rlReceiveMemberView;
  private View tvReadView;
  private View tvUnreadView;
  private View tvLikesCountView;
  private View tvHotRankView;
  private View tvTimeRankView;

  @UiThread
  public WorkShareDetailActivity_ViewBinding(WorkShareDetailActivity target) {
    // Passing the decor view means lookups cover the whole window, so this must be called after
    // the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkShareDetailActivity_ViewBinding(final WorkShareDetailActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the quoted field named
    // in the message.
    target.tv_pb_title = Utils.findRequiredViewAsType(source, R.id.tv_pb_title, "field 'tv_pb_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_publisher = Utils.findRequiredViewAsType(source, R.id.tv_publisher, "field 'tv_publisher'", TextView.class);
    target.tv_pb_content = Utils.findRequiredViewAsType(source, R.id.tv_pb_content, "field 'tv_pb_content'", TextView.class);
    target.tv_wkexpuser = Utils.findRequiredViewAsType(source, R.id.tv_wkexpuser, "field 'tv_wkexpuser'", TextView.class);
    View view;
    // The plain view from findRequiredView is kept for later listener removal, and the cast result
    // is stored in the activity field.
    view = Utils.findRequiredView(source, R.id.rl_receive_member, "field 'rl_receive_member' and method 'onClickEvent'");
    target.rl_receive_member = Utils.castView(view, R.id.rl_receive_member, "field 'rl_receive_member'", RelativeLayout.class);
    rlReceiveMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.id_gallery = Utils.findRequiredViewAsType(source, R.id.id_gallery, "field 'id_gallery'", LinearLayout.class);
    target.ll_attachment = Utils.findRequiredViewAsType(source, R.id.ll_attachment, "field 'll_attachment'", LinearLayout.class);
    target.ll_attachment_container = Utils.findRequiredViewAsType(source, R.id.ll_attachment_container, "field 'll_attachment_container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'tv_read' and method 'onClickEvent'");
    target.tv_read = Utils.castView(view, R.id.tv_read, "field 'tv_read'", TextView.class);
    tvReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unread, "field 'tv_unread' and method 'onClickEvent'");
    target.tv_unread = Utils.castView(view, R.id.tv_unread, "field 'tv_unread'", TextView.class);
    tvUnreadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_likes_count, "field 'tv_likes_count' and method 'onClickEvent'");
    target.tv_likes_count = Utils.castView(view, R.id.tv_likes_count, "field 'tv_likes_count'", TextView.class);
    tvLikesCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
    // Both ranking tabs share onClickEvent with the counters above; the handler gets the tapped
    // view and must branch on its id.
    view = Utils.findRequiredView(source, R.id.tv_hot_rank, "field 'tv_hot_rank' and method 'onClickEvent'");
    target.tv_hot_rank = Utils.castView(view, R.id.tv_hot_rank, "field 'tv_hot_rank'", TextView.class);
    tvHotRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_rank, "field 'tv_time_rank' and method 'onClickEvent'");
    target.tv_time_rank = Utils.castView(view, R.id.tv_time_rank, "field 'tv_time_rank'", TextView.class);
    tvTimeRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // The comment list field is filled from the id reclerview, and the reply box must be a
    // ReplyView or the lookup throws.
    target.reclerview_comment = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview_comment'", RecyclerView.class);
    target.replyView = Utils.findRequiredViewAsType(source, R.id.replyView, "field 'replyView'", ReplyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkShareDetailActivity target = this.target;
    // Throws if unbind has already run, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, including the six clickable ones, whose
    // listeners are still attached at this point.
    target.tv_pb_title = null;
    target.tv_time = null;
    target.tv_publisher = null;
    target.tv_pb_content = null;
    target.tv_wkexpuser = null;
    target.rl_receive_member = null;
    target.id_gallery = null;
    target.ll_attachment = null;
    target.ll_attachment_container = null;
    target.tv_read = null;
    target.tv_unread = null;
    target.tv_likes_count = null;
    target.tv_comment_count = null;
    target.tv_hot_rank = null;
    target.tv_time_rank = null;
    target.reclerview_comment = null;
    target.replyView = null;

    // Each listener is detached before its view is dropped, because the anonymous listeners hold
    // the activity as a captured variable.
    rlReceiveMemberView.setOnClickListener(null);
    rlReceiveMemberView = null;
    tvReadView.setOnClickListener(null);
    tvReadView = null;
    tvUnreadView.setOnClickListener(null);
    tvUnreadView = null;
    tvLikesCountView.setOnClickListener(null);
    tvLikesCountView = null;
    tvHotRankView.setOnClickListener(null);
    tvHotRankView = null;
    tvTimeRankView.setOnClickListener(null);
    tvTimeRankView = null;
  }
}
