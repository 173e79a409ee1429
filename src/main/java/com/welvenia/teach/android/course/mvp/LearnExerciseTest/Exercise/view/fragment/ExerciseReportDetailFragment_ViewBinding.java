/*
 * Binds the fragment's RecyclerView field to the view with id recyclerview under the given root,
 * and clears it on unbind. Because the first unbind nulls the target, a second call throws
 * IllegalStateException.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class ExerciseReportDetailFragment_ViewBinding implements Unbinder {
	private ExerciseReportDetailFragment target;

	@UiThread
	public ExerciseReportDetailFragment_ViewBinding(ExerciseReportDetailFragment target, View source) {
		this.target = target;

		// Fails at bind time if the view is missing or is not a RecyclerView.
		target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ExerciseReportDetailFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecyclerview = null;
	}
}
