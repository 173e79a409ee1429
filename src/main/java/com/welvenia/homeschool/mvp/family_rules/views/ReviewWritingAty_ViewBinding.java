/*
 * Binds the views of a ReviewWritingAty screen to its fields and clears them again, following the
 * ButterKnife binding pattern. The one-argument constructor uses the activity's window decor view
 * as the search root and delegates to the two-argument constructor. That constructor resolves each
 * id under source and assigns the result to the matching field on target. unbind first drops the
 * stored target and then nulls every field it set, so it can succeed only once per binding.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReviewWritingAty_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binding that has already
   * been released.
   */
  private ReviewWritingAty target;

  @UiThread
  public ReviewWritingAty_ViewBinding(ReviewWritingAty target) {
    // The decor view is the root of the whole window, so every lookup searches the entire activity
    // layout; the content view must already be set for the ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewWritingAty_ViewBinding(ReviewWritingAty target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not of the given class; the quoted
    // string names the field in that error message.
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvHead = Utils.findRequiredViewAsType(source, R.id.rv_head, "field 'rvHead'", RecyclerView.class);
    target.rvJx = Utils.findRequiredViewAsType(source, R.id.rv_jx, "field 'rvJx'", RecyclerView.class);
    target.rvJg = Utils.findRequiredViewAsType(source, R.id.rv_jg, "field 'rvJg'", RecyclerView.class);
    target.rvJj = Utils.findRequiredViewAsType(source, R.id.rv_jj, "field 'rvJj'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.rlSubmit = Utils.findRequiredViewAsType(source, R.id.rl_submit, "field 'rlSubmit'", RelativeLayout.class);
    target.llJx = Utils.findRequiredViewAsType(source, R.id.ll_jx, "field 'llJx'", LinearLayout.class);
    target.llJg = Utils.findRequiredViewAsType(source, R.id.ll_jg, "field 'llJg'", LinearLayout.class);
    target.llJj = Utils.findRequiredViewAsType(source, R.id.ll_jj, "field 'llJj'", LinearLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewWritingAty target = this.target;
    // A second unbind reaches this check with a null target and fails, rather than silently
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the activity even
    // though the fields are reset through a local copy.
    this.target = null;

    target.ivHeadBg = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rvHead = null;
    target.rvJx = null;
    target.rvJg = null;
    target.rvJj = null;
    target.refreshLayout = null;
    target.btnSubmit = null;
    target.rlSubmit = null;
    target.llJx = null;
    target.llJg = null;
    target.llJj = null;
    target.tv_no_data = null;
  }
}
