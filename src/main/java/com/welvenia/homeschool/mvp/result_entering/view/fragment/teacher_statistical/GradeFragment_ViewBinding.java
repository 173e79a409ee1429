/*
 * Binds the two views of GradeFragment from an inflated layout and clears them again. The
 * constructor looks up each id in source, checks it against the expected view class, and assigns
 * it to the matching field; a missing view makes the lookup fail. unbind nulls both fields and may
 * be called only once.
 */
package com.welvenia.homeschool.mvp.result_entering.view.fragment.teacher_statistical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.NestedExpandaleListView;
import com.welvenia.homeschool.R;

public class GradeFragment_ViewBinding implements Unbinder {
    private GradeFragment target;

    @UiThread
    public GradeFragment_ViewBinding(GradeFragment target, View source) {
        this.target = target;

        target.expList_REStatisticsSummarizing_teacherStati_grade = Utils.findRequiredViewAsType(source, R.id.expList_REStatisticsSummarizing_teacherStati_grade, "field 'expList_REStatisticsSummarizing_teacherStati_grade'", NestedExpandaleListView.class);
        target.tv_REStatisticsSummarizing_teacherStati_grade_noData = Utils.findRequiredViewAsType(source, R.id.tv_REStatisticsSummarizing_teacherStati_grade_noData, "field 'tv_REStatisticsSummarizing_teacherStati_grade_noData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GradeFragment target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.expList_REStatisticsSummarizing_teacherStati_grade = null;
        target.tv_REStatisticsSummarizing_teacherStati_grade_noData = null;
    }
}
