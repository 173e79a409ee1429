/*
 * Binds ScheduleListAty's title bar, search field, clean-search icon, cancel text, schedule
 * RecyclerView and no-data text into its fields. Only the clean icon gets a click route: it calls
 * the activity's click method through a debouncing listener. That icon is also kept privately so
 * unbind can detach its listener after clearing all six fields.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class ScheduleListAty_ViewBinding implements Unbinder {
  private ScheduleListAty target;

  /**
   * This is the only view given a listener, so it is the only one kept for unbind.
   */
  private View view7f0916ea;

  @UiThread
  public ScheduleListAty_ViewBinding(ScheduleListAty target) {
    // Looks up ids across the activity's whole decor view. The content must be set first, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleListAty_ViewBinding(final ScheduleListAty target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the quoted field, when the id is missing or
    // the view's type does not match.
    target.thv_schoolCalendar_scheduleList_title = Utils.findRequiredViewAsType(source, R.id.thv_schoolCalendar_scheduleList_title, "field 'thv_schoolCalendar_scheduleList_title'", TitleHeadView.class);
    target.activity_mainsearch_et = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'activity_mainsearch_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'img_search_clean' and method 'click'");
    target.img_search_clean = Utils.castView(view, R.id.img_search_clean, "field 'img_search_clean'", ImageView.class);
    view7f0916ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Repeat taps arriving before the main thread re-enables the listener are dropped, so
        // click runs once per burst.
        target.click(p0);
      }
    });
    // tv_cancle is bound without a listener, unlike img_search_clean.
    target.tv_cancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    target.recycleView_schoolCalendar_scheduleList = Utils.findRequiredViewAsType(source, R.id.recycleView_schoolCalendar_scheduleList, "field 'recycleView_schoolCalendar_scheduleList'", RecyclerView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleListAty target = this.target;
    // A repeated unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thv_schoolCalendar_scheduleList_title = null;
    target.activity_mainsearch_et = null;
    target.img_search_clean = null;
    target.tv_cancle = null;
    target.recycleView_schoolCalendar_scheduleList = null;
    target.tv_no_data = null;

    // Detaching the listener releases the anonymous class that captures the activity.
    view7f0916ea.setOnClickListener(null);
    view7f0916ea = null;
  }
}
