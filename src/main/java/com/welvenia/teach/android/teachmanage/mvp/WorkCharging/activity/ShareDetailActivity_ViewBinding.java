/*
 * Binds the views of a ShareDetailActivity layout to the activity's fields and routes clicks on
 * ten of them to the activity's single onCLick method, then undoes all of it in unbind. The
 * constructor looks up every id under one root view, assigns the typed result to the matching
 * target field, and for clickable views also keeps the raw View in one of the viewRef fields and
 * attaches a DebouncingOnClickListener. unbind uses those viewRef fields to detach the listeners
 * and nulls every field on the activity. Binding must happen after the layout is inflated, and
 * unbind may run only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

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

import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.view.ReplyView;
import com.hedgehog.ratingbar.RatingBar;
import com.ruffian.library.widget.RImageView;

public class ShareDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value is the marker that bindings were already
   * cleared, which the guard in unbind relies on.
   */
  private ShareDetailActivity target;

  /**
   * The ten click-wired views, kept in binding order (back, last, next, ok, cancel, hot rank, time
   * rank, likes, read, unread) so unbind can remove their listeners even after the activity's
   * fields are nulled.
   */
  private View viewRef;
  private View viewRef1;
  private View viewRef2;
  private View viewRef3;
  private View viewRef4;
  private View viewRef5;
  private View viewRef6;
  private View viewRef7;
  private View viewRef8;
  private View viewRef9;

  @UiThread
  public ShareDetailActivity_ViewBinding(ShareDetailActivity target) {
    // Using the window's decor view as the search root lets lookups find any view in the window,
    // so the activity's content view must already be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDetailActivity_ViewBinding(final ShareDetailActivity target, View source) {
    this.target = target;

    View view;
    // Unlike the other clickable views, no castView step follows: the lookup result is assigned as
    // a plain View.
    view = Utils.findRequiredView(source, R.id.iv_back_action, "field 'iv_back_action' and method 'onCLick'");
    target.iv_back_action = view;
    viewRef = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // onCLick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same target.onCLick with the clicked
        // view, so that method has to tell the views apart from the argument it receives.
        target.onCLick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The lookup and the cast are split so the untyped View can be stored in viewRef1 for unbind
    // while the field gets the typed TextView; castView fails if the layout holds some other view
    // type under this id.
    view = Utils.findRequiredView(source, R.id.tv_last_recd, "field 'tv_last_recd' and method 'onCLick'");
    target.tv_last_recd = Utils.castView(view, R.id.tv_last_recd, "field 'tv_last_recd'", TextView.class);
    viewRef1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_recd, "field 'tv_next_recd' and method 'onCLick'");
    target.tv_next_recd = Utils.castView(view, R.id.tv_next_recd, "field 'tv_next_recd'", TextView.class);
    viewRef2 = view;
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
    // The layout id review_progress_hlv and the field name reviewProgressHlv differ, so renaming
    // one does not rename the other.
    target.reviewProgressHlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'reviewProgressHlv'", HeaderListView.class);
    target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onCLick'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", TextView.class);
    viewRef3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btn_cancle' and method 'onCLick'");
    target.btn_cancle = Utils.castView(view, R.id.btn_cancle, "field 'btn_cancle'", TextView.class);
    viewRef4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    target.ll_comment_layout = Utils.findRequiredViewAsType(source, R.id.ll_comment_layout, "field 'll_comment_layout'", LinearLayout.class);
    target.ll_comment_tips = Utils.findRequiredViewAsType(source, R.id.ll_comment_tips, "field 'll_comment_tips'", LinearLayout.class);
    target.tv_comment_tips = Utils.findRequiredViewAsType(source, R.id.tv_comment_tips, "field 'tv_comment_tips'", TextView.class);
    target.tv_comment_tips2 = Utils.findRequiredViewAsType(source, R.id.tv_comment_tips2, "field 'tv_comment_tips2'", TextView.class);
    // The layout id is ratingbar, bound to the field ratingBar; the check only happens at runtime
    // when this constructor runs.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingBar'", RatingBar.class);
    // The layout id reclerview is bound to the field reclerview_comment, so the id and field names
    // do not match here either.
    target.reclerview_comment = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview_comment'", RecyclerView.class);
    target.replyView = Utils.findRequiredViewAsType(source, R.id.replyView, "field 'replyView'", ReplyView.class);
    view = Utils.findRequiredView(source, R.id.tv_hot_rank, "field 'tv_hot_rank' and method 'onCLick'");
    target.tv_hot_rank = Utils.castView(view, R.id.tv_hot_rank, "field 'tv_hot_rank'", TextView.class);
    viewRef5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_rank, "field 'tv_time_rank' and method 'onCLick'");
    target.tv_time_rank = Utils.castView(view, R.id.tv_time_rank, "field 'tv_time_rank'", TextView.class);
    viewRef6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_likes_count, "field 'tv_likes_count' and method 'onCLick'");
    target.tv_likes_count = Utils.castView(view, R.id.tv_likes_count, "field 'tv_likes_count'", TextView.class);
    viewRef7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
    target.ll_bottom_comment = Utils.findRequiredViewAsType(source, R.id.ll_bottom_comment, "field 'll_bottom_comment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'tv_read' and method 'onCLick'");
    target.tv_read = Utils.castView(view, R.id.tv_read, "field 'tv_read'", TextView.class);
    viewRef8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unread, "field 'tv_unread' and method 'onCLick'");
    target.tv_unread = Utils.castView(view, R.id.tv_unread, "field 'tv_unread'", TextView.class);
    viewRef9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDetailActivity target = this.target;
    // A second unbind on the same binding throws here, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any view work, so the activity is no longer held by this binding
    // even if later steps fail.
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout's views after unbind.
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
    target.ll_comment_tips = null;
    target.tv_comment_tips = null;
    target.tv_comment_tips2 = null;
    target.ratingBar = null;
    target.reclerview_comment = null;
    target.replyView = null;
    target.tv_hot_rank = null;
    target.tv_time_rank = null;
    target.tv_likes_count = null;
    target.tv_comment_count = null;
    target.ll_bottom_comment = null;
    target.tv_read = null;
    target.tv_unread = null;

    // Each anonymous listener captures target, so removing it from the view is what stops the
    // views from keeping the activity reachable; only then is the reference itself dropped.
    viewRef.setOnClickListener(null);
    viewRef = null;
    viewRef1.setOnClickListener(null);
    viewRef1 = null;
    viewRef2.setOnClickListener(null);
    viewRef2 = null;
    viewRef3.setOnClickListener(null);
    viewRef3 = null;
    viewRef4.setOnClickListener(null);
    viewRef4 = null;
    viewRef5.setOnClickListener(null);
    viewRef5 = null;
    viewRef6.setOnClickListener(null);
    viewRef6 = null;
    viewRef7.setOnClickListener(null);
    viewRef7 = null;
    viewRef8.setOnClickListener(null);
    viewRef8 = null;
    viewRef9.setOnClickListener(null);
    viewRef9 = null;
  }
}
