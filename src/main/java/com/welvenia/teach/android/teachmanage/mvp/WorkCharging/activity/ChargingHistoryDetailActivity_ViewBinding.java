/*
 * Looks up the views of a charging-history detail screen in a root view, stores them in the
 * activity's fields, and sends clicks on five of them to the activity's single onClickEvent
 * method. Those five are tv_read, tv_unread, iv_likes, tv_likes_count and tv_comment_state. The
 * constructor does every lookup and listener hookup in one pass. unbind reverses this by nulling
 * every field on the activity and detaching the five listeners through the view references kept
 * here. The activity's fields are filled only between construction and unbind, and unbind may run
 * only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ChargingHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private ChargingHistoryDetailActivity target;

  /**
   * Keeps the tv_read view so its listener can still be removed in unbind after the activity's
   * field is cleared; the four view fields below do the same for tv_likes_count, tv_comment_state,
   * iv_likes and tv_unread.
   */
  private View view7f0a0a80;

  private View view7f0a09f5;

  private View view7f0a0957;

  private View view7f0a0484;

  private View view7f0a0afb;

  @UiThread
  public ChargingHistoryDetailActivity_ViewBinding(ChargingHistoryDetailActivity target) {
    // Searches the whole window from its decor view, so the activity's content view must already
    // be set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargingHistoryDetailActivity_ViewBinding(final ChargingHistoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.tv_pb_title = Utils.findRequiredViewAsType(source, R.id.tv_pb_title, "field 'tv_pb_title'", TextView.class);
    target.ll_file_link = Utils.findRequiredViewAsType(source, R.id.ll_file_link, "field 'll_file_link'", LinearLayout.class);
    target.ll_publish = Utils.findRequiredViewAsType(source, R.id.ll_publish, "field 'll_publish'", LinearLayout.class);
    target.charge_gallery = Utils.findRequiredViewAsType(source, R.id.charge_gallery, "field 'charge_gallery'", LinearLayout.class);
    // Clickable views are fetched untyped first so the same View can be cast into the field, kept
    // for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'tv_read' and method 'onClickEvent'");
    target.tv_read = Utils.castView(view, R.id.tv_read, "field 'tv_read'", TextView.class);
    view7f0a0a80 = view;
    // All five listeners call the same onClickEvent with the clicked view, so the activity must
    // tell them apart by that view; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unread, "field 'tv_unread' and method 'onClickEvent'");
    target.tv_unread = Utils.castView(view, R.id.tv_unread, "field 'tv_unread'", TextView.class);
    view7f0a0afb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.ll_approval_layout = Utils.findRequiredViewAsType(source, R.id.ll_approval_layout, "field 'll_approval_layout'", LinearLayout.class);
    target.rad_c1 = Utils.findRequiredViewAsType(source, R.id.rad_c1, "field 'rad_c1'", RadioButton.class);
    target.rad_c2 = Utils.findRequiredViewAsType(source, R.id.rad_c2, "field 'rad_c2'", RadioButton.class);
    target.rad_c3 = Utils.findRequiredViewAsType(source, R.id.rad_c3, "field 'rad_c3'", RadioButton.class);
    target.rad_c4 = Utils.findRequiredViewAsType(source, R.id.rad_c4, "field 'rad_c4'", RadioButton.class);
    target.reclerview_approval = Utils.findRequiredViewAsType(source, R.id.reclerview_approval, "field 'reclerview_approval'", RecyclerView.class);
    target.ll_comment_layout = Utils.findRequiredViewAsType(source, R.id.ll_comment_layout, "field 'll_comment_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_likes, "field 'iv_likes' and method 'onClickEvent'");
    target.iv_likes = Utils.castView(view, R.id.iv_likes, "field 'iv_likes'", ImageView.class);
    view7f0a0484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_likes_count, "field 'tv_likes_count' and method 'onClickEvent'");
    target.tv_likes_count = Utils.castView(view, R.id.tv_likes_count, "field 'tv_likes_count'", TextView.class);
    view7f0a09f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_state, "field 'tv_comment_state' and method 'onClickEvent'");
    target.tv_comment_state = Utils.castView(view, R.id.tv_comment_state, "field 'tv_comment_state'", TextView.class);
    view7f0a0957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.iv_comment_icon = Utils.findRequiredViewAsType(source, R.id.iv_comment_icon, "field 'iv_comment_icon'", ImageView.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    target.ll_share_layout = Utils.findRequiredViewAsType(source, R.id.ll_share_layout, "field 'll_share_layout'", LinearLayout.class);
    target.rad_share_submit_group = Utils.findRequiredViewAsType(source, R.id.rad_share_submit_group, "field 'rad_share_submit_group'", RadioGroup.class);
    target.rad_hassubmit = Utils.findRequiredViewAsType(source, R.id.rad_hassubmit, "field 'rad_hassubmit'", RadioButton.class);
    target.rad_unsubmit = Utils.findRequiredViewAsType(source, R.id.rad_unsubmit, "field 'rad_unsubmit'", RadioButton.class);
    target.tv_line_hassubmit = Utils.findRequiredViewAsType(source, R.id.tv_line_hassubmit, "field 'tv_line_hassubmit'", TextView.class);
    target.tv_line_unsubmit = Utils.findRequiredViewAsType(source, R.id.tv_line_unsubmit, "field 'tv_line_unsubmit'", TextView.class);
    target.reclerview_share = Utils.findRequiredViewAsType(source, R.id.reclerview_share, "field 'reclerview_share'", RecyclerView.class);
    target.tv_submit_list_empty = Utils.findRequiredViewAsType(source, R.id.tv_submit_list_empty, "field 'tv_submit_list_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargingHistoryDetailActivity target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds the view tree after unbind.
    target.scrollview = null;
    target.tv_pb_title = null;
    target.ll_file_link = null;
    target.ll_publish = null;
    target.charge_gallery = null;
    target.tv_read = null;
    target.tv_unread = null;
    target.ll_approval_layout = null;
    target.rad_c1 = null;
    target.rad_c2 = null;
    target.rad_c3 = null;
    target.rad_c4 = null;
    target.reclerview_approval = null;
    target.ll_comment_layout = null;
    target.iv_likes = null;
    target.tv_likes_count = null;
    target.tv_comment_state = null;
    target.iv_comment_icon = null;
    target.reclerview = null;
    target.ll_share_layout = null;
    target.rad_share_submit_group = null;
    target.rad_hassubmit = null;
    target.rad_unsubmit = null;
    target.tv_line_hassubmit = null;
    target.tv_line_unsubmit = null;
    target.reclerview_share = null;
    target.tv_submit_list_empty = null;

    // Listeners are removed through the kept references because the activity's matching fields
    // were just nulled above.
    view7f0a0a80.setOnClickListener(null);
    view7f0a0a80 = null;
    view7f0a0afb.setOnClickListener(null);
    view7f0a0afb = null;
    view7f0a0484.setOnClickListener(null);
    view7f0a0484 = null;
    view7f0a09f5.setOnClickListener(null);
    view7f0a09f5 = null;
    view7f0a0957.setOnClickListener(null);
    view7f0a0957 = null;
  }
}
