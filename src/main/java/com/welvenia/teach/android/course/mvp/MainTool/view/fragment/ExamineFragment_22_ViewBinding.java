/*
 * Attaches ExamineFragment_22's linearLayout to the liners12 view and detaches it again. The
 * constructor performs the lookup, and unbind clears the field and may run only once per binding.
 */
package com.welvenia.teach.android.course.mvp.MainTool.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class ExamineFragment_22_ViewBinding implements Unbinder {
    private ExamineFragment_22 target;

    @UiThread
    public ExamineFragment_22_ViewBinding(ExamineFragment_22 target, View source) {
        this.target = target;

        // Fails at bind time if liners12 is missing or is not a LinearLayout.
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.liners12, "field 'linearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamineFragment_22 target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.linearLayout = null;
    }
}
