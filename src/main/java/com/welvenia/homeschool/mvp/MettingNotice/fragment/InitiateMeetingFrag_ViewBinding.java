/*
 * ButterKnife binder that connects InitiateMeetingFrag to its layout. The constructor looks up
 * each view by id and stores it on the fragment. For each clickable view it also installs a
 * listener that forwards to the fragment's single onViewClicked method. Every view that gets a
 * listener is kept in a view field here, so unbind can detach the listener after clearing the
 * fragment's fields. unbind may run only once per binding, and it leaves those fragment fields
 * null.
 */
package com.welvenia.homeschool.mvp.MettingNotice.fragment;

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
import com.welvenia.homeschool.R;

public class InitiateMeetingFrag_ViewBinding implements Unbinder {
  private InitiateMeetingFrag target;

  /**
   * Each of the ten view fields holds one clickable view, so that unbind can remove its listener.
   * The fragment only keeps the typed fields, and one clickable view has no fragment field at all.
   */
  private View view2131493363;

  private View view2131493509;

  private View view2131493510;

  private View view2131493506;

  private View view2131493508;

  private View view2131493507;

  private View view2131496694;

  private View view2131492957;

  private View view2131493422;

  private View view2131499550;

  /**
   * Runs on the main thread, because it reads views and sets listeners on them.
   */
  @UiThread
  public InitiateMeetingFrag_ViewBinding(final InitiateMeetingFrag target, View source) {
    this.target = target;

    // Reused for every clickable lookup: it holds the raw view, which is then cast into the
    // fragment field and saved to the matching view field.
    View view;
    // findRequiredView throws if the layout lacks this id; the quoted text names the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    // castView checks that the found view really is a Button and fails with the named field
    // otherwise.
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131493363 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks. It passes the clicked view p0
    // on, so one onViewClicked serves all ten clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field-only binding: no listener is set, so no view field is kept for it.
    target.etInputSubject = Utils.findRequiredViewAsType(source, R.id.et_input_subject, "field 'etInputSubject'", EditText.class);
    view = Utils.findRequiredView(source, R.id.choose_promoter, "field 'choosePromoter' and method 'onViewClicked'");
    target.choosePromoter = Utils.castView(view, R.id.choose_promoter, "field 'choosePromoter'", KeyValueView.class);
    view2131493509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_start_time, "field 'chooseStartTime' and method 'onViewClicked'");
    target.chooseStartTime = Utils.castView(view, R.id.choose_start_time, "field 'chooseStartTime'", KeyValueView.class);
    view2131493510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_ending_time, "field 'chooseEndingTime' and method 'onViewClicked'");
    target.chooseEndingTime = Utils.castView(view, R.id.choose_ending_time, "field 'chooseEndingTime'", KeyValueView.class);
    view2131493506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same field-only binding as the subject input.
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.choose_participants, "field 'chooseParticipants' and method 'onViewClicked'");
    target.chooseParticipants = Utils.castView(view, R.id.choose_participants, "field 'chooseParticipants'", KeyValueView.class);
    view2131493508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_metting_host, "field 'chooseMettingHost' and method 'onViewClicked'");
    target.chooseMettingHost = Utils.castView(view, R.id.choose_metting_host, "field 'chooseMettingHost'", KeyValueView.class);
    view2131493507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.metting_record, "field 'mettingRecord' and method 'onViewClicked'");
    target.mettingRecord = Utils.castView(view, R.id.metting_record, "field 'mettingRecord'", KeyValueView.class);
    view2131496694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // listView, etWriteAttentionItem, formSelView and kvTheme are bound without click handling, so
    // unbind only nulls their fragment fields.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ScrolListView.class);
    view = Utils.findRequiredView(source, R.id.add_metting_subject, "field 'addMettingSubject' and method 'onViewClicked'");
    target.addMettingSubject = Utils.castView(view, R.id.add_metting_subject, "field 'addMettingSubject'", RelativeLayout.class);
    view2131492957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWriteAttentionItem = Utils.findRequiredViewAsType(source, R.id.et_write_attention_item, "field 'etWriteAttentionItem'", EditText.class);
    target.formSelView = Utils.findRequiredViewAsType(source, R.id.form_select_view, "field 'formSelView'", FormSelectView.class);
    target.kvTheme = Utils.findRequiredViewAsType(source, R.id.kv_theme, "field 'kvTheme'", KeyValueView.class);
    // A click listener does not stop a CheckBox from toggling itself before the listener runs, so
    // onViewClicked sees the state after the toggle.
    view = Utils.findRequiredView(source, R.id.cb_check, "field 'cbCheck' and method 'onViewClicked'");
    target.cbCheck = Utils.castView(view, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    view2131493422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_check_in_code gets a click handler but no fragment field. Only view2131499550 refers to
    // it, and unbind has nothing to clear on the fragment for it.
    view = Utils.findRequiredView(source, R.id.tv_check_in_code, "method 'onViewClicked'");
    view2131499550 = view;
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
    // Copying target to a local lets the field be nulled before the fragment's views are cleared;
    // a second call throws instead.
    InitiateMeetingFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be released while the fragment object
    // lives on.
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

    // Removing each listener drops the anonymous class, which holds the fragment, from its view.
    // The view field is then nulled as well.
    view2131493363.setOnClickListener(null);
    view2131493363 = null;
    view2131493509.setOnClickListener(null);
    view2131493509 = null;
    view2131493510.setOnClickListener(null);
    view2131493510 = null;
    view2131493506.setOnClickListener(null);
    view2131493506 = null;
    view2131493508.setOnClickListener(null);
    view2131493508 = null;
    view2131493507.setOnClickListener(null);
    view2131493507 = null;
    view2131496694.setOnClickListener(null);
    view2131496694 = null;
    view2131492957.setOnClickListener(null);
    view2131492957 = null;
    view2131493422.setOnClickListener(null);
    view2131493422 = null;
    view2131499550.setOnClickListener(null);
    view2131499550 = null;
  }
}
