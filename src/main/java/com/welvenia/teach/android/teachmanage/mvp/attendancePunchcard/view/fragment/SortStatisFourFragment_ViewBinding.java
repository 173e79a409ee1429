/*
 * Binds a SortStatisFourFragment to the views of its inflated layout as a ButterKnife Unbinder.
 * The constructor looks up each required id in source, casts it to the field's type and stores it
 * on the fragment. No click listeners are attached here; the list row clicks are handled inside
 * the fragment through its adapter. unbind() clears every field once, and a second call fails.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

/**
 * 分类统计
 * 公出签到详情
 */
public class SortStatisFourFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind(), which is how a repeated unbind is detected.
   */
  private SortStatisFourFragment target;

  /**
   * Must run on the UI thread with the fragment's inflated root as source. An id absent from
   * source, or a view that is not of the expected class, stops binding with an exception naming
   * the field.
   */
  @UiThread
  public SortStatisFourFragment_ViewBinding(SortStatisFourFragment target, View source) {
    this.target = target;

    // Every field bound here is required, including the third-column views that the fragment only
    // hides, so the layout must still contain them.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvTimeOne = Utils.findRequiredViewAsType(source, R.id.tv_time_one, "field 'tvTimeOne'", TextView.class);
    target.tvTypeOne = Utils.findRequiredViewAsType(source, R.id.tv_type_one, "field 'tvTypeOne'", TextView.class);
    target.tvTimeTwo = Utils.findRequiredViewAsType(source, R.id.tv_time_two, "field 'tvTimeTwo'", TextView.class);
    target.tvTypeTwo = Utils.findRequiredViewAsType(source, R.id.tv_type_two, "field 'tvTypeTwo'", TextView.class);
    target.tvTimeThree = Utils.findRequiredViewAsType(source, R.id.tv_time_three, "field 'tvTimeThree'", TextView.class);
    target.tvTypeThree = Utils.findRequiredViewAsType(source, R.id.tv_type_three, "field 'tvTypeThree'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvPlusOne = Utils.findRequiredViewAsType(source, R.id.tv_plus_one, "field 'tvPlusOne'", TextView.class);
    target.tvPlusTow = Utils.findRequiredViewAsType(source, R.id.tv_plus_two, "field 'tvPlusTow'", TextView.class);
    target.llCategoryItemOne = Utils.findRequiredViewAsType(source, R.id.ll_category_item_one, "field 'llCategoryItemOne'", LinearLayout.class);
    target.llCategoryItemTwo = Utils.findRequiredViewAsType(source, R.id.ll_category_item_two, "field 'llCategoryItemTwo'", LinearLayout.class);
    target.llCategoryItemThree = Utils.findRequiredViewAsType(source, R.id.ll_category_item_three, "field 'llCategoryItemThree'", LinearLayout.class);
    target.tvCoutOne = Utils.findRequiredViewAsType(source, R.id.tv_cout_one, "field 'tvCoutOne'", TextView.class);
    target.tvCoutTwo = Utils.findRequiredViewAsType(source, R.id.tv_cout_two, "field 'tvCoutTwo'", TextView.class);
    target.tvCoutThree = Utils.findRequiredViewAsType(source, R.id.tv_cout_three, "field 'tvCoutThree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortStatisFourFragment target = this.target;
    // Calling unbind() again after it has run throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null, so updataView must not be called once
    // the view has been unbound.
    target.mRecyclerView = null;
    target.tvNoData = null;
    target.tvTotalTime = null;
    target.tvTotalCount = null;
    target.tvTimeOne = null;
    target.tvTypeOne = null;
    target.tvTimeTwo = null;
    target.tvTypeTwo = null;
    target.tvTimeThree = null;
    target.tvTypeThree = null;
    target.tvAmount = null;
    target.tvPlusOne = null;
    target.tvPlusTow = null;
    target.llCategoryItemOne = null;
    target.llCategoryItemTwo = null;
    target.llCategoryItemThree = null;
    target.tvCoutOne = null;
    target.tvCoutTwo = null;
    target.tvCoutThree = null;
  }
}
