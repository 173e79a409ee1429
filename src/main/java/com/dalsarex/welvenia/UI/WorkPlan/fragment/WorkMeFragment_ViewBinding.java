/*
 * Connects a WorkMeFragment to its inflated layout. The constructor looks up ten views in the
 * source view by resource id, stores them in the fragment's fields, and sends clicks on four of
 * them to the fragment's onViewClicked. unbind undoes this by clearing those fields and detaching
 * the four click listeners. The target field holds the fragment from construction until unbind,
 * and unbind may run only once.
 */
package com.dalsarex.welvenia.UI.WorkPlan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class WorkMeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private WorkMeFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the three view fields
   * below serve the same purpose.
   */
  private View view2131758367;

  private View view2131758364;

  private View view2131757132;

  private View view2131758362;

  @UiThread
  public WorkMeFragment_ViewBinding(final WorkMeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found under source or the view has a
    // different type, so a layout missing any bound view fails here, during binding.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lvData, "field 'lvData'", ListView.class);
    view = Utils.findRequiredView(source, R.id.imgAddWorkPlan, "field 'imgAddWorkPlan' and method 'onViewClicked'");
    target.imgAddWorkPlan = Utils.castView(view, R.id.imgAddWorkPlan, "field 'imgAddWorkPlan'", ImageView.class);
    view2131758367 = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one handler, which gets the clicked view so it can
        // tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMyWeek, "field 'btnMyWeek' and method 'onViewClicked'");
    target.btnMyWeek = Utils.castView(view, R.id.btnMyWeek, "field 'btnMyWeek'", TextView.class);
    view2131758364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    view2131757132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDraftCount = Utils.findRequiredViewAsType(source, R.id.tvDraftCount, "field 'tvDraftCount'", TextView.class);
    target.linNoData = Utils.findRequiredViewAsType(source, R.id.linNoData, "field 'linNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linPlanNote, "field 'linPlanNote' and method 'onViewClicked'");
    target.linPlanNote = Utils.castView(view, R.id.linPlanNote, "field 'linPlanNote'", LinearLayout.class);
    view2131758362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linCurrWeek = Utils.findRequiredViewAsType(source, R.id.linCurrWeek, "field 'linCurrWeek'", LinearLayout.class);
    target.linHistoryWeek = Utils.findRequiredViewAsType(source, R.id.linHistoryWeek, "field 'linHistoryWeek'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclervie, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkMeFragment target = this.target;
    // A second unbind throws instead of passing silently, so releasing twice is noticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.imgAddWorkPlan = null;
    target.btnMyWeek = null;
    target.btnSubmit = null;
    target.tvDraftCount = null;
    target.linNoData = null;
    target.linPlanNote = null;
    target.linCurrWeek = null;
    target.linHistoryWeek = null;
    target.recyclerview = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment, so these
    // views no longer keep it reachable.
    view2131758367.setOnClickListener(null);
    view2131758367 = null;
    view2131758364.setOnClickListener(null);
    view2131758364 = null;
    view2131757132.setOnClickListener(null);
    view2131757132 = null;
    view2131758362.setOnClickListener(null);
    view2131758362 = null;
  }
}
