/*
 * Binds the views of the FrHomePageAty layout onto the activity's fields, and later releases them.
 * The constructor looks up each view by resource id under a root view and stores it on the
 * activity. unbind sets those fields back to null and detaches this binding from its target.
 * Binding must therefore happen before the fields are used, and unbind may run only once per
 * binding.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FrHomePageAty_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind nulls it, and unbind treats it as the
   * marker that the bindings are still live.
   */
  private FrHomePageAty target;

  @UiThread
  public FrHomePageAty_ViewBinding(FrHomePageAty target) {
    // Uses the window's decor view as the search root, so each id below is looked up across the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FrHomePageAty_ViewBinding(FrHomePageAty target, View source) {
    // Stored before the lookups so that unbind can later reach the activity.
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. ButterKnife
    // throws an IllegalStateException naming the quoted field if the id is absent or the view has
    // another type, so a layout missing any of these ids fails as soon as binding runs.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCarefulIconYellow = Utils.findRequiredViewAsType(source, R.id.iv_careful_icon_yellow, "field 'ivCarefulIconYellow'", ImageView.class);
    target.rlTips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'rlTips'", LinearLayout.class);
    target.llHead1 = Utils.findRequiredViewAsType(source, R.id.ll_head_1, "field 'llHead1'", LinearLayout.class);
    target.llHead2 = Utils.findRequiredViewAsType(source, R.id.ll_head_2, "field 'llHead2'", LinearLayout.class);
    target.llHead3 = Utils.findRequiredViewAsType(source, R.id.ll_head_3, "field 'llHead3'", LinearLayout.class);
    target.rvJx = Utils.findRequiredViewAsType(source, R.id.rv_jx, "field 'rvJx'", RecyclerView.class);
    target.rvJg = Utils.findRequiredViewAsType(source, R.id.rv_jg, "field 'rvJg'", RecyclerView.class);
    target.rvJj = Utils.findRequiredViewAsType(source, R.id.rv_jj, "field 'rvJj'", RecyclerView.class);
    target.rvQm = Utils.findRequiredViewAsType(source, R.id.rv_qm, "field 'rvQm'", RecyclerView.class);
    target.btnQm = Utils.findRequiredViewAsType(source, R.id.btn_qm, "field 'btnQm'", Button.class);
    target.llQm = Utils.findRequiredViewAsType(source, R.id.ll_qm, "field 'llQm'", LinearLayout.class);
    target.llAddJx = Utils.findRequiredViewAsType(source, R.id.ll_add_jx, "field 'llAddJx'", LinearLayout.class);
    target.llAddJg = Utils.findRequiredViewAsType(source, R.id.ll_add_jg, "field 'llAddJg'", LinearLayout.class);
    target.llAddJj = Utils.findRequiredViewAsType(source, R.id.ll_add_jj, "field 'llAddJj'", LinearLayout.class);
    // Cast to SmartRefreshLayout from the SmartRefresh library, so the view with this id must be
    // that widget.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llHead1Iv = Utils.findRequiredViewAsType(source, R.id.ll_head_1_iv, "field 'llHead1Iv'", ImageView.class);
    target.llHead1Tv = Utils.findRequiredViewAsType(source, R.id.ll_head_1_tv, "field 'llHead1Tv'", TextView.class);
    target.llHead2Iv = Utils.findRequiredViewAsType(source, R.id.ll_head_2_iv, "field 'llHead2Iv'", ImageView.class);
    target.llHead2Tv = Utils.findRequiredViewAsType(source, R.id.ll_head_2_tv, "field 'llHead2Tv'", TextView.class);
    target.llHead3Iv = Utils.findRequiredViewAsType(source, R.id.ll_head_3_iv, "field 'llHead3Iv'", ImageView.class);
    target.llHead3Tv = Utils.findRequiredViewAsType(source, R.id.ll_head_3_tv, "field 'llHead3Tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target locally and nulls the field before clearing anything. A second unbind call
    // then sees null and throws.
    FrHomePageAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree. Code that reads these
    // fields after unbind gets null.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivCarefulIconYellow = null;
    target.rlTips = null;
    target.llHead1 = null;
    target.llHead2 = null;
    target.llHead3 = null;
    target.rvJx = null;
    target.rvJg = null;
    target.rvJj = null;
    target.rvQm = null;
    target.btnQm = null;
    target.llQm = null;
    target.llAddJx = null;
    target.llAddJg = null;
    target.llAddJj = null;
    target.refreshLayout = null;
    target.llHead1Iv = null;
    target.llHead1Tv = null;
    target.llHead2Iv = null;
    target.llHead2Tv = null;
    target.llHead3Iv = null;
    target.llHead3Tv = null;
  }
}
