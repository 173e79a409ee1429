/*
 * Connects SubmitSummaryFrag's view fields to the views of its inflated layout, routes clicks on
 * twelve of them to the fragment's onViewClicked, and undoes both in unbind. The constructor looks
 * up each required view by id and casts it to the field's type. For each clickable view it also
 * keeps the uncast view in one of the numbered fields, so its listener can be removed later.
 * unbind may run once, after which the fragment's fields are null and no listener refers to the
 * fragment.
 */
package com.welvenia.homeschool.mvp.MettingNotice.fragment;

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
import com.welvenia.basic.Widget.commonFormExt.FormSelectView;
import com.welvenia.homeschool.R;

public class SubmitSummaryFrag_ViewBinding implements Unbinder {
    private SubmitSummaryFrag target;

    /**
     * Each holds a view that received a click listener; unbind uses them to detach those
     * listeners, so every listener set in the constructor needs its field here.
     */
    private View view2131493363;
    private View view2131493509;
    private View view2131493510;
    private View view2131493506;
    private View view2131493508;
    private View view2131493507;
    private View view2131496694;
    private View view2131492957;
    private View view2131497690;
    private View view2131494936;
    private View view2131497445;
    private View view2131496057;

    /**
     * target is final because each anonymous listener captures it in order to call onViewClicked.
     */
    @UiThread
    public SubmitSummaryFrag_ViewBinding(final SubmitSummaryFrag target, View source) {
        this.target = target;

        View view;
        // Clickable views are fetched with findRequiredView and then cast, so the same uncast view
        // can take the listener and be stored; either step throws if the id is missing or the view
        // has the wrong class.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        view2131493363 = view;
        // Every listener calls the same onViewClicked with the clicked view, so the fragment must
        // tell the twelve sources apart by view id; ButterKnife's debouncing listener ignores
        // further clicks, on this or any other debounced view, until a task it posts to the main
        // thread has run, so a quick double tap calls it once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without a listener are bound in one step and need no numbered field.
        target.kvTheme = Utils.findRequiredViewAsType(source, R.id.kv_theme, "field 'kvTheme'", KeyValueView.class);
        target.etInputSubject = Utils.findRequiredViewAsType(source, R.id.et_input_subject, "field 'etInputSubject'", EditText.class);
        view = Utils.findRequiredView(source, R.id.choose_promoter, "field 'choosePromoter' and method 'onViewClicked'");
        target.choosePromoter = Utils.castView(view, R.id.choose_promoter, "field 'choosePromoter'", KeyValueView.class);
        view2131493509 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_start_time, "field 'chooseStartTime' and method 'onViewClicked'");
        target.chooseStartTime = Utils.castView(view, R.id.choose_start_time, "field 'chooseStartTime'", KeyValueView.class);
        view2131493510 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_ending_time, "field 'chooseEndingTime' and method 'onViewClicked'");
        target.chooseEndingTime = Utils.castView(view, R.id.choose_ending_time, "field 'chooseEndingTime'", KeyValueView.class);
        view2131493506 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
        view = Utils.findRequiredView(source, R.id.choose_participants, "field 'chooseParticipants' and method 'onViewClicked'");
        target.chooseParticipants = Utils.castView(view, R.id.choose_participants, "field 'chooseParticipants'", KeyValueView.class);
        view2131493508 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_metting_host, "field 'chooseMettingHost' and method 'onViewClicked'");
        target.chooseMettingHost = Utils.castView(view, R.id.choose_metting_host, "field 'chooseMettingHost'", KeyValueView.class);
        view2131493507 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.metting_record, "field 'mettingRecord' and method 'onViewClicked'");
        target.mettingRecord = Utils.castView(view, R.id.metting_record, "field 'mettingRecord'", KeyValueView.class);
        view2131496694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ScrolListView.class);
        view = Utils.findRequiredView(source, R.id.add_metting_subject, "field 'addMettingSubject' and method 'onViewClicked'");
        target.addMettingSubject = Utils.castView(view, R.id.add_metting_subject, "field 'addMettingSubject'", RelativeLayout.class);
        view2131492957 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_add_meeting_topics, "field 'rlAddMeetingTopics' and method 'onViewClicked'");
        target.rlAddMeetingTopics = Utils.castView(view, R.id.rl_add_meeting_topics, "field 'rlAddMeetingTopics'", RelativeLayout.class);
        view2131497690 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.listViewAddItem = Utils.findRequiredViewAsType(source, R.id.list_view_add_item, "field 'listViewAddItem'", ScrolListView.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        view2131494936 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etInputDetailMeetingContent = Utils.findRequiredViewAsType(source, R.id.et_input_detail_meeting_content, "field 'etInputDetailMeetingContent'", ScrollEditText.class);
        target.recyclerPicture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recyclerPicture'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rel_annex, "field 'relAnnex' and method 'onViewClicked'");
        target.relAnnex = Utils.castView(view, R.id.rel_annex, "field 'relAnnex'", RelativeLayout.class);
        view2131497445 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
        target.tvChooseReporter = Utils.findRequiredViewAsType(source, R.id.tv_choose_reporter, "field 'tvChooseReporter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_choose_reporter, "field 'llChooseReporter' and method 'onViewClicked'");
        // The field is declared as RelativeLayout, so the layout must place a RelativeLayout at
        // this id or castView throws.
        target.llChooseReporter = Utils.castView(view, R.id.ll_choose_reporter, "field 'llChooseReporter'", RelativeLayout.class);
        view2131496057 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The last three fields are bound without click handling, so they get no numbered field
        // and nothing to detach in unbind.
        target.lvResolution = Utils.findRequiredViewAsType(source, R.id.lv_resolution, "field 'lvResolution'", ScrolListView.class);
        target.formSelView = Utils.findRequiredViewAsType(source, R.id.form_select_view, "field 'formSelView'", FormSelectView.class);
        target.llAddFollow = Utils.findRequiredViewAsType(source, R.id.ll_add_follow, "field 'llAddFollow'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared first, so a second unbind throws IllegalStateException before
        // touching any view.
        SubmitSummaryFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the fragment from holding views of a layout that is gone; any
        // field added to the constructor needs its reset here too.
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

        // Removing each listener drops the anonymous object that captures the fragment, so the
        // views no longer keep it reachable; this block relies on the constructor having set all
        // twelve numbered fields.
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
        view2131497690.setOnClickListener(null);
        view2131497690 = null;
        view2131494936.setOnClickListener(null);
        view2131494936 = null;
        view2131497445.setOnClickListener(null);
        view2131497445 = null;
        view2131496057.setOnClickListener(null);
        view2131496057 = null;
    }
}
