/*
 * Connects VotePublishSettingAty's annotated view fields to the views in its layout and routes
 * clicks on the reporter row, the notify row and the save button to onClickEvent. The constructor
 * looks up each view by id under the given root and fails if a view is missing or of the wrong
 * type. It keeps the three clickable views so that their listeners can be removed later. unbind
 * may run only once: it clears every bound field and listener, and a second call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.CheckItemView;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.DateSelectView;
import com.welvenia.teach.android.teachmanage.R;

public class VotePublishSettingAty_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it becomes null once unbind has run, which is how a repeated
     * unbind is detected.
     */
    private VotePublishSettingAty target;

    /**
     * These three clickable views are kept only so that unbind can detach their listeners.
     */
    private View view2131497843;
    private View view2131495426;
    private View view2131493327;

    @UiThread
    public VotePublishSettingAty_ViewBinding(VotePublishSettingAty target) {
        // Without an explicit root, lookups start from the window's decor view, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VotePublishSettingAty_ViewBinding(final VotePublishSettingAty target, View source) {
        this.target = target;

        View view;
        target.kv_range = Utils.findRequiredViewAsType(source, R.id.kv_range, "field 'kv_range'", KeyValueView.class);
        target.item_report_state = Utils.findRequiredViewAsType(source, R.id.item_report_state, "field 'item_report_state'", CheckItemView.class);
        target.report_user = Utils.findRequiredViewAsType(source, R.id.report_user, "field 'report_user'", TextView.class);
        target.ll_report_layout = Utils.findRequiredViewAsType(source, R.id.ll_report_layout, "field 'll_report_layout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_select_report, "field 'rl_select_report' and method 'onClickEvent'");
        target.rl_select_report = Utils.castView(view, R.id.rl_select_report, "field 'rl_select_report'", RelativeLayout.class);
        view2131497843 = view;
        // Clicks pass through DebouncingOnClickListener, which drops rapid repeat clicks, before
        // reaching the shared handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        target.date_view = Utils.findRequiredViewAsType(source, R.id.date_view, "field 'date_view'", DateSelectView.class);
        target.item_anonymous = Utils.findRequiredViewAsType(source, R.id.item_anonymous, "field 'item_anonymous'", CheckItemView.class);
        view = Utils.findRequiredView(source, R.id.kv_statistics_notice, "field 'kvStatisticsNotice' and method 'onClickEvent'");
        target.kvStatisticsNotice = Utils.castView(view, R.id.kv_statistics_notice, "field 'kvStatisticsNotice'", KeyValueView.class);
        view2131495426 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        target.item_open_voting = Utils.findRequiredViewAsType(source, R.id.item_open_voting, "field 'item_open_voting'", CheckItemView.class);
        target.item_class_statistics = Utils.findRequiredViewAsType(source, R.id.item_class_statistics, "field 'item_class_statistics'", CheckItemView.class);
        target.item_help_student_submit = Utils.findRequiredViewAsType(source, R.id.item_help_student_submit, "field 'item_help_student_submit'", CheckItemView.class);
        view = Utils.findRequiredView(source, R.id.btn_publsh, "field 'btn_publsh' and method 'onClickEvent'");
        target.btn_publsh = Utils.castView(view, R.id.btn_publsh, "field 'btn_publsh'", Button.class);
        view2131493327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VotePublishSettingAty target = this.target;
        // Because target is cleared before the fields, a repeated unbind throws instead of running
        // on a null activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.kv_range = null;
        target.item_report_state = null;
        target.report_user = null;
        target.ll_report_layout = null;
        target.rl_select_report = null;
        target.date_view = null;
        target.item_anonymous = null;
        target.kvStatisticsNotice = null;
        target.item_open_voting = null;
        target.item_class_statistics = null;
        target.item_help_student_submit = null;
        target.btn_publsh = null;

        // Removing the listeners drops the anonymous listener classes' references to the activity.
        view2131497843.setOnClickListener(null);
        view2131497843 = null;
        view2131495426.setOnClickListener(null);
        view2131495426 = null;
        view2131493327.setOnClickListener(null);
        view2131493327 = null;
    }
}
