/*
 * Binds FmRuleDiscussAty's views by id, from the activity's decor view or a given source view, and
 * sends clicks on the edit row and the OK button to onViewClicked. Both click handlers are
 * DebouncingOnClickListener instances, which ButterKnife uses to ignore a repeat click that lands
 * before the main thread enables clicks again. unbind clears every bound field and removes the two
 * click listeners.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class FmRuleDiscussAty_ViewBinding implements Unbinder {
  private FmRuleDiscussAty target;

  /**
   * Keeps the two clickable views so unbind can remove their listeners after the activity's fields
   * are cleared.
   */
  private View viewLlFmRuleDiscussEdit;

  private View viewBtnOk;

  @UiThread
  public FmRuleDiscussAty_ViewBinding(FmRuleDiscussAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FmRuleDiscussAty_ViewBinding(final FmRuleDiscussAty target, View source) {
    this.target = target;

    View view;
    target.tvTagUpdate = Utils.findRequiredViewAsType(source, R.id.tv_tag_update, "field 'tvTagUpdate'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgXiuGai = Utils.findRequiredViewAsType(source, R.id.img_xiu_gai, "field 'imgXiuGai'", ImageView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    // findRequiredView throws when the id is absent from the layout; the message names both the
    // field and the click method that need it.
    view = Utils.findRequiredView(source, R.id.ll_fmRuleDiscuss_edit, "field 'll_fmRuleDiscuss_edit' and method 'onViewClicked'");
    target.ll_fmRuleDiscuss_edit = Utils.castView(view, R.id.ll_fmRuleDiscuss_edit, "field 'll_fmRuleDiscuss_edit'", LinearLayout.class);
    viewLlFmRuleDiscussEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvConverstaion = Utils.findRequiredViewAsType(source, R.id.rv_conversation, "field 'mRvConverstaion'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FmRuleDiscussAty target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTagUpdate = null;
    target.tvTitle = null;
    target.imgXiuGai = null;
    target.tvRemind = null;
    target.ll_fmRuleDiscuss_edit = null;
    target.btnOk = null;
    target.mRvConverstaion = null;
    target.ivBack = null;

    // Removing the listeners drops the views' references to the activity, which the listeners
    // captured as target.
    viewLlFmRuleDiscussEdit.setOnClickListener(null);
    viewLlFmRuleDiscussEdit = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
