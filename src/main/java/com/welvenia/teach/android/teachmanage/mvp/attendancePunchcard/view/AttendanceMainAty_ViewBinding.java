/*
 * Binds the six views that AttendanceMainAty uses, looking each one up by id under a root view,
 * and sets those fields back to null when unbind is called.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class AttendanceMainAty_ViewBinding implements Unbinder {
    private AttendanceMainAty target;

    /**
     * With no root view given, it binds against the activity window's decor view.
     */
    @UiThread
    public AttendanceMainAty_ViewBinding(AttendanceMainAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AttendanceMainAty_ViewBinding(AttendanceMainAty target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if a view with this id is missing or has
        // another type; the quoted field name shows in that error.
        target.viewpager_attendanceMain = Utils.findRequiredViewAsType(source, R.id.viewpager_attendanceMain, "field 'viewpager_attendanceMain'", ViewPager.class);
        target.radioGroup_attendanceMain_menu = Utils.findRequiredViewAsType(source, R.id.radioGroup_attendanceMain_menu, "field 'radioGroup_attendanceMain_menu'", RadioGroup.class);
        target.radioBtn_attendanceMain_daka = Utils.findRequiredViewAsType(source, R.id.radioBtn_attendanceMain_daka, "field 'radioBtn_attendanceMain_daka'", RadioButton.class);
        target.radioBtn_attendanceMain_tongji = Utils.findRequiredViewAsType(source, R.id.radioBtn_attendanceMain_tongji, "field 'radioBtn_attendanceMain_tongji'", RadioButton.class);
        target.radioBtn_attendanceMain_shengqing = Utils.findRequiredViewAsType(source, R.id.radioBtn_attendanceMain_shengqing, "field 'radioBtn_attendanceMain_shengqing'", RadioButton.class);
        target.radioBtn_attendanceMain_shezhi = Utils.findRequiredViewAsType(source, R.id.radioBtn_attendanceMain_shezhi, "field 'radioBtn_attendanceMain_shezhi'", RadioButton.class);
    }

    /**
     * Clears target first, so a second unbind call fails with IllegalStateException instead of
     * silently running again. Nulling the fields stops the activity from holding the views after
     * unbind.
     */
    @Override
    @CallSuper
    public void unbind() {
        AttendanceMainAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager_attendanceMain = null;
        target.radioGroup_attendanceMain_menu = null;
        target.radioBtn_attendanceMain_daka = null;
        target.radioBtn_attendanceMain_tongji = null;
        target.radioBtn_attendanceMain_shengqing = null;
        target.radioBtn_attendanceMain_shezhi = null;
    }
}
