/*
 * Binds HabitTriggerSetAty's five view fields by id and wires three of them to its onViewClicked
 * handler. tv_add, rel_add and btn_submit each get a ButterKnife DebouncingOnClickListener, and
 * the view is kept in a field so unbind can detach it. scroll_view and rv_list are only looked up
 * and cast. unbind clears the activity fields, removes the three listeners and refuses a second
 * call.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

/**
 * 习惯养成-习惯养成 关键点设置
 */

public class HabitTriggerSetAty_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which sets it to null.
     */
    private HabitTriggerSetAty target;

    /**
     * The clickable views are kept so unbind can remove their listeners without searching the
     * layout again.
     */
    private View tvAddView;
    private View relAddView;
    private View btnSubmitView;

    @UiThread
    public HabitTriggerSetAty_ViewBinding(HabitTriggerSetAty target) {

        // The activity's decor view is the search root, so its layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HabitTriggerSetAty_ViewBinding(HabitTriggerSetAty target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source,  R.id.rv_list, "field 'rvList'", RecyclerView.class);
        View view;
        // findRequiredView locates the view and castView checks its type, so the same view serves
        // both as the field and as the click source.
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        tvAddView = view;
        // Each click is passed to onViewClicked, which tells the three views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source,R.id.rel_add, "field 'relAdd' and method 'onViewClicked'");
        target.relAdd = Utils.castView(view, R.id.rel_add, "field 'relAdd'", RelativeLayout.class);
        relAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The scroll view is bound without a click listener, and no field keeps it for unbind.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);

        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
        target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
        btnSubmitView = view;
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
        HabitTriggerSetAty target = this.target;
        // A repeat unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.tvAdd = null;
        target.relAdd = null;
        target.scrollView = null;
        target.btn_submit = null;

        // Each listener is removed before its stored view is dropped, so clicks after unbind no
        // longer reach the activity.
        tvAddView.setOnClickListener(null);
        tvAddView = null;
        relAddView.setOnClickListener(null);
        relAddView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
