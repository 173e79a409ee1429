/*
 * Looks up the views of the meeting-minutes screen by resource id, stores them in fields of a
 * MeetingMinutesActivity, and routes clicks on eight of them to the activity's single
 * onViewClicked method. The two-argument constructor does all the wiring, and unbind undoes it.
 * The class keeps its own references to the clickable views so that unbind can detach their
 * listeners after the activity's fields are cleared. unbind may run only once per binding, after
 * construction.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.homeschool.R;

public class MeetingMinutesActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null in unbind, so a second unbind can be
   * detected.
   */
  private MeetingMinutesActivity target;

  /**
   * The eight fields ending in View hold the raw clickable views, separate from the typed fields
   * on the activity, so unbind can remove each listener.
   */
  private View llChooseReporterView;
  private View btnSubmitView;
  private View rlAddMeetingTopicsView;
  private View ivAddView;
  private View tvFourView;
  private View ivArrowView;
  private View relAnnexView;
  private View btnSaveView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity layout; the content view must already be set.
   */
  @UiThread
  public MeetingMinutesActivity_ViewBinding(MeetingMinutesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread. Any missing id or wrong view type throws at once, naming the field
   * in the message, so a layout change fails here rather than later as a null field.
   */
  @UiThread
  public MeetingMinutesActivity_ViewBinding(final MeetingMinutesActivity target, View source) {
    this.target = target;

    View view;
    // Views with no click handler are found and cast in one call; the string is used only in the
    // error message.
    target.etInputDetailMeetingContent = Utils.findRequiredViewAsType(source, R.id.et_input_detail_meeting_content, "field 'etInputDetailMeetingContent'", ScrollEditText.class);
    // Clickable views are fetched untyped first, so the same View can be cast into the activity
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_choose_reporter, "field 'llChooseReporter' and method 'onViewClicked'");
    target.llChooseReporter = Utils.castView(view, R.id.ll_choose_reporter, "field 'llChooseReporter'", RelativeLayout.class);
    llChooseReporterView = view;
    // Debouncing listener suppresses rapid repeat clicks; each handler passes the clicked view,
    // which is the only thing onViewClicked has to tell the eight sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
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
    // Both list widgets use the project's ScrolListView type, so the cast fails if the layout
    // declares a plain ListView under these ids.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ScrolListView.class);
    target.listViewAddItem = Utils.findRequiredViewAsType(source, R.id.list_view_add_item, "field 'listViewAddItem'", ScrolListView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvChooseReporter = Utils.findRequiredViewAsType(source, R.id.tv_choose_reporter, "field 'tvChooseReporter'", TextView.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    // Only tvFour of the numbered text views is clickable; tvOne through tvThree, tvFive and tvSix
    // are bound without listeners.
    view = Utils.findRequiredView(source, R.id.tv_four, "field 'tvFour' and method 'onViewClicked'");
    target.tvFour = Utils.castView(view, R.id.tv_four, "field 'tvFour'", TextView.class);
    tvFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvPrecautions = Utils.findRequiredViewAsType(source, R.id.tv_precautions, "field 'tvPrecautions'", TextView.class);
    target.llHostLayout = Utils.findRequiredViewAsType(source, R.id.ll_host_layout, "field 'llHostLayout'", LinearLayout.class);
    target.llRecordLayout = Utils.findRequiredViewAsType(source, R.id.ll_record_layout, "field 'llRecordLayout'", LinearLayout.class);
    target.llMeetingSubject = Utils.findRequiredViewAsType(source, R.id.ll_meeting_subject, "field 'llMeetingSubject'", LinearLayout.class);
    target.llMeetingPrecautions = Utils.findRequiredViewAsType(source, R.id.ll_meeting_precautions, "field 'llMeetingPrecautions'", LinearLayout.class);
    // ivArrow and relAnnex are separate click sources, so a click on the arrow and one on the
    // annex row each reach onViewClicked with their own view.
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onViewClicked'");
    target.ivArrow = Utils.castView(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    ivArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_annex, "field 'relAnnex' and method 'onViewClicked'");
    target.relAnnex = Utils.castView(view, R.id.rel_annex, "field 'relAnnex'", RelativeLayout.class);
    relAnnexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Two RecyclerViews are bound, accessory here and recycler_picture below; adapters and layout
    // managers are not set here.
    target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Any of these last four ids missing from the layout still aborts the whole constructor,
    // leaving earlier fields set and earlier listeners attached.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llAddFollow = Utils.findRequiredViewAsType(source, R.id.ll_add_follow, "field 'llAddFollow'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call super, or the activity fields and listeners stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    MeetingMinutesActivity target = this.target;
    // A second call throws instead of silently doing nothing, because target was nulled by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the guard above holds even if a later step throws.
    this.target = null;

    // Nulling every bound field drops the activity's hold on the view tree; code that touches
    // these fields after unbind gets a NullPointerException.
    target.etInputDetailMeetingContent = null;
    target.llChooseReporter = null;
    target.btnSubmit = null;
    target.rlAddMeetingTopics = null;
    target.listView = null;
    target.listViewAddItem = null;
    target.ivAdd = null;
    target.tvChooseReporter = null;
    target.tvTheme = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.tvFive = null;
    target.tvSix = null;
    target.tvSubject = null;
    target.tvPrecautions = null;
    target.llHostLayout = null;
    target.llRecordLayout = null;
    target.llMeetingSubject = null;
    target.llMeetingPrecautions = null;
    target.ivArrow = null;
    target.relAnnex = null;
    target.accessory = null;
    target.btnSave = null;
    target.llBottom = null;
    target.recycler_picture = null;
    target.llTop = null;
    target.llAddFollow = null;

    // Listeners are removed from the kept views, not through the activity fields, which are
    // already null; each anonymous listener captures target, so leaving it attached would keep the
    // activity reachable from the views.
    llChooseReporterView.setOnClickListener(null);
    llChooseReporterView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    rlAddMeetingTopicsView.setOnClickListener(null);
    rlAddMeetingTopicsView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvFourView.setOnClickListener(null);
    tvFourView = null;
    ivArrowView.setOnClickListener(null);
    ivArrowView = null;
    relAnnexView.setOnClickListener(null);
    relAnnexView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
