/*
 * Connects TargetHabitFrag's five view fields to views found in its layout and clears them on
 * unbind.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.utils.schooleducationHeadView;

public class TargetHabitFrag_ViewBinding implements Unbinder {

    private TargetHabitFrag target;

    @UiThread
    public TargetHabitFrag_ViewBinding(TargetHabitFrag target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, so a
        // successful bind leaves no field null. The description string names the field in that
        // error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_view_s, "field 'recyclerView'", RecyclerView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rgroup_habit, "field 'radioGroup'", RadioGroup.class);
        target.flnodata = Utils.findRequiredViewAsType(source, R.id.fl_no_data, "field 'flnodata'", FrameLayout.class);
        target.headview = Utils.findRequiredViewAsType(source, R.id.schooled, "field 'headview'", schooleducationHeadView.class);
        target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.rbtn_habit_toughen, "field 'radioButton1'", RadioButton.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TargetHabitFrag target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields makes a repeated unbind throw instead of running twice.
        // Afterwards all the fragment's view references are null, so any use of them after unbind
        // fails.
        this.target = null;

        target.recyclerView = null;
        target.radioGroup = null;
        target.flnodata = null;
        target.headview = null;
        target.radioButton1 = null;
    }
}
