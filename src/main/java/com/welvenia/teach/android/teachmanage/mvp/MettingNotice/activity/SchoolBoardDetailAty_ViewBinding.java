/*
 * Uses ButterKnife to bind SchoolBoardDetailAty's view fields to views in its layout. Taps on
 * thirteen of those views go to the activity's single onViewClicked method, which must tell them
 * apart by the view it receives. For each clickable view, the constructor looks it up once, casts
 * that same object into the activity field, keeps it in a private field here and gives it a
 * debouncing listener. unbind reverses this: it nulls all forty-two activity fields, removes each
 * listener through the kept views, and throws if called a second time.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.teach.android.teachmanage.R;

public class SchoolBoardDetailAty_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value is how unbind detects a
   * repeated call.
   */
  private SchoolBoardDetailAty target;

  /**
   * Each of these thirteen fields keeps a view that owns a click listener. unbind nulls the
   * activity's fields before it detaches listeners, so it cannot reach those views through the
   * activity.
   */
  private View btnNoAttendClickView;
  private View btnAttendClickView;
  private View btnCancleClickView;
  private View ivBackClickView;
  private View ivArrowDownClickView;
  private View ivShareClickView;
  private View btnCheckInCodeClickView;
  private View btnDelayClickView;
  private View btnCallClickView;
  private View btnSummaryClickView;
  private View tvAttendClickView;
  private View tvSignClickView;
  private View tvSeeMoreClickView;

  @UiThread
  public SchoolBoardDetailAty_ViewBinding(SchoolBoardDetailAty target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolBoardDetailAty_ViewBinding(final SchoolBoardDetailAty target, View source) {
    this.target = target;

    // Reused for every clickable view; it holds the findRequiredView result just long enough to
    // cast it, keep it and attach its listener.
    View view;
    // findRequiredView throws if the id is absent. The description names both the field and the
    // method, so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.btn_no_attend, "field 'btnNoAttend' and method 'onViewClicked'");
    // castView checks the same view against Button and throws on a mismatch, so the field and the
    // listener always refer to one view.
    target.btnNoAttend = Utils.castView(view, R.id.btn_no_attend, "field 'btnNoAttend'", Button.class);
    btnNoAttendClickView = view;
    // The debouncing listener drops further clicks until a re-enable step it posts to the main
    // thread has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes on the tapped view, not an id; onViewClicked has to read the view's
        // id to know which control fired.
        target.onViewClicked(p0);
      }
    });
    // Same find, cast, keep and listen sequence as for btn_no_attend, adding one more view that
    // unbind must detach.
    view = Utils.findRequiredView(source, R.id.btn_attend, "field 'btnAttend' and method 'onViewClicked'");
    target.btnAttend = Utils.castView(view, R.id.btn_attend, "field 'btnAttend'", Button.class);
    btnAttendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only display are bound in one call: findRequiredViewAsType looks up and
    // type-checks together. They get no listener and no kept reference.
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvPrecautions = Utils.findRequiredViewAsType(source, R.id.tv_precautions, "field 'tvPrecautions'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.cancleReason = Utils.findRequiredViewAsType(source, R.id.cancle_reason, "field 'cancleReason'", TextView.class);
    target.cancleTime = Utils.findRequiredViewAsType(source, R.id.cancle_time, "field 'cancleTime'", TextView.class);
    target.llCancleMeeting = Utils.findRequiredViewAsType(source, R.id.ll_cancle_meeting, "field 'llCancleMeeting'", LinearLayout.class);
    // Binding order matters only for which missing view is reported: the first required lookup
    // that fails throws, and nothing after it is bound.
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", Button.class);
    btnCancleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMeetingSubject = Utils.findRequiredViewAsType(source, R.id.ll_meeting_subject, "field 'llMeetingSubject'", LinearLayout.class);
    target.llPrecautions = Utils.findRequiredViewAsType(source, R.id.ll_precautions, "field 'llPrecautions'", LinearLayout.class);
    target.llHostPeople = Utils.findRequiredViewAsType(source, R.id.ll_host_people, "field 'llHostPeople'", LinearLayout.class);
    // Radio is the app's own class from its basic utilities package; each of these views must be a
    // Radio or a subclass, or the type check throws.
    target.radioOne = Utils.findRequiredViewAsType(source, R.id.radio_one, "field 'radioOne'", Radio.class);
    target.radioTwo = Utils.findRequiredViewAsType(source, R.id.radio_two, "field 'radioTwo'", Radio.class);
    target.radioThree = Utils.findRequiredViewAsType(source, R.id.radio_three, "field 'radioThree'", Radio.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // ScrolGridView, an app widget, is type-checked the same way as the platform widgets around
    // it.
    target.scrollGridView = Utils.findRequiredViewAsType(source, R.id.scroll_grid_view, "field 'scrollGridView'", ScrolGridView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // The image controls are checked as ImageView; changing one to another widget type in the
    // layout makes binding throw before the activity can use it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_arrow_down, "field 'ivArrowDown' and method 'onViewClicked'");
    target.ivArrowDown = Utils.castView(view, R.id.iv_arrow_down, "field 'ivArrowDown'", ImageView.class);
    ivArrowDownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numerousTotalLl = Utils.findRequiredViewAsType(source, R.id.numerous_total_ll, "field 'numerousTotalLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relLayout = Utils.findRequiredViewAsType(source, R.id.rel_layout, "field 'relLayout'", RelativeLayout.class);
    // Every clickable control from here to the end follows the btn_no_attend sequence.
    view = Utils.findRequiredView(source, R.id.btn_check_in_code, "field 'btnCheckInCode' and method 'onViewClicked'");
    target.btnCheckInCode = Utils.castView(view, R.id.btn_check_in_code, "field 'btnCheckInCode'", Button.class);
    btnCheckInCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDelayTime = Utils.findRequiredViewAsType(source, R.id.tv_delay_time, "field 'tvDelayTime'", TextView.class);
    target.tvDelayReason = Utils.findRequiredViewAsType(source, R.id.tv_delay_reason, "field 'tvDelayReason'", TextView.class);
    target.llDelayReason = Utils.findRequiredViewAsType(source, R.id.ll_delay_reason, "field 'llDelayReason'", LinearLayout.class);
    target.llTabView = Utils.findRequiredViewAsType(source, R.id.ll_tab_view, "field 'llTabView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_delay, "field 'btnDelay' and method 'onViewClicked'");
    target.btnDelay = Utils.castView(view, R.id.btn_delay, "field 'btnDelay'", Button.class);
    btnDelayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onViewClicked'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", Button.class);
    btnCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_summary, "field 'btnSummary' and method 'onViewClicked'");
    target.btnSummary = Utils.castView(view, R.id.btn_summary, "field 'btnSummary'", Button.class);
    btnSummaryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three TextViews are clickable too; their casts check for TextView, not Button.
    view = Utils.findRequiredView(source, R.id.tv_attend, "field 'tvAttend' and method 'onViewClicked'");
    target.tvAttend = Utils.castView(view, R.id.tv_attend, "field 'tvAttend'", TextView.class);
    tvAttendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    tvSignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_more, "field 'tvSeeMore' and method 'onViewClicked'");
    target.tvSeeMore = Utils.castView(view, R.id.tv_see_more, "field 'tvSeeMore'", TextView.class);
    tvSeeMoreClickView = view;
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
    SchoolBoardDetailAty target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so even if a later step throws, a retried call still fails
    // at the check above.
    this.target = null;

    // Only the activity's fields are nulled here; the views and their listeners stay as they are
    // until the block below.
    target.btnNoAttend = null;
    target.btnAttend = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.tvFive = null;
    target.tvSix = null;
    target.tvSubject = null;
    target.tvPrecautions = null;
    target.llTop = null;
    target.tvTheme = null;
    target.cancleReason = null;
    target.cancleTime = null;
    target.llCancleMeeting = null;
    target.btnCancle = null;
    target.llMeetingSubject = null;
    target.llPrecautions = null;
    target.llHostPeople = null;
    target.radioOne = null;
    target.radioTwo = null;
    target.radioThree = null;
    target.radioGroup = null;
    target.scrollGridView = null;
    target.scrollView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivArrowDown = null;
    target.numerousTotalLl = null;
    target.ivShare = null;
    target.relLayout = null;
    target.btnCheckInCode = null;
    target.tvDelayTime = null;
    target.tvDelayReason = null;
    target.llDelayReason = null;
    target.llTabView = null;
    target.btnDelay = null;
    target.btnCall = null;
    target.btnSummary = null;
    target.tvAttend = null;
    target.tvSign = null;
    target.tvSeeMore = null;

    // Listeners are removed through the kept views, because the activity fields pointing to the
    // same views were nulled above. Removing them ends each view's link back to the activity
    // through the listener's captured target.
    btnNoAttendClickView.setOnClickListener(null);
    btnNoAttendClickView = null;
    btnAttendClickView.setOnClickListener(null);
    btnAttendClickView = null;
    btnCancleClickView.setOnClickListener(null);
    btnCancleClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivArrowDownClickView.setOnClickListener(null);
    ivArrowDownClickView = null;
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
    btnCheckInCodeClickView.setOnClickListener(null);
    btnCheckInCodeClickView = null;
    btnDelayClickView.setOnClickListener(null);
    btnDelayClickView = null;
    btnCallClickView.setOnClickListener(null);
    btnCallClickView = null;
    btnSummaryClickView.setOnClickListener(null);
    btnSummaryClickView = null;
    tvAttendClickView.setOnClickListener(null);
    tvAttendClickView = null;
    tvSignClickView.setOnClickListener(null);
    tvSignClickView = null;
    // After the last pair, every kept reference is null, and the binding holds neither views nor
    // the activity.
    tvSeeMoreClickView.setOnClickListener(null);
    tvSeeMoreClickView = null;
  }
}
