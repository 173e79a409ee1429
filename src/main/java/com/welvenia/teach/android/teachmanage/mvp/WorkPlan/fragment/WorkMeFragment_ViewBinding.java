/*
 * Connects a WorkMeFragment to the views of its inflated layout. The constructor looks up each
 * view by id inside the source view and stores it in the fragment's fields. Four of those views
 * also get a click listener that forwards to the fragment's onViewClicked, and the binding keeps
 * its own references to them. unbind then clears the fragment's fields and removes those
 * listeners, and it may be called only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.fragment;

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

import com.welvenia.teach.android.teachmanage.R;

public class WorkMeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings have already been cleared.
   */
  private WorkMeFragment target;

  /**
   * These four views are kept only so unbind can remove their click listeners after the target's
   * own fields are nulled.
   */
  private View imgAddWorkPlanView;
  private View btnMyWeekView;
  private View btnSubmitView;
  private View linPlanNoteView;

  @UiThread
  public WorkMeFragment_ViewBinding(final WorkMeFragment target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field description in its message if the id is absent from source or
    // the view has a different type.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lvData, "field 'lvData'", ListView.class);
    view = Utils.findRequiredView(source, R.id.imgAddWorkPlan, "field 'imgAddWorkPlan' and method 'onViewClicked'");
    target.imgAddWorkPlan = Utils.castView(view, R.id.imgAddWorkPlan, "field 'imgAddWorkPlan'", ImageView.class);
    imgAddWorkPlanView = view;
    // The debouncing listener drops taps that arrive before an earlier one has been released, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMyWeek, "field 'btnMyWeek' and method 'onViewClicked'");
    target.btnMyWeek = Utils.castView(view, R.id.btnMyWeek, "field 'btnMyWeek'", TextView.class);
    btnMyWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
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
    linPlanNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linCurrWeek = Utils.findRequiredViewAsType(source, R.id.linCurrWeek, "field 'linCurrWeek'", LinearLayout.class);
    target.linHistoryWeek = Utils.findRequiredViewAsType(source, R.id.linHistoryWeek, "field 'linHistoryWeek'", LinearLayout.class);
    // The field recyclerview is bound from the layout id recyclervie, as spelled here.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclervie, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkMeFragment target = this.target;
    // A second unbind call fails here instead of touching fields that are already null.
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

    // Removing the listeners breaks the link from each view back to the fragment through the
    // anonymous listener.
    imgAddWorkPlanView.setOnClickListener(null);
    imgAddWorkPlanView = null;
    btnMyWeekView.setOnClickListener(null);
    btnMyWeekView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    linPlanNoteView.setOnClickListener(null);
    linPlanNoteView = null;
  }
}
