/*
 * Binds the views of SupervisorSelectActivity's layout to the activity's fields and sends clicks
 * on four of them to the activity's onViewClicked, following ButterKnife's Unbinder contract. The
 * one-argument constructor passes the window's decor view to the two-argument one, which looks up
 * each view by id, casts it to the field's type and, for the clickable ones, keeps the view and
 * installs a debouncing listener. unbind undoes all of this: it clears the activity's fields and
 * detaches the four listeners, and it can succeed only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.Radio;
import com.welvenia.teach.android.teachmanage.R;

public class SupervisorSelectActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private SupervisorSelectActivity target;

    /**
     * These four fields hold the views that got click listeners, so unbind can still reach them
     * and remove the listeners after the activity's own fields have been nulled.
     */
    private View view7f0c08ec;
    private View view7f0c0e61;
    private View view7f0c1914;
    private View view7f0c193a;

    @UiThread
    public SupervisorSelectActivity_ViewBinding(SupervisorSelectActivity target) {
        // Lookups search the whole window from the decor view, so the activity's content view must
        // already be set; otherwise the required-view lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SupervisorSelectActivity_ViewBinding(final SupervisorSelectActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws if the id is missing from the layout or the view is
        // not of the given class; the quoted description names the field in that error.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rp_parent = Utils.findRequiredViewAsType(source, R.id.rp_parent, "field 'rp_parent'", RadioGroup.class);
        target.rp_radio_one = Utils.findRequiredViewAsType(source, R.id.rp_radio_one, "field 'rp_radio_one'", Radio.class);
        target.rp_radio_two = Utils.findRequiredViewAsType(source, R.id.rp_radio_two, "field 'rp_radio_two'", Radio.class);
        // The lookup and the cast are separate steps because the uncast View is also stored in
        // view7f0c08ec and given the listener.
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onViewClicked'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        view7f0c08ec = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous one has
        // been released, so a fast double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four clickable views call the same onViewClicked, so the activity has to
                // tell them apart by the id of the view it is passed.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_top_search, "field 'll_top_search' and method 'onViewClicked'");
        target.ll_top_search = Utils.castView(view, R.id.ll_top_search, "field 'll_top_search'", LinearLayout.class);
        view7f0c0e61 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
        target.llayout_rgroup_child = Utils.findRequiredViewAsType(source, R.id.llayout_rgroup_child, "field 'llayout_rgroup_child'", LinearLayout.class);
        target.rGroup_child = Utils.findRequiredViewAsType(source, R.id.rGroup_child, "field 'rGroup_child'", RadioGroup.class);
        target.rGroup_child_one = Utils.findRequiredViewAsType(source, R.id.rGroup_child_one, "field 'rGroup_child_one'", Radio.class);
        target.rGroup_child_two = Utils.findRequiredViewAsType(source, R.id.rGroup_child_two, "field 'rGroup_child_two'", Radio.class);
        target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
        target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'tvSelPerson' and method 'onViewClicked'");
        target.tvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
        view7f0c1914 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        view7f0c193a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SupervisorSelectActivity target = this.target;
        // A second unbind call throws instead of passing silently, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from keeping views of a hierarchy it no longer
        // uses.
        target.iv_back = null;
        target.tv_title = null;
        target.rp_parent = null;
        target.rp_radio_one = null;
        target.rp_radio_two = null;
        target.iv_search = null;
        target.ll_top_search = null;
        target.tv_tips = null;
        target.tvHint = null;
        target.llayout_rgroup_child = null;
        target.rGroup_child = null;
        target.rGroup_child_one = null;
        target.rGroup_child_two = null;
        target.expandableListView = null;
        target.lin_bottom = null;
        target.tvSelPerson = null;
        target.tvSubmit = null;

        // The listeners are removed through the stored views, and those references are then
        // dropped too.
        view7f0c08ec.setOnClickListener(null);
        view7f0c08ec = null;
        view7f0c0e61.setOnClickListener(null);
        view7f0c0e61 = null;
        view7f0c1914.setOnClickListener(null);
        view7f0c1914 = null;
        view7f0c193a.setOnClickListener(null);
        view7f0c193a = null;
    }
}
