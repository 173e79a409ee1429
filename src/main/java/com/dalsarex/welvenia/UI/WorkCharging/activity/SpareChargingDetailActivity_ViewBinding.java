/*
 * Looks up the detail screen's views under a given root, stores each in a field of the activity,
 * and wires nine clickable views so that every tap reaches the activity's single onClickEvent
 * handler, which must tell them apart by the view it receives. The constructor does all the
 * binding at once and unbind undoes it: it nulls every activity field, detaches each listener and
 * drops its own references. Between these two calls the binding holds the activity and the
 * clickable views, so unbind is the step that lets them be released; a second unbind call throws.
 */
package com.dalsarex.welvenia.UI.WorkCharging.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class SpareChargingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value afterwards marks the binding
   * as spent, which is how a repeated unbind is detected.
   */
  private SpareChargingDetailActivity target;

  /**
   * Kept only so unbind can remove the click listeners; the submit, save and add-file views have
   * no field on the activity, so these references are the only way back to them.
   */
  private View tvHasReadView;
  private View tvUnReadView;
  private View ivSearchView;
  private View ivLikesView;
  private View tvLikesCountView;
  private View tvCommentStateView;
  private View btnSubmitView;
  private View btnSaveView;
  private View llAddFileView;

  @UiThread
  public SpareChargingDetailActivity_ViewBinding(SpareChargingDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view has to be
    // set before this runs, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpareChargingDetailActivity_ViewBinding(final SpareChargingDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the field if the id is missing
    // from the layout, and the typed form also throws if the view is not of the given class, so a
    // layout change that drops or retypes a view breaks binding here rather than later.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.tv_pb_title = Utils.findRequiredViewAsType(source, R.id.tv_pb_title, "field 'tv_pb_title'", TextView.class);
    target.ll_file_link = Utils.findRequiredViewAsType(source, R.id.ll_file_link, "field 'll_file_link'", LinearLayout.class);
    target.ll_publish = Utils.findRequiredViewAsType(source, R.id.ll_publish, "field 'll_publish'", LinearLayout.class);
    target.charge_gallery = Utils.findRequiredViewAsType(source, R.id.charge_gallery, "field 'charge_gallery'", LinearLayout.class);
    // Clickable views take two steps: the untyped lookup keeps the plain View for listener
    // bookkeeping, then the cast assigns the typed field; the description names both field and
    // method so a failure says what depended on the view.
    View view = Utils.findRequiredView(source, R.id.tv_has_read, "field 'tv_has_read' and method 'onClickEvent'");
    target.tv_has_read = Utils.castView(view, R.id.tv_has_read, "field 'tv_has_read'", TextView.class);
    tvHasReadView = view;
    // Every listener here forwards to the same onClickEvent; the debouncing base ignores taps that
    // arrive before the main thread has run again after a click, so a quick double tap does not
    // run the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // Reuses the shared local; the previous view is already saved in its own field, so nothing is
    // lost by overwriting it.
    view = Utils.findRequiredView(source, R.id.tv_un_read, "field 'tv_un_read' and method 'onClickEvent'");
    target.tv_un_read = Utils.castView(view, R.id.tv_un_read, "field 'tv_un_read'", TextView.class);
    tvUnReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // Views that only display or collect input are bound in one typed step and get no listener.
    target.tv_line_read = Utils.findRequiredViewAsType(source, R.id.tv_line_read, "field 'tv_line_read'", TextView.class);
    target.tv_line_unread = Utils.findRequiredViewAsType(source, R.id.tv_line_unread, "field 'tv_line_unread'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClickEvent'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.ll_write_share = Utils.findRequiredViewAsType(source, R.id.ll_write_share, "field 'll_write_share'", LinearLayout.class);
    target.tv_left_time = Utils.findRequiredViewAsType(source, R.id.tv_left_time, "field 'tv_left_time'", TextView.class);
    target.et_sbcontent = Utils.findRequiredViewAsType(source, R.id.et_sbcontent, "field 'et_sbcontent'", EditText.class);
    target.ll_approval_layout = Utils.findRequiredViewAsType(source, R.id.ll_approval_layout, "field 'll_approval_layout'", LinearLayout.class);
    target.rad_c1 = Utils.findRequiredViewAsType(source, R.id.rad_c1, "field 'rad_c1'", RadioButton.class);
    target.rad_c2 = Utils.findRequiredViewAsType(source, R.id.rad_c2, "field 'rad_c2'", RadioButton.class);
    target.rad_c3 = Utils.findRequiredViewAsType(source, R.id.rad_c3, "field 'rad_c3'", RadioButton.class);
    target.rad_c4 = Utils.findRequiredViewAsType(source, R.id.rad_c4, "field 'rad_c4'", RadioButton.class);
    target.reclerview_approval = Utils.findRequiredViewAsType(source, R.id.reclerview_approval, "field 'reclerview_approval'", RecyclerView.class);
    target.ll_submit_result = Utils.findRequiredViewAsType(source, R.id.ll_submit_result, "field 'll_submit_result'", LinearLayout.class);
    target.rad_share_submit_group = Utils.findRequiredViewAsType(source, R.id.rad_share_submit_group, "field 'rad_share_submit_group'", RadioGroup.class);
    target.rad_hassubmit = Utils.findRequiredViewAsType(source, R.id.rad_hassubmit, "field 'rad_hassubmit'", RadioButton.class);
    target.rad_unsubmit = Utils.findRequiredViewAsType(source, R.id.rad_unsubmit, "field 'rad_unsubmit'", RadioButton.class);
    target.tv_line_hassubmit = Utils.findRequiredViewAsType(source, R.id.tv_line_hassubmit, "field 'tv_line_hassubmit'", TextView.class);
    target.tv_line_unsubmit = Utils.findRequiredViewAsType(source, R.id.tv_line_unsubmit, "field 'tv_line_unsubmit'", TextView.class);
    target.reclerview_share = Utils.findRequiredViewAsType(source, R.id.reclerview_share, "field 'reclerview_share'", RecyclerView.class);
    target.tv_submit_list_empty = Utils.findRequiredViewAsType(source, R.id.tv_submit_list_empty, "field 'tv_submit_list_empty'", TextView.class);
    target.ll_comment_layout = Utils.findRequiredViewAsType(source, R.id.ll_comment_layout, "field 'll_comment_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_likes, "field 'iv_likes' and method 'onClickEvent'");
    target.iv_likes = Utils.castView(view, R.id.iv_likes, "field 'iv_likes'", ImageView.class);
    ivLikesView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_comment_state, "field 'tv_comment_state' and method 'onClickEvent'");
    target.tv_comment_state = Utils.castView(view, R.id.tv_comment_state, "field 'tv_comment_state'", TextView.class);
    tvCommentStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.iv_comment_icon = Utils.findRequiredViewAsType(source, R.id.iv_comment_icon, "field 'iv_comment_icon'", ImageView.class);
    target.reclerview_comment = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview_comment'", RecyclerView.class);
    target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
    // These three views are bound only for their click handler; no activity field receives them,
    // so the failure message mentions just the method.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickEvent'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickEvent'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_file, "method 'onClickEvent'");
    llAddFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared at once, so the rest of the method can
    // still reach the activity while any further unbind call hits the null check and throws.
    SpareChargingDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field leaves the activity holding no views after unbind, so activity code
    // that runs later must not touch these fields.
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
    target.ll_write_share = null;
    target.tv_left_time = null;
    target.et_sbcontent = null;
    target.ll_approval_layout = null;
    target.rad_c1 = null;
    target.rad_c2 = null;
    target.rad_c3 = null;
    target.rad_c4 = null;
    target.reclerview_approval = null;
    target.ll_submit_result = null;
    target.rad_share_submit_group = null;
    target.rad_hassubmit = null;
    target.rad_unsubmit = null;
    target.tv_line_hassubmit = null;
    target.tv_line_unsubmit = null;
    target.reclerview_share = null;
    target.tv_submit_list_empty = null;
    target.ll_comment_layout = null;
    target.iv_likes = null;
    target.tv_likes_count = null;
    target.tv_comment_state = null;
    target.iv_comment_icon = null;
    target.reclerview_comment = null;
    target.accessory = null;

    // Listeners are removed from each saved view before its reference is dropped; each anonymous
    // listener holds the activity, so a view that lives on after unbind would otherwise keep
    // calling onClickEvent on it.
    tvHasReadView.setOnClickListener(null);
    tvHasReadView = null;
    tvUnReadView.setOnClickListener(null);
    tvUnReadView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivLikesView.setOnClickListener(null);
    ivLikesView = null;
    tvLikesCountView.setOnClickListener(null);
    tvLikesCountView = null;
    tvCommentStateView.setOnClickListener(null);
    tvCommentStateView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    llAddFileView.setOnClickListener(null);
    llAddFileView = null;
  }
}
