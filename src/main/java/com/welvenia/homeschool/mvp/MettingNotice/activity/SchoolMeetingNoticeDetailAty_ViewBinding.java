/*
 * Links the views of a SchoolMeetingNoticeDetailAty layout to that activity's fields, and routes
 * clicks from nine of those views to the activity's single onViewClicked method. The one-argument
 * constructor forwards to the two-argument one, which looks up every view by id under a root view,
 * casts it into the matching target field, and attaches a debouncing click listener where one is
 * needed. The nine clickable views are also kept in private fields. unbind later uses them to
 * remove those listeners, then nulls every field the constructor set. unbind works once per
 * instance, because it clears the target reference and a second call throws.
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
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;

public class SchoolMeetingNoticeDetailAty_ViewBinding implements Unbinder {
  private SchoolMeetingNoticeDetailAty target;

  /**
   * Each of the nine View fields below holds one view that got a click listener in the
   * constructor. They exist only so unbind can detach that listener, and unbind nulls them
   * afterwards.
   */
  private View rlCodeClick;

  private View rlCancelClick;

  private View rlDelayClick;

  private View rlCallClick;

  private View rlSummaryClick;

  private View rlNoAttendClick;

  private View rlAttendClick;

  private View llFourClick;

  private View ivArrowDownClick;

  @UiThread
  public SchoolMeetingNoticeDetailAty_ViewBinding(SchoolMeetingNoticeDetailAty target) {
    // The window's decor view is the root of the whole activity window, so lookups search the full
    // hierarchy. The activity's content view must already be set, or the first required lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolMeetingNoticeDetailAty_ViewBinding(final SchoolMeetingNoticeDetailAty target,
      View source) {
    // Storing the target lets unbind reach its fields later. A null here is how unbind detects
    // that bindings were already cleared.
    this.target = target;

    // Reused as a scratch holder for each clickable view between its lookup, its cast and its
    // listener setup.
    View view;
    // findRequiredViewAsType finds and casts in one call. The description string is used only in
    // the exception thrown when the id is absent under source or the view has another type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
    // Clickable views are fetched untyped first, so the same object can be cast into the target
    // field and also stored for unbind. The description mentions both the field and the method for
    // error reporting.
    view = Utils.findRequiredView(source, R.id.rl_code, "field 'rl_code' and method 'onViewClicked'");
    target.rl_code = Utils.castView(view, R.id.rl_code, "field 'rl_code'", RelativeLayout.class);
    rlCodeClick = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances. A
    // second tap on any of these views before the main thread re-enables clicks is dropped, not
    // delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All nine listeners forward to the same target.onViewClicked and pass the clicked view.
        // The activity must therefore tell the sources apart, for example by the view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cancel, "field 'rl_cancel' and method 'onViewClicked'");
    target.rl_cancel = Utils.castView(view, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
    rlCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delay, "field 'rl_delay' and method 'onViewClicked'");
    target.rl_delay = Utils.castView(view, R.id.rl_delay, "field 'rl_delay'", RelativeLayout.class);
    rlDelayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_call, "field 'rl_call' and method 'onViewClicked'");
    target.rl_call = Utils.castView(view, R.id.rl_call, "field 'rl_call'", RelativeLayout.class);
    rlCallClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_summary, "field 'rl_summary' and method 'onViewClicked'");
    target.rl_summary = Utils.castView(view, R.id.rl_summary, "field 'rl_summary'", RelativeLayout.class);
    rlSummaryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_noAttend, "field 'rl_noAttend' and method 'onViewClicked'");
    target.rl_noAttend = Utils.castView(view, R.id.rl_noAttend, "field 'rl_noAttend'", RelativeLayout.class);
    rlNoAttendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_attend, "field 'rl_attend' and method 'onViewClicked'");
    target.rl_attend = Utils.castView(view, R.id.rl_attend, "field 'rl_attend'", RelativeLayout.class);
    rlAttendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here, views get only a field assignment and no listener. The rest of the constructor
    // follows the same pattern, except for ll_four and iv_arrow_down.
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
    // Lookups run in order, so if any required id is missing the exception stops binding here.
    // Fields assigned after this point stay unset on the target.
    view = Utils.findRequiredView(source, R.id.ll_four, "field 'll_four' and method 'onViewClicked'");
    target.ll_four = Utils.castView(view, R.id.ll_four, "field 'll_four'", LinearLayout.class);
    llFourClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    // The description names the field ivArrowDown while the layout id is iv_arrow_down. Errors
    // therefore report the Java field name, not the id.
    view = Utils.findRequiredView(source, R.id.iv_arrow_down, "field 'ivArrowDown' and method 'onViewClicked'");
    target.ivArrowDown = Utils.castView(view, R.id.iv_arrow_down, "field 'ivArrowDown'", ImageView.class);
    ivArrowDownClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llHostPeople = Utils.findRequiredViewAsType(source, R.id.ll_host_people, "field 'llHostPeople'", LinearLayout.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", TextView.class);
    target.llMeetingSubject = Utils.findRequiredViewAsType(source, R.id.ll_meeting_subject, "field 'llMeetingSubject'", LinearLayout.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.llPrecautions = Utils.findRequiredViewAsType(source, R.id.ll_precautions, "field 'llPrecautions'", LinearLayout.class);
    target.tvPrecautions = Utils.findRequiredViewAsType(source, R.id.tv_precautions, "field 'tvPrecautions'", TextView.class);
    target.rgroup_smnd_personnel = Utils.findRequiredViewAsType(source, R.id.rgroup_smnd_personnel, "field 'rgroup_smnd_personnel'", RadioGroup.class);
    target.rbtn_smnd_personnel_left = Utils.findRequiredViewAsType(source, R.id.rbtn_smnd_personnel_left, "field 'rbtn_smnd_personnel_left'", RadioButton.class);
    target.rbtn_smnd_personnel_right = Utils.findRequiredViewAsType(source, R.id.rbtn_smnd_personnel_right, "field 'rbtn_smnd_personnel_right'", RadioButton.class);
    // ExtendedViewPager is a project widget. The cast fails if the layout declares a different
    // class for this id, even a plain ViewPager.
    target.viewpager_smnd_personnel = Utils.findRequiredViewAsType(source, R.id.viewpager_smnd_personnel, "field 'viewpager_smnd_personnel'", ExtendedViewPager.class);
    target.tvDelay = Utils.findRequiredViewAsType(source, R.id.tvDelay, "field 'tvDelay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing. A repeated
    // unbind then trips the null check and throws IllegalStateException instead of dereferencing
    // views that were already released.
    SchoolMeetingNoticeDetailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields stops the activity from holding the view tree after unbind.
    // Any activity code that reads these fields after unbind gets null.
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

    // Each anonymous listener captures the target activity, so a view outliving the activity would
    // keep it reachable. Removing the listener cuts that link, and nulling the holder drops this
    // binding's own reference to the view.
    rlCodeClick.setOnClickListener(null);
    rlCodeClick = null;
    rlCancelClick.setOnClickListener(null);
    rlCancelClick = null;
    rlDelayClick.setOnClickListener(null);
    rlDelayClick = null;
    rlCallClick.setOnClickListener(null);
    rlCallClick = null;
    rlSummaryClick.setOnClickListener(null);
    rlSummaryClick = null;
    rlNoAttendClick.setOnClickListener(null);
    rlNoAttendClick = null;
    rlAttendClick.setOnClickListener(null);
    rlAttendClick = null;
    llFourClick.setOnClickListener(null);
    llFourClick = null;
    ivArrowDownClick.setOnClickListener(null);
    ivArrowDownClick = null;
  }
}
