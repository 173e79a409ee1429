/*
 * Connects the fields of an FmRecommendIssuesAty to views found by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity's window decor view
 * as the root and delegates to the two-argument one, which looks up eleven views. unbind nulls
 * those same fields and can run only once.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.homeschool.R;

public class FmRecommendIssuesAty_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private FmRecommendIssuesAty target;

  @UiThread
  public FmRecommendIssuesAty_ViewBinding(FmRecommendIssuesAty target) {
    // Lookups run against the decor view, so the activity's content view must already be set, or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FmRecommendIssuesAty_ViewBinding(FmRecommendIssuesAty target, View source) {
    this.target = target;

    // Each lookup checks both that the id exists and that the view has the stated class. The
    // quoted string names the field in the error when either check fails.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rb_1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb_1'", Radio.class);
    target.rb_2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb_2'", Radio.class);
    target.rb_3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb_3'", Radio.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.llOpt = Utils.findRequiredViewAsType(source, R.id.ll_opt, "field 'llOpt'", LinearLayout.class);
    target.mLv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", PullToRefreshListView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'mRv'", RecyclerView.class);
    target.flNoData = Utils.findRequiredViewAsType(source, R.id.fl_no_data, "field 'flNoData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FmRecommendIssuesAty target = this.target;
    // A repeated unbind fails fast instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its references to the views once bindings
    // are released.
    target.ivBack = null;
    target.tvTitle = null;
    target.rb_1 = null;
    target.rb_2 = null;
    target.rb_3 = null;
    target.rg = null;
    target.llOpt = null;
    target.mLv = null;
    target.btnOk = null;
    target.mRv = null;
    target.flNoData = null;
  }
}
