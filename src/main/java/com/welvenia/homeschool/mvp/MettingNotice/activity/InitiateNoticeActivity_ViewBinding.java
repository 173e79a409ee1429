/*
 * Looks up the form's sixteen views in the activity layout, stores each in a field of
 * InitiateNoticeActivity, and attaches click handling to ten of them. Every click handler forwards
 * to the activity's single onViewClicked(View), so that method has to tell the sources apart by
 * the clicked view. The constructor must run once the layout is inflated, because each lookup
 * needs its id to be present. unbind reverses the binding: it clears the activity's view fields,
 * then detaches the listeners from the views that were kept for that purpose. It may be called
 * only once.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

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
import com.welvenia.homeschool.R;

public class InitiateNoticeActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null means the bindings are cleared, and unbind checks for
     * that.
     */
    private InitiateNoticeActivity target;

    /**
     * These ten click-target fields exist only so unbind can remove the listeners. Each anonymous
     * listener captures target, so a view left with its listener would keep the activity
     * reachable.
     */
    private View choosePromoterClickView;
    private View chooseEndingTimeClickView;
    private View chooseParticipantsClickView;
    private View chooseMettingHostClickView;
    private View mettingRecordClickView;
    private View addMettingSubjectClickView;
    private View chooseStartTimeClickView;
    private View btnSubmitClickView;
    private View cbCheckClickView;
    private View tvCheckInCodeClickView;

    @UiThread
    public InitiateNoticeActivity_ViewBinding(InitiateNoticeActivity target) {
        // Searching from the window's decor view lets any id in the activity's content layout be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InitiateNoticeActivity_ViewBinding(final InitiateNoticeActivity target, View source) {
        this.target = target;

        // The local is reused for every clickable lookup, and its current view is copied into the
        // matching click-target field.
        View view;
        // findRequiredView throws IllegalStateException, quoting this description, when the id is
        // absent. A layout missing any of these ids therefore fails as soon as the binding is
        // created, not later on first use.
        view = Utils.findRequiredView(source, R.id.choose_promoter, "field 'choosePromoter' and method 'onViewClicked'");
        // castView throws if the found view is not a KeyValueView, so changing the widget type in
        // the layout requires changing the field type as well.
        target.choosePromoter = Utils.castView(view, R.id.choose_promoter, "field 'choosePromoter'", KeyValueView.class);
        choosePromoterClickView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click
        // is still pending on the main thread. A quick double tap therefore reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_ending_time, "field 'chooseEndingTime' and method 'onViewClicked'");
        target.chooseEndingTime = Utils.castView(view, R.id.choose_ending_time, "field 'chooseEndingTime'", KeyValueView.class);
        chooseEndingTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_participants, "field 'chooseParticipants' and method 'onViewClicked'");
        target.chooseParticipants = Utils.castView(view, R.id.choose_participants, "field 'chooseParticipants'", KeyValueView.class);
        chooseParticipantsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_metting_host, "field 'chooseMettingHost' and method 'onViewClicked'");
        target.chooseMettingHost = Utils.castView(view, R.id.choose_metting_host, "field 'chooseMettingHost'", KeyValueView.class);
        chooseMettingHostClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.metting_record, "field 'mettingRecord' and method 'onViewClicked'");
        target.mettingRecord = Utils.castView(view, R.id.metting_record, "field 'mettingRecord'", KeyValueView.class);
        mettingRecordClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_metting_subject, "field 'addMettingSubject' and method 'onViewClicked'");
        // This is the only click target cast to RelativeLayout; the others in this group are
        // KeyValueView or Button.
        target.addMettingSubject = Utils.castView(view, R.id.add_metting_subject, "field 'addMettingSubject'", RelativeLayout.class);
        addMettingSubjectClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_start_time, "field 'chooseStartTime' and method 'onViewClicked'");
        target.chooseStartTime = Utils.castView(view, R.id.choose_start_time, "field 'chooseStartTime'", KeyValueView.class);
        chooseStartTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These five views are bound without a listener and without a saved click-target field, so
        // unbind only nulls their activity fields.
        target.etInputSubject = Utils.findRequiredViewAsType(source, R.id.et_input_subject, "field 'etInputSubject'", EditText.class);
        target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ScrolListView.class);
        target.etWriteAttentionItem = Utils.findRequiredViewAsType(source, R.id.et_write_attention_item, "field 'etWriteAttentionItem'", EditText.class);
        // The delay-reason input must be a ScrollEditText in the layout, otherwise the type check
        // here throws.
        target.etInputDelayReason = Utils.findRequiredViewAsType(source, R.id.et_input_delay_reason, "field 'etInputDelayReason'", ScrollEditText.class);
        // For a CheckBox, the platform toggles the checked state before the click listener runs.
        // onViewClicked therefore already sees the new state of cbCheck.
        view = Utils.findRequiredView(source, R.id.cb_check, "field 'cbCheck' and method 'onViewClicked'");
        target.cbCheck = Utils.castView(view, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
        cbCheckClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_check_in_code, "field 'tvCheckInCode' and method 'onViewClicked'");
        target.tvCheckInCode = Utils.castView(view, R.id.tv_check_in_code, "field 'tvCheckInCode'", TextView.class);
        tvCheckInCodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Bound last and display-only, with no click handling.
        target.tvDelayDesc = Utils.findRequiredViewAsType(source, R.id.tv_delay_desc, "field 'tvDelayDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InitiateNoticeActivity target = this.target;
        // A second call throws rather than returning quietly, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the other work makes any later call fail the check above.
        this.target = null;

        // Nulling the activity's fields lets the views be released even while the activity object
        // lives on.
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

        // Each click-target field is non-null here because every lookup in the constructor either
        // assigned it or threw. Removing the listener drops the listener's reference to the
        // activity.
        choosePromoterClickView.setOnClickListener(null);
        choosePromoterClickView = null;
        chooseEndingTimeClickView.setOnClickListener(null);
        chooseEndingTimeClickView = null;
        chooseParticipantsClickView.setOnClickListener(null);
        chooseParticipantsClickView = null;
        chooseMettingHostClickView.setOnClickListener(null);
        chooseMettingHostClickView = null;
        mettingRecordClickView.setOnClickListener(null);
        mettingRecordClickView = null;
        addMettingSubjectClickView.setOnClickListener(null);
        addMettingSubjectClickView = null;
        chooseStartTimeClickView.setOnClickListener(null);
        chooseStartTimeClickView = null;
        btnSubmitClickView.setOnClickListener(null);
        btnSubmitClickView = null;
        cbCheckClickView.setOnClickListener(null);
        cbCheckClickView = null;
        tvCheckInCodeClickView.setOnClickListener(null);
        tvCheckInCodeClickView = null;
    }
}
