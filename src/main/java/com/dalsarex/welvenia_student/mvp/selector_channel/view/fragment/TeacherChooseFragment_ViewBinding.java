/*
 * Attaches TeacherChooseFragment's annotated fields to views under the given root and sends clicks
 * on tvSubmit and rel_null to onViewClicked. unbind clears all of it and throws if it is called
 * again.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class TeacherChooseFragment_ViewBinding implements Unbinder {

    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    private TeacherChooseFragment target;

    /**
     * The rel_null view, kept so that its listener can be detached in unbind.
     */
    private View view2131497114;
    /**
     * The tvSubmit view, kept for the same purpose.
     */
    private View view2131498887;

    @UiThread
    public TeacherChooseFragment_ViewBinding(final TeacherChooseFragment target, View source) {
        this.target = target;

        View view;
        // Fails immediately, with a message naming the field, if the view is absent or of another
        // type.
        target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
        target.tvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        view2131498887 = view;
        // Repeated clicks that land before the main thread has handled the first are dropped, so
        // onViewClicked runs once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_null, "method 'onViewClicked'");
        view2131497114 = view;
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
        TeacherChooseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the fragment from retaining views after they are destroyed.
        target.rvSearch = null;
        target.tvSelPerson = null;
        target.tvSubmit = null;
        target.linBottom = null;
        target.tv_tip = null;

        // Removing the listeners drops the views' references back to the fragment.
        view2131498887.setOnClickListener(null);
        view2131498887 = null;
        view2131497114.setOnClickListener(null);
        view2131497114 = null;
    }
}
