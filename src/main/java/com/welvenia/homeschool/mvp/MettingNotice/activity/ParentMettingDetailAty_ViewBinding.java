/*
 * Wires the views of ParentMettingDetailAty's detail screen. The constructor finds each required
 * view under a root view and stores most of them in the activity's fields. It attaches a debounced
 * click listener to eleven views, and every one forwards to the single target.onViewClicked. Four
 * clickable views also get an activity field; seven are looked up only for their listener. unbind
 * must run at most once after construction: it nulls the activity's fields, then detaches the
 * eleven listeners through references this binding keeps itself.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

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
import com.welvenia.homeschool.R;

public class ParentMettingDetailAty_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled first in unbind; a null here is how unbind tells that
   * it already ran.
   */
  private ParentMettingDetailAty target;

  /**
   * These eleven fields hold the views that got click listeners, so unbind can detach each
   * listener, including the seven views the activity holds no field for.
   */
  private View ivShareView;
  private View tvCancelView;
  private View llFourView;
  private View ivArrowDownView;
  private View ivBackView;
  private View tvCodeView;
  private View tvDelayView;
  private View tvNoAttendView;
  private View tvAttendView;
  private View tvCallView;
  private View tvSummaryView;

  @UiThread
  public ParentMettingDetailAty_ViewBinding(ParentMettingDetailAty target) {
    // The decor view is the search root, so the activity's content must be in place before this
    // binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentMettingDetailAty_ViewBinding(final ParentMettingDetailAty target, View source) {
    this.target = target;

    // Reused holder: each clickable view is first found untyped, so the same reference can be cast
    // into a field, kept for unbind and given a listener.
    View view;
    // findRequiredView throws if the id is missing; the message names both the field and the
    // method, so the error points at whichever binding needs the view.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so the layout type and the field type
    // must agree.
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that follows another too closely, so a
    // double tap does not run onViewClicked twice; since every listener passes only the clicked
    // view, onViewClicked has to tell the eleven sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rl_* containers are bound as plain fields with no listener; only the views wired with
    // setOnClickListener here report clicks.
    target.rl_code = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rl_code'", RelativeLayout.class);
    target.rl_cancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
    target.rl_delay = Utils.findRequiredViewAsType(source, R.id.rl_delay, "field 'rl_delay'", RelativeLayout.class);
    target.rl_noAttend = Utils.findRequiredViewAsType(source, R.id.rl_noAttend, "field 'rl_noAttend'", RelativeLayout.class);
    target.rl_attend = Utils.findRequiredViewAsType(source, R.id.rl_attend, "field 'rl_attend'", RelativeLayout.class);
    target.rl_call = Utils.findRequiredViewAsType(source, R.id.rl_call, "field 'rl_call'", RelativeLayout.class);
    target.rl_summary = Utils.findRequiredViewAsType(source, R.id.rl_summary, "field 'rl_summary'", RelativeLayout.class);
    // tv_cancel is both stored and clickable, so renaming its id in the layout breaks the field
    // and the click handling together.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup throws if its view is missing, so every id here must exist in any layout this
    // screen uses.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.llCancleMeeting = Utils.findRequiredViewAsType(source, R.id.ll_cancleMeeting, "field 'llCancleMeeting'", LinearLayout.class);
    target.tv_cancelReason = Utils.findRequiredViewAsType(source, R.id.tv_cancelReason, "field 'tv_cancelReason'", TextView.class);
    target.tv_canclTime = Utils.findRequiredViewAsType(source, R.id.tv_canclTime, "field 'tv_canclTime'", TextView.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    // ll_four is a clickable container, while tvFour below is bound only as text.
    view = Utils.findRequiredView(source, R.id.ll_four, "field 'll_four' and method 'onViewClicked'");
    target.ll_four = Utils.castView(view, R.id.ll_four, "field 'll_four'", LinearLayout.class);
    llFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    // The arrow image gets both a field and a listener; clicks on it reach the same onViewClicked
    // as the other ten.
    view = Utils.findRequiredView(source, R.id.iv_arrow_down, "field 'ivArrowDown' and method 'onViewClicked'");
    target.ivArrowDown = Utils.castView(view, R.id.iv_arrow_down, "field 'ivArrowDown'", ImageView.class);
    ivArrowDownView = view;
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
    // The radio group, its two buttons and the pager are only bound here; any link between them is
    // set up by the activity.
    target.rgroup_smnd_personnel = Utils.findRequiredViewAsType(source, R.id.rgroup_smnd_personnel, "field 'rgroup_smnd_personnel'", RadioGroup.class);
    target.rbtn_smnd_personnel_left = Utils.findRequiredViewAsType(source, R.id.rbtn_smnd_personnel_left, "field 'rbtn_smnd_personnel_left'", RadioButton.class);
    target.rbtn_smnd_personnel_right = Utils.findRequiredViewAsType(source, R.id.rbtn_smnd_personnel_right, "field 'rbtn_smnd_personnel_right'", RadioButton.class);
    target.viewpager_smnd_personnel = Utils.findRequiredViewAsType(source, R.id.viewpager_smnd_personnel, "field 'viewpager_smnd_personnel'", ExtendedViewPager.class);
    target.relLayout = Utils.findRequiredViewAsType(source, R.id.rel_layout, "field 'relLayout'", RelativeLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.rl_status_enabledFalse = Utils.findRequiredViewAsType(source, R.id.rl_status_enabledFalse, "field 'rl_status_enabledFalse'", RelativeLayout.class);
    target.tv_status_enabledFalse = Utils.findRequiredViewAsType(source, R.id.tv_status_enabledFalse, "field 'tv_status_enabledFalse'", TextView.class);
    // R.id.tvDelay is a different id from R.id.tv_delay, which gets a click listener further down;
    // tvDelay is bound only as text.
    target.tvDelay = Utils.findRequiredViewAsType(source, R.id.tvDelay, "field 'tvDelay'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // From here on the views are found only for their listeners; the fields of this binding are
    // the sole references unbind can use to detach them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code, "method 'onViewClicked'");
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_delay, unlike tvDelay above, only forwards clicks and is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_delay, "method 'onViewClicked'");
    tvDelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_noAttend, "method 'onViewClicked'");
    tvNoAttendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attend, "method 'onViewClicked'");
    tvAttendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_summary, "method 'onViewClicked'");
    tvSummaryView = view;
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
    ParentMettingDetailAty target = this.target;
    // The first call set target to null, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so a repeated call is caught by the check above.
    this.target = null;

    // Nulling these lets the views be released with the layout even while the activity object is
    // still reachable.
    target.ivShare = null;
    target.rl_code = null;
    target.rl_cancel = null;
    target.rl_delay = null;
    target.rl_noAttend = null;
    target.rl_attend = null;
    target.rl_call = null;
    target.rl_summary = null;
    target.tv_cancel = null;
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
    target.relLayout = null;
    target.llTop = null;
    target.rl_status_enabledFalse = null;
    target.tv_status_enabledFalse = null;
    target.tvDelay = null;
    target.tvTitle = null;

    // Each listener holds the activity through the captured target; removing it stops a view that
    // outlives the screen from calling into the activity.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    llFourView.setOnClickListener(null);
    llFourView = null;
    ivArrowDownView.setOnClickListener(null);
    ivArrowDownView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvDelayView.setOnClickListener(null);
    tvDelayView = null;
    tvNoAttendView.setOnClickListener(null);
    tvNoAttendView = null;
    tvAttendView.setOnClickListener(null);
    tvAttendView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    tvSummaryView.setOnClickListener(null);
    // After this the binding holds no views and no activity, and cannot be used again.
    tvSummaryView = null;
  }
}
