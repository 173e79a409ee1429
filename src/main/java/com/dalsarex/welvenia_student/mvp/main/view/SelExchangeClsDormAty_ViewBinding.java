/*
 * Binds views from a SelExchangeClsDormAty layout to that activity's fields and sends clicks on
 * four of them to its single onViewClicked handler; unbind undoes this. The constructor looks up
 * each required view by id under the source view and casts it to the field's widget type. For
 * clickable views it also keeps the view in a private field so the listener can be detached later.
 * The activity must not use the bound fields after unbind, which nulls them, and unbind can
 * succeed only once.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ScrolGridView;
import com.dalsarex.welvenia_student.R;

public class SelExchangeClsDormAty_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private SelExchangeClsDormAty target;

    /**
     * Kept only so unbind can remove the grade button's click listener. The three fields below
     * serve the same purpose for their own views.
     */
    private View view2131493285;
    private View view2131493324;
    private View view2131493230;
    private View view2131500300;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set or the required-view lookups cannot find their ids.
     */
    @UiThread
    public SelExchangeClsDormAty_ViewBinding(SelExchangeClsDormAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelExchangeClsDormAty_ViewBinding(final SelExchangeClsDormAty target, View source) {
        this.target = target;

        View view;
        // findRequiredView raises an error carrying this description if the id is missing from the
        // layout, so every id bound here must exist in the inflated layout.
        view = Utils.findRequiredView(source, R.id.btn_grade, "field 'btnGrade' and method 'onViewClicked'");
        target.btnGrade = Utils.castView(view, R.id.btn_grade, "field 'btnGrade'", Button.class);
        view2131493285 = view;
        // Every clickable view forwards to the same onViewClicked, which must tell them apart by
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pro, "field 'btnPro' and method 'onViewClicked'");
        target.btnPro = Utils.castView(view, R.id.btn_pro, "field 'btnPro'", Button.class);
        view2131493324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_class, "field 'btnClass' and method 'onViewClicked'");
        target.btnClass = Utils.castView(view, R.id.btn_class, "field 'btnClass'", Button.class);
        view2131493230 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one step and are not remembered
        // here, because unbind only needs to null the activity's field.
        target.gvMan = Utils.findRequiredViewAsType(source, R.id.gv_man, "field 'gvMan'", ScrolGridView.class);
        target.edReason = Utils.findRequiredViewAsType(source, R.id.ed_reason, "field 'edReason'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view2131500300 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
        target.tvPermission = Utils.findRequiredViewAsType(source, R.id.tvPermission, "field 'tvPermission'", TextView.class);
        target.linSelLayout = Utils.findRequiredViewAsType(source, R.id.linSelLayout, "field 'linSelLayout'", LinearLayout.class);
        target.relCheckChange = Utils.findRequiredViewAsType(source, R.id.relCheckChange, "field 'relCheckChange'", RelativeLayout.class);
        target.imgSelect = Utils.findRequiredViewAsType(source, R.id.imgSelect, "field 'imgSelect'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelExchangeClsDormAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so a repeated call fails at the check above.
        this.target = null;

        target.btnGrade = null;
        target.btnPro = null;
        target.btnClass = null;
        target.gvMan = null;
        target.edReason = null;
        target.tvSubmit = null;
        target.tvName = null;
        target.tvTips = null;
        target.tvPermission = null;
        target.linSelLayout = null;
        target.relCheckChange = null;
        target.imgSelect = null;

        // Detaching the listeners stops the views holding the anonymous listeners, which reference
        // the activity.
        view2131493285.setOnClickListener(null);
        view2131493285 = null;
        view2131493324.setOnClickListener(null);
        view2131493324 = null;
        view2131493230.setOnClickListener(null);
        view2131493230 = null;
        view2131500300.setOnClickListener(null);
        view2131500300 = null;
    }
}
