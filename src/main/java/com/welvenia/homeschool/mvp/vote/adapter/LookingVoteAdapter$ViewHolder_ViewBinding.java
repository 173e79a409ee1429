/*
 * Looks up the five views that LookingVoteAdapter.ViewHolder needs inside an inflated row and
 * stores them in the holder's fields, then sets those fields back to null on unbind.
 * Utils.findRequiredViewAsType throws at construction if an id is missing or has the wrong view
 * type. unbind may run only once per binding.
 */
package com.welvenia.homeschool.mvp.vote.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class LookingVoteAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private LookingVoteAdapter.ViewHolder target;

  @UiThread
  public LookingVoteAdapter$ViewHolder_ViewBinding(LookingVoteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ll_item_layout = Utils.findRequiredViewAsType(source, R.id.ll_item_layout, "field 'll_item_layout'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_spst_container = Utils.findRequiredViewAsType(source, R.id.ll_spst_container, "field 'll_spst_container'", LinearLayout.class);
    target.tv_submit_count = Utils.findRequiredViewAsType(source, R.id.tv_submit_count, "field 'tv_submit_count'", TextView.class);
    target.tv_unsubmit_count = Utils.findRequiredViewAsType(source, R.id.tv_unsubmit_count, "field 'tv_unsubmit_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookingVoteAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so callers must unbind each binding
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item_layout = null;
    target.tv_title = null;
    target.ll_spst_container = null;
    target.tv_submit_count = null;
    target.tv_unsubmit_count = null;
  }
}
