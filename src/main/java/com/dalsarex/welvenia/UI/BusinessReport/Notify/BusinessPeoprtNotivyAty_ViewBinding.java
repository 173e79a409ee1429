/*
 * Connects BusinessPeoprtNotivyAty's view fields to the views in its layout, and later disconnects
 * them. The constructor looks up each id in the source view, failing if a view is missing or has
 * the wrong type, and assigns it to the matching field. unbind nulls those fields and the stored
 * target.
 */
package com.dalsarex.welvenia.UI.BusinessReport.Notify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class BusinessPeoprtNotivyAty_ViewBinding implements Unbinder {
  private BusinessPeoprtNotivyAty target;

  @UiThread
  public BusinessPeoprtNotivyAty_ViewBinding(BusinessPeoprtNotivyAty target) {
    // With no source given, the views are searched from the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessPeoprtNotivyAty_ViewBinding(BusinessPeoprtNotivyAty target, View source) {
    this.target = target;

    // The string names the field in the error raised when the view is absent or has another type.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvbg = Utils.findRequiredViewAsType(source, R.id.tvbg, "field 'tvbg'", ImageView.class);
    target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.relLayout = Utils.findRequiredViewAsType(source, R.id.rel_layout, "field 'relLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessPeoprtNotivyAty target = this.target;
    // Unbinding twice throws, since the first call clears the target reference.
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
    target.relLayout = null;
  }
}
