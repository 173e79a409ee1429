/*
 * Binds ProfessionFragment's two annotated view fields to views found by id under a given root
 * view, and clears them again on unbind.
 */
package com.welvenia.homeschool.mvp.result_entering.view.fragment.subject_statistical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.NestedExpandaleListView;
import com.welvenia.homeschool.R;

public class ProfessionFragment_ViewBinding implements Unbinder {
	private ProfessionFragment target;

	/**
	 * Looks up both views in source. findRequiredViewAsType throws IllegalStateException, naming
	 * the field, when the id is missing or the view has another type.
	 */
	@UiThread
	public ProfessionFragment_ViewBinding(ProfessionFragment target, View source) {
		this.target = target;

		target.expList_REStatisticsSummarizing_subjectStati_profession = Utils.findRequiredViewAsType(source, R.id.expList_REStatisticsSummarizing_subjectStati_profession, "field 'expList_REStatisticsSummarizing_subjectStati_profession'", NestedExpandaleListView.class);
		target.tv_REStatisticsSummarizing_subjectStati_profession_noData = Utils.findRequiredViewAsType(source, R.id.tv_REStatisticsSummarizing_subjectStati_profession_noData, "field 'tv_REStatisticsSummarizing_subjectStati_profession_noData'", TextView.class);
	}

	/**
	 * Nulls the fragment's view fields and drops the target, so a second call finds target null
	 * and throws. Overrides must call super.
	 */
	@Override
	@CallSuper
	public void unbind() {
		ProfessionFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.expList_REStatisticsSummarizing_subjectStati_profession = null;
		target.tv_REStatisticsSummarizing_subjectStati_profession_noData = null;
	}
}
