/*
 * Connects CommentPraiseView's annotated fields to views found by ID in a source view, and routes
 * clicks on the like and comment rows to onViewClicked. unbind clears those fields and removes the
 * listeners, and the binding can be cleared only once.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

/**
 * 评论或者点赞
 */
public class CommentPraiseView_ViewBinding implements Unbinder {
  private CommentPraiseView target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View linLikeView;
  private View linCommentView;

  @UiThread
  public CommentPraiseView_ViewBinding(CommentPraiseView target) {
    // Uses the target as its own source; CommentPraiseView instead binds against its inflated
    // child view.
    this(target, target);
  }

  @UiThread
  public CommentPraiseView_ViewBinding(final CommentPraiseView target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an ID is missing from the source, naming the field in the
    // message.
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tvLikeCount, "field 'tvLikeCount'", TextView.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.ivComment, "field 'ivComment'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linLike, "field 'linLike' and method 'onViewClicked'");
    target.linLike = Utils.castView(view, R.id.linLike, "field 'linLike'", LinearLayout.class);
    linLikeView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another, so fast
    // repeat taps on like count once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linComment, "field 'linComment' and method 'onViewClicked'");
    target.linComment = Utils.castView(view, R.id.linComment, "field 'linComment'", LinearLayout.class);
    linCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentPraiseView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLike = null;
    target.tvLikeCount = null;
    target.ivComment = null;
    target.linLike = null;
    target.linComment = null;

    linLikeView.setOnClickListener(null);
    linLikeView = null;
    linCommentView.setOnClickListener(null);
    linCommentView = null;
  }
}
