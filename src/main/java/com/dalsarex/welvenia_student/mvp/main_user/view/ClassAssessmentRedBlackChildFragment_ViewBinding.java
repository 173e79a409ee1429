/*
 * Binds the fragment's annotated views by id and wires two click listeners to onViewClicked, then
 * clears them in unbind. The constructor looks up each required view, casts it to its field type,
 * and keeps the two clickable views so unbind can detach their listeners. After the first unbind,
 * target is null, so a second call throws.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.TextProgressBar;
import com.dalsarex.welvenia_student.R;

public class ClassAssessmentRedBlackChildFragment_ViewBinding implements Unbinder {

    private ClassAssessmentRedBlackChildFragment target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View scoreView;
    private View timeTotalView;

    @UiThread
    public ClassAssessmentRedBlackChildFragment_ViewBinding(final ClassAssessmentRedBlackChildFragment target, View source) {
        this.target = target;

        View view;
        // The score label is both a field and a click target, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.ass_redblack_score_tv, "field 'assRedBlackScoreTV' and method 'onViewClicked'");
        target.assRedBlackScoreTV = Utils.castView(view, R.id.ass_redblack_score_tv, "field 'assRedBlackScoreTV'", TextView.class);
        scoreView = view;
        // Forwards the click to onViewClicked, which applies its own fast double click check as
        // well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.sign_login_guide_title = Utils.findRequiredViewAsType(source, R.id.sign_login_guide_title, "field 'sign_login_guide_title'", TextView.class);
        target.sign_login_guide_hint = Utils.findRequiredViewAsType(source, R.id.sign_login_guide_hint, "field 'sign_login_guide_hint'", TextView.class);
        target.assRedValueTV = Utils.findRequiredViewAsType(source, R.id.ass_redblack_red_vlaue, "field 'assRedValueTV'", TextView.class);
        target.assTimeTV = Utils.findRequiredViewAsType(source, R.id.ass_redblack_time_tv, "field 'assTimeTV'", TextView.class);
        target.assBlackValueTV = Utils.findRequiredViewAsType(source, R.id.ass_redblack_black_vlaue, "field 'assBlackValueTV'", TextView.class);
        target.assRedBlackBar = Utils.findRequiredViewAsType(source, R.id.redblack_sink_pbar, "field 'assRedBlackBar'", TextProgressBar.class);
        target.headerListView = Utils.findRequiredViewAsType(source, R.id.ass_redblack_list, "field 'headerListView'", HeaderListView.class);
        // The time container is only a click target, so no field is assigned for it.
        view = Utils.findRequiredView(source, R.id.ass_redblack_time_total_ll, "method 'onViewClicked'");
        timeTotalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassAssessmentRedBlackChildFragment target = this.target;
        // Clearing target first makes unbind fail on repeat calls instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.assRedBlackScoreTV = null;
        target.sign_login_guide_title = null;
        target.sign_login_guide_hint = null;
        target.assRedValueTV = null;
        target.assTimeTV = null;
        target.assBlackValueTV = null;
        target.assRedBlackBar = null;
        target.headerListView = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the fragment.
        scoreView.setOnClickListener(null);
        scoreView = null;
        timeTotalView.setOnClickListener(null);
        timeTotalView = null;
    }
}
