/*
 * Connects TeacherLearnHistoryAty's view fields to its layout: the constructor finds the tab
 * strip, pager and add-task button by id, and unbind clears them again.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.teach.android.course.R;

public class TeacherLearnHistoryAty_ViewBinding implements Unbinder {
    private TeacherLearnHistoryAty target;

    @UiThread
    public TeacherLearnHistoryAty_ViewBinding(TeacherLearnHistoryAty target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeacherLearnHistoryAty_ViewBinding(TeacherLearnHistoryAty target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another type, and the
        // quoted field name identifies the field in that error.
        target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ExtendedViewPager.class);
        target.ivAddTask = Utils.findRequiredViewAsType(source, R.id.ivAddTask, "field 'ivAddTask'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherLearnHistoryAty target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xtabLayout = null;
        target.viewpager = null;
        target.ivAddTask = null;
    }
}
