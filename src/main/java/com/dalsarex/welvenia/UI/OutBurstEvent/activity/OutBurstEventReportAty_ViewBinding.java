/*
 * Binds the fields of the event report form to views in the layout and routes clicks from eight of
 * them to the activity's onViewClicked. The constructor looks up seventeen required views. For
 * each clickable one it also keeps a reference and attaches a debouncing listener. unbind nulls
 * the activity's fields, then removes those eight listeners. A missing view, or a view of the
 * wrong class, stops binding with an exception that includes the description string.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.ScrolListView;

public class OutBurstEventReportAty_ViewBinding implements Unbinder {
  private OutBurstEventReportAty target;

  /**
   * These eight references exist only so that unbind can remove the click listeners; the other
   * nine bound views have no listener and are not kept here.
   */
  private View viewBtnEventReport;
  private View viewKvHappenedTime;
  private View viewKvLocation;
  private View viewKvRelatedPerson;
  private View viewKvEventType;
  private View viewKvImpactType;
  private View viewKvEventDesc;
  private View viewRlExpand;

  @UiThread
  public OutBurstEventReportAty_ViewBinding(OutBurstEventReportAty target) {
    // With no root given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutBurstEventReportAty_ViewBinding(final OutBurstEventReportAty target, View source) {
    this.target = target;

    View view;
    // Clickable views use two steps: findRequiredView returns a plain View, which is kept for
    // unbind, and castView then checks it is a Button before assigning it.
    view = Utils.findRequiredView(source, R.id.btn_event_report, "field 'btnEventReport' and method 'onViewClicked'");
    target.btnEventReport = Utils.castView(view, R.id.btn_event_report, "field 'btnEventReport'", Button.class);
    viewBtnEventReport = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been dispatched, so a double tap sends only one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onViewClicked, so the View argument is the only way
        // to tell the eight sources apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_happened_time, "field 'kvHappenedTime' and method 'onViewClicked'");
    target.kvHappenedTime = Utils.castView(view, R.id.kv_happened_time, "field 'kvHappenedTime'", KeyValueView.class);
    viewKvHappenedTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_location, "field 'kvLocation' and method 'onViewClicked'");
    target.kvLocation = Utils.castView(view, R.id.kv_location, "field 'kvLocation'", KeyValueView.class);
    viewKvLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_related_person, "field 'kvRelatedPerson' and method 'onViewClicked'");
    target.kvRelatedPerson = Utils.castView(view, R.id.kv_related_person, "field 'kvRelatedPerson'", KeyValueView.class);
    viewKvRelatedPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only show or take input are found and cast in one call, with no listener.
    target.etInputEvent = Utils.findRequiredViewAsType(source, R.id.et_input_event, "field 'etInputEvent'", EditText.class);
    // The field is typed as ScrollHorizontalListView, so the view with id imgListLL must be that
    // class or a subclass.
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
    view = Utils.findRequiredView(source, R.id.kv_event_type, "field 'kvEventType' and method 'onViewClicked'");
    target.kvEventType = Utils.castView(view, R.id.kv_event_type, "field 'kvEventType'", KeyValueView.class);
    viewKvEventType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_impact_type, "field 'kvImpactType' and method 'onViewClicked'");
    target.kvImpactType = Utils.castView(view, R.id.kv_impact_type, "field 'kvImpactType'", KeyValueView.class);
    viewKvImpactType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The impact grid and its description text are bound without click handlers, unlike the
    // kvImpactType row above them.
    target.gvImpactType = Utils.findRequiredViewAsType(source, R.id.gv_impact_type, "field 'gvImpactType'", GridView.class);
    target.tvImpactDesc = Utils.findRequiredViewAsType(source, R.id.tv_impact_desc, "field 'tvImpactDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kv_event_desc, "field 'kvEventDesc' and method 'onViewClicked'");
    target.kvEventDesc = Utils.castView(view, R.id.kv_event_desc, "field 'kvEventDesc'", KeyValueView.class);
    viewKvEventDesc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both scroll lists are typed as ScrolListView, so each layout id must resolve to that class.
    target.scrollListView = Utils.findRequiredViewAsType(source, R.id.scroll_list_view, "field 'scrollListView'", ScrolListView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // The expand row is clickable, while the arrow image inside it, bound just before, has no
    // listener of its own.
    view = Utils.findRequiredView(source, R.id.rl_expand, "field 'rlExpand' and method 'onViewClicked'");
    target.rlExpand = Utils.castView(view, R.id.rl_expand, "field 'rlExpand'", RelativeLayout.class);
    viewRlExpand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listViewDutyPeople = Utils.findRequiredViewAsType(source, R.id.list_view_duty_people, "field 'listViewDutyPeople'", ScrolListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // This is the last binding, and it uses only findRequiredViewAsType, so no reference is kept.
    target.etInputLocation = Utils.findRequiredViewAsType(source, R.id.et_input_location, "field 'etInputLocation'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutBurstEventReportAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second call to unbind throws instead of running
    // again.
    this.target = null;

    // All seventeen fields set in the constructor are nulled, so the activity no longer holds its
    // views after unbind.
    target.btnEventReport = null;
    target.kvHappenedTime = null;
    target.kvLocation = null;
    target.kvRelatedPerson = null;
    target.etInputEvent = null;
    target.imgListLL = null;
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

    // Each kept view gets its listener removed before the reference is dropped, so later clicks no
    // longer reach the activity.
    viewBtnEventReport.setOnClickListener(null);
    viewBtnEventReport = null;
    viewKvHappenedTime.setOnClickListener(null);
    viewKvHappenedTime = null;
    viewKvLocation.setOnClickListener(null);
    viewKvLocation = null;
    viewKvRelatedPerson.setOnClickListener(null);
    viewKvRelatedPerson = null;
    viewKvEventType.setOnClickListener(null);
    viewKvEventType = null;
    viewKvImpactType.setOnClickListener(null);
    viewKvImpactType = null;
    viewKvEventDesc.setOnClickListener(null);
    viewKvEventDesc = null;
    // This pair is the last of the eight clickable views, matching the list of references held in
    // this class.
    viewRlExpand.setOnClickListener(null);
    viewRlExpand = null;
  }
}
