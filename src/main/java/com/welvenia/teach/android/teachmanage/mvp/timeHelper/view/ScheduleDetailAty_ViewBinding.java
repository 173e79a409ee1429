/*
 * Binds ScheduleDetailAty's fields and click handlers to the views of its layout, and releases
 * them again. The constructor looks up each view in source, which is the activity's decor view
 * when only the target is given, and assigns it to the matching field. Clicks on five views go to
 * target.onViewClicked through debouncing listeners. Those five views are also kept in the
 * numbered fields, so unbind can detach their listeners. unbind nulls every bound field and may
 * run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.TextProgressBar;
import com.welvenia.teach.android.teachmanage.R;

public class ScheduleDetailAty_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private ScheduleDetailAty target;

    /**
     * These hold the five clickable views only so unbind can remove their listeners; their names
     * are used as they stand.
     */
    private View view2131500038;
    private View view2131500042;
    private View view2131501246;
    private View view2131500041;
    private View view2131499699;

    @UiThread
    public ScheduleDetailAty_ViewBinding(ScheduleDetailAty target) {
        // Uses the whole window's view tree as the lookup root, so every id must be present
        // somewhere in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScheduleDetailAty_ViewBinding(final ScheduleDetailAty target, View source) {
        this.target = target;

        View view;
        // A required lookup fails at bind time if the id is missing or the view has the wrong
        // type, instead of leaving a null field.
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.ll_spst_container = Utils.findRequiredViewAsType(source, R.id.ll_spst_container, "field 'll_spst_container'", LinearLayout.class);
        target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
        target.rv_file = Utils.findRequiredViewAsType(source, R.id.rv_file, "field 'rv_file'", RecyclerView.class);
        // tv_edit is both a bound field and a click source, so it is looked up once, then cast to
        // TextView and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        view2131500038 = view;
        // Each click is passed back to the activity's single handler, which branches on the view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_edit_remark_data, "field 'tv_edit_remark_data' and method 'onViewClicked'");
        target.tv_edit_remark_data = Utils.castView(view, R.id.tv_edit_remark_data, "field 'tv_edit_remark_data'", TextView.class);
        view2131500042 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.rv_remark = Utils.findRequiredViewAsType(source, R.id.rv_remark, "field 'rv_remark'", RecyclerView.class);
        target.rl_remark = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'rl_remark'", RelativeLayout.class);
        target.tp_progress = Utils.findRequiredViewAsType(source, R.id.tp_progress, "field 'tp_progress'", TextProgressBar.class);
        target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
        // tv_update, tv_edit_data and tv_complete have no field on the activity; they are looked
        // up only to attach click listeners.
        view = Utils.findRequiredView(source, R.id.tv_update, "method 'onViewClicked'");
        view2131501246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit_data, "method 'onViewClicked'");
        view2131500041 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
        view2131499699 = view;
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
        ScheduleDetailAty target = this.target;
        // A second call throws rather than clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_content = null;
        target.ll_spst_container = null;
        target.iv_status = null;
        target.rv_file = null;
        target.tvEdit = null;
        target.ll_bottom = null;
        target.tv_edit_remark_data = null;
        target.view_line = null;
        target.rv_remark = null;
        target.rl_remark = null;
        target.tp_progress = null;
        target.rl_progress = null;

        // Detaching the listeners drops the anonymous classes that reference target, so the views
        // no longer hold the activity.
        view2131500038.setOnClickListener(null);
        view2131500038 = null;
        view2131500042.setOnClickListener(null);
        view2131500042 = null;
        view2131501246.setOnClickListener(null);
        view2131501246 = null;
        view2131500041.setOnClickListener(null);
        view2131500041 = null;
        view2131499699.setOnClickListener(null);
        view2131499699 = null;
    }
}
