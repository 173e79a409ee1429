/*
 * Fills the six view fields of WaitapprovalMatterAty from a layout root and clears them again. The
 * one-argument constructor uses the activity's decor view as that root. Each lookup is required,
 * so a missing id or wrong view type fails at bind time with the field name in its message.
 */
package com.welvenia.teach.android.course.mvp.CheckResult.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.course.R;

public class WaitapprovalMatterAty_ViewBinding implements Unbinder
{
  private WaitapprovalMatterAty target;
  
  @UiThread
  public WaitapprovalMatterAty_ViewBinding(WaitapprovalMatterAty target)
  {
    // Binding against the whole window lets any view in the activity's layout be found.
    this(target,target.getWindow().getDecorView());
  }
  
  @UiThread
  public WaitapprovalMatterAty_ViewBinding(WaitapprovalMatterAty target,View source)
  {
    this.target = target;
    
    target.lvData = Utils.findRequiredViewAsType(source,R.id.lv_data,"field 'lvData'",PullToRefreshListView.class);
    target.tvBgLayout = Utils.findRequiredViewAsType(source,R.id.tvBgLayout,"field 'tvBgLayout'",TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source,R.id.tv_title,"field 'tv_title'",TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source,R.id.iv_back,"field 'ivBack'",ImageView.class);
    target.imgRule = Utils.findRequiredViewAsType(source,R.id.imgRule,"field 'imgRule'",ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source,R.id.tvEmpty,"field 'tvEmpty'",TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    WaitapprovalMatterAty target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing the fields
    // twice.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    // Dropping the view references lets them be released along with the layout.
    target.lvData = null;
    target.tvBgLayout = null;
    target.tv_title = null;
    target.ivBack = null;
    target.imgRule = null;
    target.tvEmpty = null;
  }
}
