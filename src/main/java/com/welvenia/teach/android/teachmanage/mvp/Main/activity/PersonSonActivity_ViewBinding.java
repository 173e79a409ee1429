/*
 * Connects PersonSonActivity's annotated fields and its click handler to the views of its layout.
 * The constructor looks up each view by id, checks its type and stores it in the activity field.
 * It also puts click listeners on the back button, history icon and rel_null area, and each of
 * these forwards to onViewClicked. unbind clears those fields and listeners, and it can run only
 * once.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;

public class PersonSonActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private PersonSonActivity target;

    /**
     * Kept so unbind can remove the back button's click listener; the two fields below do the same
     * for the history icon and the rel_null area.
     */
    private View view2131494853;
    private View view2131494367;
    private View view2131497467;

    @UiThread
    public PersonSonActivity_ViewBinding(PersonSonActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // or the required-view lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonSonActivity_ViewBinding(final PersonSonActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming this field and method if the id
        // is not in the layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131494853 = view;
        // The debouncing listener drops clicks that arrive before the previous click has been
        // handled, so one tap cannot run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgHistory, "field 'imgHistory' and method 'onViewClicked'");
        target.imgHistory = Utils.castView(view, R.id.imgHistory, "field 'imgHistory'", ImageView.class);
        view2131494367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without click handlers are looked up and type-checked in a single call.
        target.rpRadbuOne = Utils.findRequiredViewAsType(source, R.id.rp_radbu_one, "field 'rpRadbuOne'", Radio.class);
        target.rpRadbuTwo = Utils.findRequiredViewAsType(source, R.id.rp_radbu_two, "field 'rpRadbuTwo'", Radio.class);
        target.incTop = Utils.findRequiredViewAsType(source, R.id.inc_top, "field 'incTop'", RelativeLayout.class);
        // The rel_null view fills the field relallayout and also receives a click handler.
        view = Utils.findRequiredView(source, R.id.rel_null, "field 'relallayout' and method 'onViewClicked'");
        target.relallayout = Utils.castView(view, R.id.rel_null, "field 'relallayout'", RelativeLayout.class);
        view2131497467 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
        target.radgoupRp = Utils.findRequiredViewAsType(source, R.id.radgoup_rp, "field 'radgoupRp'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonSonActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.imgHistory = null;
        target.rpRadbuOne = null;
        target.rpRadbuTwo = null;
        target.incTop = null;
        target.relallayout = null;
        target.listview = null;
        target.radgoupRp = null;

        // Removing the listeners matters because each anonymous listener holds the activity
        // through the captured target.
        view2131494853.setOnClickListener(null);
        view2131494853 = null;
        view2131494367.setOnClickListener(null);
        view2131494367 = null;
        view2131497467.setOnClickListener(null);
        view2131497467 = null;
    }
}
