/*
 * Connects InitiateMeetingFrag to the views in its layout. The constructor finds each view by id
 * and stores it in the matching fragment field. For clickable views it also installs a listener
 * that forwards to the single onViewClicked handler. Each clicked view is kept in a private field
 * so that unbind can later detach its listener. unbind clears the fragment's view fields and those
 * listeners, and it can run only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.commonFormExt.FormSelectView;
import com.welvenia.teach.android.teachmanage.R;

public class InitiateMeetingFrag_ViewBinding implements Unbinder {
  private InitiateMeetingFrag target;

  /**
   * Each of these holds a clickable view only so that unbind can remove its listener; nothing else
   * reads them.
   */
  private View btnSubmitBound;
  private View choosePromoterBound;
  private View chooseStartTimeBound;
  private View chooseEndingTimeBound;
  private View chooseParticipantsBound;
  private View chooseMettingHostBound;
  private View mettingRecordBound;
  private View addMettingSubjectBound;
  private View cbCheckBound;
  /**
   * The check-in code view has no fragment field, so this is the only reference kept to it.
   */
  private View checkInCodeBound;

  /**
   * Runs on the main thread, as the annotation states; source must be the root view that contains
   * every id looked up below.
   */
  @UiThread
  public InitiateMeetingFrag_ViewBinding(final InitiateMeetingFrag target, View source) {
    this.target = target;

    // This variable is reused for every clickable lookup. findRequiredView fetches the view, and
    // castView checks its class against the field's type. The quoted description names the field
    // and method in the error raised when the id is missing or the class does not match.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitBound = view;
    // After a click reaches doClick, the debouncing listener drops any further click, on this or
    // any other bound view, until its re-enable runnable has run on the main thread. It passes the
    // clicked view along so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step, and no listener is kept
    // for them.
    target.etInputSubject = Utils.findRequiredViewAsType(source, R.id.et_input_subject, "field 'etInputSubject'", EditText.class);
    view = Utils.findRequiredView(source, R.id.choose_promoter, "field 'choosePromoter' and method 'onViewClicked'");
    target.choosePromoter = Utils.castView(view, R.id.choose_promoter, "field 'choosePromoter'", KeyValueView.class);
    choosePromoterBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_start_time, "field 'chooseStartTime' and method 'onViewClicked'");
    target.chooseStartTime = Utils.castView(view, R.id.choose_start_time, "field 'chooseStartTime'", KeyValueView.class);
    chooseStartTimeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_ending_time, "field 'chooseEndingTime' and method 'onViewClicked'");
    target.chooseEndingTime = Utils.castView(view, R.id.choose_ending_time, "field 'chooseEndingTime'", KeyValueView.class);
    chooseEndingTimeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.choose_participants, "field 'chooseParticipants' and method 'onViewClicked'");
    target.chooseParticipants = Utils.castView(view, R.id.choose_participants, "field 'chooseParticipants'", KeyValueView.class);
    chooseParticipantsBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_metting_host, "field 'chooseMettingHost' and method 'onViewClicked'");
    target.chooseMettingHost = Utils.castView(view, R.id.choose_metting_host, "field 'chooseMettingHost'", KeyValueView.class);
    chooseMettingHostBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.metting_record, "field 'mettingRecord' and method 'onViewClicked'");
    target.mettingRecord = Utils.castView(view, R.id.metting_record, "field 'mettingRecord'", KeyValueView.class);
    mettingRecordBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list view is looked up with no listener; its items and adapter are left to the fragment.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ScrolListView.class);
    view = Utils.findRequiredView(source, R.id.add_metting_subject, "field 'addMettingSubject' and method 'onViewClicked'");
    target.addMettingSubject = Utils.castView(view, R.id.add_metting_subject, "field 'addMettingSubject'", RelativeLayout.class);
    addMettingSubjectBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWriteAttentionItem = Utils.findRequiredViewAsType(source, R.id.et_write_attention_item, "field 'etWriteAttentionItem'", EditText.class);
    target.formSelView = Utils.findRequiredViewAsType(source, R.id.form_select_view, "field 'formSelView'", FormSelectView.class);
    target.kvTheme = Utils.findRequiredViewAsType(source, R.id.kv_theme, "field 'kvTheme'", KeyValueView.class);
    view = Utils.findRequiredView(source, R.id.cb_check, "field 'cbCheck' and method 'onViewClicked'");
    // A CheckBox toggles its checked state before its click listener runs, so onViewClicked
    // already sees the new value.
    target.cbCheck = Utils.castView(view, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    cbCheckBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the method is bound here: the view is looked up and wired to onViewClicked but never
    // stored in the fragment.
    view = Utils.findRequiredView(source, R.id.tv_check_in_code, "method 'onViewClicked'");
    checkInCodeBound = view;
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
    InitiateMeetingFrag target = this.target;
    // Throws on a second call, because the first call nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from holding views after its layout is torn down; any
    // later access through these fields sees null.
    target.btnSubmit = null;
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
    target.etWriteAttentionItem = null;
    target.formSelView = null;
    target.kvTheme = null;
    target.cbCheck = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // anonymous class, so neither keeps the other alive.
    btnSubmitBound.setOnClickListener(null);
    btnSubmitBound = null;
    choosePromoterBound.setOnClickListener(null);
    choosePromoterBound = null;
    chooseStartTimeBound.setOnClickListener(null);
    chooseStartTimeBound = null;
    chooseEndingTimeBound.setOnClickListener(null);
    chooseEndingTimeBound = null;
    chooseParticipantsBound.setOnClickListener(null);
    chooseParticipantsBound = null;
    chooseMettingHostBound.setOnClickListener(null);
    chooseMettingHostBound = null;
    mettingRecordBound.setOnClickListener(null);
    mettingRecordBound = null;
    addMettingSubjectBound.setOnClickListener(null);
    addMettingSubjectBound = null;
    cbCheckBound.setOnClickListener(null);
    cbCheckBound = null;
    checkInCodeBound.setOnClickListener(null);
    checkInCodeBound = null;
  }
}
