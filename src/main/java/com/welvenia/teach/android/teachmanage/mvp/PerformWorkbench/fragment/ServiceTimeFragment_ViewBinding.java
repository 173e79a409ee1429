/*
 * Attaches the views of a ServiceTimeFragment layout to the fragment's fields and later detaches
 * them. The constructor finds each view by id in the source view, checks its type and stores it on
 * the target fragment. The one clickable view, tvShowSeleTime, also gets a debouncing listener
 * that forwards taps to the fragment's onViewClicked. unbind is meant to run once after the
 * constructor, and it nulls every field the constructor set so the fragment holds no views
 * afterwards.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.teach.android.teachmanage.R;

public class ServiceTimeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null and uses that null to detect a second call.
   */
  private ServiceTimeFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still remove the click listener after it
   * has nulled target.tvShowSeleTime.
   */
  private View tvShowSeleTimeView;

  /**
   * Runs on the UI thread. Each lookup throws if the id is absent from source or the view has
   * another type, and the quoted text names the field in that error. A layout change without a
   * matching field change therefore fails here rather than later.
   */
  @UiThread
  public ServiceTimeFragment_ViewBinding(final ServiceTimeFragment target, View source) {
    this.target = target;

    View view;
    target.mContentRecyclerview = Utils.findRequiredViewAsType(source, R.id.content_recyclerview, "field 'mContentRecyclerview'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTxtLeft = Utils.findRequiredViewAsType(source, R.id.tv_txt_left, "field 'tvTxtLeft'", TextView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvTxtRight = Utils.findRequiredViewAsType(source, R.id.tv_txt_right, "field 'tvTxtRight'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.imgCc = Utils.findRequiredViewAsType(source, R.id.img_cc, "field 'imgCc'", ImageView.class);
    target.relNull = Utils.findRequiredViewAsType(source, R.id.rel_null, "field 'relNull'", RelativeLayout.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.llEdt = Utils.findRequiredViewAsType(source, R.id.ll_edt, "field 'llEdt'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvChart = Utils.findRequiredViewAsType(source, R.id.rv_chart, "field 'rvChart'", RecyclerView.class);
    target.llChartBanner = Utils.findRequiredViewAsType(source, R.id.ll_chart_banner, "field 'llChartBanner'", LinearLayout.class);
    // Found as a plain View first so the same reference can take the listener and also be cast for
    // the field. The description names both the field and the method because both depend on this
    // id.
    view = Utils.findRequiredView(source, R.id.tv_show_sele_time, "field 'tvShowSeleTime' and method 'onViewClicked'");
    target.tvShowSeleTime = Utils.castView(view, R.id.tv_show_sele_time, "field 'tvShowSeleTime'", TextView.class);
    tvShowSeleTimeView = view;
    // The debouncing listener collapses rapid repeated taps into one onViewClicked call. It
    // captures target until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTimeFragment target = this.target;
    // A second call fails here instead of dereferencing a null target in the steps below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call is caught by the check above.
    this.target = null;

    target.mContentRecyclerview = null;
    target.tvTime = null;
    target.tvTxtLeft = null;
    target.llLeft = null;
    target.tvRight = null;
    target.tvTxtRight = null;
    target.llRight = null;
    target.xtabLayout = null;
    target.tvTips = null;
    target.imgCc = null;
    target.relNull = null;
    target.edtSearch = null;
    target.tvCancel = null;
    target.llEdt = null;
    target.llSearch = null;
    target.tvTitle = null;
    target.rvChart = null;
    target.llChartBanner = null;
    target.tvShowSeleTime = null;
    target.mAppBarLayout = null;

    // Removing the listener drops the anonymous object that captures the fragment, so the view no
    // longer refers to it.
    tvShowSeleTimeView.setOnClickListener(null);
    tvShowSeleTimeView = null;
  }
}
