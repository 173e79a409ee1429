/*
 * Connects RegulationExamListAty's search field and exam list to the views with matching ids in a
 * source view, and clears them again on unbind.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class RegulationExamListAty_ViewBinding implements Unbinder {
    private RegulationExamListAty target;

    @UiThread
    public RegulationExamListAty_ViewBinding(RegulationExamListAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegulationExamListAty_ViewBinding(RegulationExamListAty target, View source) {
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.reclerExam = Utils.findRequiredViewAsType(source, R.id.reclerExam, "field 'reclerExam'", RecyclerView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        RegulationExamListAty target = this.target;
        // Unbinding works only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.reclerExam = null;

    }
}
