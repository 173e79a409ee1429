/*
 * Connects a ReviewReadingAty's view fields to the views of its layout and later releases them.
 * The constructor looks up each field's view by resource id under a source view and casts it to
 * the field's declared type. unbind sets the same fields back to null, so the activity no longer
 * holds those views. Binding must happen before the fields are read, and unbind may run only once
 * per binding.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReviewReadingAty_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the bindings as already cleared, which is what
   * unbind checks for.
   */
  private ReviewReadingAty target;

  @UiThread
  public ReviewReadingAty_ViewBinding(ReviewReadingAty target) {
    // Searches the window's decor view, so every id must exist in the activity's current content;
    // this has to run after the content view is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewReadingAty_ViewBinding(ReviewReadingAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivCancle = Utils.findRequiredViewAsType(source, R.id.iv_cancle, "field 'ivCancle'", ImageView.class);
    target.llCancle = Utils.findRequiredViewAsType(source, R.id.ll_cancle, "field 'llCancle'", LinearLayout.class);
    target.ivUpload = Utils.findRequiredViewAsType(source, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
    target.llUpload = Utils.findRequiredViewAsType(source, R.id.ll_upload, "field 'llUpload'", LinearLayout.class);
    target.ivRecord = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'ivRecord'", ImageView.class);
    target.rvHead = Utils.findRequiredViewAsType(source, R.id.rv_head, "field 'rvHead'", RecyclerView.class);
    target.rv_jx = Utils.findRequiredViewAsType(source, R.id.rv_jx, "field 'rv_jx'", RecyclerView.class);
    target.rv_jg = Utils.findRequiredViewAsType(source, R.id.rv_jg, "field 'rv_jg'", RecyclerView.class);
    target.rv_jj = Utils.findRequiredViewAsType(source, R.id.rv_jj, "field 'rv_jj'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.fl_bottom_view = Utils.findRequiredViewAsType(source, R.id.fl_bottom_view, "field 'fl_bottom_view'", FrameLayout.class);
    target.ll_qx_sc = Utils.findRequiredViewAsType(source, R.id.ll_qx_sc, "field 'll_qx_sc'", LinearLayout.class);
    target.llJx = Utils.findRequiredViewAsType(source, R.id.ll_jx, "field 'llJx'", LinearLayout.class);
    target.llJg = Utils.findRequiredViewAsType(source, R.id.ll_jg, "field 'llJg'", LinearLayout.class);
    target.llJj = Utils.findRequiredViewAsType(source, R.id.ll_jj, "field 'llJj'", LinearLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewReadingAty target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later unbind call trips the guard above.
    this.target = null;

    // Every field assigned in the constructor has to be reset here; a field bound there but not
    // cleared here would keep its view referenced after unbind.
    target.ivHeadBg = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTip = null;
    target.tvTime = null;
    target.ivCancle = null;
    target.llCancle = null;
    target.ivUpload = null;
    target.llUpload = null;
    target.ivRecord = null;
    target.rvHead = null;
    target.rv_jx = null;
    target.rv_jg = null;
    target.rv_jj = null;
    target.refreshLayout = null;
    target.fl_bottom_view = null;
    target.ll_qx_sc = null;
    target.llJx = null;
    target.llJg = null;
    target.llJj = null;
    target.tv_no_data = null;
  }
}
