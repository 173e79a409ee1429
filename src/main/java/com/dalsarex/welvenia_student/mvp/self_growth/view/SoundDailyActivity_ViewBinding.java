/*
 * Binds SoundDailyActivity's annotated fields to views found under a source view, then attaches
 * click listeners that send taps on the test and write layouts to onViewClicked. The two clickable
 * views are kept so that unbind can detach their listeners. unbind clears the fields and
 * listeners, and a second call throws.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class SoundDailyActivity_ViewBinding implements Unbinder {
    private SoundDailyActivity target;

    /**
     * These fields hold the two clickable views only so that unbind can remove their listeners.
     */
    private View view2131498034;
    private View view2131492905;

    /**
     * Uses the activity's decor view as the root for all view lookups.
     */
    @UiThread
    public SoundDailyActivity_ViewBinding(SoundDailyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SoundDailyActivity_ViewBinding(final SoundDailyActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired helpers throw if an id is absent from the source view or has the wrong
        // type.
        target.lvdata = Utils.findRequiredViewAsType(source, R.id.lvdata, "field 'lvdata'", PullToRefreshListView.class);
        target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.test_layout, "field 'testLayout' and method 'onViewClicked'");
        target.testLayout = Utils.castView(view, R.id.test_layout, "field 'testLayout'", LinearLayout.class);
        view2131498034 = view;
        // The debouncing listener ignores taps that follow too quickly after one just handled, so
        // rapid double taps open one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.Write_layout, "field 'WriteLayout' and method 'onViewClicked'");
        target.WriteLayout = Utils.castView(view, R.id.Write_layout, "field 'WriteLayout'", LinearLayout.class);
        view2131492905 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SoundDailyActivity target = this.target;
        // Clearing target first means a repeated unbind fails at the null check instead of nulling
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvdata = null;
        target.textView4 = null;
        target.testLayout = null;
        target.WriteLayout = null;

        view2131498034.setOnClickListener(null);
        view2131498034 = null;
        view2131492905.setOnClickListener(null);
        view2131492905 = null;
    }
}
