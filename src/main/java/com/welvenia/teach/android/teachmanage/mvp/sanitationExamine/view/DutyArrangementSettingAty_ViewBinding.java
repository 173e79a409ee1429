/*
 * Binds a DutyArrangementSettingAty to its layout by looking up fourteen views by id, storing them
 * into the activity's fields, and attaching a click listener to eleven of them. Every listener
 * forwards to the same target.onViewClicked, so the activity must tell the clicks apart by the
 * clicked view's id. The view lookups throw if an id is missing or has the wrong type, so the
 * activity's layout must already be in place when the constructor runs. unbind reverses this once:
 * it nulls the fields, detaches every listener and drops the target, and a second call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.R;

public class DutyArrangementSettingAty_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null is the marker that bindings were cleared, which unbind checks before
   * doing anything.
   */
  private DutyArrangementSettingAty target;

  /**
   * The views that get click listeners are kept here so unbind can detach them; for imgAddObj and
   * btnOk these are the only references, because the activity has no field for them.
   */
  private View tvDutyTeamView;
  private View tvDutyPersonView;
  private View tvDutyTermView;
  private View tvDutyMonthView;
  private View tvDutyWeekView;
  private View tvDutyDayView;
  private View tvHandView;
  private View tvRandomView;
  private View kvTakeTurnsView;
  private View imgAddObjView;
  private View btnOkView;

  /**
   * Uses the window's decor view as the lookup root, so setContentView must already have run or
   * every required lookup fails.
   */
  @UiThread
  public DutyArrangementSettingAty_ViewBinding(DutyArrangementSettingAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DutyArrangementSettingAty_ViewBinding(final DutyArrangementSettingAty target, View source) {
    this.target = target;

    // Reused scratch variable for each clickable view: it is found once, cast into the target
    // field, kept for unbind, and given a listener.
    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not a TextView; the
    // quoted text only names the field in that error message.
    target.tvDutyTitle = Utils.findRequiredViewAsType(source, R.id.tv_duty_title, "field 'tvDutyTitle'", TextView.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    // Lookup and cast are split so the uncast View can be stored and given a listener as well as
    // assigned to the field.
    view = Utils.findRequiredView(source, R.id.tv_duty_team, "field 'tvDutyTeam' and method 'onViewClicked'");
    target.tvDutyTeam = Utils.castView(view, R.id.tv_duty_team, "field 'tvDutyTeam'", TextView.class);
    tvDutyTeamView = view;
    // DebouncingOnClickListener drops a click that arrives too quickly after one it has already
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven handlers call this same method; the branching by view id happens in the
        // activity.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_duty_person, "field 'tvDutyPerson' and method 'onViewClicked'");
    target.tvDutyPerson = Utils.castView(view, R.id.tv_duty_person, "field 'tvDutyPerson'", TextView.class);
    tvDutyPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id tv_duty_alway is bound to the field tvDutyTerm; renaming either side in the layout or
    // the activity must be matched here.
    view = Utils.findRequiredView(source, R.id.tv_duty_alway, "field 'tvDutyTerm' and method 'onViewClicked'");
    target.tvDutyTerm = Utils.castView(view, R.id.tv_duty_alway, "field 'tvDutyTerm'", TextView.class);
    tvDutyTermView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_duty_month, "field 'tvDutyMonth' and method 'onViewClicked'");
    target.tvDutyMonth = Utils.castView(view, R.id.tv_duty_month, "field 'tvDutyMonth'", TextView.class);
    tvDutyMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_duty_week, "field 'tvDutyWeek' and method 'onViewClicked'");
    target.tvDutyWeek = Utils.castView(view, R.id.tv_duty_week, "field 'tvDutyWeek'", TextView.class);
    tvDutyWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_duty_day, "field 'tvDutyDay' and method 'onViewClicked'");
    target.tvDutyDay = Utils.castView(view, R.id.tv_duty_day, "field 'tvDutyDay'", TextView.class);
    tvDutyDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hand, "field 'tvHand' and method 'onViewClicked'");
    target.tvHand = Utils.castView(view, R.id.tv_hand, "field 'tvHand'", TextView.class);
    tvHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_random, "field 'tvRandom' and method 'onViewClicked'");
    target.tvRandom = Utils.castView(view, R.id.tv_random, "field 'tvRandom'", TextView.class);
    tvRandomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvPlan is only looked up and stored; it gets no click listener.
    target.rvPlan = Utils.findRequiredViewAsType(source, R.id.rv_plan, "field 'rvPlan'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.kv_take_turns, "field 'kvTakeTurns' and method 'onViewClicked'");
    target.kvTakeTurns = Utils.castView(view, R.id.kv_take_turns, "field 'kvTakeTurns'", KeyValueView.class);
    kvTakeTurnsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtDes = Utils.findRequiredViewAsType(source, R.id.edt_des, "field 'edtDes'", EditText.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    // Unlike the others, this view is not stored on the target; only the click method is bound,
    // and the view is kept in imgAddObjView for unbind.
    view = Utils.findRequiredView(source, R.id.img_add_obj, "method 'onViewClicked'");
    imgAddObjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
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
    DutyArrangementSettingAty target = this.target;
    // Calling unbind twice fails here, because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so the activity no longer holds its views
    // after unbind.
    target.tvDutyTitle = null;
    target.rvItem = null;
    target.tvDutyTeam = null;
    target.tvDutyPerson = null;
    target.tvDutyTerm = null;
    target.tvDutyMonth = null;
    target.tvDutyWeek = null;
    target.tvDutyDay = null;
    target.tvHand = null;
    target.tvRandom = null;
    target.rvPlan = null;
    target.kvTakeTurns = null;
    target.edtDes = null;
    target.recycler_picture = null;

    // Each anonymous listener captures target, so removing the listeners also ends the views'
    // references to the activity.
    tvDutyTeamView.setOnClickListener(null);
    tvDutyTeamView = null;
    tvDutyPersonView.setOnClickListener(null);
    tvDutyPersonView = null;
    tvDutyTermView.setOnClickListener(null);
    tvDutyTermView = null;
    tvDutyMonthView.setOnClickListener(null);
    tvDutyMonthView = null;
    tvDutyWeekView.setOnClickListener(null);
    tvDutyWeekView = null;
    tvDutyDayView.setOnClickListener(null);
    tvDutyDayView = null;
    tvHandView.setOnClickListener(null);
    tvHandView = null;
    tvRandomView.setOnClickListener(null);
    tvRandomView = null;
    kvTakeTurnsView.setOnClickListener(null);
    kvTakeTurnsView = null;
    imgAddObjView.setOnClickListener(null);
    imgAddObjView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
