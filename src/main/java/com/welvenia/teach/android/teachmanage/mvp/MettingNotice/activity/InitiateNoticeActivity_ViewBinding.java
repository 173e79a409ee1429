/*
 * Looks up the views of InitiateNoticeActivity's layout, stores them in the activity's fields and
 * sends clicks on ten of them to the activity's single onViewClicked(View) handler. The
 * constructor must run after the activity's content view exists, because every lookup is required
 * and fails at once if an id is absent. The ten clickable views are also kept in this object's own
 * fields so that unbind() can detach their listeners. unbind() then nulls all seventeen activity
 * fields and may be called only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.teach.android.teachmanage.R;

public class InitiateNoticeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind() sets this to null, which is how a second unbind()
   * call is detected.
   */
  private InitiateNoticeActivity target;

  /**
   * The clickable views are kept here as well as in the activity, because unbind() nulls the
   * activity's fields before it removes the listeners from these views.
   */
  private View promoterView;

  private View endingTimeView;

  private View participantsView;

  private View mettingHostView;

  private View mettingRecordView;

  private View addSubjectView;

  private View startTimeView;

  private View submitView;

  private View checkView;

  private View checkInCodeView;

  @UiThread
  public InitiateNoticeActivity_ViewBinding(InitiateNoticeActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitiateNoticeActivity_ViewBinding(final InitiateNoticeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error; castView then checks that the view is a
    // KeyValueView.
    view = Utils.findRequiredView(source, R.id.choose_promoter, "field 'choosePromoter' and method 'onViewClicked'");
    target.choosePromoter = Utils.castView(view, R.id.choose_promoter, "field 'choosePromoter'", KeyValueView.class);
    promoterView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous click's
    // re-enable has run on the main thread, and this holds across all views bound this way, so a
    // fast double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view calls the same handler with itself as argument, so onViewClicked
        // must tell the views apart, for example by id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_ending_time, "field 'chooseEndingTime' and method 'onViewClicked'");
    target.chooseEndingTime = Utils.castView(view, R.id.choose_ending_time, "field 'chooseEndingTime'", KeyValueView.class);
    endingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_participants, "field 'chooseParticipants' and method 'onViewClicked'");
    target.chooseParticipants = Utils.castView(view, R.id.choose_participants, "field 'chooseParticipants'", KeyValueView.class);
    participantsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_metting_host, "field 'chooseMettingHost' and method 'onViewClicked'");
    target.chooseMettingHost = Utils.castView(view, R.id.choose_metting_host, "field 'chooseMettingHost'", KeyValueView.class);
    mettingHostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.metting_record, "field 'mettingRecord' and method 'onViewClicked'");
    target.mettingRecord = Utils.castView(view, R.id.metting_record, "field 'mettingRecord'", KeyValueView.class);
    mettingRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_metting_subject, "field 'addMettingSubject' and method 'onViewClicked'");
    target.addMettingSubject = Utils.castView(view, R.id.add_metting_subject, "field 'addMettingSubject'", RelativeLayout.class);
    addSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_start_time, "field 'chooseStartTime' and method 'onViewClicked'");
    target.chooseStartTime = Utils.castView(view, R.id.choose_start_time, "field 'chooseStartTime'", KeyValueView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler are found and type-checked in one call, and no reference to
    // them is kept here because unbind() has no listener to remove.
    target.etInputSubject = Utils.findRequiredViewAsType(source, R.id.et_input_subject, "field 'etInputSubject'", EditText.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ScrolListView.class);
    target.etWriteAttentionItem = Utils.findRequiredViewAsType(source, R.id.et_write_attention_item, "field 'etWriteAttentionItem'", EditText.class);
    // The delay-reason input is a ScrollEditText rather than a plain EditText, and the cast fails
    // if the layout declares a different class.
    target.etInputDelayReason = Utils.findRequiredViewAsType(source, R.id.et_input_delay_reason, "field 'etInputDelayReason'", ScrollEditText.class);
    // The checkbox gets a click listener, not a checked-change listener, so onViewClicked runs
    // only on user taps and not when code calls setChecked.
    view = Utils.findRequiredView(source, R.id.cb_check, "field 'cbCheck' and method 'onViewClicked'");
    target.cbCheck = Utils.castView(view, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_in_code, "field 'tvCheckInCode' and method 'onViewClicked'");
    target.tvCheckInCode = Utils.castView(view, R.id.tv_check_in_code, "field 'tvCheckInCode'", TextView.class);
    checkInCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvDelayDesc = Utils.findRequiredViewAsType(source, R.id.tv_delay_desc, "field 'tvDelayDesc'", TextView.class);
    target.kvDelayMeeting = Utils.findRequiredViewAsType(source, R.id.kv_delay_meeting, "field 'kvDelayMeeting'", KeyValueView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InitiateNoticeActivity target = this.target;
    // A second unbind() call fails here instead of calling setOnClickListener on views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are reset, so the binding counts as released even if
    // a later step throws.
    this.target = null;

    // After this point, activity code that touches these fields gets a NullPointerException
    // instead of views from the discarded layout.
    target.choosePromoter = null;
    target.chooseEndingTime = null;
    target.chooseParticipants = null;
    target.chooseMettingHost = null;
    target.mettingRecord = null;
    target.addMettingSubject = null;
    target.chooseStartTime = null;
    target.btnSubmit = null;
    target.etInputSubject = null;
    target.etLocation = null;
    target.listView = null;
    target.etWriteAttentionItem = null;
    target.etInputDelayReason = null;
    target.cbCheck = null;
    target.tvCheckInCode = null;
    target.tvDelayDesc = null;
    target.kvDelayMeeting = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    promoterView.setOnClickListener(null);
    promoterView = null;
    endingTimeView.setOnClickListener(null);
    endingTimeView = null;
    participantsView.setOnClickListener(null);
    participantsView = null;
    mettingHostView.setOnClickListener(null);
    mettingHostView = null;
    mettingRecordView.setOnClickListener(null);
    mettingRecordView = null;
    addSubjectView.setOnClickListener(null);
    addSubjectView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    checkInCodeView.setOnClickListener(null);
    checkInCodeView = null;
  }
}
