/*
 * Fills FormTabView's radio group and its two pagers from a source view by id, as ButterKnife.bind
 * does when FormTabView inflates its layout. A missing or wrongly typed view makes the lookup
 * throw, and unbind clears all three fields again.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.TabViewPager;

public class FormTabView_ViewBinding implements Unbinder {
    private FormTabView target;

    @UiThread
    public FormTabView_ViewBinding(FormTabView target) {
        // Uses the target itself as the view tree to search.
        this(target, target);
    }

    @UiThread
    public FormTabView_ViewBinding(FormTabView target, View source) {
        this.target = target;
        target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
        target.tabViewPage=Utils.findRequiredViewAsType(source,R.id.tabViewPage,"field 'tabViewPage'",TabViewPager.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        FormTabView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a second unbind throws instead of silently clearing again.
        this.target = null;

        target.mRg = null;
        target.tabViewPage = null;
        target.mViewpager = null;
    }
}
