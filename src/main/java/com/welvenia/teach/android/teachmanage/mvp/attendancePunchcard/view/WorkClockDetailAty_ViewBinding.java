/*
 * Copies this screen's views into WorkClockDetailAty's fields by id and routes clicks on the clock
 * button to onViewClicked. Each lookup throws if the view is missing or has another type, naming
 * the field in the message. unbind reverses this once, nulling the fields and removing the click
 * listener; a second call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.welvenia.teach.android.teachmanage.R;

public class WorkClockDetailAty_ViewBinding implements Unbinder {
  private WorkClockDetailAty target;

  private View btFieldClockView;

  @UiThread
  public WorkClockDetailAty_ViewBinding(WorkClockDetailAty target) {
    // Searches the activity's decor view, so the content view must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkClockDetailAty_ViewBinding(final WorkClockDetailAty target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.tvPushCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_push_card_title, "field 'tvPushCardTitle'", TextView.class);
    target.tvCurrentLocation = Utils.findRequiredViewAsType(source, R.id.tv_current_location, "field 'tvCurrentLocation'", TextView.class);
    target.tvCurrentLocationValue = Utils.findRequiredViewAsType(source, R.id.tv_current_location_value, "field 'tvCurrentLocationValue'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.rvFieldClock = Utils.findRequiredViewAsType(source, R.id.rv_field_clock, "field 'rvFieldClock'", RecyclerView.class);
    // The button is looked up as a plain View first because it serves both the field and the click
    // binding. castView then checks that it is a Button.
    View view = Utils.findRequiredView(source, R.id.bt_field_clock, "field 'btFieldClock' and method 'onViewClicked'");
    target.btFieldClock = Utils.castView(view, R.id.bt_field_clock, "field 'btFieldClock'", Button.class);
    // Kept so unbind can detach the listener after the target's field has been nulled.
    btFieldClockView = view;
    // The debouncing listener drops a click that comes right after another handled click, so fast
    // double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkClockDetailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that the check above makes any repeated unbind fail.
    this.target = null;

    target.mapView = null;
    target.tvPushCardTitle = null;
    target.tvCurrentLocation = null;
    target.tvCurrentLocationValue = null;
    target.tvRemark = null;
    target.etRemark = null;
    target.rvFieldClock = null;
    target.btFieldClock = null;

    btFieldClockView.setOnClickListener(null);
    btFieldClockView = null;
  }
}
