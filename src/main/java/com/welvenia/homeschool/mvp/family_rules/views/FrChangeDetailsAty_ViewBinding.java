/*
 * Binds the views of a FrChangeDetailsAty to its fields by resource id, and clears them again. The
 * one-argument constructor searches the activity window's decor view. The two-argument constructor
 * searches any given root view. unbind drops the reference to the activity and sets all ten view
 * fields back to null.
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

public class FrChangeDetailsAty_ViewBinding implements Unbinder {
  private FrChangeDetailsAty target;

  @UiThread
  public FrChangeDetailsAty_ViewBinding(FrChangeDetailsAty target) {
    // Uses the decor view as the search root, so every id below must exist somewhere in the
    // activity's whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FrChangeDetailsAty_ViewBinding(FrChangeDetailsAty target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's Utils throws IllegalStateException if the id is
    // missing from source or the view is not of the given class. The quoted field name goes into
    // that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", RImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rvJx = Utils.findRequiredViewAsType(source, R.id.rv_jx, "field 'rvJx'", RecyclerView.class);
    target.llJx = Utils.findRequiredViewAsType(source, R.id.ll_jx, "field 'llJx'", LinearLayout.class);
    target.rvJg = Utils.findRequiredViewAsType(source, R.id.rv_jg, "field 'rvJg'", RecyclerView.class);
    target.llJg = Utils.findRequiredViewAsType(source, R.id.ll_jg, "field 'llJg'", LinearLayout.class);
    target.rvJj = Utils.findRequiredViewAsType(source, R.id.rv_jj, "field 'rvJj'", RecyclerView.class);
    target.llJj = Utils.findRequiredViewAsType(source, R.id.ll_jj, "field 'llJj'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrChangeDetailsAty target = this.target;
    // The activity reference doubles as a bound flag, so a second unbind call fails here instead
    // of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the activity once unbinding
    // starts.
    this.target = null;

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
  }
}
