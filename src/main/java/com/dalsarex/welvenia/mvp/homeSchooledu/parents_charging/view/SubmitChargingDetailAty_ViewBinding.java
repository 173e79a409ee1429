/*
 * Connects every bound view field of SubmitChargingDetailAty to a view found under a root. It also
 * attaches click listeners to six of those views: back, previous, next, the likes icon, the likes
 * count and the comment state. Each listener forwards the clicked view to the activity's onCLick.
 * Every lookup is required, so the layout must already be in place when the constructor runs.
 * unbind clears each field and listener and may run only once.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.view;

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

public class SubmitChargingDetailAty_ViewBinding implements Unbinder {
  private SubmitChargingDetailAty target;

  /**
   * Each of these six fields keeps one clickable view, so unbind can remove its listener after the
   * matching activity field has been set to null.
   */
  private View view2131755357;

  private View view2131756700;

  private View view2131756701;

  private View view2131760495;

  private View view2131760496;

  private View view2131760498;

  /**
   * This form searches the window's decor view, so it covers the activity's whole layout.
   */
  @UiThread
  public SubmitChargingDetailAty_ViewBinding(SubmitChargingDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitChargingDetailAty_ViewBinding(final SubmitChargingDetailAty target, View source) {
    this.target = target;

    View view;
    // If the id is missing, the message names the field and the method, which shows which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.iv_back_action, "field 'iv_back_action' and method 'onCLick'");
    // The field is typed as View, so the found view is stored without a cast.
    target.iv_back_action = view;
    view2131755357 = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the last one
    // has finished being handled, then passes the view to onCLick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in one call, which fails if the
    // view is not a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_last_recd, "field 'tv_last_recd' and method 'onCLick'");
    // castView checks that the view found above is a TextView before storing it in the field.
    target.tv_last_recd = Utils.castView(view, R.id.tv_last_recd, "field 'tv_last_recd'", TextView.class);
    view2131756700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_recd, "field 'tv_next_recd' and method 'onCLick'");
    target.tv_next_recd = Utils.castView(view, R.id.tv_next_recd, "field 'tv_next_recd'", TextView.class);
    view2131756701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    // Binds the avatar view using the RImageView class from the ruffian widget library.
    target.iv_head_img = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'iv_head_img'", RImageView.class);
    target.tv_commit_user = Utils.findRequiredViewAsType(source, R.id.tv_commit_user, "field 'tv_commit_user'", TextView.class);
    target.tv_commit_time = Utils.findRequiredViewAsType(source, R.id.tv_commit_time, "field 'tv_commit_time'", TextView.class);
    target.tv_submit_content = Utils.findRequiredViewAsType(source, R.id.tv_submit_content, "field 'tv_submit_content'", TextView.class);
    target.id_gallery = Utils.findRequiredViewAsType(source, R.id.id_gallery, "field 'id_gallery'", LinearLayout.class);
    target.iv_approval_state = Utils.findRequiredViewAsType(source, R.id.iv_approval_state, "field 'iv_approval_state'", ImageView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.ll_file_layout = Utils.findRequiredViewAsType(source, R.id.ll_file_layout, "field 'll_file_layout'", LinearLayout.class);
    target.ll_file_link = Utils.findRequiredViewAsType(source, R.id.ll_file_link, "field 'll_file_link'", LinearLayout.class);
    // Binds the review progress list using the project's HeaderListView class.
    target.reviewProgressHlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'reviewProgressHlv'", HeaderListView.class);
    target.ll_comment_layout = Utils.findRequiredViewAsType(source, R.id.ll_comment_layout, "field 'll_comment_layout'", LinearLayout.class);
    // The likes icon and the likes count each get their own listener, and both go to the same
    // onCLick.
    view = Utils.findRequiredView(source, R.id.iv_likes, "field 'iv_likes' and method 'onCLick'");
    target.iv_likes = Utils.castView(view, R.id.iv_likes, "field 'iv_likes'", ImageView.class);
    view2131760495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_likes_count, "field 'tv_likes_count' and method 'onCLick'");
    target.tv_likes_count = Utils.castView(view, R.id.tv_likes_count, "field 'tv_likes_count'", TextView.class);
    view2131760496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_state, "field 'tv_comment_state' and method 'onCLick'");
    target.tv_comment_state = Utils.castView(view, R.id.tv_comment_state, "field 'tv_comment_state'", TextView.class);
    view2131760498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    target.iv_comment_icon = Utils.findRequiredViewAsType(source, R.id.iv_comment_icon, "field 'iv_comment_icon'", ImageView.class);
    // Looked up by id reclerview, but stored in reclerview_comment; the message uses the field
    // name.
    target.reclerview_comment = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview_comment'", RecyclerView.class);
    target.ll_comment_tips = Utils.findRequiredViewAsType(source, R.id.ll_comment_tips, "field 'll_comment_tips'", LinearLayout.class);
    target.tv_comment_tips = Utils.findRequiredViewAsType(source, R.id.tv_comment_tips, "field 'tv_comment_tips'", TextView.class);
    target.tv_comment_tips2 = Utils.findRequiredViewAsType(source, R.id.tv_comment_tips2, "field 'tv_comment_tips2'", TextView.class);
    // The view with id ratingbar must be the hedgehog RatingBar class, or this cast check fails.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps a local copy because this.target is set to null next; that way, a second call fails
    // the check above.
    SubmitChargingDetailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets each of the activity's bound view fields to null, in the same order they were bound.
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

    // Removes each listener from its view; every listener holds a reference to the activity as
    // target.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131756700.setOnClickListener(null);
    view2131756700 = null;
    view2131756701.setOnClickListener(null);
    view2131756701 = null;
    view2131760495.setOnClickListener(null);
    view2131760495 = null;
    view2131760496.setOnClickListener(null);
    view2131760496 = null;
    view2131760498.setOnClickListener(null);
    view2131760498 = null;
  }
}
