/*
 * ButterKnife binding for StuExamineHandleAty. The constructor finds each bound field by id in the
 * root view, throwing if a required view is missing or has the wrong type, and wires the four
 * click methods through DebouncingOnClickListener. The clickable views are kept in fields so
 * unbind can detach their listeners. unbind nulls the activity's view fields and can run only
 * once; a second call throws IllegalStateException.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.ui;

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

/**
 * <p>Description  : StuExamineHandleAty_ViewBinding.</p>
 */

public class StuExamineHandleAty_ViewBinding implements Unbinder {
    private StuExamineHandleAty target;

    private View viewLlHandleWay;
    private View viewImgBack;
    private View viewTvRule;
    private View viewTvCommit;

    @UiThread
    public StuExamineHandleAty_ViewBinding(StuExamineHandleAty target) {
        // Binds against the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StuExamineHandleAty_ViewBinding(final StuExamineHandleAty target, View source) {
        this.target = target;

        target.tvHandleTitle = Utils.findRequiredViewAsType(source, R.id.tv_handle_title, "field 'tvHandleTitle'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.tvHandleWay = Utils.findRequiredViewAsType(source, R.id.tv_handle_way, "field 'tvHandleWay'", TextView.class);
        // A view that has both a field and a click method is fetched once as View, then cast for
        // the field, and that same instance gets the listener.
        View llHandleWayView = Utils.findRequiredView(source, R.id.ll_handle_way, "field 'llHandleWay' and method 'onLlHandleWayClicked'");
        target.llHandleWay = Utils.castView(llHandleWayView, R.id.ll_handle_way, "field 'llHandleWay'", LinearLayout.class);
        viewLlHandleWay = llHandleWayView;
        // DebouncingOnClickListener drops further clicks until the main thread runs its reset, so
        // rapid taps on any bound view fire only once.
        llHandleWayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlHandleWayClicked(p0);
            }
        });
        target.edtReason = Utils.findRequiredViewAsType(source, R.id.ed_reason, "field 'edtReason'", EditText.class);
        target.recyclerPicture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recyclerPicture'", RecyclerView.class);
        target.cl_title = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'cl_title'", ConstraintLayout.class);
        View imgBackView = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onImgBackClicked'");
        target.img_back = Utils.castView(imgBackView, R.id.img_back, "field 'img_back'", ImageView.class);
        viewImgBack = imgBackView;
        imgBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImgBackClicked();
            }
        });
        target.ll_handle_item = Utils.findRequiredViewAsType(source, R.id.ll_handle_item, "field 'll_handle_item'", LinearLayout.class);
        target.ll_prompt = Utils.findRequiredViewAsType(source, R.id.ll_prompt, "field 'll_prompt'", LinearLayout.class);

        // tv_rule and tv_commit have no field; only their listeners are set, and their views are
        // kept for unbind.
        View tvRuleView = Utils.findRequiredView(source, R.id.tv_rule, "method 'onRuleClicked'");
        viewTvRule = tvRuleView;
        tvRuleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRuleClicked();
            }
        });

        View tvCommitView = Utils.findRequiredView(source, R.id.tv_commit, "method 'onTvCommitClicked'");
        viewTvCommit = tvCommitView;
        tvCommitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvCommitClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StuExamineHandleAty target = this.target;
        // Clearing target before anything else makes this method one-shot.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHandleTitle = null;
        target.tvHint = null;
        target.tvHandleWay = null;
        target.llHandleWay = null;
        target.edtReason = null;
        target.recyclerPicture = null;
        target.cl_title = null;
        target.img_back = null;
        target.ll_handle_item = null;
        target.ll_prompt = null;

        // Removing the listeners drops their references to the activity.
        viewLlHandleWay.setOnClickListener(null);
        viewLlHandleWay = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewTvRule.setOnClickListener(null);
        viewTvRule = null;
        viewTvCommit.setOnClickListener(null);
        viewTvCommit = null;
    }
}
