/*
 * Connects the fields of SortStatisThreeFragment to views found under a root view, and later
 * disconnects them. The constructor looks up twenty-four views by resource id and stores each one
 * in the fragment field of the same name. unbind then sets those same fields to null. Construction
 * must happen before unbind. unbind may run only once, because the stored target is both what it
 * reads and what it clears.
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

public class SortStatisThreeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is non-null from construction until unbind; after
   * that, null means the bindings are already cleared.
   */
  private SortStatisThreeFragment target;

  /**
   * Each lookup requires the view to exist under source with the given type. If an id is missing
   * or has another type, ButterKnife throws an exception whose message quotes the field string, so
   * the inflated layout must contain every id listed here.
   */
  @UiThread
  public SortStatisThreeFragment_ViewBinding(SortStatisThreeFragment target, View source) {
    this.target = target;

    // Each lookup is independent of the others, so the statement order does not matter. The
    // fragment's fields must not be private, because they are assigned directly.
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
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCoutOne = Utils.findRequiredViewAsType(source, R.id.tv_cout_one, "field 'tvCoutOne'", TextView.class);
    target.tvCoutTwo = Utils.findRequiredViewAsType(source, R.id.tv_cout_two, "field 'tvCoutTwo'", TextView.class);
    target.tvCoutThree = Utils.findRequiredViewAsType(source, R.id.tv_cout_three, "field 'tvCoutThree'", TextView.class);
    // The three category rows are typed as LinearLayout, so the layout must declare these ids as
    // LinearLayout or a subclass of it.
    target.llCategoryItemOne = Utils.findRequiredViewAsType(source, R.id.ll_category_item_one, "field 'llCategoryItemOne'", LinearLayout.class);
    target.llCategoryItemTwo = Utils.findRequiredViewAsType(source, R.id.ll_category_item_two, "field 'llCategoryItemTwo'", LinearLayout.class);
    target.llCategoryItemThree = Utils.findRequiredViewAsType(source, R.id.ll_category_item_three, "field 'llCategoryItemThree'", LinearLayout.class);
    // The four hour views bound from here on, and tv_type above, do not appear in
    // SortStatisTwoFragment_ViewBinding. The layout inflated for SortStatisThreeFragment must
    // therefore provide these ids in addition to the shared ones.
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvhourOne = Utils.findRequiredViewAsType(source, R.id.tv_hour_one, "field 'tvhourOne'", TextView.class);
    target.tvHourTwo = Utils.findRequiredViewAsType(source, R.id.tv_hour_two, "field 'tvHourTwo'", TextView.class);
    target.tvHourThree = Utils.findRequiredViewAsType(source, R.id.tv_hour_three, "field 'tvHourThree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortStatisThreeFragment target = this.target;
    // A second call finds target already null and throws here, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is copied to a local before the member is cleared, so the nulling below still
    // reaches the fragment even though the binding has already forgotten it.
    this.target = null;

    // After this point the fragment no longer holds references into the view hierarchy. Any
    // fragment code that touches these fields after unbind will see null.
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
    target.tvType = null;
    target.tvCoutOne = null;
    target.tvCoutTwo = null;
    target.tvCoutThree = null;
    target.llCategoryItemOne = null;
    target.llCategoryItemTwo = null;
    target.llCategoryItemThree = null;
    target.tvHour = null;
    target.tvhourOne = null;
    target.tvHourTwo = null;
    target.tvHourThree = null;
  }
}
