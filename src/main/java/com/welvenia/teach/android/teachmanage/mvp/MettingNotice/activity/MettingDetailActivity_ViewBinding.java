/*
 * Binds MettingDetailActivity's fields to views in its layout and attaches click listeners to ten
 * of them, all routed to the activity's onViewClicked handler. The constructor walks the fields in
 * one pass: plain fields get a typed lookup, while clickable ones are looked up, cast, stored in a
 * private view field and given a debouncing listener. unbind reverses this, first clearing every
 * bound field on the activity, then removing each listener through the stored views. The private
 * view fields and target are the only state shared between the two steps, so any view added to the
 * constructor with a listener needs a matching field and unbind lines.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.teach.android.teachmanage.R;

/**
 * target is non-null from construction until unbind; each view7f... field holds one view that
 * received a click listener, one per listener attached below.
 */
public class MettingDetailActivity_ViewBinding implements Unbinder {
    private MettingDetailActivity target;

    private View view7f090374;

    private View view7f0902da;

    private View view7f090329;

    private View view7f09031d;

    private View view7f0902d3;

    private View view7f090273;

    private View view7f0903a6;

    private View view7f090289;

    private View view7f090389;

    private View view7f0903b2;

    @UiThread
    public MettingDetailActivity_ViewBinding(MettingDetailActivity target) {
        // Uses the decor view as the search root, so setContentView must already have run; an id
        // missing from the layout throws here rather than leaving a null field.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MettingDetailActivity_ViewBinding(final MettingDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails fast when the id is missing or the view is not of the stated class;
        // the quoted string only names the field in that error message.
        target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
        target.tvPrecautions = Utils.findRequiredViewAsType(source, R.id.tv_precautions, "field 'tvPrecautions'", TextView.class);
        // The three radio fields use the Radio class from the basic utils package, so the layout
        // must declare that class for the type check to pass.
        target.radioOne = Utils.findRequiredViewAsType(source, R.id.radio_one, "field 'radioOne'", Radio.class);
        target.radioTwo = Utils.findRequiredViewAsType(source, R.id.radio_two, "field 'radioTwo'", Radio.class);
        target.radioThree = Utils.findRequiredViewAsType(source, R.id.radio_three, "field 'radioThree'", Radio.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.scrollGridView = Utils.findRequiredViewAsType(source, R.id.scroll_grid_view, "field 'scrollGridView'", ScrolGridView.class);
        // btnNoAttend and btnAttend are bound as fields only; this class attaches no listener to
        // them, so unbind just nulls the fields.
        target.btnNoAttend = Utils.findRequiredViewAsType(source, R.id.btn_no_attend, "field 'btnNoAttend'", Button.class);
        target.btnAttend = Utils.findRequiredViewAsType(source, R.id.btn_attend, "field 'btnAttend'", Button.class);
        // Clickable views are found as a plain View first, because the same instance is needed
        // three times: cast into the field, stored for unbind, and given the listener.
        view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
        target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", Button.class);
        view7f090374 = view;
        // The listener captures the final target parameter rather than this.target, so clicks
        // still reach the activity until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Cancellation reason, time and container are plain fields; any showing or hiding of them
        // is done by the activity, not here.
        target.cancleReason = Utils.findRequiredViewAsType(source, R.id.cancle_reason, "field 'cancleReason'", TextView.class);
        target.cancleTime = Utils.findRequiredViewAsType(source, R.id.cancle_time, "field 'cancleTime'", TextView.class);
        target.llCancleMeeting = Utils.findRequiredViewAsType(source, R.id.ll_cancle_meeting, "field 'llCancleMeeting'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvAttend = Utils.findRequiredViewAsType(source, R.id.tv_attend, "field 'tvAttend'", TextView.class);
        target.tvHost = Utils.findRequiredViewAsType(source, R.id.tv_host, "field 'tvHost'", TextView.class);
        target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
        target.tvStartMeeting = Utils.findRequiredViewAsType(source, R.id.tv_start_meeting, "field 'tvStartMeeting'", TextView.class);
        target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
        target.llHostPeople = Utils.findRequiredViewAsType(source, R.id.ll_host_people, "field 'llHostPeople'", LinearLayout.class);
        target.llRecordLayout = Utils.findRequiredViewAsType(source, R.id.ll_record_layout, "field 'llRecordLayout'", LinearLayout.class);
        target.llMeetingSubject = Utils.findRequiredViewAsType(source, R.id.ll_meeting_subject, "field 'llMeetingSubject'", LinearLayout.class);
        target.llPrecautions = Utils.findRequiredViewAsType(source, R.id.ll_precautions, "field 'llPrecautions'", LinearLayout.class);
        target.numerousTotalLl = Utils.findRequiredViewAsType(source, R.id.numerous_total_ll, "field 'numerousTotalLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onViewClicked'");
        target.ivArrow = Utils.castView(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        view7f0902da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // ivBack, ivShare and the buttons below pass the clicked view on, so the activity's
        // handler can tell them apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title, layout containers and top bar have no click binding and are cleared in unbind
        // like any other field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        view7f09031d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.relLayout = Utils.findRequiredViewAsType(source, R.id.rel_layout, "field 'relLayout'", RelativeLayout.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        // From here through btnSummary each button follows the same three steps, and each stored
        // view is paired with a setOnClickListener(null) in unbind.
        view = Utils.findRequiredView(source, R.id.btn_check_in_code, "field 'btnCheckInCode' and method 'onViewClicked'");
        target.btnCheckInCode = Utils.castView(view, R.id.btn_check_in_code, "field 'btnCheckInCode'", Button.class);
        view7f0902d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delay, "field 'btnDelay' and method 'onViewClicked'");
        target.btnDelay = Utils.castView(view, R.id.btn_delay, "field 'btnDelay'", Button.class);
        view7f090273 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onViewClicked'");
        target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", Button.class);
        view7f0903a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_summary, "field 'btnSummary' and method 'onViewClicked'");
        target.btnSummary = Utils.castView(view, R.id.btn_summary, "field 'btnSummary'", Button.class);
        view7f090289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
        target.tvDelayTime = Utils.findRequiredViewAsType(source, R.id.tv_delay_time, "field 'tvDelayTime'", TextView.class);
        target.tvDelayReason = Utils.findRequiredViewAsType(source, R.id.tv_delay_reason, "field 'tvDelayReason'", TextView.class);
        target.llDelayReason = Utils.findRequiredViewAsType(source, R.id.ll_delay_reason, "field 'llDelayReason'", LinearLayout.class);
        // Two text views, tvAttendSituation and tvSign, are clickable too; they are stored and
        // cleared the same way as the buttons.
        view = Utils.findRequiredView(source, R.id.tv_attend_situation, "field 'tvAttendSituation' and method 'onViewClicked'");
        target.tvAttendSituation = Utils.castView(view, R.id.tv_attend_situation, "field 'tvAttendSituation'", TextView.class);
        view7f090389 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
        target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
        view7f0903b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last plain field; nothing after the constructor changes which views are bound until
        // unbind.
        target.llTabView = Utils.findRequiredViewAsType(source, R.id.ll_tab_view, "field 'llTabView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MettingDetailActivity target = this.target;
        // A null target means unbind already ran; throwing here guards against a second call that
        // would otherwise hit the views nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a failure part way through still leaves the binding
        // marked as cleared.
        this.target = null;

        // Every bound field on the activity is set to null so the activity no longer holds views
        // after unbind; any use of these fields afterwards will see null.
        target.tvSubject = null;
        target.tvPrecautions = null;
        target.radioOne = null;
        target.radioTwo = null;
        target.radioThree = null;
        target.radioGroup = null;
        target.scrollGridView = null;
        target.btnNoAttend = null;
        target.btnAttend = null;
        target.btnCancle = null;
        target.cancleReason = null;
        target.cancleTime = null;
        target.llCancleMeeting = null;
        target.scrollView = null;
        target.tvTime = null;
        target.tvLocation = null;
        target.tvAttend = null;
        target.tvHost = null;
        target.tvRecord = null;
        target.tvStartMeeting = null;
        target.tvTheme = null;
        target.llHostPeople = null;
        target.llRecordLayout = null;
        target.llMeetingSubject = null;
        target.llPrecautions = null;
        target.numerousTotalLl = null;
        target.ivArrow = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.ivShare = null;
        target.relLayout = null;
        target.llTop = null;
        target.btnCheckInCode = null;
        target.btnDelay = null;
        target.btnCall = null;
        target.btnSummary = null;
        target.llButton = null;
        target.tvDelayTime = null;
        target.tvDelayReason = null;
        target.llDelayReason = null;
        target.tvAttendSituation = null;
        target.tvSign = null;
        target.llTabView = null;

        // Removing each listener matters because the listeners capture the activity; the stored
        // view is then dropped so this binding holds no views.
        view7f090374.setOnClickListener(null);
        view7f090374 = null;
        view7f0902da.setOnClickListener(null);
        view7f0902da = null;
        view7f090329.setOnClickListener(null);
        view7f090329 = null;
        view7f09031d.setOnClickListener(null);
        view7f09031d = null;
        view7f0902d3.setOnClickListener(null);
        view7f0902d3 = null;
        view7f090273.setOnClickListener(null);
        view7f090273 = null;
        view7f0903a6.setOnClickListener(null);
        view7f0903a6 = null;
        view7f090289.setOnClickListener(null);
        view7f090289 = null;
        view7f090389.setOnClickListener(null);
        view7f090389 = null;
        view7f0903b2.setOnClickListener(null);
        view7f0903b2 = null;
    }
}
