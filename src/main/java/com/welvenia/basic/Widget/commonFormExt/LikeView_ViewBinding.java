/*
 * Binds the views of a LikeView layout to the target's fields and wires two of them to click
 * handlers, then undoes all of it in unbind. The constructor looks up each view by id in the
 * source view, and each lookup fails if the view is missing or of the wrong type. The like and
 * comments views are also kept in this object, so unbind can detach their listeners after the
 * target's fields are nulled. unbind may run only once per binding.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class LikeView_ViewBinding implements Unbinder {
  private LikeView target;

  /**
   * Kept here, not read back from the target, so unbind can still reach the views after clearing
   * the target's fields.
   */
  private View dianzanView;
  private View commentsView;

  @UiThread
  public LikeView_ViewBinding(LikeView target) {
    // Uses the target itself as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public LikeView_ViewBinding(final LikeView target, View source) {
    this.target = target;

    View view;
    target.rl_form_like_top = Utils.findRequiredViewAsType(source, R.id.rl_form_like_top, "field 'rl_form_like_top'", RelativeLayout.class);
    // The description text names both the field and the click method, so a missing view reports
    // both uses in its error.
    view = Utils.findRequiredView(source, R.id.iv_form_like_dianzan, "field 'iv_form_like_dianzan' and method 'onClickedDianzan'");
    target.iv_form_like_dianzan = Utils.castView(view, R.id.iv_form_like_dianzan, "field 'iv_form_like_dianzan'", ImageView.class);
    dianzanView = view;
    // The debouncing listener drops a second click arriving in the same frame, so a fast double
    // tap calls onClickedDianzan once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedDianzan();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_form_like_comments, "field 'll_form_like_comments' and method 'onClickedComments'");
    target.ll_form_like_comments = Utils.castView(view, R.id.ll_form_like_comments, "field 'll_form_like_comments'", LinearLayout.class);
    commentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedComments();
      }
    });
    target.iv_form_like_comments = Utils.findRequiredViewAsType(source, R.id.iv_form_like_comments, "field 'iv_form_like_comments'", ImageView.class);
    target.tv_form_like_comments = Utils.findRequiredViewAsType(source, R.id.tv_form_like_comments, "field 'tv_form_like_comments'", TextView.class);
    target.reasonView_form_like = Utils.findRequiredViewAsType(source, R.id.reasonView_form_like, "field 'reasonView_form_like'", ReasonDetailView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeView target = this.target;
    // A second call finds target already null and throws, which makes a double unbind an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_form_like_top = null;
    target.iv_form_like_dianzan = null;
    target.ll_form_like_comments = null;
    target.iv_form_like_comments = null;
    target.tv_form_like_comments = null;
    target.reasonView_form_like = null;

    // Removing the listeners drops the anonymous classes' hold on the target, so the LikeView is
    // not kept alive through its own views.
    dianzanView.setOnClickListener(null);
    dianzanView = null;
    commentsView.setOnClickListener(null);
    commentsView = null;
  }
}
