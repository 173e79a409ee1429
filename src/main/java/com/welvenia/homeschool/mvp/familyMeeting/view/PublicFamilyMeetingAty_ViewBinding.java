/*
 * Binds the family-meeting publishing screen's views into fields of PublicFamilyMeetingAty and
 * sends clicks on seven KeyValueView rows and the OK button to the activity's one onViewClicked
 * method. Every lookup searches a single root view, and a view that is missing or of the wrong
 * type fails at bind time. Each clickable view is also kept in a private field of this class so
 * unbind can detach its listener later. unbind nulls the activity's fields, removes those
 * listeners and works once per binding.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;

public class PublicFamilyMeetingAty_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null to record that the bindings
     * are gone.
     */
    private PublicFamilyMeetingAty target;

    /**
     * Untyped copies of the clickable views, kept only so unbind can still reach them to remove
     * their listeners after the activity's own fields are nulled.
     */
    private View kvMeetingTimeView;
    private View kvMeetingAddressView;
    private View kvMeetingConductorView;
    private View kvMeetingNoteKeeperView;
    private View kvMeetingTimeKeeperView;
    private View kvMeetingConfereeView;
    private View kvMeetingAgendaSettingView;
    private View btnOkView;

    @UiThread
    public PublicFamilyMeetingAty_ViewBinding(PublicFamilyMeetingAty target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this runs, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublicFamilyMeetingAty_ViewBinding(final PublicFamilyMeetingAty target, View source) {
        this.target = target;

        // The quoted description is used in the error message when the view is absent or not of
        // the requested class.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleHeadView.class);
        target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
        // Reused for each clickable view: it holds the raw view long enough to store it in a
        // listener field and attach the click handler.
        View view;
        // Found untyped first, then cast, because the same object is needed both as the typed
        // activity field and as the plain View kept for unbind.
        view = Utils.findRequiredView(source, R.id.kv_meeting_time, "field 'kvMeetingTime' and method 'onViewClicked'");
        target.kvMeetingTime = Utils.castView(view, R.id.kv_meeting_time, "field 'kvMeetingTime'", KeyValueView.class);
        kvMeetingTimeView = view;
        // Butter Knife's debouncing listener drops a click that comes right after another click it
        // has just handled, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight listeners call the same method, so onViewClicked must tell the source
                // apart by v, for example by its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.kv_meeting_address, "field 'kvMeetingAddress' and method 'onViewClicked'");
        target.kvMeetingAddress = Utils.castView(view, R.id.kv_meeting_address, "field 'kvMeetingAddress'", KeyValueView.class);
        kvMeetingAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.kv_meeting_conductor, "field 'kvMeetingConductor' and method 'onViewClicked'");
        target.kvMeetingConductor = Utils.castView(view, R.id.kv_meeting_conductor, "field 'kvMeetingConductor'", KeyValueView.class);
        kvMeetingConductorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.kv_meeting_note_keeper, "field 'kvMeetingNoteKeeper' and method 'onViewClicked'");
        target.kvMeetingNoteKeeper = Utils.castView(view, R.id.kv_meeting_note_keeper, "field 'kvMeetingNoteKeeper'", KeyValueView.class);
        kvMeetingNoteKeeperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.kv_meeting_time_keeper, "field 'kvMeetingTimeKeeper' and method 'onViewClicked'");
        target.kvMeetingTimeKeeper = Utils.castView(view, R.id.kv_meeting_time_keeper, "field 'kvMeetingTimeKeeper'", KeyValueView.class);
        kvMeetingTimeKeeperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.kv_meeting_conferee, "field 'kvMeetingConferee' and method 'onViewClicked'");
        target.kvMeetingConferee = Utils.castView(view, R.id.kv_meeting_conferee, "field 'kvMeetingConferee'", KeyValueView.class);
        kvMeetingConfereeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.kv_meeting_agenda_setting, "field 'kvMeetingAgendaSetting' and method 'onViewClicked'");
        target.kvMeetingAgendaSetting = Utils.castView(view, R.id.kv_meeting_agenda_setting, "field 'kvMeetingAgendaSetting'", KeyValueView.class);
        kvMeetingAgendaSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The OK control is bound as a TextView, so any TextView subclass in the layout satisfies
        // the cast.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
        btnOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two views get no listener, so unbind only nulls their fields.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
        target.ll_page = Utils.findRequiredViewAsType(source, R.id.ll_page, "field 'll_page'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublicFamilyMeetingAty target = this.target;
        // A second unbind, or an unbind after the bindings were cleared, ends here with an
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are released, so the binding is already marked unbound by the
        // time the rest of the method runs.
        this.target = null;

        target.mTitleView = null;
        target.edtTitle = null;
        target.kvMeetingTime = null;
        target.kvMeetingAddress = null;
        target.kvMeetingConductor = null;
        target.kvMeetingNoteKeeper = null;
        target.kvMeetingTimeKeeper = null;
        target.kvMeetingConferee = null;
        target.kvMeetingAgendaSetting = null;
        target.btnOk = null;
        target.mRecyclerView = null;
        target.ll_page = null;

        // Removing each listener drops the anonymous listener objects, and each of them captures
        // the activity, so a view that outlives the screen no longer keeps the activity or calls
        // onViewClicked on it.
        kvMeetingTimeView.setOnClickListener(null);
        kvMeetingTimeView = null;
        kvMeetingAddressView.setOnClickListener(null);
        kvMeetingAddressView = null;
        kvMeetingConductorView.setOnClickListener(null);
        kvMeetingConductorView = null;
        kvMeetingNoteKeeperView.setOnClickListener(null);
        kvMeetingNoteKeeperView = null;
        kvMeetingTimeKeeperView.setOnClickListener(null);
        kvMeetingTimeKeeperView = null;
        kvMeetingConfereeView.setOnClickListener(null);
        kvMeetingConfereeView = null;
        kvMeetingAgendaSettingView.setOnClickListener(null);
        kvMeetingAgendaSettingView = null;
        btnOkView.setOnClickListener(null);
        btnOkView = null;
    }
}
