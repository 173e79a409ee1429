/*
 * Connects a SortStatisOneFragment to its layout. The constructor looks up each bound view by id
 * in the given root view and stores it in the matching fragment field. unbind later clears those
 * fields and the target reference, so it can succeed only once per instance.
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

public class SortStatisOneFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private SortStatisOneFragment target;

  /**
   * Marked as UI-thread work, since it reads views out of the layout that source roots.
   */
  @UiThread
  public SortStatisOneFragment_ViewBinding(SortStatisOneFragment target, View source) {
    this.target = target;

    // A required lookup fails with an error naming the field if the id is absent from the layout
    // or the view has another type, so every id listed here must exist in the fragment's layout.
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
    target.tvPlusTwo = Utils.findRequiredViewAsType(source, R.id.tv_plus_two, "field 'tvPlusTwo'", TextView.class);
    target.llCategoryItemOne = Utils.findRequiredViewAsType(source, R.id.ll_category_item_one, "field 'llCategoryItemOne'", LinearLayout.class);
    target.llCategoryItemTwo = Utils.findRequiredViewAsType(source, R.id.ll_category_item_two, "field 'llCategoryItemTwo'", LinearLayout.class);
    target.llCategoryItemThree = Utils.findRequiredViewAsType(source, R.id.ll_category_item_three, "field 'llCategoryItemThree'", LinearLayout.class);
    target.tvCoutOne = Utils.findRequiredViewAsType(source, R.id.tv_cout_one, "field 'tvCoutOne'", TextView.class);
    target.tvCoutTwo = Utils.findRequiredViewAsType(source, R.id.tv_cout_two, "field 'tvCoutTwo'", TextView.class);
    target.tvCoutThree = Utils.findRequiredViewAsType(source, R.id.tv_cout_three, "field 'tvCoutThree'", TextView.class);
  }

  /**
   * Subclasses that override this must call it, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    SortStatisOneFragment target = this.target;
    // A second call finds target null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the fragment even
    // while the fields are being reset.
    this.target = null;

    // Each view field is set back to null so the fragment stops holding views from a layout that
    // is going away.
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
    target.tvPlusTwo = null;
    target.llCategoryItemOne = null;
    target.llCategoryItemTwo = null;
    target.llCategoryItemThree = null;
    target.tvCoutOne = null;
    target.tvCoutTwo = null;
    target.tvCoutThree = null;
  }
}
