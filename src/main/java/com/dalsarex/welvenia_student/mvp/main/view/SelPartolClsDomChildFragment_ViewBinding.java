/*
 * Binds the fragment's select-all image, count label, submit label and list view to its fields
 * from the given root view, and sends clicks on the first three to onViewClicked. unbind nulls
 * those fields and detaches the listeners, and a second call throws.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.dalsarex.welvenia_student.R;

public class SelPartolClsDomChildFragment_ViewBinding implements Unbinder {
    private SelPartolClsDomChildFragment target;

    /**
     * Clickable views are kept so unbind can detach their listeners. The list view has no listener
     * and is not stored.
     */
    private View view2131494318;
    private View view2131498850;
    private View view2131498887;

    @UiThread
    public SelPartolClsDomChildFragment_ViewBinding(final SelPartolClsDomChildFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.imgAllSel, "field 'imgAllSel' and method 'onViewClicked'");
        target.imgAllSel = Utils.castView(view, R.id.imgAllSel, "field 'imgAllSel'", ImageView.class);
        view2131494318 = view;
        // These ids match the @OnClick set on onViewClicked, which tells the views apart with a
        // switch on the id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'tvSelPerson' and method 'onViewClicked'");
        target.tvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
        view2131498850 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        view2131498887 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list view is only found and cast. Its adapter is set later in initView.
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", HeaderListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelPartolClsDomChildFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeated call fails at the check above.
        this.target = null;

        target.imgAllSel = null;
        target.tvSelPerson = null;
        target.tvSubmit = null;
        target.listView = null;

        // Removing the listeners stops the views keeping references to the fragment through the
        // anonymous listeners.
        view2131494318.setOnClickListener(null);
        view2131494318 = null;
        view2131498850.setOnClickListener(null);
        view2131498850 = null;
        view2131498887.setOnClickListener(null);
        view2131498887 = null;
    }
}
