/*
 * Binds the activity's nine view fields to the layout's views by id and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. A missing or mistyped
 * view makes findRequiredViewAsType throw, so the layout must contain every bound id.
 */
package com.dalsarex.welvenia.mvp.form.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.R;

/**
 * Implements Unbinder so the bindings can be undone through unbind.
 */
public class FormNotifyAty_ViewBinding implements Unbinder {
  private FormNotifyAty target;

  @UiThread
  public FormNotifyAty_ViewBinding(FormNotifyAty target) {
    // Uses the whole window as the search root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormNotifyAty_ViewBinding(FormNotifyAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvbg = Utils.findRequiredViewAsType(source, R.id.tvbg, "field 'tvbg'", ImageView.class);
    target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.rel_layout = Utils.findRequiredViewAsType(source, R.id.rel_layout, "field 'rel_layout'", RelativeLayout.class);
  }

  /**
   * Runs once: target is cleared first, so a second call throws IllegalStateException, and each
   * field is set to null so the activity drops its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    FormNotifyAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.tvBgLayout = null;
    target.tv_title = null;
    target.tvbg = null;
    target.imgbg = null;
    target.ivBack = null;
    target.tvEmpty = null;
    target.mRg = null;
    target.rel_layout = null;
  }
}
