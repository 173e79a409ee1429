/*
 * Connects a ShareDetailActivity to the views in its layout. The constructor looks up each
 * required id under a root view and stores it in the matching activity field. It also sends clicks
 * from eight of those views to the activity's onCLick method through debounced listeners. Those
 * eight clickable views are kept here as well, so unbind can remove their listeners. unbind must
 * be called once, on the UI thread, after binding; it nulls every activity field and clears the
 * listeners, and a second call throws.
 */
package com.dalsarex.welvenia.UI.WorkCharging.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

public class ShareDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private ShareDetailActivity target;

  /**
   * The eight clickable views are held as plain View only so unbind can remove their listeners;
   * the activity field may hold the same view under a narrower type.
   */
  private View ivBackActionView;

  private View lastRecdView;

  private View nextRecdView;

  private View btnOkView;

  private View btnCancleView;

  private View likesView;

  private View likesCountView;

  private View commentStateView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the lookups below find nothing and throw.
   */
  @UiThread
  public ShareDetailActivity_ViewBinding(ShareDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the click listeners below can capture it; each listener passes the clicked
   * view to target.onCLick, so that one handler receives the view it is responding to.
   */
  @UiThread
  public ShareDetailActivity_ViewBinding(final ShareDetailActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException with the given field and method description
    // when the id is absent, so a layout missing any of these views fails at bind time rather than
    // later with a null field.
    View view = Utils.findRequiredView(source, R.id.iv_back_action, "field 'iv_back_action' and method 'onCLick'");
    target.iv_back_action = view;
    ivBackActionView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap reaches onCLick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    // findRequiredViewAsType both looks up and casts; a view of another class raises
    // IllegalStateException carrying this field description.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_last_recd, "field 'tv_last_recd' and method 'onCLick'");
    // castView narrows the looked-up view for the typed field, while the untyped View is kept in
    // lastRecdView for listener cleanup.
    target.tv_last_recd = Utils.castView(view, R.id.tv_last_recd, "field 'tv_last_recd'", TextView.class);
    lastRecdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_recd, "field 'tv_next_recd' and method 'onCLick'");
    target.tv_next_recd = Utils.castView(view, R.id.tv_next_recd, "field 'tv_next_recd'", TextView.class);
    nextRecdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    target.iv_head_img = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'iv_head_img'", RImageView.class);
    target.tv_commit_user = Utils.findRequiredViewAsType(source, R.id.tv_commit_user, "field 'tv_commit_user'", TextView.class);
    target.tv_commit_time = Utils.findRequiredViewAsType(source, R.id.tv_commit_time, "field 'tv_commit_time'", TextView.class);
    target.tv_submit_content = Utils.findRequiredViewAsType(source, R.id.tv_submit_content, "field 'tv_submit_content'", TextView.class);
    target.id_gallery = Utils.findRequiredViewAsType(source, R.id.id_gallery, "field 'id_gallery'", LinearLayout.class);
    target.iv_approval_state = Utils.findRequiredViewAsType(source, R.id.iv_approval_state, "field 'iv_approval_state'", ImageView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.ll_file_layout = Utils.findRequiredViewAsType(source, R.id.ll_file_layout, "field 'll_file_layout'", LinearLayout.class);
    target.ll_file_link = Utils.findRequiredViewAsType(source, R.id.ll_file_link, "field 'll_file_link'", LinearLayout.class);
    target.reviewProgressHlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'reviewProgressHlv'", HeaderListView.class);
    target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onCLick'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", TextView.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btn_cancle' and method 'onCLick'");
    target.btn_cancle = Utils.castView(view, R.id.btn_cancle, "field 'btn_cancle'", TextView.class);
    btnCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    target.ll_comment_layout = Utils.findRequiredViewAsType(source, R.id.ll_comment_layout, "field 'll_comment_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_likes, "field 'iv_likes' and method 'onCLick'");
    target.iv_likes = Utils.castView(view, R.id.iv_likes, "field 'iv_likes'", ImageView.class);
    likesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_likes_count, "field 'tv_likes_count' and method 'onCLick'");
    target.tv_likes_count = Utils.castView(view, R.id.tv_likes_count, "field 'tv_likes_count'", TextView.class);
    likesCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_state, "field 'tv_comment_state' and method 'onCLick'");
    target.tv_comment_state = Utils.castView(view, R.id.tv_comment_state, "field 'tv_comment_state'", TextView.class);
    commentStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    target.iv_comment_icon = Utils.findRequiredViewAsType(source, R.id.iv_comment_icon, "field 'iv_comment_icon'", ImageView.class);
    // The field name differs from the id it reads; the description string names the field, so a
    // failure message points at reclerview_comment rather than the id.
    target.reclerview_comment = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview_comment'", RecyclerView.class);
    target.ll_comment_tips = Utils.findRequiredViewAsType(source, R.id.ll_comment_tips, "field 'll_comment_tips'", LinearLayout.class);
    target.tv_comment_tips = Utils.findRequiredViewAsType(source, R.id.tv_comment_tips, "field 'tv_comment_tips'", TextView.class);
    target.tv_comment_tips2 = Utils.findRequiredViewAsType(source, R.id.tv_comment_tips2, "field 'tv_comment_tips2'", TextView.class);
    // This is the last lookup; if any earlier one throws, fields and listeners already set stay in
    // place and no binding object is returned to call unbind on.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingBar'", RatingBar.class);
  }

  /**
   * Reverses the constructor's work; it may run only once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local and nulls the field before clearing anything, so a second call
    // sees null and throws instead of touching the views again.
    ShareDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; activity code that reads
    // these fields afterwards gets null.
    target.iv_back_action = null;
    target.tv_title = null;
    target.tv_last_recd = null;
    target.tv_next_recd = null;
    target.iv_head_img = null;
    target.tv_commit_user = null;
    target.tv_commit_time = null;
    target.tv_submit_content = null;
    target.id_gallery = null;
    target.iv_approval_state = null;
    target.tv_state = null;
    target.ll_file_layout = null;
    target.ll_file_link = null;
    target.reviewProgressHlv = null;
    target.lin_bottom = null;
    target.btn_ok = null;
    target.btn_cancle = null;
    target.ll_comment_layout = null;
    target.iv_likes = null;
    target.tv_likes_count = null;
    target.tv_comment_state = null;
    target.iv_comment_icon = null;
    target.reclerview_comment = null;
    target.ll_comment_tips = null;
    target.tv_comment_tips = null;
    target.tv_comment_tips2 = null;
    target.ratingBar = null;

    // Removing each listener drops the anonymous objects that capture the activity, so these views
    // no longer reference it.
    ivBackActionView.setOnClickListener(null);
    ivBackActionView = null;
    lastRecdView.setOnClickListener(null);
    lastRecdView = null;
    nextRecdView.setOnClickListener(null);
    nextRecdView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
    likesView.setOnClickListener(null);
    likesView = null;
    likesCountView.setOnClickListener(null);
    likesCountView = null;
    commentStateView.setOnClickListener(null);
    commentStateView = null;
  }
}
