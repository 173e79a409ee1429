/*
 * Connects SelectIdentityAty's labels, layout sections and three radio buttons to its fields, and
 * later undoes that. The constructor assigns every field and gives the teacher, student and parent
 * buttons debouncing listeners that forward to target.OnViewClick, keeping those three views for
 * unbind. unbind clears the ten fields, removes the three listeners and throws
 * IllegalStateException on a second call.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.MyRadioButton;
import com.dalsarex.welvenia.R;

public class SelectIdentityAty_ViewBinding implements Unbinder {
    private SelectIdentityAty target;

    /**
     * Hold the three radio buttons that have listeners, so unbind can detach them after the
     * activity's fields are cleared.
     */
    private View view2131301417;
    private View view2131301413;
    private View view2131301387;

    @UiThread
    public SelectIdentityAty_ViewBinding(SelectIdentityAty target) {
        // Uses the decor view as the root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectIdentityAty_ViewBinding(final SelectIdentityAty target, View source) {
        this.target = target;

        View view;
        // Each typed lookup throws if the id is missing or has the wrong class, so layout
        // mismatches surface during construction.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvChooseIndentity = Utils.findRequiredViewAsType(source, R.id.tv_choose_indentity, "field 'tvChooseIndentity'", TextView.class);
        target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
        target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
        target.llInfoComplete = Utils.findRequiredViewAsType(source, R.id.ll_info_complete, "field 'llInfoComplete'", LinearLayout.class);
        target.llUserScan = Utils.findRequiredViewAsType(source, R.id.ll_user_scan, "field 'llUserScan'", LinearLayout.class);
        // Each radio button is fetched once, cast to MyRadioButton for the field, then reused for
        // its listener and stored reference.
        view = Utils.findRequiredView(source, R.id.rb_teacher, "field 'rbTeacher' and method 'OnViewClick'");
        target.rbTeacher = Utils.castView(view, R.id.rb_teacher, "field 'rbTeacher'", MyRadioButton.class);
        view2131301417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three buttons call OnViewClick, which tells them apart by id and keeps
                // exactly one checked.
                target.OnViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_student, "field 'rbStudent' and method 'OnViewClick'");
        target.rbStudent = Utils.castView(view, R.id.rb_student, "field 'rbStudent'", MyRadioButton.class);
        view2131301413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_parent, "field 'rbParent' and method 'OnViewClick'");
        target.rbParent = Utils.castView(view, R.id.rb_parent, "field 'rbParent'", MyRadioButton.class);
        view2131301387 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // tvInvite is a plain field with no listener, so it needs no stored reference.
        target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy and early null mark the binding as cleared, so a repeated call throws.
        SelectIdentityAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Any activity code that runs after this sees null in all ten fields.
        target.tvTitle = null;
        target.tvChooseIndentity = null;
        target.tvSelect = null;
        target.tvSchool = null;
        target.llInfoComplete = null;
        target.llUserScan = null;
        target.rbTeacher = null;
        target.rbStudent = null;
        target.rbParent = null;
        target.tvInvite = null;

        // Removing each listener drops its captured reference to the activity; this relies on all
        // three fields having been set by the constructor.
        view2131301417.setOnClickListener(null);
        view2131301417 = null;
        view2131301413.setOnClickListener(null);
        view2131301413 = null;
        view2131301387.setOnClickListener(null);
        view2131301387 = null;
    }
}
