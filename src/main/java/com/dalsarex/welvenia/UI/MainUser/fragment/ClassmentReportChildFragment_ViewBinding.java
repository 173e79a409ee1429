/*
 * Binds the fragment's three views from its layout and sends clicks on the time row to
 * onViewClicked through a listener that drops rapid repeat clicks. unbind clears those view
 * references and removes the listener. Binding must finish before the fragment touches its views,
 * and unbind may run only once.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.HeaderListView;

public class ClassmentReportChildFragment_ViewBinding implements Unbinder {
    private ClassmentReportChildFragment target;

    /**
     * Kept so that unbind can detach the click listener from the same view it was set on.
     */
    private View view2131758465;

    @UiThread
    public ClassmentReportChildFragment_ViewBinding(final ClassmentReportChildFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, naming the field and the method in the
        // message.
        view = Utils.findRequiredView(source, R.id.ass_time_total_ll, "field 'assTimeValueLL' and method 'onViewClicked'");
        target.assTimeValueLL = Utils.castView(view, R.id.ass_time_total_ll, "field 'assTimeValueLL'", RelativeLayout.class);
        view2131758465 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each findRequiredViewAsType call also checks that the found view has the expected type.
        target.assTimeValueTV = Utils.findRequiredViewAsType(source, R.id.ass_time_value_tv, "field 'assTimeValueTV'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ass_info_list, "field 'recyclerView'", HeaderListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassmentReportChildFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.assTimeValueLL = null;
        target.assTimeValueTV = null;
        target.recyclerView = null;

        view2131758465.setOnClickListener(null);
        view2131758465 = null;
    }
}
