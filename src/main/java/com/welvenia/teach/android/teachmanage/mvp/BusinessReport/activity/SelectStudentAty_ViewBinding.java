/*
 * Binds the views of SelectStudentAty's layout to its fields and sets up its click handling, and
 * undoes both in unbind. The constructor finds each required view under the source view and casts
 * it to the type its field needs. Taps on tvSubmit and on rel_null go to target.onViewClicked
 * through debouncing listeners. Both clickable views are kept in fields so unbind can later detach
 * their listeners. Each binding can be unbound only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SelectStudentAty_ViewBinding implements Unbinder {

    private SelectStudentAty target;

    private View view2131499997;

    private View view2131498046;

    @UiThread
    public SelectStudentAty_ViewBinding(SelectStudentAty target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectStudentAty_ViewBinding(final SelectStudentAty target, View source) {
        this.target = target;

        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRecyclerview'", RecyclerView.class);
        target.tvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
        // tvSubmit is looked up once as a plain View so that the same instance fills the typed
        // field, gets the listener and can be found again by unbind.
        view2131499997 = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view2131499997, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        view2131499997.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);

        // rel_null has no field on the target, so it is kept here only to let unbind remove its
        // listener.
        view2131498046 = Utils.findRequiredView(source, R.id.rel_null, "method 'onViewClicked'");
        view2131498046.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectStudentAty target = this.target;
        // Clearing target before the fields makes a second unbind fail fast with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerview = null;
        target.tvSelPerson = null;
        target.tvSubmit = null;
        target.linBottom = null;
        target.tvTips = null;

        // Each anonymous listener captures target, so detaching it stops the views from keeping
        // the activity reachable.
        view2131499997.setOnClickListener(null);
        view2131499997 = null;
        view2131498046.setOnClickListener(null);
        view2131498046 = null;
    }
}
