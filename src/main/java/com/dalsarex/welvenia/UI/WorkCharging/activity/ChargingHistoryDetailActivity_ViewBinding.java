/*
 * Connects the view fields of ChargingHistoryDetailActivity to views in a layout, and sends clicks
 * on six of those views to the activity's onClickEvent; unbind undoes all of it. The constructor
 * looks up each view by resource id inside source and throws if a view is absent or has the wrong
 * type. It stores each found view in the activity's field. For the clickable views it also keeps
 * the view in a private field of its own, so the listener can be removed later. unbind may run
 * only once after construction: it nulls the activity fields, detaches the six listeners and
 * throws on a second call.
 */
package com.dalsarex.welvenia.UI.WorkCharging.activity;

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

import com.dalsarex.welvenia.R;

public class ChargingHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; the constructor sets it and unbind clears it, and a null value
   * marks the binding as released.
   */
  private ChargingHistoryDetailActivity target;

  /**
   * Keeps the tv_has_read view so unbind can detach its click listener after the activity's own
   * field is nulled. The five view fields below do the same for tv_un_read, iv_search, iv_likes,
   * tv_likes_count and tv_comment_state, in that order.
   */
  private View view2131755623;

  private View view2131755625;

  private View view2131755627;

  private View view2131760495;

  private View view2131760496;

  private View view2131760498;

  /**
   * Binds against the decor view of the activity's window, so the content view must already be
   * set; otherwise the required lookups throw.
   */
  @UiThread
  public ChargingHistoryDetailActivity_ViewBinding(ChargingHistoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargingHistoryDetailActivity_ViewBinding(final ChargingHistoryDetailActivity target,
      View source) {
    // Each required lookup throws if the id is missing from source or the view has another type,
    // and the description string names the field in that error. One failure stops the constructor,
    // so fields assigned before it stay set.
    this.target = target;

    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.tv_pb_title = Utils.findRequiredViewAsType(source, R.id.tv_pb_title, "field 'tv_pb_title'", TextView.class);
    target.ll_file_link = Utils.findRequiredViewAsType(source, R.id.ll_file_link, "field 'll_file_link'", LinearLayout.class);
    target.ll_publish = Utils.findRequiredViewAsType(source, R.id.ll_publish, "field 'll_publish'", LinearLayout.class);
    target.charge_gallery = Utils.findRequiredViewAsType(source, R.id.charge_gallery, "field 'charge_gallery'", LinearLayout.class);
    // The view is first fetched untyped because it serves two uses here: it is cast into the field
    // and it is given a click listener. The description names both uses.
    View view = Utils.findRequiredView(source, R.id.tv_has_read, "field 'tv_has_read' and method 'onClickEvent'");
    target.tv_has_read = Utils.castView(view, R.id.tv_has_read, "field 'tv_has_read'", TextView.class);
    view2131755623 = view;
    // The debouncing listener drops a rapid repeat click. All six listeners call the same
    // onClickEvent, so that method has only the passed view to tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_un_read, "field 'tv_un_read' and method 'onClickEvent'");
    target.tv_un_read = Utils.castView(view, R.id.tv_un_read, "field 'tv_un_read'", TextView.class);
    view2131755625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // tv_line_read and tv_line_unread are bound without listeners; only the six views kept in
    // private fields react to clicks.
    target.tv_line_read = Utils.findRequiredViewAsType(source, R.id.tv_line_read, "field 'tv_line_read'", TextView.class);
    target.tv_line_unread = Utils.findRequiredViewAsType(source, R.id.tv_line_unread, "field 'tv_line_unread'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClickEvent'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    view2131755627 = view;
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
    view2131760495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_likes_count, "field 'tv_likes_count' and method 'onClickEvent'");
    target.tv_likes_count = Utils.castView(view, R.id.tv_likes_count, "field 'tv_likes_count'", TextView.class);
    view2131760496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_state, "field 'tv_comment_state' and method 'onClickEvent'");
    target.tv_comment_state = Utils.castView(view, R.id.tv_comment_state, "field 'tv_comment_state'", TextView.class);
    view2131760498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.iv_comment_icon = Utils.findRequiredViewAsType(source, R.id.iv_comment_icon, "field 'iv_comment_icon'", ImageView.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    target.ll_share_layout = Utils.findRequiredViewAsType(source, R.id.ll_share_layout, "field 'll_share_layout'", LinearLayout.class);
    // rad_share_submit_group is the only RadioGroup bound here. rad_hassubmit and rad_unsubmit are
    // bound separately as plain RadioButtons, as are rad_c1 to rad_c4 above.
    target.rad_share_submit_group = Utils.findRequiredViewAsType(source, R.id.rad_share_submit_group, "field 'rad_share_submit_group'", RadioGroup.class);
    target.rad_hassubmit = Utils.findRequiredViewAsType(source, R.id.rad_hassubmit, "field 'rad_hassubmit'", RadioButton.class);
    target.rad_unsubmit = Utils.findRequiredViewAsType(source, R.id.rad_unsubmit, "field 'rad_unsubmit'", RadioButton.class);
    target.tv_line_hassubmit = Utils.findRequiredViewAsType(source, R.id.tv_line_hassubmit, "field 'tv_line_hassubmit'", TextView.class);
    target.tv_line_unsubmit = Utils.findRequiredViewAsType(source, R.id.tv_line_unsubmit, "field 'tv_line_unsubmit'", TextView.class);
    target.reclerview_share = Utils.findRequiredViewAsType(source, R.id.reclerview_share, "field 'reclerview_share'", RecyclerView.class);
    target.tv_submit_list_empty = Utils.findRequiredViewAsType(source, R.id.tv_submit_list_empty, "field 'tv_submit_list_empty'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this one. The method reads target into a local and
   * clears the field first, so a second call hits the null check and throws instead of clearing
   * everything again.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChargingHistoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field that the constructor set, so the activity holds no views once
    // unbound; code that uses these fields afterwards sees null.
    target.scrollview = null;
    target.tv_pb_title = null;
    target.ll_file_link = null;
    target.ll_publish = null;
    target.charge_gallery = null;
    target.tv_has_read = null;
    target.tv_un_read = null;
    target.tv_line_read = null;
    target.tv_line_unread = null;
    target.iv_search = null;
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

    // Listeners are detached through the stored views, because the matching activity fields were
    // just nulled. Each stored view is then released as well.
    view2131755623.setOnClickListener(null);
    view2131755623 = null;
    view2131755625.setOnClickListener(null);
    view2131755625 = null;
    view2131755627.setOnClickListener(null);
    view2131755627 = null;
    view2131760495.setOnClickListener(null);
    view2131760495 = null;
    view2131760496.setOnClickListener(null);
    view2131760496 = null;
    view2131760498.setOnClickListener(null);
    view2131760498 = null;
  }
}
