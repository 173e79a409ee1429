/*
 * Binds the activity's @BindView fields. The constructor finds each id in the given root view and
 * assigns the view to the matching package-visible field, and unbind sets them all back to null.
 * Each lookup goes through findRequiredViewAsType, which throws when the id is missing or the view
 * has another type, so the layout must contain all nine views.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.Notify;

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
import com.welvenia.teach.android.teachmanage.R;

public class BusinessPeoprtNotivyAty_ViewBinding implements Unbinder {
  private BusinessPeoprtNotivyAty target;

  @UiThread
  public BusinessPeoprtNotivyAty_ViewBinding(BusinessPeoprtNotivyAty target) {
    // Uses the window's decor view as the root, so the search covers the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessPeoprtNotivyAty_ViewBinding(BusinessPeoprtNotivyAty target, View source) {
    this.target = target;

    // The quoted field description is used in the error message if this view is missing.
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
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // holds the activity.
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
