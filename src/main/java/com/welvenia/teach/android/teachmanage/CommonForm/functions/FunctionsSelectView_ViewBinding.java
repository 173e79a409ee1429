/*
 * Binds FunctionsSelectView's kv_select_grade from a source view and sends its clicks, debounced,
 * to onClicked. The constructor looks the view up, casts it to KeyValueView and keeps it so unbind
 * can remove the listener.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.functions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.R;

public class FunctionsSelectView_ViewBinding implements Unbinder {
    private FunctionsSelectView target;

    private View view7f0c09fc;

    @UiThread
    public FunctionsSelectView_ViewBinding(FunctionsSelectView target) {
        this(target, target);
    }

    @UiThread
    public FunctionsSelectView_ViewBinding(final FunctionsSelectView target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.kv_select_grade, "field 'kv_select_grade' and method 'onClicked'");
        target.kv_select_grade = Utils.castView(view, R.id.kv_select_grade, "field 'kv_select_grade'", KeyValueView.class);
        view7f0c09fc = view;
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
        FunctionsSelectView target = this.target;
        // A second unbind throws, since the first clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.kv_select_grade = null;

        view7f0c09fc.setOnClickListener(null);
        view7f0c09fc = null;
    }
}
