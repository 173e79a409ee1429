/*
 * Ties the radio buttons, radio group, pager and header of PolicyMainAty's layout to its fields
 * and sends clicks on both radio buttons to onViewClicked; unbind undoes this once. The two
 * buttons are also kept in private fields so their listeners can be removed at unbind time.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class PolicyMainAty_ViewBinding implements Unbinder {
    private PolicyMainAty target;

    /**
     * These hold rbOne and rbTwo for unbind; the names are used as they stand.
     */
    private View view2131497067;
    private View view2131497074;

    @UiThread
    public PolicyMainAty_ViewBinding(PolicyMainAty target) {
        // Uses the window's decor view as the root for every lookup, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PolicyMainAty_ViewBinding(final PolicyMainAty target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, so a layout without either
        // radio button fails when the views are bound.
        view = Utils.findRequiredView(source, R.id.rbOne, "field 'rbOne' and method 'onViewClicked'");
        target.rbOne = Utils.castView(view, R.id.rbOne, "field 'rbOne'", RadioButton.class);
        view2131497067 = view;
        // The debouncing listener ignores a click that follows another before the next frame, so a
        // fast double tap triggers only one page switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbTwo, "field 'rbTwo' and method 'onViewClicked'");
        target.rbTwo = Utils.castView(view, R.id.rbTwo, "field 'rbTwo'", RadioButton.class);
        view2131497074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The group, pager and header get no listeners, so they are only looked up and cast.
        target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView2, "field 'mTitleView'", TitleHeadView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PolicyMainAty target = this.target;
        // After the first unbind the target is null, so calling unbind again throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rbOne = null;
        target.rbTwo = null;
        target.mRg = null;
        target.mViewpager = null;
        target.mTitleView = null;

        // The listeners are cleared so the radio buttons no longer refer to the activity.
        view2131497067.setOnClickListener(null);
        view2131497067 = null;
        view2131497074.setOnClickListener(null);
        view2131497074 = null;
    }
}
