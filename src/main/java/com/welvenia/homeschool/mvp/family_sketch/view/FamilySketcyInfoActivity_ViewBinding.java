/*
 * Binds the activity's view fields by looking up each id in a source view and casting it to the
 * field's type, then clears the fields again on unbind. The one-argument constructor uses the
 * window's decor view as the source, so it must run after the content view is set or the lookups
 * fail. unbind may be called once; a second call throws because target has already been nulled.
 */
package com.welvenia.homeschool.mvp.family_sketch.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FamilySketcyInfoActivity_ViewBinding implements Unbinder {

    /**
     * Held only until unbind, whose null check uses it to tell whether the bindings were already
     * cleared.
     */
    private FamilySketcyInfoActivity target;

    @UiThread
    public FamilySketcyInfoActivity_ViewBinding(FamilySketcyInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FamilySketcyInfoActivity_ViewBinding(FamilySketcyInfoActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing from source or the view has another
        // type, and the quoted field name goes into that error message.
        target.recyclerView = Utils.findRequiredViewAsType(source,R.id.recycler,"field 'recyclerView'",RecyclerView.class);
        target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
        target.Tvbvg = Utils.findRequiredViewAsType(source,R.id.tvbg,"field 'Tvbvg'",TextView.class);
        target.imbg = Utils.findRequiredViewAsType(source,R.id.imgbg,"field 'imbg'",ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source,R.id.textview,"field 'textView'",TextView.class);
        target.textconetxt = Utils.findRequiredViewAsType(source,R.id.textcontent,"field 'textconetxt'",TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FamilySketcyInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views once unbound.
        target.recyclerView = null;
        target.tvBgLayout = null;
        target.tv_title = null;
        target.ivBack = null;
        target.swipeRefreshLayout = null;
        target.Tvbvg = null;
        target.imbg = null;
        target.textView = null;
        target.textconetxt = null;
    }
}
