/*
 * Binds ExerciseActivity's single RecyclerView field from a root view and clears it on unbind, in
 * the form of ButterKnife's binding classes.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class ExerciseActivity_ViewBinding implements Unbinder {
    private ExerciseActivity target;

    @UiThread
    public ExerciseActivity_ViewBinding(ExerciseActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExerciseActivity_ViewBinding(ExerciseActivity target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id, naming the field in the message.
        target.mReclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'mReclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExerciseActivity target = this.target;
        // The target is nulled on the first call, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mReclerview = null;
    }
}
