/*
 * Binds RegulationMainAty's title view, two radio buttons, radio group and pager from a source
 * view by id. Both radio buttons get click listeners that call onViewClicked. The clicked views
 * are kept so that unbind can detach those listeners as well as null the fields.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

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

public class RegulationMainAty_ViewBinding implements Unbinder {
    private RegulationMainAty target;

    /**
     * Kept only so unbind can remove the click listeners it set.
     */
    private View rbOneClickView;
    private View rbTwoClickView;

    @UiThread
    public RegulationMainAty_ViewBinding(RegulationMainAty target) {
        // Uses the window's decor view as the source, so the activity's layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegulationMainAty_ViewBinding(final RegulationMainAty target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView2, "field 'mTitleView'", TitleHeadView.class);

        View view;
        // The view is looked up once and then cast, so the field and the click listener share the
        // same instance.
        view = Utils.findRequiredView(source, R.id.rbOne, "field 'rbOne' and method 'onViewClicked'");
        target.rbOne = Utils.castView(view, R.id.rbOne, "field 'rbOne'", RadioButton.class);
        rbOneClickView = view;
        // DebouncingOnClickListener drops clicks that come in quick succession before it calls
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rbTwo, "field 'rbTwo' and method 'onViewClicked'");
        target.rbTwo = Utils.castView(view, R.id.rbTwo, "field 'rbTwo'", RadioButton.class);
        rbTwoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        RegulationMainAty target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.rbOne = null;
        target.rbTwo = null;
        target.mRg = null;
        target.mViewpager = null;

        // Removing the listeners stops the radio buttons from keeping a reference to the finished
        // activity.
        rbOneClickView.setOnClickListener(null);
        rbOneClickView = null;
        rbTwoClickView.setOnClickListener(null);
        rbTwoClickView = null;
    }
}
