/*
 * Binds HabitTargetActivity's eight @BindView fields to views in its layout by id and clears them
 * again on unbind. The activity-only constructor searches the window's decor view. Each lookup is
 * a required find-and-cast, so the field names and view types here must match the activity's
 * declarations and the layout.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.utils.schooleducationHeadView;

/**
 * Unbinder for HabitTargetActivity. It holds the activity only until unbind is called.
 */
public class HabitTargetActivity_ViewBinding implements Unbinder {
    private HabitTargetActivity target;

    @UiThread
    public HabitTargetActivity_ViewBinding(HabitTargetActivity target) {
        // Uses the activity's decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HabitTargetActivity_ViewBinding(HabitTargetActivity target, View source) {
        this.target = target;
       target.texttile= Utils.findRequiredViewAsType(source,R.id.texx,"field 'texttile'",TextView.class);
       target.textday=Utils.findRequiredViewAsType(source,R.id.texts,"field 'textday'",TextView.class);
       target.textxiugan=Utils.findRequiredViewAsType(source,R.id.textxiugan,"field 'textxiugan'",TextView.class);
       target.text_time=Utils.findRequiredViewAsType(source,R.id.text_time,"field 'text_time'",TextView.class);
       target.headView=Utils.findRequiredViewAsType(source,R.id.schooled,"field 'headView'",schooleducationHeadView.class);
       target.imageshare=Utils.findRequiredViewAsType(source,R.id.imageshare,"field 'imageshare'",ConstraintLayout.class);
       target.shareview= Utils.findRequiredViewAsType(source,R.id.share_comm_bg,"field 'shareview'",ImageView.class);
       target.textView= Utils.findRequiredViewAsType(source,R.id.textview,"field 'textView'",TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HabitTargetActivity target = this.target;
        // A second unbind call throws, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field releases the views, so the activity must not touch them after
        // unbind.
        target.texttile=null;
        target.textday=null;
        target.textxiugan=null;
        target.text_time=null;
        target.headView=null;
        target.imageshare=null;
        target.shareview=null;
        target.textView=null;
    }
}
