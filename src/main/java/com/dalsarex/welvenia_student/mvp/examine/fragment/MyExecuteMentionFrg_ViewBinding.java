/*
 * Binds the views and click handlers of MyExecuteMentionFrg to its layout, and undoes all of that
 * in unbind. The constructor finds each required view by id, casts it to the type of the matching
 * field and stores it on the target fragment. For clickable views it also keeps its own reference
 * and installs a debounced listener that calls the fragment's handler method. unbind must come
 * after the constructor and may run only once; it clears the target's fields, removes every
 * listener and releases the stored views.
 */
package com.dalsarex.welvenia_student.mvp.examine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.teaching_educating.ui.DateSwitcherView;

public class MyExecuteMentionFrg_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields this binding fills; unbind sets it to null, and that null is what
     * makes a second unbind fail.
     */
    private MyExecuteMentionFrg target;

    /**
     * The clickable views are kept here apart from the target's fields so unbind can still detach
     * their listeners after it clears those fields; the month container has no field on the
     * target, so its copy here is its only reference.
     */
    private View ivDeleteView;
    private View llTabLeftView;
    private View llTabRightView;
    private View clWeekView;
    private View clTermView;
    private View tvSeeStatisticView;
    private View clMonthView;

    /**
     * Must run on the main thread because it reads views and sets listeners; each lookup throws,
     * naming the described field or method, when the layout lacks that id.
     */
    @UiThread
    public MyExecuteMentionFrg_ViewBinding(MyExecuteMentionFrg target, View source) {
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        View view;
        // The view is looked up as a plain View first, so the same instance can be cast into the
        // typed field and also receive the click listener.
        view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'onSearchClearClicked'");
        target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
        ivDeleteView = view;
        // The debouncing listener ignores further clicks, on this or any other debounced view,
        // until a re-enable step it posts after each click has run on the main thread, so a fast
        // double tap calls onSearchClearClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClearClicked();
            }
        });
        target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
        target.tvMyCheckNum = Utils.findRequiredViewAsType(source, R.id.tv_my_check_num, "field 'tvMyCheckNum'", TextView.class);
        target.tvLeftKey = Utils.findRequiredViewAsType(source, R.id.tv_left_key, "field 'tvLeftKey'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_tab_left, "field 'llTabLeft' and method 'onLlTabLeftClicked'");
        target.llTabLeft = Utils.castView(view, R.id.ll_tab_left, "field 'llTabLeft'", LinearLayout.class);
        llTabLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlTabLeftClicked();
            }
        });
        target.tvMyHandleNum = Utils.findRequiredViewAsType(source, R.id.tv_my_handle_num, "field 'tvMyHandleNum'", TextView.class);
        target.tvRightKey = Utils.findRequiredViewAsType(source, R.id.tv_right_key, "field 'tvRightKey'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_tab_right, "field 'llTabRight' and method 'onLlTabRightClicked'");
        target.llTabRight = Utils.castView(view, R.id.ll_tab_right, "field 'llTabRight'", LinearLayout.class);
        llTabRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlTabRightClicked();
            }
        });
        target.tvMonthValue = Utils.findRequiredViewAsType(source, R.id.tv_month_value, "field 'tvMonthValue'", TextView.class);
        target.imgTrangleMonth = Utils.findRequiredViewAsType(source, R.id.img_trangle_month, "field 'imgTrangleMonth'", ImageView.class);
        target.tvWeekValue = Utils.findRequiredViewAsType(source, R.id.tv_week_value, "field 'tvWeekValue'", TextView.class);
        target.imgTrangleWeek = Utils.findRequiredViewAsType(source, R.id.img_trangle_week, "field 'imgTrangleWeek'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cl_week, "field 'clWeek' and method 'onClWeekClicked'");
        target.clWeek = Utils.castView(view, R.id.cl_week, "field 'clWeek'", ConstraintLayout.class);
        clWeekView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClWeekClicked();
            }
        });
        target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
        target.imgTrangle = Utils.findRequiredViewAsType(source, R.id.img_trangle, "field 'imgTrangle'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cl_term, "field 'clTerm' and method 'onClTermClicked'");
        target.clTerm = Utils.castView(view, R.id.cl_term, "field 'clTerm'", ConstraintLayout.class);
        clTermView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClTermClicked();
            }
        });
        target.tvTermValue = Utils.findRequiredViewAsType(source, R.id.tv_term_value, "field 'tvTermValue'", TextView.class);
        target.dateSwicher = Utils.findRequiredViewAsType(source, R.id.dateSwicher, "field 'dateSwicher'", DateSwitcherView.class);
        view = Utils.findRequiredView(source, R.id.tv_see_statistic, "field 'tvSeeStatistic' and method 'onViewClicked'");
        target.tvSeeStatistic = Utils.castView(view, R.id.tv_see_statistic, "field 'tvSeeStatistic'", TextView.class);
        tvSeeStatisticView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Only the click handler is bound here; the target gets no field for the month container,
        // so the binding reaches it only through clMonthView.
        view = Utils.findRequiredView(source, R.id.cl_month, "method 'onClMonthClicked'");
        clMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClMonthClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyExecuteMentionFrg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these view references lets the detached view hierarchy be collected while the
        // fragment instance itself lives on.
        target.etSearch = null;
        target.ivDelete = null;
        target.mRvRecord = null;
        target.tvMyCheckNum = null;
        target.tvLeftKey = null;
        target.llTabLeft = null;
        target.tvMyHandleNum = null;
        target.tvRightKey = null;
        target.llTabRight = null;
        target.tvMonthValue = null;
        target.imgTrangleMonth = null;
        target.tvWeekValue = null;
        target.imgTrangleWeek = null;
        target.clWeek = null;
        target.layoutNoData = null;
        target.imgTrangle = null;
        target.clTerm = null;
        target.tvTermValue = null;
        target.dateSwicher = null;
        target.tvSeeStatistic = null;

        // Each listener holds the fragment through the captured target, so removing it breaks the
        // view-to-fragment link before the stored view is released.
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
        llTabLeftView.setOnClickListener(null);
        llTabLeftView = null;
        llTabRightView.setOnClickListener(null);
        llTabRightView = null;
        clWeekView.setOnClickListener(null);
        clWeekView = null;
        clTermView.setOnClickListener(null);
        clTermView = null;
        tvSeeStatisticView.setOnClickListener(null);
        tvSeeStatisticView = null;
        clMonthView.setOnClickListener(null);
        clMonthView = null;
    }
}
