/*
 * Looks up the teacher-info screen's views under a root view and stores them into the activity's
 * fields, wiring eight of them to the activity's single onViewClicked handler. The one-argument
 * constructor uses the window's decor view as that root. Each clickable view is also kept in a
 * private field of this class so unbind can later detach its listener. unbind works once: it
 * clears the activity's view fields, removes every stored listener and drops the references, and a
 * second call throws.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;
import com.ruffian.library.widget.RImageView;

public class TeacherInfoAty_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; null marks the bindings as already cleared,
     * which unbind checks first.
     */
    private TeacherInfoAty target;

    /**
     * This field and the seven below keep the clickable views, each assigned once in the binding
     * constructor, so unbind can remove their listeners.
     */
    private View view7f0c05d0;
    private View view7f0c07a9;
    private View view7f0c07e7;
    private View view7f0c07ac;
    private View view7f0c07ae;
    private View view7f0c07ad;
    private View view7f0c1ab0;
    private View view7f0c0bcb;

    @UiThread
    public TeacherInfoAty_ViewBinding(TeacherInfoAty target) {
        // Searches the whole window, so the activity's content view must be set before binding or
        // the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeacherInfoAty_ViewBinding(final TeacherInfoAty target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the error raised when the id is absent; clickable
        // views follow one pattern: find, cast to the field's type, remember, attach a listener.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view7f0c05d0 = view;
        // Every listener forwards to the same onViewClicked, which has to tell the views apart by
        // the clicked view's id; the debouncing base class drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg' and method 'onViewClicked'");
        target.ivHeadImg = Utils.castView(view, R.id.iv_head_img, "field 'ivHeadImg'", RImageView.class);
        view7f0c07a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are bound with a typed lookup and get no listener, so nothing about
        // them is kept here.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvEduConcept = Utils.findRequiredViewAsType(source, R.id.tv_edu_concept, "field 'tvEduConcept'", TextView.class);
        target.llEduConcept = Utils.findRequiredViewAsType(source, R.id.ll_edu_concept, "field 'llEduConcept'", LinearLayout.class);
        target.tvWorkGoal = Utils.findRequiredViewAsType(source, R.id.tv_work_goal, "field 'tvWorkGoal'", TextView.class);
        target.llWorkGoal = Utils.findRequiredViewAsType(source, R.id.ll_work_goal, "field 'llWorkGoal'", LinearLayout.class);
        target.tvContractInfo = Utils.findRequiredViewAsType(source, R.id.tv_contract_info, "field 'tvContractInfo'", TextView.class);
        target.llContactInfo = Utils.findRequiredViewAsType(source, R.id.ll_contact_info, "field 'llContactInfo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
        target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        view7f0c07e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_hide_phone, "field 'ivHidePhone' and method 'onViewClicked'");
        target.ivHidePhone = Utils.castView(view, R.id.iv_hide_phone, "field 'ivHidePhone'", ImageView.class);
        view7f0c07ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_hide_weixin, "field 'ivHideWeixin' and method 'onViewClicked'");
        target.ivHideWeixin = Utils.castView(view, R.id.iv_hide_weixin, "field 'ivHideWeixin'", ImageView.class);
        view7f0c07ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_hide_qq, "field 'ivHideQq' and method 'onViewClicked'");
        target.ivHideQq = Utils.castView(view, R.id.iv_hide_qq, "field 'ivHideQq'", ImageView.class);
        view7f0c07ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Although a TextView, this view is clickable and is routed to onViewClicked like the
        // image buttons.
        view = Utils.findRequiredView(source, R.id.tv_show_personnel_file, "field 'tvShowPersonnelFile' and method 'onViewClicked'");
        target.tvShowPersonnelFile = Utils.castView(view, R.id.tv_show_personnel_file, "field 'tvShowPersonnelFile'", TextView.class);
        view7f0c1ab0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        // llPhone gets a listener, unlike llWeixin and llQq further down, which are bound as plain
        // fields.
        view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
        target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
        view7f0c0bcb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llWeixin = Utils.findRequiredViewAsType(source, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
        target.llQq = Utils.findRequiredViewAsType(source, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    }

    /**
     * Teardown counterpart of the constructor; it must run at most once per binding.
     */
    @Override
    @CallSuper
    public void unbind() {
        TeacherInfoAty target = this.target;
        // A second call finds target null and throws instead of silently repeating the teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the work below so any later call fails at the check above.
        this.target = null;

        // Nulling the activity's fields stops it holding views after teardown; code that touches
        // them afterwards gets a NullPointerException.
        target.imgBack = null;
        target.ivHeadImg = null;
        target.tvName = null;
        target.tvEduConcept = null;
        target.llEduConcept = null;
        target.tvWorkGoal = null;
        target.llWorkGoal = null;
        target.tvContractInfo = null;
        target.llContactInfo = null;
        target.ivPhone = null;
        target.tvPhone = null;
        target.ivHidePhone = null;
        target.tvWeixin = null;
        target.ivHideWeixin = null;
        target.tvQq = null;
        target.ivHideQq = null;
        target.tvShowPersonnelFile = null;
        target.llContainer = null;
        target.llPhone = null;
        target.llWeixin = null;
        target.llQq = null;

        // Each listener captures the activity, so removing it keeps the view from keeping the
        // activity reachable; the reference is then dropped as well.
        view7f0c05d0.setOnClickListener(null);
        view7f0c05d0 = null;
        view7f0c07a9.setOnClickListener(null);
        view7f0c07a9 = null;
        view7f0c07e7.setOnClickListener(null);
        view7f0c07e7 = null;
        view7f0c07ac.setOnClickListener(null);
        view7f0c07ac = null;
        view7f0c07ae.setOnClickListener(null);
        view7f0c07ae = null;
        view7f0c07ad.setOnClickListener(null);
        view7f0c07ad = null;
        view7f0c1ab0.setOnClickListener(null);
        view7f0c1ab0 = null;
        view7f0c0bcb.setOnClickListener(null);
        view7f0c0bcb = null;
    }
}
