/*
 * Links the incident report activity's fields to views in a tree. Eight views send clicks to the
 * activity's single onViewClicked handler: the report button, six key-value rows and the expand
 * row. The handler receives the clicked view, so it can tell the sources apart. Each clickable
 * view is also kept in a field here, so unbind can detach its listener after the activity's fields
 * are cleared. Views with no click handling are only found, cast and assigned.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class OutBurstEventReportAty_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  private OutBurstEventReportAty target;

  /**
   * These eight fields exist only so unbind can still reach the clickable views after the
   * activity's own fields are nulled.
   */
  private View btnEventReportView;
  private View kvHappenedTimeView;
  private View kvLocationView;
  private View kvRelatedPersonView;
  private View kvEventTypeView;
  private View kvImpactTypeView;
  private View kvEventDescView;
  private View rlExpandView;

  @UiThread
  public OutBurstEventReportAty_ViewBinding(OutBurstEventReportAty target) {
    // Delegates with the decor view as root, so every id below must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutBurstEventReportAty_ViewBinding(final OutBurstEventReportAty target, View source) {
    this.target = target;

    // Reused for each clickable view: find it, cast it into the target field, store it, then
    // attach the listener.
    View view;
    // Throws if the id is absent from source. The message names both the field and the click
    // method bound to this view.
    view = Utils.findRequiredView(source, R.id.btn_event_report, "field 'btnEventReport' and method 'onViewClicked'");
    // Throws if the found view is not a Button; the cast and the stored View refer to the same
    // object.
    target.btnEventReport = Utils.castView(view, R.id.btn_event_report, "field 'btnEventReport'", Button.class);
    btnEventReportView = view;
    // ButterKnife's debouncing listener ignores further clicks on debounced views until its
    // re-enable step runs on the main thread. A quick double tap therefore reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view, since all eight listeners call the same handler.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_happened_time, "field 'kvHappenedTime' and method 'onViewClicked'");
    target.kvHappenedTime = Utils.castView(view, R.id.kv_happened_time, "field 'kvHappenedTime'", KeyValueView.class);
    kvHappenedTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_location, "field 'kvLocation' and method 'onViewClicked'");
    target.kvLocation = Utils.castView(view, R.id.kv_location, "field 'kvLocation'", KeyValueView.class);
    kvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_related_person, "field 'kvRelatedPerson' and method 'onViewClicked'");
    target.kvRelatedPerson = Utils.castView(view, R.id.kv_related_person, "field 'kvRelatedPerson'", KeyValueView.class);
    kvRelatedPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only assigned, with no listener, so it does not reach onViewClicked.
    target.etInputEvent = Utils.findRequiredViewAsType(source, R.id.et_input_event, "field 'etInputEvent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.kv_event_type, "field 'kvEventType' and method 'onViewClicked'");
    target.kvEventType = Utils.castView(view, R.id.kv_event_type, "field 'kvEventType'", KeyValueView.class);
    kvEventTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_impact_type, "field 'kvImpactType' and method 'onViewClicked'");
    target.kvImpactType = Utils.castView(view, R.id.kv_impact_type, "field 'kvImpactType'", KeyValueView.class);
    kvImpactTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The grid and description text are plain fields; no click is bound here.
    target.gvImpactType = Utils.findRequiredViewAsType(source, R.id.gv_impact_type, "field 'gvImpactType'", GridView.class);
    target.tvImpactDesc = Utils.findRequiredViewAsType(source, R.id.tv_impact_desc, "field 'tvImpactDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kv_event_desc, "field 'kvEventDesc' and method 'onViewClicked'");
    target.kvEventDesc = Utils.castView(view, R.id.kv_event_desc, "field 'kvEventDesc'", KeyValueView.class);
    kvEventDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll list and arrow image are looked up by type only; taps on them are not routed to
    // the activity.
    target.scrollListView = Utils.findRequiredViewAsType(source, R.id.scroll_list_view, "field 'scrollListView'", ScrolListView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // The expand row is the last of the eight clickable views and uses the same handler as the
    // rest.
    view = Utils.findRequiredView(source, R.id.rl_expand, "field 'rlExpand' and method 'onViewClicked'");
    target.rlExpand = Utils.castView(view, R.id.rl_expand, "field 'rlExpand'", RelativeLayout.class);
    rlExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining five views need only a field: two lists, the scroll view, the location input
    // and the picture list.
    target.listViewDutyPeople = Utils.findRequiredViewAsType(source, R.id.list_view_duty_people, "field 'listViewDutyPeople'", ScrolListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.etInputLocation = Utils.findRequiredViewAsType(source, R.id.et_input_location, "field 'etInputLocation'", EditText.class);
    // The field keeps its underscore name; the string passed here must match it for the error text
    // to be right.
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutBurstEventReportAty target = this.target;
    // A second call throws instead of nulling a target it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field this class set, so the activity no longer holds these views after
    // unbinding.
    target.btnEventReport = null;
    target.kvHappenedTime = null;
    target.kvLocation = null;
    target.kvRelatedPerson = null;
    target.etInputEvent = null;
    target.kvEventType = null;
    target.kvImpactType = null;
    target.gvImpactType = null;
    target.tvImpactDesc = null;
    target.kvEventDesc = null;
    target.scrollListView = null;
    target.ivArrow = null;
    target.rlExpand = null;
    target.listViewDutyPeople = null;
    target.scrollView = null;
    target.etInputLocation = null;
    target.recycler_picture = null;
    target.mTitleView = null;

    // Uses the saved views, because the activity's fields are already null. Removing each listener
    // drops its reference to the activity.
    btnEventReportView.setOnClickListener(null);
    btnEventReportView = null;
    kvHappenedTimeView.setOnClickListener(null);
    kvHappenedTimeView = null;
    kvLocationView.setOnClickListener(null);
    kvLocationView = null;
    kvRelatedPersonView.setOnClickListener(null);
    kvRelatedPersonView = null;
    kvEventTypeView.setOnClickListener(null);
    kvEventTypeView = null;
    kvImpactTypeView.setOnClickListener(null);
    kvImpactTypeView = null;
    kvEventDescView.setOnClickListener(null);
    kvEventDescView = null;
    rlExpandView.setOnClickListener(null);
    // Last clickable view; after this, no listener set up here is still attached.
    rlExpandView = null;
  }
}
