/*
 * Binds the views of the MeetingMinutesActivity layout to the activity's fields and sends clicks
 * on eight of them to the activity's single onViewClicked method. The constructor looks up each
 * view by resource id under a root view and casts it to the field's type. For each clickable view
 * it also installs a debouncing listener and keeps the view in a private field. unbind reverses
 * all of this exactly once: it nulls every field the constructor set on the activity, then
 * detaches the eight listeners. A second call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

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
import com.welvenia.teach.android.teachmanage.R;

public class MeetingMinutesActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets it to null, and a null value is how a
     * repeated unbind is detected.
     */
    private MeetingMinutesActivity target;

    /**
     * These eight fields hold the clickable views so unbind can remove their listeners after the
     * activity's own fields have already been nulled.
     */
    private View view2131624256;
    private View view2131624251;
    private View view2131626395;
    private View view2131626400;
    private View view2131624255;
    private View view2131626393;
    private View view2131626420;
    private View view2131626399;

    /**
     * Searches the whole window by using its decor view as the root, so it only works once the
     * activity's content view is set; otherwise every required lookup fails.
     */
    @UiThread
    public MeetingMinutesActivity_ViewBinding(MeetingMinutesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeetingMinutesActivity_ViewBinding(final MeetingMinutesActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType does the lookup and the cast in one step; a missing id or a view
        // of another class raises an error whose message includes the quoted description.
        target.etInputDetailMeetingContent = Utils.findRequiredViewAsType(source, R.id.et_input_detail_meeting_content, "field 'etInputDetailMeetingContent'", ScrollEditText.class);
        // Clickable views are first fetched untyped because the same View object is needed both
        // for the typed field and for the listener.
        view = Utils.findRequiredView(source, R.id.ll_choose_reporter, "field 'llChooseReporter' and method 'onViewClicked'");
        target.llChooseReporter = Utils.castView(view, R.id.ll_choose_reporter, "field 'llChooseReporter'", RelativeLayout.class);
        // Kept here, not read back from target.llChooseReporter, because unbind clears that field
        // before it removes listeners.
        view2131624256 = view;
        // DebouncingOnClickListener drops repeat clicks that come too quickly, so a fast double
        // tap reaches the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight listeners call the same method, so the activity can tell the source
                // apart only by the view passed in, for example by its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        view2131624251 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_add_meeting_topics, "field 'rlAddMeetingTopics' and method 'onViewClicked'");
        target.rlAddMeetingTopics = Utils.castView(view, R.id.rl_add_meeting_topics, "field 'rlAddMeetingTopics'", RelativeLayout.class);
        view2131624255 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here to tvThree the views are bound only as fields and get no listener; the
        // activity uses them for display or sets their handlers itself.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ScrolListView.class);
        target.listViewAddItem = Utils.findRequiredViewAsType(source, R.id.list_view_add_item, "field 'listViewAddItem'", ScrolListView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.tvChooseReporter = Utils.findRequiredViewAsType(source, R.id.tv_choose_reporter, "field 'tvChooseReporter'", TextView.class);
        target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
        // tvFour is the only one of tvOne through tvSix that receives a click listener.
        view = Utils.findRequiredView(source, R.id.tv_four, "field 'tvFour' and method 'onViewClicked'");
        target.tvFour = Utils.castView(view, R.id.tv_four, "field 'tvFour'", TextView.class);
        view2131626395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvFive and tvSix, like the other plain bindings, must still exist in the layout, or
        // construction fails.
        target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
        target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", TextView.class);
        target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
        target.tvPrecautions = Utils.findRequiredViewAsType(source, R.id.tv_precautions, "field 'tvPrecautions'", TextView.class);
        target.llHostLayout = Utils.findRequiredViewAsType(source, R.id.ll_host_layout, "field 'llHostLayout'", LinearLayout.class);
        target.llRecordLayout = Utils.findRequiredViewAsType(source, R.id.ll_record_layout, "field 'llRecordLayout'", LinearLayout.class);
        target.llMeetingSubject = Utils.findRequiredViewAsType(source, R.id.ll_meeting_subject, "field 'llMeetingSubject'", LinearLayout.class);
        target.llMeetingPrecautions = Utils.findRequiredViewAsType(source, R.id.ll_meeting_precautions, "field 'llMeetingPrecautions'", LinearLayout.class);
        // ivArrow is clickable, while the ivAdd image bound above is not.
        view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onViewClicked'");
        target.ivArrow = Utils.castView(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        view2131626400 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_annex, "field 'relAnnex' and method 'onViewClicked'");
        target.relAnnex = Utils.castView(view, R.id.rel_annex, "field 'relAnnex'", RelativeLayout.class);
        view2131626393 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // accessory and recycler_picture are bound as plain RecyclerView fields; adapters and
        // layout managers are not set here.
        target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
        // btnSave and btnSubmit are separate views, but both route to the same handler.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        view2131626420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.llAddFollow = Utils.findRequiredViewAsType(source, R.id.ll_add_follow, "field 'llAddFollow'", LinearLayout.class);
        // llAddFollowItem is clickable, while its neighbour llAddFollow is only bound as a field.
        view = Utils.findRequiredView(source, R.id.ll_add_follow_item, "field 'llAddFollowItem' and method 'onViewClicked'");
        target.llAddFollowItem = Utils.castView(view, R.id.ll_add_follow_item, "field 'llAddFollowItem'", LinearLayout.class);
        view2131626399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Must not be called twice. The target is read and cleared before any other work, so a second
     * call throws IllegalStateException instead of nulling a destroyed activity's fields again.
     */
    @Override
    @CallSuper
    public void unbind() {
        MeetingMinutesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views, one line for each of
        // the thirty fields assigned in the constructor.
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
        target.llAddFollowItem = null;

        // Removing the listener matters because each anonymous listener holds the activity through
        // the captured target; clearing the stored view then lets the binding release it too.
        view2131624256.setOnClickListener(null);
        view2131624256 = null;
        view2131624251.setOnClickListener(null);
        view2131624251 = null;
        view2131624255.setOnClickListener(null);
        view2131624255 = null;
        view2131626395.setOnClickListener(null);
        view2131626395 = null;
        view2131626400.setOnClickListener(null);
        view2131626400 = null;
        view2131626393.setOnClickListener(null);
        view2131626393 = null;
        view2131626420.setOnClickListener(null);
        view2131626420 = null;
        view2131626399.setOnClickListener(null);
        view2131626399 = null;
    }
}
