/*
 * Connects a FlowPartrolHisDetailAdp.ViewHolder to the views of one row and later releases them.
 * The constructor finds each required view by id in the source row and assigns it to the matching
 * holder field. unbind drops the holder reference and sets every field to null, so the holder
 * stops referencing the row's views. Each binding can be unbound only once.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class FlowPartrolHisDetailAdp$ViewHolder_ViewBinding implements Unbinder {
    private FlowPartrolHisDetailAdp.ViewHolder target;

    /**
     * Butter Knife's findRequiredViewAsType throws IllegalStateException if the id is missing from
     * the row or the view is not of the given class, and the quoted field name appears in that
     * message. A layout that lacks any of these fifteen views therefore fails at bind time, not
     * later.
     */
    @UiThread
    public FlowPartrolHisDetailAdp$ViewHolder_ViewBinding(FlowPartrolHisDetailAdp.ViewHolder target, View source) {
        this.target = target;

        target.tvPersons = Utils.findRequiredViewAsType(source, R.id.tvPersons, "field 'tvPersons'", TextView.class);
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
        target.tvDorm = Utils.findRequiredViewAsType(source, R.id.tvDorm, "field 'tvDorm'", TextView.class);
        target.tvRead = Utils.findRequiredViewAsType(source, R.id.tvRead, "field 'tvRead'", TextView.class);
        target.tvRange = Utils.findRequiredViewAsType(source, R.id.tvRange, "field 'tvRange'", TextView.class);
        target.tvNotRead = Utils.findRequiredViewAsType(source, R.id.tvNotRead, "field 'tvNotRead'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.relCount = Utils.findRequiredViewAsType(source, R.id.relCount, "field 'relCount'", RelativeLayout.class);
        target.relClass = Utils.findRequiredViewAsType(source, R.id.relClass, "field 'relClass'", RelativeLayout.class);
        target.relDorm = Utils.findRequiredViewAsType(source, R.id.relDorm, "field 'relDorm'", RelativeLayout.class);
        target.relRange = Utils.findRequiredViewAsType(source, R.id.relRange, "field 'relRange'", RelativeLayout.class);
        target.relRead = Utils.findRequiredViewAsType(source, R.id.relRead, "field 'relRead'", RelativeLayout.class);
        target.relNotRead = Utils.findRequiredViewAsType(source, R.id.relNotRead, "field 'relNotRead'", RelativeLayout.class);
        target.linReadType = Utils.findRequiredViewAsType(source, R.id.linReadType, "field 'linReadType'", LinearLayout.class);
    }

    /**
     * CallSuper requires any subclass that overrides this method to call the super method.
     */
    @Override
    @CallSuper
    public void unbind() {
        FlowPartrolHisDetailAdp.ViewHolder target = this.target;
        // The target is cleared before the fields are, so a second unbind finds null and throws
        // instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPersons = null;
        target.tvClass = null;
        target.tvDorm = null;
        target.tvRead = null;
        target.tvRange = null;
        target.tvNotRead = null;
        target.tv1 = null;
        target.tv2 = null;
        target.relCount = null;
        target.relClass = null;
        target.relDorm = null;
        target.relRange = null;
        target.relRead = null;
        target.relNotRead = null;
        target.linReadType = null;
    }
}
