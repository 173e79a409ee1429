/*
 * Binds EvaluationMainAty's eight clickable views by id and attaches a click listener to each that
 * forwards to the activity's single onClick. Each view is kept in its own field so unbind can
 * detach its listener. unbind nulls the activity's fields, removes every listener and then drops
 * the views. It may run once; a second call throws.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class EvaluationMainAty_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind. A null value marks the bindings as already
     * cleared.
     */
    private EvaluationMainAty target;
    /**
     * These eight fields hold the bound views only so unbind can remove their listeners later.
     */
    private View view7f0a0488;
    private View view7f0a055e;
    private View view7f0a0739;
    private View view7f0a073a;
    private View view7f0a0a67;
    private View view7f0a0a69;
    private View view7f0a0a6d;
    private View view7f0a0a6f;

    @UiThread
    public EvaluationMainAty_ViewBinding(EvaluationMainAty target) {
        // An activity is bound against its decor view, so every id is looked up in the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvaluationMainAty_ViewBinding(final EvaluationMainAty target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, with a message naming both the field and
        // the onClick method. castView then checks the view's type.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        view7f0a0488 = view;
        // DebouncingOnClickListener forwards to onClick and drops rapid repeat clicks. onClick
        // then dispatches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_history, "field 'iv_history' and method 'onClick'");
        target.iv_history = Utils.castView(view, R.id.iv_history, "field 'iv_history'", ImageView.class);
        view7f0a055e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relClsAssess, "field 'relClsAssess' and method 'onClick'");
        target.relClsAssess = Utils.castView(view, R.id.relClsAssess, "field 'relClsAssess'", RelativeLayout.class);
        view7f0a0739 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relEvaCust, "field 'relEvaCust' and method 'onClick'");
        target.relEvaCust = Utils.castView(view, R.id.relEvaCust, "field 'relEvaCust'", RelativeLayout.class);
        view7f0a073a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relSocieties, "field 'relSocieties' and method 'onClick'");
        target.relSocieties = Utils.castView(view, R.id.relSocieties, "field 'relSocieties'", RelativeLayout.class);
        view7f0a0a67 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relEvaPub, "field 'relEvaPub' and method 'onClick'");
        target.relEvaPub = Utils.castView(view, R.id.relEvaPub, "field 'relEvaPub'", RelativeLayout.class);
        view7f0a0a69 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The binding order does not matter, since each view gets its own field and its own
        // listener.
        view = Utils.findRequiredView(source, R.id.tvEvaMode, "field 'tvEvaMode' and method 'onClick'");
        target.tvEvaMode = Utils.castView(view, R.id.tvEvaMode, "field 'tvEvaMode'", TextView.class);
        view7f0a0a6d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvEvaStatis, "field 'tvEvaStatis' and method 'onClick'");
        target.tvEvaStatis = Utils.castView(view, R.id.tvEvaStatis, "field 'tvEvaStatis'", TextView.class);
        view7f0a0a6f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluationMainAty target = this.target;
        // Reading target and then nulling it makes unbind a one-shot operation.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbinding.
        target.iv_back = null;
        target.iv_history = null;
        target.relClsAssess = null;
        target.relEvaCust = null;
        target.relSocieties = null;
        target.relEvaPub = null;
        target.tvEvaMode = null;
        target.tvEvaStatis = null;

        // Removing the listeners ends the views' references back to the activity through the
        // anonymous classes.
        view7f0a0488.setOnClickListener(null);
        view7f0a0488 = null;
        view7f0a055e.setOnClickListener(null);
        view7f0a055e = null;
        view7f0a0739.setOnClickListener(null);
        view7f0a0739 = null;
        view7f0a073a.setOnClickListener(null);
        view7f0a073a = null;
        view7f0a0a67.setOnClickListener(null);
        view7f0a0a67 = null;
        view7f0a0a69.setOnClickListener(null);
        view7f0a0a69 = null;
        view7f0a0a6d.setOnClickListener(null);
        view7f0a0a6d = null;
        view7f0a0a6f.setOnClickListener(null);
        view7f0a0a6f = null;
    }
}
