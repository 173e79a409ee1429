/*
 * Wires PublicDutyArrangementAty's view fields and click handling to a layout, and later tears
 * that wiring down. The constructor looks up each view by id under a root view and stores it in
 * the activity's fields. On each clickable view it installs a DebouncingOnClickListener that
 * forwards the clicked view to the single target.onViewClicked, which must branch on the view id.
 * Clickable views are also kept in this object's own fields so unbind can detach their listeners.
 * The object serves one bind/unbind cycle: unbind clears the target and throws if called again.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

/**
 * Holds strong references to the activity and to every clickable view until unbind runs.
 */
public class PublicDutyArrangementAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  private PublicDutyArrangementAty target;

  /**
   * Each *View field from here to imgAddObjView keeps a clickable view only so unbind can remove
   * its listener, 21 in all.
   */
  private View kvDutyItemView;

  private View tvDutyTeamView;

  private View tvDutyPersonView;

  private View tvDutyAlwayView;

  private View tvDutyMonthView;

  private View tvDutyWeekView;

  private View tvDutyDayView;

  private View kvTakeTurnsView;

  private View kvStartTimeView;

  private View kvEndTimeView;

  private View tvHandView;

  private View tvRandomView;

  private View btnOkView;

  private View tvMonView;

  private View tvTueView;

  private View tvWedView;

  private View tvThuView;

  private View tvFriView;

  private View tvSatView;

  private View tvSunView;

  /**
   * Kept even though the activity has no field for this view, because its click listener still has
   * to be detached.
   */
  private View imgAddObjView;

  /**
   * Searches the whole window from its decor view, so the activity's content view must already be
   * set before this runs, or the required lookups fail.
   */
  @UiThread
  public PublicDutyArrangementAty_ViewBinding(PublicDutyArrangementAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same binding can run against a view other than the window, as
   * long as every id below exists beneath it.
   */
  @UiThread
  public PublicDutyArrangementAty_ViewBinding(final PublicDutyArrangementAty target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once without a type, cast into the
    // activity field, saved for unbind, then given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing or the view has another type. Nothing here is optional, so a layout lacking any of
    // these ids stops the whole bind partway through.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleHeadView.class);
    target.kvTheme = Utils.findRequiredViewAsType(source, R.id.kv_theme, "field 'kvTheme'", KeyValueView.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.edtArea = Utils.findRequiredViewAsType(source, R.id.edt_area, "field 'edtArea'", EditText.class);
    // The description names both the field and the method, so an error for a missing id reports
    // what depended on it.
    view = Utils.findRequiredView(source, R.id.kv_duty_item, "field 'kvDutyItem' and method 'onViewClicked'");
    target.kvDutyItem = Utils.castView(view, R.id.kv_duty_item, "field 'kvDutyItem'", KeyValueView.class);
    kvDutyItemView = view;
    // Every clickable view shares one handler, target.onViewClicked, which must tell them apart by
    // view id. The debouncing listener drops further clicks on any debounced view until the main
    // thread runs a reset posted after the first click, so a quick double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvDutyItem = Utils.findRequiredViewAsType(source, R.id.rv_duty_item, "field 'rvDutyItem'", RecyclerView.class);
    // v01 and v02 are bound as plain View with no cast, so any view type under these ids is
    // accepted.
    target.v01 = Utils.findRequiredView(source, R.id.v_01, "field 'v01'");
    view = Utils.findRequiredView(source, R.id.tv_duty_team, "field 'tvDutyTeam' and method 'onViewClicked'");
    target.tvDutyTeam = Utils.castView(view, R.id.tv_duty_team, "field 'tvDutyTeam'", TextView.class);
    tvDutyTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.v02 = Utils.findRequiredView(source, R.id.v_02, "field 'v02'");
    view = Utils.findRequiredView(source, R.id.tv_duty_alway, "field 'tvDutyAlway' and method 'onViewClicked'");
    target.tvDutyAlway = Utils.castView(view, R.id.tv_duty_alway, "field 'tvDutyAlway'", TextView.class);
    tvDutyAlwayView = view;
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
    view = Utils.findRequiredView(source, R.id.kv_take_turns, "field 'kvTakeTurns' and method 'onViewClicked'");
    target.kvTakeTurns = Utils.castView(view, R.id.kv_take_turns, "field 'kvTakeTurns'", KeyValueView.class);
    kvTakeTurnsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_start_time, "field 'kvStartTime' and method 'onViewClicked'");
    target.kvStartTime = Utils.castView(view, R.id.kv_start_time, "field 'kvStartTime'", KeyValueView.class);
    kvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_end_time, "field 'kvEndTime' and method 'onViewClicked'");
    target.kvEndTime = Utils.castView(view, R.id.kv_end_time, "field 'kvEndTime'", KeyValueView.class);
    kvEndTimeView = view;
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
    target.rvPlan = Utils.findRequiredViewAsType(source, R.id.rv_plan, "field 'rvPlan'", RecyclerView.class);
    target.edtDes = Utils.findRequiredViewAsType(source, R.id.edt_des, "field 'edtDes'", EditText.class);
    // sc must be a NestedScrollView; a different scroll container under R.id.sc fails the type
    // check.
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the activity fields carry an m prefix while the fields kept for unbind do not;
    // the pairing goes by id, so R.id.tv_mon goes to mTvMon and tvMonView.
    target.mKvTerm = Utils.findRequiredViewAsType(source, R.id.kv_term, "field 'mKvTerm'", KeyValueView.class);
    target.mLlAddGroup = Utils.findRequiredViewAsType(source, R.id.ll_add_group, "field 'mLlAddGroup'", LinearLayout.class);
    target.mLlWeek = Utils.findRequiredViewAsType(source, R.id.ll_week, "field 'mLlWeek'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_mon, "field 'mTvMon' and method 'onViewClicked'");
    target.mTvMon = Utils.castView(view, R.id.tv_mon, "field 'mTvMon'", TextView.class);
    tvMonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tue, "field 'mTvTue' and method 'onViewClicked'");
    target.mTvTue = Utils.castView(view, R.id.tv_tue, "field 'mTvTue'", TextView.class);
    tvTueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wed, "field 'mTvWed' and method 'onViewClicked'");
    target.mTvWed = Utils.castView(view, R.id.tv_wed, "field 'mTvWed'", TextView.class);
    tvWedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_thu, "field 'mTvThu' and method 'onViewClicked'");
    target.mTvThu = Utils.castView(view, R.id.tv_thu, "field 'mTvThu'", TextView.class);
    tvThuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // R.id.tv_fri is stored in the activity field mTvFir, spelled as the activity declares it.
    view = Utils.findRequiredView(source, R.id.tv_fri, "field 'mTvFir' and method 'onViewClicked'");
    target.mTvFir = Utils.castView(view, R.id.tv_fri, "field 'mTvFir'", TextView.class);
    tvFriView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sat, "field 'mTvSat' and method 'onViewClicked'");
    target.mTvSat = Utils.castView(view, R.id.tv_sat, "field 'mTvSat'", TextView.class);
    tvSatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sun, "field 'mTvSun' and method 'onViewClicked'");
    target.mTvSun = Utils.castView(view, R.id.tv_sun, "field 'mTvSun'", TextView.class);
    tvSunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.picView = Utils.findRequiredViewAsType(source, R.id.picView, "field 'picView'", PicView.class);
    // Only the method is bound for img_add_obj: the activity has no field for it, so castView is
    // skipped and the lookup stays untyped.
    view = Utils.findRequiredView(source, R.id.img_add_obj, "method 'onViewClicked'");
    imgAddObjView = view;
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
    PublicDutyArrangementAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above sees null even if a later step throws.
    this.target = null;

    // Clearing the activity's fields drops its references to the view tree; any activity code that
    // runs after unbind sees these fields as null.
    target.mTitleView = null;
    target.kvTheme = null;
    target.edtTitle = null;
    target.edtArea = null;
    target.kvDutyItem = null;
    target.rvDutyItem = null;
    target.v01 = null;
    target.tvDutyTeam = null;
    target.tvDutyPerson = null;
    target.v02 = null;
    target.tvDutyAlway = null;
    target.tvDutyMonth = null;
    target.tvDutyWeek = null;
    target.tvDutyDay = null;
    target.kvTakeTurns = null;
    target.kvStartTime = null;
    target.kvEndTime = null;
    target.tvHand = null;
    target.tvRandom = null;
    target.rvPlan = null;
    target.edtDes = null;
    target.sc = null;
    target.btnOk = null;
    target.mKvTerm = null;
    target.mLlAddGroup = null;
    target.mLlWeek = null;
    target.mTvMon = null;
    target.mTvTue = null;
    target.mTvWed = null;
    target.mTvThu = null;
    target.mTvFir = null;
    target.mTvSat = null;
    target.mTvSun = null;
    target.picView = null;

    // Listeners are removed before the saved views are dropped, so views still in the layout no
    // longer hold anonymous listeners that reference the activity.
    kvDutyItemView.setOnClickListener(null);
    kvDutyItemView = null;
    tvDutyTeamView.setOnClickListener(null);
    tvDutyTeamView = null;
    tvDutyPersonView.setOnClickListener(null);
    tvDutyPersonView = null;
    tvDutyAlwayView.setOnClickListener(null);
    tvDutyAlwayView = null;
    tvDutyMonthView.setOnClickListener(null);
    tvDutyMonthView = null;
    tvDutyWeekView.setOnClickListener(null);
    tvDutyWeekView = null;
    tvDutyDayView.setOnClickListener(null);
    tvDutyDayView = null;
    kvTakeTurnsView.setOnClickListener(null);
    kvTakeTurnsView = null;
    kvStartTimeView.setOnClickListener(null);
    kvStartTimeView = null;
    kvEndTimeView.setOnClickListener(null);
    kvEndTimeView = null;
    tvHandView.setOnClickListener(null);
    tvHandView = null;
    tvRandomView.setOnClickListener(null);
    tvRandomView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    tvMonView.setOnClickListener(null);
    tvMonView = null;
    tvTueView.setOnClickListener(null);
    tvTueView = null;
    tvWedView.setOnClickListener(null);
    tvWedView = null;
    tvThuView.setOnClickListener(null);
    tvThuView = null;
    tvFriView.setOnClickListener(null);
    tvFriView = null;
    tvSatView.setOnClickListener(null);
    tvSatView = null;
    tvSunView.setOnClickListener(null);
    tvSunView = null;
    imgAddObjView.setOnClickListener(null);
    imgAddObjView = null;
  }
}
