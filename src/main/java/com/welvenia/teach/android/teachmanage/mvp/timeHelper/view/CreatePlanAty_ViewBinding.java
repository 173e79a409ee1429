/*
 * Butter Knife binding that fills each @BindView field of CreatePlanAty from the view hierarchy
 * and clears the fields again on unbind. The one-argument constructor searches the window's decor
 * view. unbind can succeed only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class CreatePlanAty_ViewBinding implements Unbinder {
  private CreatePlanAty target;

  @UiThread
  public CreatePlanAty_ViewBinding(CreatePlanAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatePlanAty_ViewBinding(CreatePlanAty target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has a different type, naming
    // the field in the message. A layout change that drops one of these ids therefore fails at
    // bind time rather than later.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleHeadView.class);
    target.vp = Utils.findRequiredView(source, R.id.vp, "field 'vp'");
    target.llXj = Utils.findRequiredViewAsType(source, R.id.ll_xj, "field 'llXj'", LinearLayout.class);
    target.llZj = Utils.findRequiredViewAsType(source, R.id.ll_zj, "field 'llZj'", LinearLayout.class);
    target.llBw = Utils.findRequiredViewAsType(source, R.id.ll_bw, "field 'llBw'", LinearLayout.class);
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip_1, "field 'tvTip1'", TextView.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip_2, "field 'tvTip2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatePlanAty target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.vp = null;
    target.llXj = null;
    target.llZj = null;
    target.llBw = null;
    target.tvTip1 = null;
    target.tvTip2 = null;
  }
}
