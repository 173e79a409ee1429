/*
 * Connects a JobsSelectView to its inflated layout. The constructor finds kv_select_grade, stores
 * it in the target's field and makes a debounced click on it call onClicked; unbind reverses both
 * steps. The one-argument constructor searches the target itself for the view.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.jobs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.R;

public class JobsSelectView_ViewBinding implements Unbinder {

    private JobsSelectView target;

    private View view2131495420;

    @UiThread
    public JobsSelectView_ViewBinding(JobsSelectView target) {
        this(target, target);
    }

    @UiThread
    public JobsSelectView_ViewBinding(final JobsSelectView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no kv_select_grade; the quoted text names the
        // field and method in that error message.
        view = Utils.findRequiredView(source, R.id.kv_select_grade, "field 'kv_select_grade' and method 'onClicked'");
        target.kv_select_grade = Utils.castView(view, R.id.kv_select_grade, "field 'kv_select_grade'", KeyValueView.class);
        view2131495420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JobsSelectView target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.kv_select_grade = null;

        view2131495420.setOnClickListener(null);
        view2131495420 = null;
    }
}
