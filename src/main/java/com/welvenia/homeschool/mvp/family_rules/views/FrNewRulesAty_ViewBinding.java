/*
 * Binds twelve views of the FrNewRulesAty layout onto that activity's @BindView fields and clears
 * them again. The constructor looks up and casts each id, so a missing or mistyped view fails at
 * bind time. unbind nulls the fields and may run only once.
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

public class FrNewRulesAty_ViewBinding implements Unbinder {
  private FrNewRulesAty target;

  @UiThread
  public FrNewRulesAty_ViewBinding(FrNewRulesAty target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FrNewRulesAty_ViewBinding(FrNewRulesAty target, View source) {
    this.target = target;

    // Each field name and type here must match the @BindView declaration in FrNewRulesAty. The
    // quoted name appears in the exception when a lookup fails.
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
    target.tvHeadFormBottomSpace = Utils.findRequiredViewAsType(source, R.id.tv_headForm_bottom_space, "field 'tvHeadFormBottomSpace'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvJx = Utils.findRequiredViewAsType(source, R.id.rv_jx, "field 'rvJx'", RecyclerView.class);
    target.llAddJx = Utils.findRequiredViewAsType(source, R.id.ll_add_jx, "field 'llAddJx'", LinearLayout.class);
    target.rvJg = Utils.findRequiredViewAsType(source, R.id.rv_jg, "field 'rvJg'", RecyclerView.class);
    target.llAddJg = Utils.findRequiredViewAsType(source, R.id.ll_add_jg, "field 'llAddJg'", LinearLayout.class);
    target.rvJj = Utils.findRequiredViewAsType(source, R.id.rv_jj, "field 'rvJj'", RecyclerView.class);
    target.llAddJj = Utils.findRequiredViewAsType(source, R.id.ll_add_jj, "field 'llAddJj'", LinearLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrNewRulesAty target = this.target;
    // The target doubles as a live flag. Nulling it before the fields are cleared makes a second
    // unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any code in the activity that reads these fields gets null.
    target.ivHeadBg = null;
    target.tvHeadFormBottomSpace = null;
    target.ivBack = null;
    target.ivRight = null;
    target.tvTitle = null;
    target.rvJx = null;
    target.llAddJx = null;
    target.rvJg = null;
    target.llAddJg = null;
    target.rvJj = null;
    target.llAddJj = null;
    target.btnSubmit = null;
  }
}
