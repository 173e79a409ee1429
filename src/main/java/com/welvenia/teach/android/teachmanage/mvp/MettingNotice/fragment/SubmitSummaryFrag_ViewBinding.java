/*
 * Connects SubmitSummaryFrag's 25 view fields to their layout ids inside the given root. Clicks on
 * ten of them go to the fragment's single onViewClicked method, which receives the clicked view
 * and has to tell the sources apart. Each of those ten views is also kept in a private field here,
 * so that unbind can remove its listener. unbind nulls every field on the fragment and in this
 * class, and it may run only once: afterwards target is null, and a second call throws
 * IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.basic.Widget.commonFormExt.DateSelectView;
import com.welvenia.basic.Widget.commonFormExt.FormSelectView;
import com.welvenia.teach.android.teachmanage.R;

public class SubmitSummaryFrag_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  private SubmitSummaryFrag target;

  /**
   * These hold the raw views of the ten clickable widgets, kept only so unbind can clear their
   * click listeners.
   */
  private View btnSubmitView;
  private View choosePromoterView;
  private View chooseParticipantsView;
  private View chooseMettingHostView;
  private View mettingRecordView;
  private View addMettingSubjectView;
  private View rlAddMeetingTopicsView;
  private View relAnnexView;
  private View llChooseReporterView;
  private View llAddFollowItemView;

  @UiThread
  public SubmitSummaryFrag_ViewBinding(final SubmitSummaryFrag target, View source) {
    this.target = target;

    // This variable is reused for each clickable widget. The raw view is looked up first and only
    // then cast and stored, because the listener and the private field need the plain view as
    // well.
    View view;
    // findRequiredView throws if the root has no view with this id; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    // castView throws if the view under btn_submit is not a Button.
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // DebouncingOnClickListener turns itself off after a click and turns back on from a post to
    // the view. It shares that flag across all such listeners, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Widgets with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one step, since no raw view needs to be kept.
    target.kvTheme = Utils.findRequiredViewAsType(source, R.id.kv_theme, "field 'kvTheme'", KeyValueView.class);
    target.etInputSubject = Utils.findRequiredViewAsType(source, R.id.et_input_subject, "field 'etInputSubject'", EditText.class);
    view = Utils.findRequiredView(source, R.id.choose_promoter, "field 'choosePromoter' and method 'onViewClicked'");
    target.choosePromoter = Utils.castView(view, R.id.choose_promoter, "field 'choosePromoter'", KeyValueView.class);
    choosePromoterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.chooseStartTime = Utils.findRequiredViewAsType(source, R.id.choose_start_time, "field 'chooseStartTime'", DateSelectView.class);
    target.chooseEndingTime = Utils.findRequiredViewAsType(source, R.id.choose_ending_time, "field 'chooseEndingTime'", DateSelectView.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.choose_participants, "field 'chooseParticipants' and method 'onViewClicked'");
    target.chooseParticipants = Utils.castView(view, R.id.choose_participants, "field 'chooseParticipants'", KeyValueView.class);
    chooseParticipantsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_metting_host, "field 'chooseMettingHost' and method 'onViewClicked'");
    target.chooseMettingHost = Utils.castView(view, R.id.choose_metting_host, "field 'chooseMettingHost'", KeyValueView.class);
    chooseMettingHostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.metting_record, "field 'mettingRecord' and method 'onViewClicked'");
    target.mettingRecord = Utils.castView(view, R.id.metting_record, "field 'mettingRecord'", KeyValueView.class);
    mettingRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ScrolListView.class);
    view = Utils.findRequiredView(source, R.id.add_metting_subject, "field 'addMettingSubject' and method 'onViewClicked'");
    target.addMettingSubject = Utils.castView(view, R.id.add_metting_subject, "field 'addMettingSubject'", RelativeLayout.class);
    addMettingSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_meeting_topics, "field 'rlAddMeetingTopics' and method 'onViewClicked'");
    target.rlAddMeetingTopics = Utils.castView(view, R.id.rl_add_meeting_topics, "field 'rlAddMeetingTopics'", RelativeLayout.class);
    rlAddMeetingTopicsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.listViewAddItem = Utils.findRequiredViewAsType(source, R.id.list_view_add_item, "field 'listViewAddItem'", ScrolListView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.etInputDetailMeetingContent = Utils.findRequiredViewAsType(source, R.id.et_input_detail_meeting_content, "field 'etInputDetailMeetingContent'", ScrollEditText.class);
    target.recyclerPicture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recyclerPicture'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rel_annex, "field 'relAnnex' and method 'onViewClicked'");
    target.relAnnex = Utils.castView(view, R.id.rel_annex, "field 'relAnnex'", RelativeLayout.class);
    relAnnexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
    target.tvChooseReporter = Utils.findRequiredViewAsType(source, R.id.tv_choose_reporter, "field 'tvChooseReporter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_reporter, "field 'llChooseReporter' and method 'onViewClicked'");
    // The layout's ll_choose_reporter must be a RelativeLayout here, or castView throws.
    target.llChooseReporter = Utils.castView(view, R.id.ll_choose_reporter, "field 'llChooseReporter'", RelativeLayout.class);
    llChooseReporterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lvResolution = Utils.findRequiredViewAsType(source, R.id.lv_resolution, "field 'lvResolution'", ScrolListView.class);
    target.formSelView = Utils.findRequiredViewAsType(source, R.id.form_select_view, "field 'formSelView'", FormSelectView.class);
    target.llAddFollow = Utils.findRequiredViewAsType(source, R.id.ll_add_follow, "field 'llAddFollow'", LinearLayout.class);
    // This is the last of the ten clickable widgets, and like the others it is wired to the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_add_follow_item, "field 'llAddFollowItem' and method 'onViewClicked'");
    target.llAddFollowItem = Utils.castView(view, R.id.ll_add_follow_item, "field 'llAddFollowItem'", LinearLayout.class);
    llAddFollowItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitSummaryFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these leaves the fragment holding no view references after unbind; code that reads
    // them later gets null.
    target.btnSubmit = null;
    target.kvTheme = null;
    target.etInputSubject = null;
    target.choosePromoter = null;
    target.chooseStartTime = null;
    target.chooseEndingTime = null;
    target.etLocation = null;
    target.chooseParticipants = null;
    target.chooseMettingHost = null;
    target.mettingRecord = null;
    target.listView = null;
    target.addMettingSubject = null;
    target.rlAddMeetingTopics = null;
    target.listViewAddItem = null;
    target.ivAdd = null;
    target.etInputDetailMeetingContent = null;
    target.recyclerPicture = null;
    target.relAnnex = null;
    target.accessory = null;
    target.tvChooseReporter = null;
    target.llChooseReporter = null;
    target.lvResolution = null;
    target.formSelView = null;
    target.llAddFollow = null;
    target.llAddFollowItem = null;

    // Removing the listeners cuts the path from each view back to target through the anonymous
    // listener. These calls need the ten views to still be set, which holds because the guard
    // above stops a second unbind.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    choosePromoterView.setOnClickListener(null);
    choosePromoterView = null;
    chooseParticipantsView.setOnClickListener(null);
    chooseParticipantsView = null;
    chooseMettingHostView.setOnClickListener(null);
    chooseMettingHostView = null;
    mettingRecordView.setOnClickListener(null);
    mettingRecordView = null;
    addMettingSubjectView.setOnClickListener(null);
    addMettingSubjectView = null;
    rlAddMeetingTopicsView.setOnClickListener(null);
    rlAddMeetingTopicsView = null;
    relAnnexView.setOnClickListener(null);
    relAnnexView = null;
    llChooseReporterView.setOnClickListener(null);
    llChooseReporterView = null;
    llAddFollowItemView.setOnClickListener(null);
    llAddFollowItemView = null;
  }
}
