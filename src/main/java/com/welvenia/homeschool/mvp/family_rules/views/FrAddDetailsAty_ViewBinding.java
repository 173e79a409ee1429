/*
 * Binds the eleven view fields of FrAddDetailsAty from a root view and clears them in unbind. The
 * activity sets its listeners and adapters on these fields in initView, so binding must be done by
 * then. A missing id or a wrong view type makes findRequiredViewAsType fail. unbind may be called
 * only once.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;
import com.ruffian.library.widget.RImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 新增家规详情
 */
public class FrAddDetailsAty_ViewBinding implements Unbinder {
  private FrAddDetailsAty target;

  @UiThread
  public FrAddDetailsAty_ViewBinding(FrAddDetailsAty target) {
    // Uses the activity window's decor view as the root, so the content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FrAddDetailsAty_ViewBinding(FrAddDetailsAty target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The avatar is a library RImageView, so the layout must declare that exact type for the cast
    // to pass.
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", RImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rvJx = Utils.findRequiredViewAsType(source, R.id.rv_jx, "field 'rvJx'", RecyclerView.class);
    target.llJx = Utils.findRequiredViewAsType(source, R.id.ll_jx, "field 'llJx'", LinearLayout.class);
    target.rvJg = Utils.findRequiredViewAsType(source, R.id.rv_jg, "field 'rvJg'", RecyclerView.class);
    target.llJg = Utils.findRequiredViewAsType(source, R.id.ll_jg, "field 'llJg'", LinearLayout.class);
    target.rvJj = Utils.findRequiredViewAsType(source, R.id.rv_jj, "field 'rvJj'", RecyclerView.class);
    target.llJj = Utils.findRequiredViewAsType(source, R.id.ll_jj, "field 'llJj'", LinearLayout.class);
    // The activity's refresh and load-more listeners and its callback all use this field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrAddDetailsAty target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, the fields make any later callback that touches the views throw.
    target.ivBack = null;
    target.ivHeadImg = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.rvJx = null;
    target.llJx = null;
    target.rvJg = null;
    target.llJg = null;
    target.rvJj = null;
    target.llJj = null;
    target.refreshLayout = null;
  }
}
