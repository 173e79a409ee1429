/*
 * Connects the fields of HistryAdp.Viewhoulder to views inside one inflated row and later
 * disconnects them. ButterKnife.bind in the holder's constructor creates one of these per holder.
 * The constructor fills ten fields, and unbind releases them.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.teach.android.teachmanage.R;

public class HistryAdp$Viewhoulder_ViewBinding implements Unbinder {
  private HistryAdp.Viewhoulder target;

  /**
   * Each lookup throws an exception naming the field if the id is missing or the view has a
   * different type. The row layout must therefore contain all ten views.
   */
  @UiThread
  public HistryAdp$Viewhoulder_ViewBinding(HistryAdp.Viewhoulder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.linear_layout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linear_layout'", LinearLayout.class);
    target.red_rednum = Utils.findRequiredViewAsType(source, R.id.red_rednum, "field 'red_rednum'", TextView.class);
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
    target.tvShowDetail = Utils.findRequiredViewAsType(source, R.id.tv_show_detail, "field 'tvShowDetail'", TextView.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    target.shenhezhuangtai = Utils.findRequiredViewAsType(source, R.id.shenhezhuangtai, "field 'shenhezhuangtai'", ImageView.class);
    target.relDetail = Utils.findRequiredViewAsType(source, R.id.relDetail, "field 'relDetail'", RelativeLayout.class);
    target.llRelatedReport = Utils.findRequiredViewAsType(source, R.id.ll_related_business_report, "field 'llRelatedReport'", LinearLayout.class);
    target.edable_linearlayout = Utils.findRequiredViewAsType(source, R.id.edable_linearlayout, "field 'edable_linearlayout'", ExpandableLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistryAdp.Viewhoulder target = this.target;
    // unbind can run only once. The guard throws on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call reaches the guard above.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.tvTitle = null;
    target.linear_layout = null;
    target.red_rednum = null;
    target.textview = null;
    target.tvShowDetail = null;
    target.tvChoose = null;
    target.shenhezhuangtai = null;
    target.relDetail = null;
    target.llRelatedReport = null;
    target.edable_linearlayout = null;
  }
}
