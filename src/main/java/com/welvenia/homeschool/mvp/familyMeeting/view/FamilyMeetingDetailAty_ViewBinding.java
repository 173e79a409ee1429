/*
 * Binds the family meeting detail screen's views into the activity's fields and sends both bottom
 * buttons' clicks to the activity's onViewClicked, then undoes all of it in unbind. The
 * one-argument constructor searches the activity's window decor view, and the two-argument
 * constructor does the lookups. Each lookup throws if the id is absent or the view has the wrong
 * type. The two button views are also kept in this object, so unbind can still reach them to
 * detach their listeners after the activity's fields are cleared.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class FamilyMeetingDetailAty_ViewBinding implements Unbinder {
    private FamilyMeetingDetailAty target;

    /**
     * Separate references to the clickable buttons, because unbind nulls target.btnLeft and
     * target.btnRight before it removes their listeners.
     */
    private View btnLeftView;
    private View btnRightView;

    @UiThread
    public FamilyMeetingDetailAty_ViewBinding(FamilyMeetingDetailAty target) {
        // Looks views up from the decor view, so the activity's content view must already be set
        // when this binding is created.
        this(target, target.getWindow().getDecorView());
        
    }

    @UiThread
    public FamilyMeetingDetailAty_ViewBinding(final FamilyMeetingDetailAty target, View source) {
        this.target = target;
        target.llTopTip = Utils.findRequiredViewAsType(source, R.id.ll_top_tip, "field 'llTopTip'", LinearLayout.class);
        target.tvFmTitle = Utils.findRequiredViewAsType(source, R.id.tv_fm_title, "field 'tvFmTitle'", TextView.class);
        target.llKv = Utils.findRequiredViewAsType(source, R.id.ll_kv, "field 'llKv'", LinearLayout.class);
        target.llValue = Utils.findRequiredViewAsType(source, R.id.ll_value, "field 'llValue'", LinearLayout.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.viewpagerView = Utils.findRequiredViewAsType(source, R.id.viewpager_view, "field 'viewpagerView'", ViewPager.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        View view;
        // Finds the raw View first and then casts it, rather than using findRequiredViewAsType, so
        // the same View can be stored in btnLeftView and given a listener.
        view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
        target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", TextView.class);
        btnLeftView = view;
        // The debouncing listener filters repeated clicks that arrive in quick succession before
        // forwarding the click. Both buttons forward to the same onViewClicked, and the clicked
        // view is passed so the handler can tell which button it was.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
        target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", TextView.class);
        btnRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
        target.ll_tip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'll_tip'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FamilyMeetingDetailAty target = this.target;
        // A second unbind call fails here, because the first call already nulled this.target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later call hits the check above even if the code below
        // throws.
        this.target = null;

        target.llTopTip = null;
        target.tvFmTitle = null;
        target.llKv = null;
        target.llValue = null;
        target.tablayout = null;
        target.viewpagerView = null;
        target.refreshLayout = null;
        target.btnLeft = null;
        target.btnRight = null;
        target.llBtn = null;
        target.ll_tip = null;

        // Removing the listeners means the views no longer hold the anonymous listeners, each of
        // which captures the activity.
        btnLeftView.setOnClickListener(null);
        btnLeftView = null;
        btnRightView.setOnClickListener(null);
        btnRightView = null;
    }
}
