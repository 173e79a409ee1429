/*
 * Links the views of the meeting-notice detail activity's layout to that activity's fields and
 * sends clicks from nine of them to its single onViewClicked handler. Both constructors end in the
 * two-argument one, which looks up each id under a root view, casts it to the field's type and
 * stores it on the activity. The nine clickable views are also kept in fields here, so that unbind
 * can take their listeners off again. unbind nulls every field it set and may run only once per
 * binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class SchoolMeetingNoticeDetailAty_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, and that null marks the binding as already
   * cleared.
   */
  private SchoolMeetingNoticeDetailAty target;

  /**
   * Raw references to the nine views that got a click listener. unbind needs them because the
   * activity's own fields are nulled before the listeners are removed.
   */
  private View rlCodeViewRef;
  private View rlCancelViewRef;
  private View rlDelayViewRef;
  private View rlCallViewRef;
  private View rlSummaryViewRef;
  private View rlNoAttendViewRef;
  private View rlAttendViewRef;
  private View llFourViewRef;
  private View ivArrowDownViewRef;

  /**
   * Uses the window's decor view as the lookup root. The activity's content view must already be
   * set, or the first required lookup throws.
   */
  @UiThread
  public SchoolMeetingNoticeDetailAty_ViewBinding(SchoolMeetingNoticeDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolMeetingNoticeDetailAty_ViewBinding(final SchoolMeetingNoticeDetailAty target,
      View source) {
    // Stored before any lookup so that unbind can reach the activity later.
    this.target = target;

    // Reused for each clickable view: the untyped View gets the listener and the cast copy goes
    // into the activity field.
    View view;
    // ButterKnife's findRequiredViewAsType throws IllegalStateException if the id is absent or the
    // view has another type. The quoted description is what appears in that error message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
    // Description names both the field and the method, so a missing rl_code is reported as needed
    // by both.
    view = Utils.findRequiredView(source, R.id.rl_code, "field 'rl_code' and method 'onViewClicked'");
    target.rl_code = Utils.castView(view, R.id.rl_code, "field 'rl_code'", RelativeLayout.class);
    rlCodeViewRef = view;
    // The anonymous listener keeps a reference to target. That link is why unbind must clear the
    // listener, or the view would keep the activity reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method with the clicked view, so onViewClicked must
        // tell them apart itself, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cancel, "field 'rl_cancel' and method 'onViewClicked'");
    target.rl_cancel = Utils.castView(view, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
    rlCancelViewRef = view;
    // From here to rl_attend the same find, cast, remember and listen steps repeat for each
    // clickable row, each with its own id and reference field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delay, "field 'rl_delay' and method 'onViewClicked'");
    target.rl_delay = Utils.castView(view, R.id.rl_delay, "field 'rl_delay'", RelativeLayout.class);
    rlDelayViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_call, "field 'rl_call' and method 'onViewClicked'");
    target.rl_call = Utils.castView(view, R.id.rl_call, "field 'rl_call'", RelativeLayout.class);
    rlCallViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_summary, "field 'rl_summary' and method 'onViewClicked'");
    target.rl_summary = Utils.castView(view, R.id.rl_summary, "field 'rl_summary'", RelativeLayout.class);
    rlSummaryViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_noAttend, "field 'rl_noAttend' and method 'onViewClicked'");
    target.rl_noAttend = Utils.castView(view, R.id.rl_noAttend, "field 'rl_noAttend'", RelativeLayout.class);
    rlNoAttendViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_attend, "field 'rl_attend' and method 'onViewClicked'");
    target.rl_attend = Utils.castView(view, R.id.rl_attend, "field 'rl_attend'", RelativeLayout.class);
    rlAttendViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, most views are only looked up and assigned, with no listener attached. The
    // exceptions are ll_four and the arrow image.
    target.rl_status_enabledFalse = Utils.findRequiredViewAsType(source, R.id.rl_status_enabledFalse, "field 'rl_status_enabledFalse'", RelativeLayout.class);
    target.tv_status_enabledFalse = Utils.findRequiredViewAsType(source, R.id.tv_status_enabledFalse, "field 'tv_status_enabledFalse'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.llCancleMeeting = Utils.findRequiredViewAsType(source, R.id.ll_cancleMeeting, "field 'llCancleMeeting'", LinearLayout.class);
    target.tv_cancelReason = Utils.findRequiredViewAsType(source, R.id.tv_cancelReason, "field 'tv_cancelReason'", TextView.class);
    target.tv_canclTime = Utils.findRequiredViewAsType(source, R.id.tv_canclTime, "field 'tv_canclTime'", TextView.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    // A clickable view that sits among the plain text fields. Its listener goes through the same
    // debouncing path as the rows above.
    view = Utils.findRequiredView(source, R.id.ll_four, "field 'll_four' and method 'onViewClicked'");
    target.ll_four = Utils.castView(view, R.id.ll_four, "field 'll_four'", LinearLayout.class);
    llFourViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    // The layout id iv_arrow_down differs from the field name ivArrowDown, and the error
    // descriptions use the field name.
    view = Utils.findRequiredView(source, R.id.iv_arrow_down, "field 'ivArrowDown' and method 'onViewClicked'");
    target.ivArrowDown = Utils.castView(view, R.id.iv_arrow_down, "field 'ivArrowDown'", ImageView.class);
    ivArrowDownViewRef = view;
    // ButterKnife's DebouncingOnClickListener drops a click that comes in while an earlier click's
    // re-enable is still pending. A fast double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHostPeople = Utils.findRequiredViewAsType(source, R.id.ll_host_people, "field 'llHostPeople'", LinearLayout.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", TextView.class);
    target.llMeetingSubject = Utils.findRequiredViewAsType(source, R.id.ll_meeting_subject, "field 'llMeetingSubject'", LinearLayout.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.llPrecautions = Utils.findRequiredViewAsType(source, R.id.ll_precautions, "field 'llPrecautions'", LinearLayout.class);
    target.tvPrecautions = Utils.findRequiredViewAsType(source, R.id.tv_precautions, "field 'tvPrecautions'", TextView.class);
    // The radio group, its two buttons and the pager are only assigned here. Any link between them
    // has to be set up by the activity.
    target.rgroup_smnd_personnel = Utils.findRequiredViewAsType(source, R.id.rgroup_smnd_personnel, "field 'rgroup_smnd_personnel'", RadioGroup.class);
    target.rbtn_smnd_personnel_left = Utils.findRequiredViewAsType(source, R.id.rbtn_smnd_personnel_left, "field 'rbtn_smnd_personnel_left'", RadioButton.class);
    target.rbtn_smnd_personnel_right = Utils.findRequiredViewAsType(source, R.id.rbtn_smnd_personnel_right, "field 'rbtn_smnd_personnel_right'", RadioButton.class);
    target.viewpager_smnd_personnel = Utils.findRequiredViewAsType(source, R.id.viewpager_smnd_personnel, "field 'viewpager_smnd_personnel'", ExtendedViewPager.class);
    target.tvDelay = Utils.findRequiredViewAsType(source, R.id.tvDelay, "field 'tvDelay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolMeetingNoticeDetailAty target = this.target;
    // A second call reaches this check with target already null and throws instead of acting on a
    // cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that even a partial run leaves the binding marked as
    // cleared.
    this.target = null;

    // Each field set by the constructor is nulled in turn, so the activity keeps no references to
    // views from the old hierarchy.
    target.titleView = null;
    target.rl_code = null;
    target.rl_cancel = null;
    target.rl_delay = null;
    target.rl_call = null;
    target.rl_summary = null;
    target.rl_noAttend = null;
    target.rl_attend = null;
    target.rl_status_enabledFalse = null;
    target.tv_status_enabledFalse = null;
    target.scrollView = null;
    target.llCancleMeeting = null;
    target.tv_cancelReason = null;
    target.tv_canclTime = null;
    target.tvTheme = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.ll_four = null;
    target.tvFour = null;
    target.ivArrowDown = null;
    target.llHostPeople = null;
    target.tvFive = null;
    target.tvSix = null;
    target.llMeetingSubject = null;
    target.tvSubject = null;
    target.llPrecautions = null;
    target.tvPrecautions = null;
    target.rgroup_smnd_personnel = null;
    target.rbtn_smnd_personnel_left = null;
    target.rbtn_smnd_personnel_right = null;
    target.viewpager_smnd_personnel = null;
    target.tvDelay = null;

    // Each listener is removed before its reference is dropped. This breaks the view to listener
    // to activity link described at the listener creation.
    rlCodeViewRef.setOnClickListener(null);
    rlCodeViewRef = null;
    rlCancelViewRef.setOnClickListener(null);
    rlCancelViewRef = null;
    rlDelayViewRef.setOnClickListener(null);
    rlDelayViewRef = null;
    rlCallViewRef.setOnClickListener(null);
    rlCallViewRef = null;
    rlSummaryViewRef.setOnClickListener(null);
    rlSummaryViewRef = null;
    rlNoAttendViewRef.setOnClickListener(null);
    rlNoAttendViewRef = null;
    rlAttendViewRef.setOnClickListener(null);
    rlAttendViewRef = null;
    llFourViewRef.setOnClickListener(null);
    llFourViewRef = null;
    ivArrowDownViewRef.setOnClickListener(null);
    ivArrowDownViewRef = null;
  }
}
